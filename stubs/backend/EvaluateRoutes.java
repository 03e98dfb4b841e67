// Stand-in for the market backend's store reviews: a store's reviews (all / with pictures / good /
// poor) and their averages, the user's own reviews, who may review (a completed order with the store
// within 30 days), writing and editing a review, the review ranking and recent deals.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class EvaluateRoutes {

    /** A review needs a completed order with the store within this many days. */
    static final int DAYS = 30;
    static final int PAGE = 20;

    private EvaluateRoutes() {
    }

    static void register(MarketServer s) {
        s.route("appraise/appraiseList.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String seller = ShopRoutes.merchantOf(req, req.str("uid")).getString("uid");
                int type = req.integer("type", 0);
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject a : of(req, seller)) {
                    int score = a.getIntValue("overallScore");
                    if (type == 1 && a.getJSONArray("pictures").isEmpty() || type == 2 && score < 4
                            || type == 3 && score > 2) {
                        continue;
                    }
                    list.add(a);
                }
                return views(req, Views.page(list, req.integer("pageIndex", 0), PAGE), false);
            }
        });
        s.route("appraise/myAppraiseList.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject a : all(req)) {
                    if (uid.equals(a.getString("uid"))) {
                        list.add(a);
                    }
                }
                return views(req, Views.page(list, req.integer("pageIndex", 0), PAGE), true);
            }
        });
        // Tips (EvaluateErrorTips) when the user may not review the store; nothing when it may.
        s.route("appraise/checkAppraise.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                String seller = ShopRoutes.merchantOf(req, req.str("uid")).getString("uid");
                if (completedOrder(req, uid, seller) != null) {
                    return null;
                }
                JSONObject o = new JSONObject(true);
                o.put("day", String.valueOf(DAYS));
                o.put("num", "1");
                o.put("refundRate", "0%");
                return o;
            }
        });
        s.route("appraise/previewAppraise.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String seller = ShopRoutes.merchantOf(req, req.str("uid")).getString("uid");
                return preview(req, seller);
            }
        });
        Handler write = new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                int overall = req.integer("overallScore", 0);
                if (overall < 1 || overall > 5) {
                    throw new Fail("-1", "请选择评分");
                }
                JSONObject a = req.str("id") == null ? null : Store.find(req.store().list("appraises"), "id", req.str("id"));
                if (a == null) {
                    String seller = ShopRoutes.merchantOf(req, req.str("sellerUid")).getString("uid");
                    JSONObject order = completedOrder(req, uid, seller);
                    if (order == null) {
                        throw new Fail("-1", "完成交易后才能评价");
                    }
                    a = new JSONObject(true);
                    a.put("id", req.store().newId());
                    a.put("uid", uid);
                    a.put("sellerUid", seller);
                    a.put("orderId", order.getString("id"));
                    JSONArray goods = new JSONArray();
                    for (JSONObject g : Views.objects(order.getJSONArray("goods"))) {
                        goods.add(g.getString("goodsCode"));
                    }
                    a.put("goods", goods);
                    a.put("createdTime", System.currentTimeMillis());
                    req.store().list("appraises").add(a);
                } else if (!uid.equals(a.getString("uid"))) {
                    throw new Fail("-1", "评价不存在");
                } else {
                    // One modification: the user's list then shows it as modified.
                    a.put("edited", true);
                }
                a.put("description", req.str("description", ""));
                a.put("pictures", new JSONArray(new ArrayList<Object>(FeedRoutes.values(req, "pictureUrlList"))));
                a.put("overallScore", overall);
                a.put("qualityScore", req.integer("qualityScore", overall * 2));
                a.put("serviceScore", req.integer("serviceScore", overall * 2));
                a.put("shipScore", req.integer("shipScore", overall * 2));
                return null;
            }
        };
        s.route("appraise/addAppraise.action", Wrap.DATA, write);
        s.route("appraise/updateAppraise.action", Wrap.DATA, write);

        // Ranking of reviews (AppraiseRankVo): type 0 newest, 1 best scored; typeId the store's category.
        s.route("appraise/getAppraiseList.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String typeId = req.str("typeId", "");
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject a : all(req)) {
                    JSONObject m = req.store().merchantByUid(a.getString("sellerUid"));
                    if (m != null && (typeId.isEmpty() || typeId.equals(m.getString("typeId")))) {
                        list.add(a);
                    }
                }
                if (req.integer("type", 0) == 1) {
                    Views.sortBy(list, "overallScore", true);
                }
                JSONArray out = new JSONArray();
                for (JSONObject a : Views.page(list, req.integer("pageIndex", 0), PAGE)) {
                    JSONObject m = req.store().merchantByUid(a.getString("sellerUid"));
                    JSONObject p = preview(req, a.getString("sellerUid"));
                    JSONObject o = new JSONObject(true);
                    // The store's owner: the row's avatar and the shop it opens.
                    o.put("userVO", userVO(req, a.getString("sellerUid")));
                    o.put("orderGoodsVO", goods(req, a, true));
                    o.put("archivesMouthsVO", archives(req, m));
                    o.put("overallScore", a.getIntValue("overallScore"));
                    o.put("createdTime", a.getLongValue("createdTime"));
                    o.put("description", a.getString("description"));
                    o.put("overallScoreRate", p.getDoubleValue("overallScoreRate"));
                    o.put("qualityScoreAvg", p.getDoubleValue("qualityScoreAvg"));
                    o.put("serviceScoreAvg", p.getDoubleValue("serviceScoreAvg"));
                    o.put("shipScoreAvg", p.getDoubleValue("shipScoreAvg"));
                    out.add(o);
                }
                return out;
            }
        });
        // Recent deals (RecentDealVo): paid orders of the market, newest first.
        s.route("appraise/getRecentList.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject o : Views.objects(req.store().list("orders"))) {
                    int state = o.getIntValue("orderRealState");
                    if (state != OrderRoutes.UNPAID && state != OrderRoutes.CANCELLED) {
                        list.add(0, o);
                    }
                }
                JSONArray out = new JSONArray();
                for (JSONObject o : Views.page(list, req.integer("pageIndex", 0), PAGE)) {
                    JSONObject v = OrderRoutes.view(req, o);
                    JSONObject r = new JSONObject(true);
                    r.put("orderId", o.getString("id"));
                    r.put("orderPrice", String.valueOf(OrderRoutes.charged(v)));
                    r.put("now", System.currentTimeMillis());
                    r.put("payTime", o.getLongValue("payTime"));
                    r.put("userVO", userVO(req, o.getString("buyerId")));
                    r.put("archivesMouthsVO", archives(req, req.store().merchantByUid(o.getString("sellerId"))));
                    JSONArray goods = new JSONArray();
                    for (JSONObject g : Views.objects(v.getJSONArray("oVos"))) {
                        JSONObject gv = new JSONObject(true);
                        gv.put("id", g.getString("id"));
                        gv.put("goodsCode", g.getString("goodsCode"));
                        gv.put("goodsImage", g.getString("goodsImage"));
                        gv.put("payPrice", String.valueOf(g.getDoubleValue("payPrice")));
                        goods.add(gv);
                    }
                    r.put("orderGoodsVO", goods);
                    out.add(r);
                }
                return out;
            }
        });
    }

    static List<JSONObject> all(Req req) {
        List<JSONObject> out = new ArrayList<>(Views.objects(req.store().list("appraises")));
        Views.sortBy(out, "createdTime", true);
        return out;
    }

    static List<JSONObject> of(Req req, String seller) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : all(req)) {
            if (seller.equals(a.getString("sellerUid"))) {
                out.add(a);
            }
        }
        return out;
    }

    static JSONObject completedOrder(Req req, String uid, String seller) {
        long since = System.currentTimeMillis() - DAYS * 86400000L;
        for (JSONObject o : Views.objects(req.store().list("orders"))) {
            if (uid.equals(o.getString("buyerId")) && seller.equals(o.getString("sellerId"))
                    && o.getIntValue("orderRealState") == OrderRoutes.COMPLETED && o.getLongValue("createTime") > since) {
                return o;
            }
        }
        return null;
    }

    /** PreviewAppraise: a store's averages, good-review rate and counts. */
    static JSONObject preview(Req req, String seller) {
        List<JSONObject> list = of(req, seller);
        double q = 0, sv = 0, sh = 0;
        int good = 0, pictures = 0;
        for (JSONObject a : list) {
            q += a.getIntValue("qualityScore");
            sv += a.getIntValue("serviceScore");
            sh += a.getIntValue("shipScore");
            if (a.getIntValue("overallScore") >= 4) {
                good++;
            }
            if (!a.getJSONArray("pictures").isEmpty()) {
                pictures++;
            }
        }
        int n = Math.max(1, list.size());
        JSONObject o = new JSONObject(true);
        o.put("qualityScoreAvg", String.format("%.1f", q / n));
        o.put("serviceScoreAvg", String.format("%.1f", sv / n));
        o.put("shipScoreAvg", String.format("%.1f", sh / n));
        // A fraction: the screens show it times 100.
        o.put("overallScoreRate", list.isEmpty() ? 0f : (float) good / list.size());
        o.put("overallScoreNum", good);
        o.put("pictureNum", String.valueOf(pictures));
        o.put("allNum", String.valueOf(list.size()));
        o.put("isHidden", 0);
        return o;
    }

    static JSONArray views(Req req, List<JSONObject> list, boolean mine) {
        JSONArray out = new JSONArray();
        for (JSONObject a : list) {
            JSONObject p = preview(req, a.getString("sellerUid"));
            JSONObject o = new JSONObject(true);
            o.put("id", a.getString("id"));
            o.put("description", a.getString("description"));
            JSONArray pics = new JSONArray();
            for (Object pic : a.getJSONArray("pictures")) {
                pics.add(req.pic(String.valueOf(pic)));
            }
            o.put("pictureUrlList", pics);
            o.put("pictureUrl", pics.isEmpty() ? null : pics.getString(0));
            o.put("pictureNum", pics.size());
            o.put("createdTime", a.getLongValue("createdTime"));
            o.put("uid", a.getString("uid"));
            o.put("sellerUid", a.getString("sellerUid"));
            for (String k : new String[]{"overallScore", "qualityScore", "serviceScore", "shipScore"}) {
                o.put(k, a.getIntValue(k));
            }
            o.put("overallScoreRate", Math.round(p.getFloatValue("overallScoreRate") * 100));
            o.put("overallScoreNum", p.getIntValue("overallScoreNum"));
            o.put("qualityScoreAvg", (int) Math.round(p.getDoubleValue("qualityScoreAvg")));
            o.put("serviceScoreAvg", (int) Math.round(p.getDoubleValue("serviceScoreAvg")));
            o.put("shipScoreAvg", (int) Math.round(p.getDoubleValue("shipScoreAvg")));
            o.put("allNum", p.getIntValue("allNum"));
            o.put("userVO", userVO(req, a.getString("uid")));
            o.put("orderGoodsVO", goods(req, a, false));
            // MineEvaluateAdapter.EDIT_YES (0): the user's own review, not yet modified.
            o.put("edit", mine && !a.getBooleanValue("edited") ? 0 : 1);
            o.put("appraiseReplyVO", new JSONArray());
            out.add(o);
        }
        return out;
    }

    static JSONObject userVO(Req req, String uid) {
        JSONObject u = req.store().user(uid);
        JSONObject o = new JSONObject(true);
        o.put("id", uid);
        o.put("iconUrl", req.pic(u == null ? null : u.getString("icon")));
        o.put("nickName", u == null ? null : u.getString("nickName"));
        o.put("onlineTime", null);
        return o;
    }

    static JSONArray goods(Req req, JSONObject a, boolean priceAsText) {
        JSONArray out = new JSONArray();
        JSONArray codes = a.getJSONArray("goods");
        for (int i = 0; codes != null && i < codes.size(); i++) {
            JSONObject p = req.store().product(codes.getString(i));
            if (p == null) {
                continue;
            }
            JSONObject g = new JSONObject(true);
            g.put("id", p.getString("id"));
            g.put("goodsCode", p.getString("code"));
            g.put("goodsImage", Views.dynamic(req, p).getString("picturePath"));
            g.put("goodsName", p.getString("title"));
            g.put("payPrice", priceAsText ? String.valueOf(p.getDoubleValue("price")) : p.getDoubleValue("price"));
            out.add(g);
        }
        return out;
    }

    /** ArchivesMouthsVODTO of a merchant. */
    static JSONObject archives(Req req, JSONObject m) {
        if (m == null) {
            return null;
        }
        JSONObject v = Views.sponsor(req, m);
        JSONObject o = new JSONObject(true);
        Map<String, Object> pick = new LinkedHashMap<>();
        pick.put("id", m.getString("id"));
        pick.put("nickName", v.getString("nickName"));
        pick.put("floor", m.getIntValue("floor"));
        pick.put("typeId", m.getIntValue("typeId"));
        pick.put("membersType", m.getIntValue("membersType"));
        pick.put("newMembersType", m.getIntValue("membersType"));
        pick.put("guarantee", m.getIntValue("guarantee"));
        pick.put("sponsor", m.getIntValue("sponsor"));
        pick.put("attention", v.getIntValue("attention"));
        pick.put("isAttention", v.getIntValue("isAttention"));
        pick.put("releaseNumber", v.getIntValue("releaseNumber"));
        pick.put("weekAttention", v.getIntValue("weekAttention"));
        pick.put("mouthSale", v.getIntValue("mouthSale"));
        pick.put("goodappraise", preview(req, m.getString("uid")).getIntValue("overallScoreNum"));
        pick.put("state", 1);
        pick.put("acceptPush", true);
        pick.put("systemTime", System.currentTimeMillis());
        o.putAll(pick);
        return o;
    }
}
