// Stand-in for the market backend: sharing and forwarding: the daily recommendations (the market's
// most viewed products on sale), following all their merchants at once, the market guide (its floors
// and their merchants), and the labels a user files collected products under.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Raw;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class ShareRoutes {
    /** How many products a day's recommendation holds. */
    private static final int DAILY_PICKS = 6;

    private ShareRoutes() {
    }

    static void register(MarketServer s) {
        // Today's recommendation (ui.recommend.RecommendedEntity): the most viewed products on sale.
        s.route("recommend/getRecommend.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                out.add(daily(req));
                return out;
            }
        });

        // One recommendation by its id (往期推荐); the market keeps today's.
        s.route("recommend/getRecommendById.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject group = daily(req);
                if (!group.getString("id").equals(req.str("id"))) {
                    throw new Fail("-1", "该推荐已过期");
                }
                JSONArray out = new JSONArray();
                out.add(group);
                return out;
            }
        });

        // Follow all: the body is the array of merchant uids; a single follow goes on as before.
        final Handler follow = s.routeHandler("market/addMarketAttentionV2.action");
        s.route("market/addMarketAttentionV2.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) throws Exception {
                JSONArray uids = req.array("body");
                if (uids == null) {
                    return follow.handle(req);
                }
                String userId = req.user().getString("id");
                for (int i = 0; i < uids.size(); i++) {
                    JSONObject m = req.store().merchant(uids.getString(i));
                    if (m == null) {
                        throw new Fail("-1", "商户不存在");
                    }
                    if (!m.getString("uid").equals(userId)) {
                        req.store().follows(userId).add(m.getString("uid"));
                    }
                }
                return null;
            }
        });

        // Market guide (ui.market.MarketGuide): the market's floors, each with its merchants; paged.
        s.route("market/findMarketWholesale.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                Store store = req.store();
                Map<Integer, List<JSONObject>> floors = new java.util.TreeMap<>();
                for (JSONObject m : Views.objects(store.list("merchants"))) {
                    int floor = m.getIntValue("floor");
                    if (!floors.containsKey(floor)) {
                        floors.put(floor, new ArrayList<JSONObject>());
                    }
                    floors.get(floor).add(m);
                }
                List<JSONObject> guides = new ArrayList<>();
                for (Map.Entry<Integer, List<JSONObject>> e : floors.entrySet()) {
                    JSONObject o = new JSONObject(true);
                    o.put("id", String.valueOf(e.getKey()));
                    o.put("nickName", store.market().getString("name") + " " + e.getKey() + "楼");
                    o.put("address", store.market().getString("city") + " " + store.market().getString("name") + " " + e.getKey() + "楼");
                    o.put("floor", e.getKey());
                    o.put("cityName", store.market().getString("city"));
                    o.put("archivesCount", e.getValue().size());
                    JSONArray archives = new JSONArray();
                    for (JSONObject m : e.getValue()) {
                        archives.add(Views.merchant(req, m));
                    }
                    o.put("archives", archives);
                    o.put("brands", new JSONArray());
                    guides.add(o);
                }
                return Views.page(guides, req.integer("pageIndex", 0), req.integer("pageSize", 30));
            }
        });
        // A floor's picture, which the guide's rows name by the floor's id (marketWholesaleShowDir/ID/ID.jpg).
        s.routePrefix("marketShowDir/", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) {
                return new Raw(Pictures.png(req.path), "image/png");
            }
        });

        // The user's labels (ui.entity.LabelVO): the categories of the products in the user's store,
        // own and collected.
        s.route("productType/getUserlabels.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.str("uid", req.user().getString("id"));
                List<JSONObject> products = new ArrayList<>(req.store().productsOf(uid));
                for (Integer pid : req.store().collects(uid).keySet()) {
                    JSONObject p = req.store().product(pid);
                    if (p != null) {
                        products.add(p);
                    }
                }
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (JSONObject p : products) {
                    String c = p.getString("categoryId");
                    counts.put(c, counts.containsKey(c) ? counts.get(c) + 1 : 1);
                }
                JSONArray out = new JSONArray();
                int sort = 0;
                for (Map.Entry<String, Integer> e : counts.entrySet()) {
                    JSONObject label = new JSONObject(true);
                    label.put("label_id", e.getKey());
                    label.put("uid", uid);
                    label.put("label_name", ShopRoutes.categoryName(req.store(), e.getKey()));
                    label.put("sort", sort++);
                    label.put("productCount", e.getValue());
                    label.put("select", false);
                    out.add(label);
                }
                return out;
            }
        });
    }

    static JSONObject daily(Req req) {
        Store store = req.store();
        List<JSONObject> products = new ArrayList<>();
        for (JSONObject p : Views.objects(store.list("products"))) {
            if (p.getIntValue("online") == 1) {
                products.add(p);
            }
        }
        Views.sortBy(products, "views", true);
        JSONArray list = new JSONArray();
        int hit = 0;
        for (JSONObject p : Views.page(products, 0, DAILY_PICKS)) {
            JSONObject d = Views.dynamic(req, p);
            JSONObject m = store.merchantByUid(p.getString("uid"));
            JSONObject o = new JSONObject(true);
            o.put("id", d.get("id"));
            o.put("code", d.get("code"));
            o.put("pid", d.get("pid"));
            o.put("holder", d.get("holder"));
            o.put("icon", d.get("userIcon"));
            o.put("attention", d.get("isAttention"));
            o.put("isAttention", d.get("isAttention"));
            o.put("marketAttentionRemark", d.get("marketAttentionRemark"));
            o.put("picUrl", d.getJSONObject("pics").getJSONArray("picList"));
            o.put("pictureCount", d.get("pictureCount"));
            o.put("picturePath", d.get("picturePath"));
            o.put("price", d.get("price"));
            o.put("productHit", p.getIntValue("views"));
            o.put("realPrice", String.valueOf(d.get("price")));
            o.put("reason", p.getString("description"));
            o.put("source", "market");
            o.put("sourceDesc", m == null ? null : m.getString("remark"));
            o.put("sourceName", m == null ? null : Views.merchantName(store, m));
            list.add(o);
            hit += p.getIntValue("views");
        }
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        JSONObject o = new JSONObject(true);
        o.put("id", day);
        o.put("title", store.market().getString("name"));
        o.put("description", list.size() + "款人气商品");
        o.put("hit", hit);
        o.put("time", System.currentTimeMillis());
        o.put("list", list);
        return o;
    }
}
