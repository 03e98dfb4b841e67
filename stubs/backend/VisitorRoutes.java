// Stand-in for the market backend's visitor figures: who viewed, shared and saved a merchant's
// products, by day range (searchDay 0 today, 1 yesterday, 7 / 30 the last days). The records are
// taken from the browse, share and collect calls, which this file wraps to note each one with its
// time, the visitor and the product's merchant.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class VisitorRoutes {

    static final int BROWSE = 1;
    static final int SHARE = 2;
    static final int SAVE = 3;
    static final int PAGE = 10;
    static final String[] COUNTS = {"productVisitorNum", "downloadNum", "collectionNum"};

    private VisitorRoutes() {
    }

    static void register(MarketServer s) {
        record(s, "personProduct/addBrowseRecord.action", BROWSE, "id", "pid");
        record(s, "personProduct/marketShare.action", SHARE, "pid", "pid");
        record(s, "personProduct/V3/collectBrother.action", SAVE, "productId", "code");

        // Visitors of my products: one row a visitor, ranked by the count of searchType.
        s.route("visitor/queryCustomerViewByConditionV2.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                List<JSONObject> visits = visits(req, req.user().getString("id"), req.integer("searchDay", 0));
                Map<String, JSONObject> rows = new LinkedHashMap<>();
                for (JSONObject v : visits) {
                    String uid = v.getString("visitorUid");
                    JSONObject row = rows.get(uid);
                    if (row == null) {
                        JSONObject u = req.store().user(uid);
                        row = new JSONObject(true);
                        row.put("uid", uid);
                        row.put("visitorUid", uid);
                        row.put("nick_name", u == null ? null : u.getString("nickName"));
                        row.put("iconUrl", req.pic(u == null ? null : u.getString("icon")));
                        rows.put(uid, row);
                    }
                    count(row, v);
                }
                return list(req, visits, new ArrayList<>(rows.values()));
            }
        });
        // My products that were visited: one row a product, ranked by the count of searchType.
        s.route("visitor/queryBestSellingByConditionV2.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                List<JSONObject> visits = visits(req, req.user().getString("id"), req.integer("searchDay", 0));
                Map<String, JSONObject> rows = new LinkedHashMap<>();
                for (JSONObject v : visits) {
                    JSONObject row = rows.get(v.getString("pid"));
                    if (row == null) {
                        row = product(req, v);
                        rows.put(v.getString("pid"), row);
                    }
                    count(row, v);
                }
                return list(req, visits, new ArrayList<>(rows.values()));
            }
        });
        // One visitor's records of the kind searchType on my products, newest first.
        s.route("visitor/queryVisitorRecordByUidV2.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                String visitor = req.str("visitorUid", "");
                List<JSONObject> visits = new ArrayList<>();
                for (JSONObject v : visits(req, req.user().getString("id"), req.integer("searchDay", 0))) {
                    if (visitor.equals(v.getString("visitorUid"))) {
                        visits.add(v);
                    }
                }
                int type = req.integer("searchType", BROWSE);
                List<JSONObject> rows = new ArrayList<>();
                for (int i = visits.size() - 1; i >= 0; i--) {
                    JSONObject v = visits.get(i);
                    if (v.getIntValue("action") == type) {
                        JSONObject row = product(req, v);
                        row.put("visitorUid", visitor);
                        row.put("visitorTime", v.getLongValue("time"));
                        rows.add(row);
                    }
                }
                JSONObject o = new JSONObject(true);
                o.put("sizeInfo", sizes(visits));
                o.put("vroList", Views.page(rows, req.integer("pageIndex", 0), PAGE));
                return o;
            }
        });
        // Who did searchType on one of my products (value: its code).
        s.route("visitor/queryProductVisitorList.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                int type = req.integer("searchType", BROWSE);
                Map<String, JSONObject> users = new LinkedHashMap<>();
                for (JSONObject v : productVisits(req)) {
                    JSONObject u = req.store().user(v.getString("visitorUid"));
                    if (v.getIntValue("action") == type && u != null && !users.containsKey(u.getString("id"))) {
                        JSONObject o = new JSONObject(true);
                        o.put("id", u.getString("id"));
                        o.put("nickName", u.getString("nickName"));
                        o.put("description", u.getString("description"));
                        o.put("iconUrl", req.pic(u.getString("icon")));
                        users.put(u.getString("id"), o);
                    }
                }
                return Views.page(new ArrayList<>(users.values()), req.integer("pageIndex", 0), PAGE);
            }
        });
        s.route("visitor/queryProductVisitorHistory.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = new JSONObject(true);
                for (String k : COUNTS) {
                    o.put(k, 0);
                }
                for (JSONObject v : productVisits(req)) {
                    count(o, v);
                }
                JSONArray out = new JSONArray();
                out.add(o);
                return out;
            }
        });
    }

    /** Wraps a route of another area so each call that works also notes a visit of the product. */
    static void record(MarketServer s, String path, final int action, final String key, final String other) {
        final Handler original = s.routeHandler(path);
        s.route(path, Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) throws Exception {
                Object result = original.handle(req);
                JSONObject p = req.store().product(req.str(key, req.str(other)));
                if (p != null && req.userId() != null && !req.userId().equals(p.getString("uid"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("visitorUid", req.userId());
                    v.put("pid", p.getString("id"));
                    v.put("sellerUid", p.getString("uid"));
                    v.put("action", action);
                    v.put("time", System.currentTimeMillis());
                    synchronized (req.store()) {
                        req.store().list("visits").add(v);
                    }
                }
                return result;
            }
        });
    }

    /** The visits of the seller's products in the day range, oldest first. */
    static List<JSONObject> visits(Req req, String seller, int searchDay) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long today = c.getTimeInMillis();
        long from = searchDay == 0 ? today : today - searchDay * 86400000L;
        long to = searchDay == 1 ? today : Long.MAX_VALUE;
        List<JSONObject> out = new ArrayList<>();
        synchronized (req.store()) {
            for (JSONObject v : Views.objects(req.store().list("visits"))) {
                long t = v.getLongValue("time");
                if (seller.equals(v.getString("sellerUid")) && t >= from && t < to) {
                    out.add(v);
                }
            }
        }
        return out;
    }

    /** The visits in the day range of the signed-in seller's product whose code is value. */
    static List<JSONObject> productVisits(Req req) {
        JSONObject p = req.store().product(req.str("value"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : visits(req, req.user().getString("id"), req.integer("searchDay", 0))) {
            if (p != null && p.getString("id").equals(v.getString("pid"))) {
                out.add(v);
            }
        }
        return out;
    }

    static void count(JSONObject row, JSONObject visit) {
        String k = COUNTS[visit.getIntValue("action") - 1];
        row.put(k, row.getIntValue(k) + 1);
        row.put("visitorTime", Math.max(row.getLongValue("visitorTime"), visit.getLongValue("time")));
    }

    static JSONObject sizes(List<JSONObject> visits) {
        int[] n = new int[3];
        for (JSONObject v : visits) {
            n[v.getIntValue("action") - 1]++;
        }
        JSONObject o = new JSONObject(true);
        o.put("visit", n[0]);
        o.put("download", n[1]);
        o.put("collect", n[2]);
        return o;
    }

    /** Rows ranked by the count of searchType, one page, with the totals of the range. */
    static JSONObject list(Req req, List<JSONObject> visits, List<JSONObject> rows) {
        for (JSONObject row : rows) {
            for (String k : COUNTS) {
                row.put(k, row.getIntValue(k));
            }
        }
        int type = Math.max(BROWSE, Math.min(SAVE, req.integer("searchType", BROWSE)));
        Views.sortBy(rows, COUNTS[type - 1], true);
        JSONObject o = new JSONObject(true);
        o.put("sizeInfo", sizes(visits));
        o.put("vroList", Views.page(rows, req.integer("pageIndex", 0), PAGE));
        return o;
    }

    /** A row of one product (VisitorListEntity.VroListBean's product fields). */
    static JSONObject product(Req req, JSONObject visit) {
        JSONObject p = req.store().product(visit.getString("pid"));
        JSONObject row = new JSONObject(true);
        row.put("id", p.getString("id"));
        row.put("pid", p.getString("id"));
        row.put("code", p.getString("code"));
        row.put("uid", p.getString("uid"));
        row.put("description", p.getString("description"));
        row.put("picUrl", Views.dynamic(req, p).getString("picturePath"));
        row.put("price", String.valueOf(p.getDoubleValue("price")));
        row.put("mediaType", p.getIntValue("mediaType"));
        return row;
    }
}
