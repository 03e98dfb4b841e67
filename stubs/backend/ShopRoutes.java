// Stand-in for the market backend: a merchant's shop page (store info, its products by label, code or
// keyword, product details, weekly activity), the visitor's remark / pin / reminder on the merchant.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class ShopRoutes {

    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final int EXPIRY_WARNING_DAYS = 30;

    private ShopRoutes() {
    }

    static void register(MarketServer s) {
        // Store header: StoreInfo (closeConcat a flag) and MyStoreInfo (closeConcat a number).
        s.route("myStore/myStoreInfoV2.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject m = merchantOf(req, req.str("userName", req.str("uid")));
                JSONObject o = storeInfo(req, m);
                o.put("closeConcat", contactClosed(req.store(), m));
                return o;
            }
        });
        s.route("myStore/myStoreInfo.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject m = merchantOf(req, req.str("userName", req.str("uid")));
                JSONObject o = storeInfo(req, m);
                // Read as a flag (StoreInfo, OkPost callers) and as a number (MyStoreInfo, Retrofit):
                // the string "0" / "1" is false / true for the one and 0 / 1 for the other.
                o.put("closeConcat", contactClosed(req.store(), m) ? "1" : "0");
                return o;
            }
        });

        // A merchant's products: type 1 by labels (categories), 3 by code, 4 by keyword; else all.
        // Also narrowed by serviceIds, terms (ids or names), freeShip "1", and ordered by sort.
        Handler products = new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject m = merchantOf(req, req.str("uid"));
                int type = req.integer("type", 0);
                Set<String> labels = FeedRoutes.values(req, "labels");
                String code = req.str("code", "").trim();
                String keyWord = req.str("keyWord", "").trim();
                Set<String> serviceIds = FeedRoutes.values(req, "serviceIds");
                Set<String> terms = FeedRoutes.values(req, "terms");
                serviceIds.remove("null");
                terms.remove("null");
                boolean freeShip = "1".equals(req.str("freeShip", ""));
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject p : req.store().productsOf(m.getString("uid"))) {
                    if (type == 1 && !labels.isEmpty() && !labels.contains(p.getString("categoryId"))) {
                        continue;
                    }
                    if (type == 3 && !code.isEmpty() && !p.getString("code").contains(code)) {
                        continue;
                    }
                    if (!keyWord.isEmpty() && !FeedRoutes.matchesProduct(req.store(), p, keyWord)) {
                        continue;
                    }
                    if (!serviceIds.isEmpty() && !serviceIds.contains(p.getString("serviceId"))) {
                        continue;
                    }
                    JSONObject term = Store.find(req.store().list("terms"), "id", p.getString("term"));
                    if (!terms.isEmpty() && !terms.contains(p.getString("term"))
                            && (term == null || !terms.contains(term.getString("description")))) {
                        continue;
                    }
                    if (freeShip && p.getIntValue("freeShip") != 1) {
                        continue;
                    }
                    list.add(p);
                }
                FeedRoutes.sort(req, list);
                // Then what the merchant collected into the store, as the merchant set it (state 0: the merchant only).
                JSONArray kept = req.store().own(m.getString("uid"), "collected");
                for (int i = kept.size() - 1; i >= 0; i--) {
                    JSONObject k = kept.getJSONObject(i);
                    JSONObject p = req.store().product(k.getString("pid"));
                    boolean shown = k.getIntValue("state") != 0 || m.getString("uid").equals(req.userId());
                    if (p != null && shown && type != 3 && (type != 1 || labels.isEmpty() || labels.contains(k.getString("categoryId")))
                            && (keyWord.isEmpty() || String.valueOf(k.get("description")).contains(keyWord))) {
                        list.add(k);
                    }
                }
                JSONArray out = new JSONArray();
                for (JSONObject p : FeedRoutes.page(req, list)) {
                    out.add(p.containsKey("pid") ? Views.withKept(Views.product(req, req.store().product(p.getString("pid"))), p)
                            : Views.product(req, p));
                }
                return out;
            }
        };
        s.route("personProduct/getPersonProductByType.action", Wrap.DATA, products);
        s.route("personProduct/getPersonProductByTypeV2.action", Wrap.DATA, products);

        // Product details (ProductDetailsEntity): pid is the product id or code; counts a view.
        s.route("personProduct/productPrivateDetailsV2.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject p = req.store().product(req.str("pid", req.str("code")));
                if (p == null) {
                    throw new Fail("-1", "商品已下架");
                }
                p.put("views", p.getIntValue("views") + 1);
                JSONObject o = new JSONObject(true);
                JSONObject d = Views.dynamic(req, p);
                o.put("product", d);
                o.put("hasCollect", d.getIntValue("hasCollect"));
                o.put("views", p.getIntValue("views"));
                o.put("tipsMessage", null);
                return o;
            }
        });

        // Weekly activity of a merchant: followers plus this week's views of its products.
        s.route("market/getWeekInfo", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject m = merchantOf(req, req.str("uid"));
                JSONObject o = new JSONObject();
                o.put("weekActive", weekActive(req, m));
                return o;
            }
        });

        // Recent buyers of a product (BuyListDetailEntity): its orders, newest first.
        s.route("product/getRecentlySaleList.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject p = req.store().product(req.str("goodsCode"));
                if (p == null) {
                    throw new Fail("-1", "商品不存在");
                }
                List<JSONObject> buys = new ArrayList<>();
                for (JSONObject o : Views.objects(req.store().list("orders"))) {
                    if (o.getIntValue("orderRealState") == OrderRoutes.CANCELLED) {
                        continue;
                    }
                    for (JSONObject g : Views.objects(o.getJSONArray("goods"))) {
                        if (p.getString("code").equals(g.getString("goodsCode"))) {
                            JSONObject buyer = req.store().user(o.getString("buyerId"));
                            JSONObject b = new JSONObject(true);
                            b.put("icon", req.pic(buyer == null ? null : buyer.getString("icon")));
                            b.put("nick_name", buyer == null ? null : buyer.getString("nickName"));
                            b.put("specInfo", g.getString("specInfo"));
                            b.put("createTime", o.getLongValue("createTime"));
                            buys.add(0, b);
                        }
                    }
                }
                JSONObject o = new JSONObject(true);
                o.put("list", Views.page(buys, req.integer("index", 0), req.integer("size", 20)));
                o.put("total", buys.size());
                o.put("monthSaleCount", p.getIntValue("sale") + buys.size());
                return o;
            }
        });

        // Products like one: same category first, then the same type, by popularity.
        s.route("personProduct/productRecommend", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String pid = req.str("pid", "");
                if (pid.isEmpty()) {
                    for (String k : req.params.keySet()) {
                        if (k.endsWith("pid")) {
                            pid = req.str(k);
                        }
                    }
                }
                final JSONObject p = req.store().product(pid);
                if (p == null) {
                    throw new Fail("-1", "商品不存在");
                }
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject o : Views.objects(req.store().list("products"))) {
                    if (o != p && p.getString("typeId").equals(o.getString("typeId"))) {
                        list.add(o);
                    }
                }
                Views.sortBy(list, "views", true);
                java.util.Collections.sort(list, new java.util.Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        boolean sa = p.getString("categoryId").equals(a.getString("categoryId"));
                        boolean sb = p.getString("categoryId").equals(b.getString("categoryId"));
                        return sa == sb ? 0 : sa ? -1 : 1;
                    }
                });
                JSONArray out = new JSONArray();
                for (JSONObject o : list) {
                    out.add(Views.product(req, o));
                }
                return out;
            }
        });

        // Top products (MerchantDynamic) of a category: the sponsored merchants' most viewed.
        s.route("market/getSuperStick.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                List<JSONObject> list = FeedRoutes.products(req);
                Views.sortBy(list, "views", true);
                return FeedRoutes.dynamics(req, Views.page(list, 0, 10));
            }
        });

        // Latest orders in the market as a carousel (CarouseVo).
        s.route("market/getCarouselList.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                List<JSONObject> orders = new ArrayList<>(Views.objects(req.store().list("orders")));
                java.util.Collections.reverse(orders);
                JSONArray out = new JSONArray();
                long now = System.currentTimeMillis();
                for (JSONObject o : FeedRoutes.page(req, orders)) {
                    JSONObject buyer = req.store().user(o.getString("buyerId"));
                    JSONObject v = new JSONObject(true);
                    v.put("uid", o.getString("buyerId"));
                    v.put("nickName", buyer == null ? null : buyer.getString("nickName"));
                    v.put("iconUrl", req.pic(buyer == null ? null : buyer.getString("icon")));
                    v.put("createdTime", String.valueOf(o.getLongValue("createTime")));
                    v.put("sysTime", String.valueOf(now));
                    v.put("timeDiff", (int) ((now - o.getLongValue("createTime")) / 60000));
                    v.put("orderPrice", String.valueOf(o.getDoubleValue("priceTotal")));
                    out.add(v);
                }
                return out;
            }
        });

        // Followed merchants whose membership ends within 30 days (MerchantEnd), and reading them.
        s.route("market/endTimeList.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                long now = System.currentTimeMillis();
                long read = user.getLongValue("endTimeRead");
                List<JSONObject> list = new ArrayList<>();
                for (String uid : new ArrayList<>(req.store().follows(user.getString("id")))) {
                    JSONObject m = req.store().merchantByUid(uid);
                    if (m == null || m.getLongValue("expireTime") > now + 30L * 86400000L) {
                        continue;
                    }
                    JSONObject v = new JSONObject(true);
                    v.put("uid", uid);
                    v.put("icon", Views.merchant(req, m).getString("iconUrl"));
                    v.put("nick_name", Views.merchantName(req.store(), m));
                    // Whole days left: 0 ends today, below 0 has ended.
                    long days = Math.floorDiv(m.getLongValue("expireTime") - now, 86400000L);
                    v.put("daysRemaining", (int) days);
                    v.put("msg", days > 0 ? "会员将在" + days + "天后到期" : days == 0 ? "会员今天到期" : "会员已到期");
                    v.put("isread", read > 0 ? 1 : 0);
                    list.add(v);
                }
                return FeedRoutes.page(req, list);
            }
        });
        s.route("market/endTimeRead.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                req.user().put("endTimeRead", System.currentTimeMillis());
                return null;
            }
        });

        // A visit of the store (counted on the merchant).
        s.route("myStore/clickUserInfo.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject m = merchantOf(req, req.str("id", req.str("uid", req.str("userName"))));
                m.put("visitors", m.getIntValue("visitors") + 1);
                return null;
            }
        });

        // Reminding the seller (to post new products): once a day per user and seller.
        Handler tip = new Handler() {
            @Override
            public Object handle(Req req) {
                String userId = req.user().getString("id");
                JSONObject m = merchantOf(req, req.str("sellerId", req.str("uid")));
                String key = "tip:" + userId + ":" + (System.currentTimeMillis() / 86400000L);
                JSONObject tips = m.getJSONObject("tips");
                if (tips == null) {
                    tips = new JSONObject();
                    m.put("tips", tips);
                }
                if (tips.containsKey(key)) {
                    throw new Fail("-1", "今天已经提醒过了");
                }
                tips.put(key, req.integer("type", 0));
                return null;
            }
        };
        s.route("market/tipSeller", Wrap.DATA, tip);
        s.route("market/tipSeller.action", Wrap.DATA, tip);

        s.route("myStore/setRemark.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String userId = req.user().getString("id");
                JSONObject m = merchantOf(req, req.str("fid", req.str("uid")));
                String remark = req.str("remark", "").trim();
                if (remark.isEmpty()) {
                    req.store().remarks(userId).remove(m.getString("uid"));
                } else {
                    req.store().remarks(userId).put(m.getString("uid"), remark);
                }
                return null;
            }
        });
        s.route("myStore/setAttentionTop.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String userId = req.user().getString("id");
                JSONObject m = merchantOf(req, req.str("uid"));
                if (req.integer("state", 0) == 1) {
                    req.store().tops(userId).add(m.getString("uid"));
                } else {
                    req.store().tops(userId).remove(m.getString("uid"));
                }
                return null;
            }
        });
    }

    /** The merchant named by id, uid or the owner's user name. */
    static JSONObject merchantOf(Req req, String key) {
        Store store = req.store();
        JSONObject m = key == null ? null : store.merchant(key);
        if (m == null && key != null) {
            JSONObject user = store.userByName(key);
            m = user == null ? null : store.merchantByUid(user.getString("id"));
        }
        if (m == null) {
            throw new Fail("-1", "商户不存在");
        }
        return m;
    }

    static int weekActive(Req req, JSONObject m) {
        int views = 0;
        for (JSONObject p : req.store().productsOf(m.getString("uid"))) {
            views += p.getIntValue("views");
        }
        return req.store().followers(m.getString("uid")) + views / 7;
    }

    /** StoreInfo / MyStoreInfo of a merchant, seen by the requesting user. */
    static JSONObject storeInfo(Req req, JSONObject m) {
        Store store = req.store();
        String uid = m.getString("uid");
        JSONObject owner = store.user(uid);
        String me = req.userId();

        JSONObject archies = Views.merchant(req, m);
        archies.put("describeInfo", m.getString("remark"));
        archies.put("qrCode", req.pic("qr-" + uid));
        archies.put("guaranteeIcon", m.getIntValue("guarantee") > 0 ? req.pic("guarantee") : null);
        archies.put("replyFastView", "回复快");
        archies.put("shipFastView", "24小时发货");
        archies.put("returnRateView", "退货率低");
        JSONArray services = new JSONArray();
        Map<String, JSONObject> seen = new LinkedHashMap<>();
        for (JSONObject p : store.productsOf(uid)) {
            JSONObject sv = Store.find(store.list("services"), "id", p.getString("serviceId"));
            if (sv != null && !seen.containsKey(sv.getString("id"))) {
                seen.put(sv.getString("id"), sv);
                JSONObject o = new JSONObject(true);
                o.put("id", sv.getString("id"));
                o.put("description", sv.getString("description"));
                services.add(o);
            }
        }
        archies.put("service", services);

        JSONObject user = new JSONObject(true);
        user.put("id", uid);
        user.put("userName", owner == null ? null : owner.getString("userName"));
        user.put("nickName", archies.getString("nickName"));
        user.put("iconUrl", archies.getString("iconUrl"));
        user.put("mobilePhone", owner == null ? null : owner.getString("mobilePhone"));
        user.put("phone", owner == null ? null : owner.getString("mobilePhone"));
        user.put("mobileVerified", 1);
        user.put("description", m.getString("remark"));
        user.put("qqNumber", m.getString("qqNumber"));
        user.put("wxNumber", m.getString("wxNumber"));
        user.put("memType", String.valueOf(m.getIntValue("membersType")));
        user.put("newMembersType", m.getIntValue("membersType"));
        user.put("expiredTime", m.getLongValue("expireTime"));
        user.put("isOpenPayment", 0);
        user.put("state", 1);

        // Labels: the categories the merchant has products in.
        JSONArray labels = new JSONArray();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject p : store.productsOf(uid)) {
            String c = p.getString("categoryId");
            counts.put(c, counts.containsKey(c) ? counts.get(c) + 1 : 1);
        }
        int sort = 0;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JSONObject label = new JSONObject(true);
            label.put("label_id", e.getKey());
            label.put("uid", uid);
            label.put("label_name", categoryName(store, e.getKey()));
            label.put("sort", sort++);
            label.put("productCount", e.getValue());
            label.put("select", false);
            labels.add(label);
        }

        JSONObject friend = new JSONObject(true);
        friend.put("fuid", uid);
        friend.put("uid", me);
        friend.put("remark", store.remark(me, uid));
        friend.put("isBlack", false);
        friend.put("follow_friend", store.follows(me, uid));
        friend.put("message_bother", "0");
        friend.put("show_product", "1");
        friend.put("look_friend", "1");
        friend.put("push_status", true);

        int sales = 0;
        for (JSONObject p : store.productsOf(uid)) {
            sales += p.getIntValue("sale");
        }
        JSONObject o = new JSONObject(true);
        o.put("archies", archies);
        o.put("user", user);
        o.put("userLabel", labels);
        o.put("friendInfo", friend);
        o.put("productSum", store.productsOf(uid).size());
        o.put("merchantMonthlySales", sales);
        o.put("monthSum", sales);
        o.put("isAttention", store.follows(me, uid) ? 1 : 0);
        o.put("isAttentionTop", me != null && store.tops(me).contains(uid) ? 1 : 0);
        o.put("attentionSum", store.followers(uid));
        o.put("visitorCount", m.getIntValue("visitors"));
        o.put("attentionYearWeek", weekActive(req, m));
        o.put("tipsMessage", null);
        o.put("illegalNum", "0");
        o.put("illegalNumcolor", "#999999");
        o.put("illegalNumUrl", null);
        // The expiry warning: a stall whose entry expires within EXPIRY_WARNING_DAYS (or has expired).
        long left = m.getLongValue("expireTime") - System.currentTimeMillis();
        boolean warn = m.getLongValue("expireTime") > 0 && left < EXPIRY_WARNING_DAYS * DAY;
        o.put("showExpireTime", !warn ? null : left <= 0 ? "已到期" : (left / DAY) + "天后到期");
        o.put("showExpireTimecolor", warn ? "#FF3B30" : "#999999");
        o.put("showExpireTimeMsg", !warn ? null : "该商家入驻即将到期");
        o.put("redDot", 0);
        return o;
    }

    /** Contact is closed while a demotion of the merchant (state 0) is in force. */
    static boolean contactClosed(Store store, JSONObject m) {
        JSONObject owner = store.user(m.getString("uid"));
        JSONObject demotion = owner == null ? null : owner.getJSONObject("demotion");
        return demotion != null && demotion.getIntValue("state") == 0;
    }

    static String categoryName(Store store, String categoryId) {
        for (JSONObject t : Views.objects(store.list("types"))) {
            JSONArray parts = t.getJSONArray("parts");
            if (parts == null) {
                continue;
            }
            for (int i = 0; i < parts.size(); i++) {
                JSONObject c = Store.find(parts.getJSONObject(i).getJSONArray("category"), "categoryId", categoryId);
                if (c != null) {
                    return c.getString("categoryName");
                }
            }
        }
        return categoryId;
    }
}
