// Stand-in for the market backend: the reply shapes of its entities, field names as the app's entity
// classes read them (LoginVO, PlatformUserVO, Merchant, SponsorMerchant, MerchantDynamic, ...).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class Views {

    private Views() {
    }

    /** ui.entity.LoginVO with its PlatformUserVO. */
    static JSONObject login(MarketServer.Req req, JSONObject user) {
        JSONObject vo = new JSONObject(true);
        vo.put("user", user(req, user));
        boolean guest = user.getBooleanValue("guest");
        vo.put("authorizedCode", guest ? null : req.store().authorize(user));
        vo.put("binding", !guest);
        vo.put("marketSource", user.getBooleanValue("marketSource"));
        // A user with a stall of the market (StoreInfoActivity, PersonalActivity read isMerchant()).
        vo.put("merchant", req.store().merchantByUid(user.getString("id")) != null);
        vo.put("canFaceInvite", false);
        vo.put("faceInviteState", 0);
        vo.put("marketInviteState", user.getString("mobilePhone") == null ? 0 : 1);
        vo.put("marketCanSetPwd", !guest);
        // A market-source account whose password the market set (needResetPsd in its data) asks its
        // owner for a new one; a signed-in account with no phone is asked to bind one.
        vo.put("needResetPsd", user.getBooleanValue("needResetPsd"));
        vo.put("needBindPhone", !guest && user.getString("mobilePhone") == null);
        return vo;
    }

    /** ui.entity.PlatformUserVO. */
    static JSONObject user(MarketServer.Req req, JSONObject user) {
        JSONObject u = new JSONObject(true);
        u.put("id", user.getString("id"));
        u.put("userName", user.getString("userName"));
        u.put("nickName", user.getString("nickName"));
        // The chat password the app keeps for its IM login.
        u.put("password", Store.md5("im:" + user.getString("id") + user.getString("password")));
        u.put("iconUrl", req.pic(user.getString("icon")));
        u.put("mobilePhone", user.getString("mobilePhone"));
        u.put("mobileVerified", user.getString("mobilePhone") == null ? 0 : 1);
        u.put("createdTime", user.getLongValue("createdTime"));
        u.put("description", user.getString("description"));
        u.put("integral", user.getIntValue("integral"));
        u.put("memType", req.store().merchantByUid(user.getString("id")) != null ? 1 : 0);
        u.put("wxNumber", user.getString("wxNumber"));
        u.put("qqNumber", user.getString("qqNumber"));
        // The trading deposit: unpaid unless paid (the stand-in takes no payment; only a test marks it).
        u.put("isOpenCloudPayment", user.getIntValue("isOpenCloudPayment"));
        u.put("isOpenPayment", user.getIntValue("isOpenCloudPayment"));
        return u;
    }

    static String merchantName(Store store, JSONObject m) {
        JSONObject owner = store.user(m.getString("uid"));
        return owner == null ? m.getString("houseNumber") : owner.getString("nickName");
    }

    /** ui.entity.Merchant (also the archives of MerchantClassification and Index). */
    static JSONObject merchant(MarketServer.Req req, JSONObject m) {
        Store store = req.store();
        String uid = m.getString("uid");
        JSONObject owner = store.user(uid);
        JSONObject o = new JSONObject(true);
        o.put("id", m.getString("id"));
        o.put("uid", uid);
        o.put("nickName", merchantName(store, m));
        o.put("userName", owner == null ? null : owner.getString("userName"));
        o.put("iconUrl", req.pic(owner == null ? null : owner.getString("icon")));
        o.put("floor", m.getIntValue("floor"));
        o.put("houseNumber", m.getString("houseNumber"));
        o.put("marketId", store.market().getString("id"));
        o.put("marketName", store.market().getString("name"));
        o.put("cityName", store.market().getString("city"));
        o.put("cityId", store.market().getString("cityId"));
        o.put("typeId", m.getIntValue("typeId"));
        o.put("brandId", m.getString("brandId"));
        JSONObject brand = store.brand(m.getString("brandId"));
        o.put("brandName", brand == null ? null : brand.getString("name"));
        o.put("phone", owner == null ? null : owner.getString("mobilePhone"));
        o.put("mobilePhone", owner == null ? null : owner.getString("mobilePhone"));
        o.put("wxNumber", m.getString("wxNumber"));
        o.put("qqNumber", m.getString("qqNumber"));
        o.put("remark", m.getString("remark"));
        o.put("description", m.getString("remark"));
        o.put("createTime", m.getLongValue("createTime"));
        o.put("expireTime", m.getLongValue("expireTime"));
        // Red once the membership ends within 30 days, grey otherwise.
        o.put("expireColor", m.getLongValue("expireTime") < System.currentTimeMillis() + 30L * 86400000L
                ? "#FF3B30" : "#999999");
        o.put("membersType", m.getIntValue("membersType"));
        o.put("newMembersType", m.getIntValue("membersType"));
        o.put("guarantee", m.getIntValue("guarantee"));
        o.put("sponsor", m.getIntValue("sponsor"));
        o.put("brandSponsor", 0);
        // Whether the caller follows the merchant (the app shows 已关注 for 1).
        int follows = store.follows(req.userId(), uid) ? 1 : 0;
        o.put("attention", follows);
        o.put("releaseNumber", store.productsOf(uid).size());
        o.put("isAttention", follows);
        o.put("attentionInit", 0);
        o.put("state", 1);
        // Whole months since the merchant joined (入驻N个月).
        o.put("deadline", (int) ((System.currentTimeMillis() - m.getLongValue("createTime")) / (30L * 86400000L)));
        o.put("acceptPush", true);
        o.put("marketAttentionRemark", store.remark(req.userId(), uid));
        return o;
    }

    /** ui.entity.SponsorMerchant: Merchant plus the ranking figures. */
    static JSONObject sponsor(MarketServer.Req req, JSONObject m) {
        JSONObject o = merchant(req, m);
        List<JSONObject> products = req.store().productsOf(m.getString("uid"));
        long views = 0;
        long sales = 0;
        for (JSONObject p : products) {
            views += p.getLongValue("views");
            sales += p.getLongValue("sale");
        }
        o.put("guarantee", String.valueOf(m.getIntValue("guarantee")));
        o.put("guaranteeIcon", m.getIntValue("guarantee") > 0 ? req.pic("guarantee") : null);
        o.put("weekAttention", req.store().followers(m.getString("uid")) + views / 10);
        o.put("mouthSale", sales);
        String uid = m.getString("uid");
        Double hours = FeedRoutes.shipHours(req.store(), uid);
        Double ship = FeedRoutes.score(req.store(), uid, "shipScore");
        Double service = FeedRoutes.score(req.store(), uid, "serviceScore");
        Double returns = FeedRoutes.returnRate(req.store(), uid);
        o.put("shipFastView", hours != null ? String.format("平均%.1f小时发货", hours)
                : ship != null ? String.format("发货评分%.1f", ship) : "暂无发货记录");
        o.put("replyFastView", service != null ? String.format("服务评分%.1f", service) : "暂无评价");
        o.put("returnRateView", returns != null ? String.format("退货款率%.0f%%", returns * 100) : "暂无成交");
        return o;
    }

    /** ui.entity.MerchantDynamic: one product in the feed. */
    static JSONObject dynamic(MarketServer.Req req, JSONObject p) {
        Store store = req.store();
        String uid = p.getString("uid");
        JSONObject merchant = store.merchantByUid(uid);
        JSONObject owner = store.user(uid);
        JSONObject o = new JSONObject(true);
        int id = p.getIntValue("id");
        o.put("id", id);
        o.put("code", p.getString("code"));
        o.put("title", p.getString("title"));
        o.put("description", p.getString("description"));
        o.put("price", p.getDoubleValue("price"));
        String collectId = req.userId() == null ? null : store.collects(req.userId()).get(id);
        o.put("tid", collectId != null ? collectId : String.valueOf(id));
        o.put("pid", String.valueOf(id));
        o.put("holder", uid);
        o.put("parentId", uid);
        o.put("userIcon", req.pic(owner == null ? null : owner.getString("icon")));
        o.put("address", merchant == null ? null : merchantName(store, merchant) + " " + merchant.getString("houseNumber"));
        JSONArray pics = p.getJSONArray("pics");
        String video = p.getString("video");
        // 0 pictures, 1 a video alone, 2 a video and pictures.
        o.put("mediaType", video == null ? 0 : pics == null || pics.isEmpty() ? 1 : 2);
        o.put("picturePath", pics == null || pics.isEmpty() ? "" : req.pic(pics.getString(0)));
        o.put("pictureCount", pics == null ? 0 : pics.size());
        JSONObject picsView = pics(req, pics);
        if (video != null) {
            picsView.getJSONArray("videoList").add(req.video(video));
            picsView.getJSONArray("videoThumb").add(req.pic(video + "-thumb"));
        }
        o.put("pics", picsView);
        o.put("source", "market");
        o.put("createdTime", p.getLongValue("createdTime"));
        o.put("isAttention", store.follows(req.userId(), uid) ? 1 : 0);
        // Sold online only while its merchant's trading deposit is paid.
        o.put("isOpenCloudPayment", owner == null ? 0 : owner.getIntValue("isOpenCloudPayment"));
        o.put("marketAttentionRemark", store.remark(req.userId(), uid));
        o.put("guarantee", merchant == null ? 0 : merchant.getIntValue("guarantee"));
        o.put("views", p.getIntValue("views"));
        o.put("mSale", p.getIntValue("sale"));
        o.put("click_uuid", Store.md5(req.userId() + ":" + id).substring(0, 16));
        o.put("hot", p.getIntValue("views") >= 300);
        JSONObject service = Store.find(store.list("services"), "id", p.getString("serviceId"));
        o.put("service", service == null ? new String[0] : new String[]{service.getString("description")});
        o.put("serviceName", service == null ? null : service.getString("description"));
        o.put("serviceView", service == null ? 0 : 1);
        JSONObject term = Store.find(store.list("terms"), "id", p.getString("term"));
        o.put("term", p.getIntValue("term"));
        o.put("termName", term == null ? null : term.getString("description"));
        o.put("hasCollect", collectId != null ? 1 : 0);
        o.put("gVos", specs(p));
        // A product can be reported while no report of it is in review (0) or approved (1) and the user
        // has not reported it; the detail's report entry shows to a signed-in user other than its merchant.
        boolean reported = ServiceRoutes.reported(req, String.valueOf(id));
        o.put("canFeedback", reported ? 0 : 1);
        o.put("isApply", !reported && req.userId() != null && !req.userId().equals(uid) ? 1 : 0);
        o.put("online", p.getIntValue("online") == 1);
        return o;
    }

    /** ui.entity.ProductVO: a product as a shop lists it. */
    static JSONObject product(MarketServer.Req req, JSONObject p) {
        JSONObject d = dynamic(req, p);
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "code", "title", "description", "price", "tid", "pid", "holder",
                "parentId", "userIcon", "address", "picturePath", "pictureCount", "createdTime", "isAttention",
                "isOpenCloudPayment", "marketAttentionRemark", "pics", "gVos", "hasCollect", "serviceName", "serviceView"}) {
            o.put(k, d.get(k));
        }
        o.put("productId", p.getIntValue("id"));
        o.put("originalPrice", p.getDoubleValue("price"));
        o.put("mediaType", d.getString("mediaType"));
        o.put("state", 1);
        o.put("display", 1);
        o.put("categoryId", p.getString("typeId"));
        o.put("crowdId", p.getString("crowdId"));
        return o;
    }

    /** A product view with what the collecting user set for it (FeedRoutes.kept); state 0 shows to that user only. */
    static JSONObject withKept(JSONObject view, JSONObject kept) {
        if (kept != null) {
            for (String k : kept.keySet()) {
                if (!"pid".equals(k)) {
                    view.put(k, kept.get(k));
                }
            }
        }
        return view;
    }

    /** pay.entity.GoodSpecEntity list of a product. */
    static JSONArray specs(JSONObject p) {
        JSONArray out = new JSONArray();
        JSONArray specs = p.getJSONArray("specs");
        if (specs != null) {
            for (int i = 0; i < specs.size(); i++) {
                JSONObject s = specs.getJSONObject(i);
                JSONObject o = new JSONObject(true);
                o.put("id", s.getString("id"));
                o.put("specName", s.getString("color") + " " + s.getString("size"));
                o.put("color", s.getString("color"));
                o.put("size", s.getString("size"));
                o.put("price", s.getDoubleValue("price"));
                o.put("stock", s.getIntValue("stock"));
                o.put("goodsCode", p.getString("code"));
                o.put("selected", false);
                out.add(o);
            }
        }
        return out;
    }

    static JSONObject spec(JSONObject p, String specId) {
        JSONArray specs = p.getJSONArray("specs");
        return specs == null ? null : Store.find(specs, "id", specId);
    }

    /** MerchantDynamic.PicsBean / PersonProductPics. */
    static JSONObject pics(MarketServer.Req req, JSONArray ids) {
        JSONObject o = new JSONObject(true);
        JSONArray list = new JSONArray();
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                list.add(req.pic(ids.getString(i)));
            }
        }
        o.put("picList", list);
        o.put("videoList", new JSONArray());
        o.put("videoThumb", new JSONArray());
        return o;
    }

    /** One page of a list; pageIndex counts from 0. */
    static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        if (pageSize <= 0) {
            pageSize = 20;
        }
        int from = Math.max(0, pageIndex) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            out.add(array.getJSONObject(i));
        }
        return out;
    }

    static void sortBy(List<JSONObject> list, final String key, boolean descending) {
        Comparator<JSONObject> c = new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(a.getDoubleValue(key), b.getDoubleValue(key));
            }
        };
        Collections.sort(list, descending ? Collections.reverseOrder(c) : c);
    }
}
