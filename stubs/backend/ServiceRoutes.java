// Stand-in for the market backend's service desk: complaints against merchants (kinds, filing,
// listing, withdrawing, demotion notice), product error reports and their review figures, buying
// requests (posts, comments, reports) and points (balance, exchange, invites). Reviews are a
// person's work at the market: reports and complaints stay in review.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

/**
 * Registers the service-desk routes on a MarketServer, whose handlers read and append JSON records
 * in the store lists "complaints", "reports", "wants" and "wantComments" and in the user's own
 * "pointLogs". Filing a complaint looks up the target first as a user id and then as a merchant
 * id, and raises that seller's complaintUnread count, which the seller's own complaint list resets
 * to 0. Posts are created through publish with a fixed state: released keeps the state-1 posts for
 * the shared boards and myWants gives the user's own, both newest first, and wants and supplies
 * turn a 20-row page of either into response rows. points adds the user's stored integral,
 * INVITE_POINTS for each user whose invitedBy names them, and the signed entries of the point log.
 * Comments by non-merchants and point exchanges lower the balance by logging negative entries.
 */
final class ServiceRoutes {

    /** Points an inviter gets for each user who joins by the invite. */
    static final int INVITE_POINTS = 10;

    private ServiceRoutes() {
    }

    static void register(MarketServer s) {
        // ---------------------------------------------------------------- complaints
        s.route("complaint/findAllCompliant.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                for (JSONObject k : Views.objects(req.store().list("complaintTypes"))) {
                    JSONObject o = new JSONObject(true);
                    o.put("id", k.getString("id"));
                    o.put("name", k.getString("name"));
                    o.put("description", k.getString("description"));
                    out.add(o);
                }
                return out;
            }
        });
        s.route("complaint/addComplaintDetail.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                JSONObject kind = Store.find(req.store().list("complaintTypes"), "id", req.str("cid"));
                if (kind == null) {
                    throw new Fail("-1", "请选择投诉类型");
                }
                JSONObject seller = req.store().user(req.str("fuid"));
                if (seller == null) {
                    JSONObject m = req.store().merchant(req.str("fuid"));
                    seller = m == null ? null : req.store().user(m.getString("uid"));
                }
                if (seller == null) {
                    throw new Fail("-1", "商户不存在");
                }
                String description = req.str("description", "").trim();
                if (description.isEmpty()) {
                    throw new Fail("-1", "请填写投诉内容");
                }
                JSONObject c = new JSONObject(true);
                c.put("id", req.store().newId());
                c.put("cid", kind.getString("id"));
                c.put("userId", user.getString("id"));
                c.put("sellerId", seller.getString("id"));
                c.put("businessType", req.integer("businessType", 0));
                c.put("description", description);
                c.put("phone", req.str("phone"));
                c.put("wxNumber", req.str("wxNumber"));
                c.put("picUrl", join(FeedRoutes.values(req, "picUrl")));
                c.put("createTime", System.currentTimeMillis());
                req.store().list("complaints").add(c);
                // The merchant's notice dot (complaint/readStatus) shows until it opens its list.
                seller.put("complaintUnread", seller.getIntValue("complaintUnread") + 1);
                return null;
            }
        });
        s.route("complaint/complaintDetailsList", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                // A merchant's list (TouSuFragment sends its own id as sellerUid): complaints against it.
                boolean against = uid.equals(req.str("sellerUid"));
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject c : Views.objects(req.store().list("complaints"))) {
                    if (uid.equals(c.getString(against ? "sellerId" : "userId"))) {
                        mine.add(0, c);
                    }
                }
                if (against) {
                    req.user().put("complaintUnread", 0);
                }
                JSONArray out = new JSONArray();
                for (JSONObject c : FeedRoutes.page(req, mine)) {
                    JSONObject o = new JSONObject(true);
                    for (String k : new String[]{"id", "description", "createTime", "wxNumber", "picUrl",
                            "phone", "businessType"}) {
                        o.put(k, c.get(k));
                    }
                    // The rows show the kind by its name ("投诉类型:" + cid).
                    JSONObject kind = Store.find(req.store().list("complaintTypes"), "id", c.getString("cid"));
                    o.put("cid", kind == null ? c.getString("cid") : kind.getString("name"));
                    o.put("sellerDO", Views.user(req, req.store().user(c.getString("sellerId"))));
                    // The complainant, reached by the WeChat number given with the complaint.
                    JSONObject complainant = Views.user(req, req.store().user(c.getString("userId")));
                    complainant.remove("password");
                    if (c.getString("wxNumber") != null && !c.getString("wxNumber").isEmpty()) {
                        complainant.put("wxNumber", c.getString("wxNumber"));
                    }
                    o.put("userDO", complainant);
                    out.add(o);
                }
                return out;
            }
        });
        s.route("complaint/undoComplaintDetails", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                JSONObject c = Store.find(req.store().list("complaints"), "id", req.str("id"));
                if (c == null || !uid.equals(c.getString("userId"))) {
                    throw new Fail("-1", "投诉不存在");
                }
                req.store().list("complaints").remove(c);
                return "ok";
            }
        });
        // The merchant's demotion notice (DerogationBean): state 0 in force, 1 lifted; none: no data.
        s.route("complaint/getDemotion", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                user.put("demotionUnread", 0);
                JSONObject demotion = user.getJSONObject("demotion");
                if (demotion == null) {
                    return null;
                }
                JSONObject o = new JSONObject(true);
                o.put("state", demotion.getIntValue("state"));
                o.put("updateTime", demotion.getLongValue("updateTime"));
                o.put("extra", demotion.getString("extra"));
                o.put("reason", demotion.getString("reason"));
                return o;
            }
        });

        // ---------------------------------------------------------------- product error reports
        s.route("feedback/add", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                JSONObject p = req.store().product(req.str("pid"));
                if (p == null) {
                    throw new Fail("-1", "商品不存在");
                }
                String text = req.str("feedback", "").trim();
                if (text.isEmpty()) {
                    throw new Fail("-1", "请填写纠错内容");
                }
                JSONObject r = new JSONObject(true);
                r.put("id", req.store().newId());
                r.put("userId", user.getString("id"));
                r.put("pid", p.getString("id"));
                r.put("feedback", text);
                r.put("search", req.str("search"));
                r.put("create_time", System.currentTimeMillis());
                r.put("state", 0);
                req.store().list("reports").add(r);
                return r.getString("id");
            }
        });
        // The user's reports by state: 0 in review, 1 approved (reward not yet withdrawn), 2 refused,
        // 3 approved and withdrawn; the "passed" tab asks 4, every approved one (1, 3).
        s.route("feedback/feedbackList", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                String state = req.str("state", "");
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject r : Views.objects(req.store().list("reports"))) {
                    boolean match = state.isEmpty() || state.equals(r.getString("state"))
                            || "4".equals(state) && approved(r);
                    if (uid.equals(r.getString("userId")) && match) {
                        mine.add(0, r);
                    }
                }
                return reports(req, FeedRoutes.page(req, mine));
            }
        });
        s.route("feedback/info.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                int[] states = new int[3];
                double reward = 0;
                for (JSONObject r : Views.objects(req.store().list("reports"))) {
                    if (user.getString("id").equals(r.getString("userId"))) {
                        states[approved(r) ? 1 : Math.min(2, r.getIntValue("state"))]++;
                        if (r.getIntValue("state") == 1) {
                            reward += r.getDoubleValue("reward");
                        }
                    }
                }
                JSONObject o = new JSONObject(true);
                o.put("inreview", states[0]);
                o.put("approve", states[1]);
                o.put("refuse", states[2]);
                o.put("withdrawableamount", reward);
                PayRoutes.account(o, user);
                return o;
            }
        });

        // ---------------------------------------------------------------- buying requests
        // Posts (MerchantBuyBean) by type (0 buying, 1 advertising; -1 all; 2 the user's own, the
        // "my posts" tab), newest first, 20 a page. Others see only posts that passed review.
        s.route("want/allWantProductWithType.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                int type = req.integer("type", -1);
                if (type == 2) {
                    return wants(req, myWants(req));
                }
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject w : released(req)) {
                    if (type < 0 || w.getIntValue("type") == type) {
                        list.add(w);
                    }
                }
                return wants(req, list);
            }
        });
        s.route("want/allWantProduct.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                return wants(req, released(req));
            }
        });
        // Opening a post counts against the user's views of the board (sent: uid, type); answers
        // the count.
        s.route("want/updateLimitWantProductWithType.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                if (!user.getString("id").equals(req.str("uid"))) {
                    throw new Fail("-1", "用户不符");
                }
                user.put("wantViews", user.getIntValue("wantViews") + 1);
                return user.getIntValue("wantViews");
            }
        });
        s.route("want/myWantProduct.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                return wants(req, myWants(req));
            }
        });
        s.route("want/addWantProductWithType.action", Wrap.DATA, publish(1));
        // A source request waits for the market's review (state 0) before others see it.
        s.route("want/addWantProductInfo", Wrap.DATA, publish(0));
        Handler delete = new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                JSONObject w = Store.find(req.store().list("wants"), "id", req.str("id"));
                if (w == null || !uid.equals(w.getString("uid"))) {
                    throw new Fail("-1", "求购不存在");
                }
                req.store().list("wants").remove(w);
                return "ok";
            }
        };
        s.route("want/delWantProduct.action", Wrap.DATA, delete);
        s.route("want/deleteWantProduct.action", Wrap.DATA, delete);
        // Source supply board (SourceSupplyEntity): all posts that passed review, and the user's own
        // with their state and how many answered.
        s.route("want/wantProductReleaseList", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                return supplies(req, released(req));
            }
        });
        s.route("want/myWantProductList", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                return supplies(req, myWants(req));
            }
        });
        s.route("want/findAllCommentsByWid.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject c : Views.objects(req.store().list("wantComments"))) {
                    if (c.getString("wid").equals(req.str("wid"))) {
                        list.add(0, c);
                    }
                }
                JSONArray out = new JSONArray();
                for (JSONObject c : Views.page(list, req.integer("index", 0), 20)) {
                    JSONObject u = req.store().user(c.getString("uid"));
                    JSONObject o = new JSONObject(true);
                    o.put("uid", c.getString("uid"));
                    o.put("nickName", u == null ? null : u.getString("nickName"));
                    o.put("icon", req.pic(u == null ? null : u.getString("icon")));
                    o.put("content", c.getString("content"));
                    o.put("createTime", c.getLongValue("createTime"));
                    out.add(o);
                }
                return out;
            }
        });
        s.route("want/addWantProductComment.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                if (Store.find(req.store().list("wants"), "id", req.str("wid")) == null) {
                    throw new Fail("-1", "求购不存在");
                }
                String content = req.str("content", "").trim();
                if (content.isEmpty()) {
                    throw new Fail("-1", "请输入评论内容");
                }
                if (req.store().merchantByUid(uid) == null && points(req, req.user()) < 1) {
                    throw new Fail("-1", "积分不足");
                }
                JSONObject c = new JSONObject(true);
                c.put("id", req.store().newId());
                c.put("wid", req.str("wid"));
                c.put("uid", uid);
                c.put("content", content);
                c.put("createTime", System.currentTimeMillis());
                req.store().list("wantComments").add(c);
                // A comment costs a user (not a merchant) one point.
                if (req.store().merchantByUid(uid) == null) {
                    JSONObject l = new JSONObject(true);
                    l.put("id", req.store().newId());
                    l.put("integral", -1);
                    l.put("remark", "评论求购");
                    l.put("createTime", System.currentTimeMillis());
                    req.store().own(uid, "pointLogs").add(l);
                }
                return c.getString("id");
            }
        });
        s.route("want/reportWantProduct.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                JSONObject w = Store.find(req.store().list("wants"), "id", req.str("id"));
                if (w == null) {
                    throw new Fail("-1", "求购不存在");
                }
                JSONArray reports = w.getJSONArray("reports");
                if (reports == null) {
                    reports = new JSONArray();
                    w.put("reports", reports);
                }
                JSONObject r = new JSONObject(true);
                r.put("uid", uid);
                r.put("reason", req.str("reason"));
                reports.add(r);
                return null;
            }
        });
        // Pictures of a post: kept like every upload.
        s.route("want/upload.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                return MineRoutes.saveAll(req).get(0);
            }
        });

        // ---------------------------------------------------------------- points
        s.route("exchange/integral", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                JSONObject o = new JSONObject(true);
                o.put("integral", points(req, user));
                JSONArray logs = new JSONArray();
                for (JSONObject l : Views.objects(req.store().own(user.getString("id"), "pointLogs"))) {
                    logs.add(0, l);
                }
                o.put("logs", logs);
                return o;
            }
        });
        s.route("exchange/exchangeLog", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                int amount = req.integer("integral", 0);
                if (amount <= 0) {
                    throw new Fail("-1", "请输入兑换积分");
                }
                if (amount > points(req, user)) {
                    throw new Fail("-1", "积分不足");
                }
                JSONObject l = new JSONObject(true);
                l.put("id", req.store().newId());
                l.put("integral", -amount);
                l.put("remark", "兑换流量");
                l.put("createTime", System.currentTimeMillis());
                req.store().own(user.getString("id"), "pointLogs").add(l);
                return null;
            }
        });
        // Users who joined by the user's invite.
        s.route("exchange/invitedrecord", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                JSONArray out = new JSONArray();
                for (JSONObject u : invited(req, uid)) {
                    JSONObject o = new JSONObject(true);
                    o.put("uid", u.getString("id"));
                    o.put("nickName", u.getString("nickName"));
                    o.put("icon", req.pic(u.getString("icon")));
                    o.put("integral", INVITE_POINTS);
                    o.put("createTime", u.getLongValue("invitedTime"));
                    out.add(o);
                }
                return out;
            }
        });
    }

    static List<JSONObject> invited(Req req, String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : Views.objects(req.store().list("users"))) {
            if (uid.equals(u.getString("invitedBy"))) {
                out.add(u);
            }
        }
        return out;
    }

    /** Balance: invite points plus the point log (exchanges are negative). */
    static int points(Req req, JSONObject user) {
        int total = user.getIntValue("integral") + invited(req, user.getString("id")).size() * INVITE_POINTS;
        for (JSONObject l : Views.objects(req.store().own(user.getString("id"), "pointLogs"))) {
            total += l.getIntValue("integral");
        }
        return total;
    }

    /** Publishing a post (title, type, pictures), kept in the given state. */
    static Handler publish(final int state) {
        return new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                String title = req.str("title", "").trim();
                if (title.isEmpty()) {
                    throw new Fail("-1", "请填写详情");
                }
                JSONObject w = new JSONObject(true);
                w.put("id", req.store().newId());
                w.put("uid", uid);
                w.put("title", title);
                w.put("type", req.integer("type", 0));
                w.put("url", new JSONArray(new ArrayList<Object>(FeedRoutes.values(req, "url"))));
                // The source-supply form also sends its category and contact.
                w.put("proType", req.str("proType"));
                w.put("phone", req.str("phone"));
                w.put("wx", req.str("wx"));
                w.put("state", state);
                w.put("createTime", System.currentTimeMillis());
                req.store().list("wants").add(w);
                JSONArray out = new JSONArray();
                out.add(w.getString("id"));
                return out;
            }
        };
    }

    /** Posts others see (state 1: passed review; 0 in review, 2 refused), newest first. */
    static List<JSONObject> released(Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject w : Views.objects(req.store().list("wants"))) {
            if (w.getIntValue("state") == 1) {
                list.add(0, w);
            }
        }
        return list;
    }

    /** The signed-in user's own posts, newest first. */
    static List<JSONObject> myWants(Req req) {
        String uid = req.user().getString("id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject w : Views.objects(req.store().list("wants"))) {
            if (uid.equals(w.getString("uid"))) {
                list.add(0, w);
            }
        }
        return list;
    }

    static JSONArray wants(Req req, List<JSONObject> list) {
        JSONArray out = new JSONArray();
        for (JSONObject w : Views.page(list, req.integer("index", req.integer("pageIndex", 0)), 20)) {
            JSONObject u = req.store().user(w.getString("uid"));
            JSONObject o = new JSONObject(true);
            o.put("id", w.getString("id"));
            o.put("uid", w.getString("uid"));
            o.put("icon", req.pic(u == null ? null : u.getString("icon")));
            o.put("nickName", u == null ? null : u.getString("nickName"));
            o.put("title", w.getString("title"));
            o.put("sourceDesc", req.store().market().getString("name"));
            o.put("createTime", w.getLongValue("createTime"));
            o.put("type", w.getIntValue("type"));
            o.put("attention", req.store().follows(req.userId(), w.getString("uid")) ? 1 : 0);
            JSONArray urls = new JSONArray();
            for (Object pic : w.getJSONArray("url")) {
                urls.add(req.pic(String.valueOf(pic)));
            }
            o.put("url", urls);
            out.add(o);
        }
        return out;
    }

    static JSONArray supplies(Req req, List<JSONObject> list) {
        JSONArray out = new JSONArray();
        for (JSONObject w : Views.page(list, req.integer("index", 0), 20)) {
            JSONObject u = req.store().user(w.getString("uid"));
            int answers = 0;
            for (JSONObject c : Views.objects(req.store().list("wantComments"))) {
                if (w.getString("id").equals(c.getString("wid"))) {
                    answers++;
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("id", w.getString("id"));
            o.put("title", w.getString("title"));
            o.put("icon", req.pic(u == null ? null : u.getString("icon")));
            o.put("nickName", u == null ? null : u.getString("nickName"));
            o.put("createTime", w.getLongValue("createTime"));
            o.put("state", w.getIntValue("state"));
            o.put("businessCount", answers);
            o.put("rejectReason", w.getString("rejectReason"));
            JSONArray urls = new JSONArray();
            for (Object pic : w.getJSONArray("url")) {
                urls.add(req.pic(String.valueOf(pic)));
            }
            o.put("url", urls);
            out.add(o);
        }
        return out;
    }

    /** A report the market approved: 1 (reward to withdraw) or 3 (withdrawn). */
    static boolean approved(JSONObject r) {
        return r.getIntValue("state") == 1 || r.getIntValue("state") == 3;
    }

    /** Whether the product is reported: a report of it in review or approved, or one by the signed-in user (canFeedback 0). */
    static boolean reported(Req req, String pid) {
        for (JSONObject r : Views.objects(req.store().list("reports"))) {
            if (pid.equals(r.getString("pid"))
                    && (r.getIntValue("state") != 2 || r.getString("userId").equals(req.userId()))) {
                return true;
            }
        }
        return false;
    }

    /** ReportProduct: the reports with their product and its title and attributes (as feedback/state). */
    static JSONArray reports(Req req, List<JSONObject> list) {
        JSONArray out = new JSONArray();
        for (JSONObject r : list) {
            JSONObject p = req.store().product(r.getString("pid"));
            JSONObject o = new JSONObject(true);
            o.put("id", r.getString("id"));
            JSONObject pd = new JSONObject(true);
            pd.put("code", p == null ? null : p.getString("code"));
            pd.put("description", p == null ? null : p.getString("description"));
            pd.put("price", p == null ? 0 : p.getDoubleValue("price"));
            pd.put("picUrl", p == null ? new JSONArray() : Views.pics(req, p.getJSONArray("pics")).getJSONArray("picList"));
            o.put("productDO", pd);
            JSONObject info = new JSONObject(true);
            info.put("title", p == null ? null : p.getString("title"));
            JSONObject type = p == null ? null : req.store().type(p.getString("typeId"));
            info.put("tag", p == null ? "" : (type == null ? "" : type.getString("typeName")) + ","
                    + ShopRoutes.categoryName(req.store(), p.getString("categoryId")));
            o.put("applyInfo", info);
            o.put("reward", r.getDoubleValue("reward"));
            o.put("feedback", r.getString("feedback"));
            o.put("search", r.getString("search"));
            o.put("create_time", r.getLongValue("create_time"));
            o.put("state", r.getIntValue("state"));
            o.put("review_msg", r.getString("review_msg"));
            out.add(o);
        }
        return out;
    }

    static String join(Collection<String> values) {
        StringBuilder sb = new StringBuilder();
        for (String v : values) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(v);
        }
        return sb.toString();
    }
}
