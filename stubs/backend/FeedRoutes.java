// Stand-in for the market backend: the product feed with its filters and sorts, keyword and voice
// search, merchant lists and rankings, follow / unfollow, collect / uncollect and browse records.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class FeedRoutes {

    private FeedRoutes() {
    }

    static void register(MarketServer s) {
        Handler timeline = new Handler() {
            @Override
            public Object handle(Req req) {
                return dynamics(req, page(req, products(req)));
            }
        };
        s.route("market/getMarketFriendsTimeLineV4.action", Wrap.DATA, timeline);
        s.route("market/getMarketFriendsTimeLineV3.action", Wrap.DATA, timeline);

        // Voice search: the recognised sentence split into the keywords found in the market.
        s.route("market/getVoiceFriendsTimeLine.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String voice = req.str("voice", "");
                List<String> keys = new ArrayList<>();
                for (String word : vocabulary(req)) {
                    if (voice.contains(word) && !keys.contains(word)) {
                        keys.add(word);
                    }
                }
                if (req.str("keyWord", "").isEmpty() && !keys.isEmpty()) {
                    req.params.put("keyWord", join(keys, " "));
                }
                JSONObject o = new JSONObject(true);
                o.put("tokenizer", join(keys, " "));
                o.put("searchKey", keys);
                o.put("goodsDOS", dynamics(req, page(req, products(req))));
                return o;
            }
        });

        // Keyword suggestions: hot keywords and product words that contain what was typed.
        s.route("keyword/searchHotKeyWord.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String typed = req.str("keyWord", "").trim();
                Set<String> out = new LinkedHashSet<>();
                for (String k : StartRoutes.hotKeywords(req)) {
                    if (typed.isEmpty() || k.contains(typed)) {
                        out.add(k);
                    }
                }
                for (String k : vocabulary(req)) {
                    if (!typed.isEmpty() && k.contains(typed)) {
                        out.add(k);
                    }
                }
                return new ArrayList<>(out);
            }
        });

        // Merchant lists: keyword, category, market or floor, crowd, ranking source (see merchants()),
        // paging as the caller counts (listPage).
        Handler merchants = new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                for (JSONObject m : Views.page(merchants(req), listPage(req), req.integer("pageSize", 20))) {
                    out.add(Views.sponsor(req, m));
                }
                return out;
            }
        };
        s.route("market/findArchivesMouths.action", Wrap.DATA, merchants);
        s.route("market/getMarketArchivesMouthsV2.action", Wrap.DATA, merchants);
        s.route("market/findArchivesMouthsGroupByTypeV2.action", Wrap.DATA, merchants);

        // The merchants the user follows.
        s.route("market/findMarketArchivesMouthsByAttention.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String userId = req.user().getString("id");
                // normal 2: memberships already ended; 3: ending within 30 days; otherwise all.
                int normal = req.integer("normal", 0);
                long now = System.currentTimeMillis();
                List<JSONObject> list = new ArrayList<>();
                for (String uid : new ArrayList<>(req.store().follows(userId))) {
                    JSONObject m = req.store().merchantByUid(uid);
                    long expire = m == null ? 0 : m.getLongValue("expireTime");
                    if (normal == 2 && expire >= now || normal == 3 && expire >= now + 30L * 86400000L) {
                        continue;
                    }
                    if (m != null && matchesKeyword(req, m, req.str("keyword", req.str("keyWord", "")))) {
                        list.add(m);
                    }
                }
                Collections.reverse(list);
                JSONArray out = new JSONArray();
                for (JSONObject m : page(req, list)) {
                    out.add(Views.merchant(req, m));
                }
                return out;
            }
        });

        Handler follow = new Handler() {
            @Override
            public Object handle(Req req) {
                String userId = req.user().getString("id");
                JSONObject m = req.store().merchant(req.str("attentionUid", req.str("uid")));
                if (m == null) {
                    throw new Fail("-1", "商户不存在");
                }
                if (m.getString("uid").equals(userId)) {
                    throw new Fail("-1", "不能关注自己");
                }
                req.store().follows(userId).add(m.getString("uid"));
                return null;
            }
        };
        s.route("market/addMarketAttention.action", Wrap.DATA, follow);
        s.route("market/addMarketAttentionV2.action", Wrap.DATA, follow);
        s.route("market/delMarketAttention.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String userId = req.user().getString("id");
                JSONObject m = req.store().merchant(req.str("attentionUid", req.str("uid")));
                if (m == null || !req.store().follows(userId).remove(m.getString("uid"))) {
                    throw new Fail("-1", "未关注该商户");
                }
                return null;
            }
        });

        // Browse record of a product (id or pid), kept per user; counts a view.
        s.route("personProduct/addBrowseRecord.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject p = req.store().product(req.str("id", req.str("pid")));
                if (p == null) {
                    throw new Fail("-1", "商品不存在");
                }
                p.put("views", p.getIntValue("views") + 1);
                if (req.userId() != null) {
                    List<Integer> browsed = req.store().browsed(req.userId());
                    browsed.remove(Integer.valueOf(p.getIntValue("id")));
                    browsed.add(p.getIntValue("id"));
                }
                return "ok";
            }
        });

        // Collect a product (ProductVO in, with the collect record id as tid out) and uncollect it.
        s.route("personProduct/V3/collectBrother.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String userId = req.user().getString("id");
                JSONObject p = req.store().product(req.str("productId", req.str("code")));
                if (p == null) {
                    p = req.store().product(req.str("code"));
                }
                if (p == null) {
                    throw new Fail("-1", "商品不存在");
                }
                JSONObject kept = collect(req, userId, p);
                for (String k : new String[]{"price", "description", "categoryId", "crowdId", "labels", "state"}) {
                    if (req.params.get(k) != null) {
                        kept.put(k, req.params.get(k));
                    }
                }
                return Views.withKept(Views.product(req, p), kept);
            }
        });
        // Several products into the user's store at once: each priced up by type 0 a ratio / 1 an amount
        // (modifyPrice) or at its aiInfo newPrice, with its aiInfo description.
        s.route("personProduct/V3/collectNewProductBrother.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String userId = req.user().getString("id");
                JSONArray ids = req.array("pplist");
                if (ids == null || ids.isEmpty()) {
                    throw new Fail("-1", "请先选择商品");
                }
                JSONObject ai = req.object("aiInfo");
                double modify = req.number("modifyPrice") == null ? 0 : req.number("modifyPrice");
                for (int i = 0; i < ids.size(); i++) {
                    JSONObject p = req.store().product(ids.getString(i));
                    if (p == null) {
                        throw new Fail("-1", "商品不存在");
                    }
                    JSONObject info = ai == null ? null : ai.getJSONObject(ids.getString(i));
                    double price = p.getDoubleValue("price");
                    price = "0".equals(req.str("type")) ? price * (1 + modify) : price + modify;
                    if (info != null && info.getDoubleValue("newPrice") > 0) {
                        price = info.getDoubleValue("newPrice");
                    }
                    JSONObject kept = collect(req, userId, p);
                    kept.put("price", Math.round(price * 100) / 100.0);
                    if (info != null && info.getString("description") != null && !info.getString("description").isEmpty()) {
                        kept.put("description", info.getString("description"));
                    }
                }
                return ids.size();
            }
        });
        s.route("personProduct/deleteMarketShare.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String userId = req.user().getString("id");
                String tid = req.str("pid");
                // searchType 0: a share record; otherwise a collect.
                if ("0".equals(req.str("searchType"))) {
                    JSONArray shares = req.store().own(userId, "shares");
                    JSONObject record = Store.find(shares, "id", tid);
                    if (record == null) {
                        record = Store.find(shares, "pid", req.str("id"));
                    }
                    if (record == null) {
                        throw new Fail("-1", "记录不存在");
                    }
                    shares.remove(record);
                    return "ok";
                }
                Map<Integer, String> collects = req.store().collects(userId);
                Integer removed = null;
                for (Map.Entry<Integer, String> e : collects.entrySet()) {
                    if (e.getValue().equals(tid) || String.valueOf(e.getKey()).equals(req.str("id"))) {
                        removed = e.getKey();
                    }
                }
                if (removed == null) {
                    throw new Fail("-1", "未收藏该商品");
                }
                collects.remove(removed);
                return "ok";
            }
        });
    }

    /**
     * Collects the product into the user's store (once) and answers what the user set for it there
     * (price, description, category...).
     */
    static JSONObject collect(Req req, String userId, JSONObject p) {
        Map<Integer, String> collects = req.store().collects(userId);
        if (!collects.containsKey(p.getIntValue("id"))) {
            collects.put(p.getIntValue("id"), req.store().newId());
        }
        JSONArray all = req.store().own(userId, "collected");
        JSONObject kept = Store.find(all, "pid", p.getString("id"));
        if (kept == null) {
            kept = new JSONObject(true);
            kept.put("pid", p.getString("id"));
            all.add(kept);
        }
        return kept;
    }

    // ---------------------------------------------------------------- products

    /** Products matching the request's filters, in the requested order. */
    static List<JSONObject> products(Req req) {
        Store store = req.store();
        String keyWord = req.str("keyWord", req.str("keyword", "")).trim();
        String typeId = req.str("typeId", req.str("bTypeId", ""));
        Set<String> categories = values(req, "sTypeId");
        Set<String> brands = values(req, "brand");
        Set<String> crowds = values(req, "crowdId");
        String serviceId = req.str("serviceId", "");
        String term = req.str("term", "");
        String uid = req.str("uid", "");
        Double min = req.number("minPrice");
        Double max = req.number("maxPrice");
        boolean assure = req.integer("assure", 0) == 1;
        boolean online = req.integer("online", 0) == 1;
        JSONObject attrs = req.object("attrName");
        // attention 1: the followed merchants' products; 0: the user's own.
        String attention = req.str("attention", "");
        Set<String> owners = null;
        if (!attention.isEmpty()) {
            String me = req.user().getString("id");
            owners = "1".equals(attention) ? new LinkedHashSet<>(store.follows(me))
                    : new LinkedHashSet<>(java.util.Collections.singleton(me));
        }

        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : Views.objects(store.list("products"))) {
            JSONObject merchant = store.merchantByUid(p.getString("uid"));
            if (!keyWord.isEmpty() && !matchesProduct(store, p, keyWord)) {
                continue;
            }
            if (!typeId.isEmpty() && !"0".equals(typeId) && !typeId.equals(p.getString("typeId"))) {
                continue;
            }
            if (!categories.isEmpty() && !categories.contains(p.getString("categoryId"))) {
                continue;
            }
            if (!brands.isEmpty() && !brands.contains(p.getString("brandId"))) {
                JSONObject brand = store.brand(p.getString("brandId"));
                if (brand == null || !brands.contains(brand.getString("name"))) {
                    continue;
                }
            }
            if (!crowds.isEmpty() && !crowds.contains(p.getString("crowdId"))) {
                continue;
            }
            if (!serviceId.isEmpty() && !serviceId.equals(p.getString("serviceId"))) {
                continue;
            }
            if (!term.isEmpty() && !term.equals(p.getString("term"))) {
                continue;
            }
            if (!uid.isEmpty() && !uid.equals(p.getString("uid"))) {
                continue;
            }
            if (owners != null && !owners.contains(p.getString("uid"))) {
                continue;
            }
            double price = p.getDoubleValue("price");
            if (min != null && price < min || max != null && max > 0 && price > max) {
                continue;
            }
            if (assure && (merchant == null || merchant.getIntValue("guarantee") == 0)) {
                continue;
            }
            if (online && p.getIntValue("online") != 1) {
                continue;
            }
            if (attrs != null && !matchesAttrs(p, attrs)) {
                continue;
            }
            out.add(p);
        }
        sort(req, out);
        return out;
    }

    /**
     * The sort list [{type, sortOrder}]: type 0 time, 1 price, 3 popularity; sortOrder 0 descending,
     * 1 ascending. The first entry decides, the next ones break ties; without one, newest first.
     */
    static void sort(Req req, List<JSONObject> list) {
        JSONArray sort = req.array("sort");
        final List<String> keys = new ArrayList<>();
        final List<Boolean> descending = new ArrayList<>();
        if (sort != null) {
            for (int i = 0; i < sort.size(); i++) {
                JSONObject e = sort.getJSONObject(i);
                int type = e.getIntValue("type");
                keys.add(type == 1 ? "price" : type == 3 ? "views" : type == 2 ? "sale" : "createdTime");
                descending.add(e.getIntValue("sortOrder") == 0);
            }
        }
        keys.add("createdTime");
        descending.add(true);
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                for (int i = 0; i < keys.size(); i++) {
                    int c = Double.compare(a.getDoubleValue(keys.get(i)), b.getDoubleValue(keys.get(i)));
                    if (c != 0) {
                        return descending.get(i) ? -c : c;
                    }
                }
                return 0;
            }
        });
    }

    static boolean matchesProduct(Store store, JSONObject p, String keyWord) {
        String text = p.getString("title") + " " + p.getString("description") + " " + p.getString("code");
        JSONObject owner = store.user(p.getString("uid"));
        if (owner != null) {
            text += " " + owner.getString("nickName");
        }
        for (String word : keyWord.split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** attrName {"1": ["红色", "蓝色"], "2": ["M"]}: each group must meet a spec of the product. */
    static boolean matchesAttrs(JSONObject p, JSONObject attrs) {
        JSONArray specs = p.getJSONArray("specs");
        Set<String> values = new LinkedHashSet<>();
        if (specs != null) {
            for (int i = 0; i < specs.size(); i++) {
                values.add(specs.getJSONObject(i).getString("color"));
                values.add(specs.getJSONObject(i).getString("size"));
            }
        }
        for (Object group : attrs.values()) {
            boolean any = false;
            if (group instanceof Collection) {
                for (Object v : (Collection<?>) group) {
                    any |= values.contains(String.valueOf(v));
                }
            } else {
                any = values.contains(String.valueOf(group));
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** A parameter that may come as one value, an array or comma-separated text. */
    static Set<String> values(Req req, String key) {
        Set<String> out = new LinkedHashSet<>();
        Object v = req.params.get(key);
        if (v instanceof Collection) {
            for (Object o : (Collection<?>) v) {
                out.add(String.valueOf(o));
            }
        } else if (v != null) {
            for (String part : String.valueOf(v).split(",")) {
                if (!part.trim().isEmpty() && !"0".equals(part.trim())) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    /** Words of the market: product titles' words, categories, brands, hot keywords. */
    static Set<String> vocabulary(Req req) {
        Store store = req.store();
        Set<String> words = new LinkedHashSet<>(StartRoutes.hotKeywords(req));
        for (JSONObject t : Views.objects(store.list("types"))) {
            words.add(t.getString("typeName"));
        }
        for (JSONObject b : Views.objects(store.list("brands"))) {
            words.add(b.getString("name"));
        }
        for (JSONObject p : Views.objects(store.list("products"))) {
            for (String w : p.getString("description").split("\\s+")) {
                if (w.length() > 1) {
                    words.add(w);
                }
            }
        }
        return words;
    }

    static JSONArray dynamics(Req req, List<JSONObject> products) {
        JSONArray out = new JSONArray();
        for (JSONObject p : products) {
            out.add(Views.dynamic(req, p));
        }
        return out;
    }

    /**
     * The page a merchant list asks for, counted the way its caller counts: most lists ask page 0
     * first; a list whose first request in the session asks page 1 (StrengthMerchantFragment) counts
     * from 1. A list is the request without its page fields.
     */
    static int listPage(Req req) {
        int pageIndex = req.integer("pageIndex", 0);
        Map<String, Object> list = new java.util.TreeMap<>(req.params);
        list.remove("pageIndex");
        list.remove("pageSize");
        String key = "firstPage " + req.path + " " + list;
        Map<String, Object> attrs = req.session().attrs;
        if (pageIndex <= 1 && !attrs.containsKey(key)) {
            attrs.put(key, pageIndex);
        } else if (pageIndex == 0) {
            attrs.put(key, 0);
        }
        Integer first = (Integer) attrs.get(key);
        return pageIndex - (first == null ? 0 : first);
    }

    static <T> List<T> page(Req req, List<T> all) {
        return Views.page(all, req.integer("pageIndex", req.integer("index", 0)),
                req.integer("pageSize", req.integer("size", 20)));
    }

    static String join(List<String> words, String sep) {
        StringBuilder sb = new StringBuilder();
        for (String w : words) {
            if (sb.length() > 0) {
                sb.append(sep);
            }
            sb.append(w);
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- merchants

    static boolean matchesKeyword(Req req, JSONObject m, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        Store store = req.store();
        String text = Views.merchantName(store, m) + " " + m.getString("houseNumber") + " " + m.getString("remark");
        if (text.contains(keyword.trim())) {
            return true;
        }
        for (JSONObject p : store.productsOf(m.getString("uid"))) {
            if (matchesProduct(store, p, keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    static List<JSONObject> merchants(final Req req) {
        final Store store = req.store();
        String keyword = req.str("keyword", req.str("keyWord", ""));
        String typeId = req.str("typeId", req.str("type", ""));
        // marketId, or city as the market guide sends it: the market (id, city) or one of its floors.
        String market = req.str("marketId", req.str("city", ""));
        String crowId = req.str("crowId", "");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : Views.objects(store.list("merchants"))) {
            if (!typeId.isEmpty() && !"0".equals(typeId) && !typeId.equals(m.getString("typeId"))) {
                continue;
            }
            if (!market.isEmpty() && !market.equals(store.market().getString("id"))
                    && !market.equals(store.market().getString("city")) && !market.equals(store.market().getString("cityId"))
                    && !market.equals(m.getString("floor"))) {
                continue;
            }
            if (!crowId.isEmpty() && !sellsTo(store, m, crowId)) {
                continue;
            }
            if (matchesKeyword(req, m, keyword)) {
                out.add(m);
            }
        }
        final int source = req.integer("source", 0);
        Collections.sort(out, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                String ua = a.getString("uid");
                String ub = b.getString("uid");
                switch (source) {
                    case 1:
                        return store.followers(ub) - store.followers(ua);
                    case 2:
                        return store.productsOf(ub).size() - store.productsOf(ua).size();
                    case 3:
                        return Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime"));
                    case 5: // 本月销量
                        return Long.compare(sales(store, ub), sales(store, ua));
                    case 7: // 入驻时长: the longest first
                        return Long.compare(a.getLongValue("createTime"), b.getLongValue("createTime"));
                    case 8: // 担保排行
                        int g = b.getIntValue("guarantee") - a.getIntValue("guarantee");
                        return g != 0 ? g : b.getIntValue("sponsor") - a.getIntValue("sponsor");
                    case 9: // 发货速度: the fewest hours from payment to dispatch, then the best ship score
                        int h = byMeasure(shipHours(store, ua), shipHours(store, ub));
                        return h != 0 ? h : byMeasure(negative(score(store, ua, "shipScore")), negative(score(store, ub, "shipScore")));
                    case 10: // 回复速度: the best service score of the buyers' appraisals
                        return byMeasure(negative(score(store, ua, "serviceScore")), negative(score(store, ub, "serviceScore")));
                    case 11: // 退货款率: the lowest share of refunded orders
                        return byMeasure(returnRate(store, ua), returnRate(store, ub));
                    default:
                        int c = b.getIntValue("sponsor") - a.getIntValue("sponsor");
                        return c != 0 ? c : store.followers(ub) - store.followers(ua);
                }
            }
        });
        return out;
    }

    /** The smaller measure first, a merchant without one last; 0 when both are the same. */
    static int byMeasure(Double a, Double b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? 1 : -1;
        }
        return Double.compare(a, b);
    }

    static Double negative(Double d) {
        return d == null ? null : -d;
    }

    /** Whether a merchant has a product for the crowd. */
    static boolean sellsTo(Store store, JSONObject m, String crowId) {
        for (JSONObject p : store.productsOf(m.getString("uid"))) {
            if (crowId.equals(p.getString("crowdId"))) {
                return true;
            }
        }
        return false;
    }

    static long sales(Store store, String uid) {
        long sales = 0;
        for (JSONObject p : store.productsOf(uid)) {
            sales += p.getLongValue("sale");
        }
        return sales;
    }

    /** Average hours from payment to dispatch of the merchant's dispatched orders; null without one. */
    static Double shipHours(Store store, String uid) {
        double hours = 0;
        int n = 0;
        for (JSONObject o : Views.objects(store.list("orders"))) {
            if (uid.equals(o.getString("sellerId")) && o.getLongValue("payTime") > 0 && o.getLongValue("deliverTime") > 0) {
                hours += (o.getLongValue("deliverTime") - o.getLongValue("payTime")) / 3600000.0;
                n++;
            }
        }
        return n == 0 ? null : hours / n;
    }

    /** Average of one score of the buyers' appraisals of the merchant; null without one. */
    static Double score(Store store, String uid, String key) {
        double sum = 0;
        int n = 0;
        for (JSONObject a : Views.objects(store.list("appraises"))) {
            if (uid.equals(a.getString("sellerUid"))) {
                sum += a.getDoubleValue(key);
                n++;
            }
        }
        return n == 0 ? null : sum / n;
    }

    /** Share of the merchant's paid orders with a refund; null without a paid order. */
    static Double returnRate(Store store, String uid) {
        int paid = 0;
        int refunded = 0;
        for (JSONObject o : Views.objects(store.list("orders"))) {
            if (uid.equals(o.getString("sellerId")) && o.getLongValue("payTime") > 0) {
                paid++;
                if (Store.find(store.list("refunds"), "orderId", o.getString("id")) != null) {
                    refunded++;
                }
            }
        }
        return paid == 0 ? null : (double) refunded / paid;
    }
}
