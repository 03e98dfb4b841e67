// Stand-in for the market backend's face verification of invited users: a verification token for the
// face SDK, and the verification's result. The face SDK's stand-in refuses its licence, so no face is
// ever verified and the result stays "not verified". Invite rewards come from the user's invites:
// each invited user who bound a phone and passed face verification earns the inviter REWARD, and
// each user those invited users invite in turn earns SECOND_REWARD; rewards not yet withdrawn are
// withdrawn to the bound Alipay account, each withdrawal logged with the rewards it took.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class InviteRoutes {

    /** Reward of an invited user who completed, to the inviter and to the inviter's inviter. */
    static final double REWARD = 5.0, SECOND_REWARD = 1.0;

    private InviteRoutes() {
    }

    static void register(MarketServer s) {
        s.route("face/getFaceToken.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String token = UUID.randomUUID().toString().replace("-", "");
                user.put("faceToken", token);
                return token;
            }
        });
        s.route("face/getFaceResult.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String token = req.str("verifyToken");
                if (token == null || !token.equals(user.getString("faceToken"))) {
                    throw new Fail("-1", "验证已失效，请重新验证");
                }
                if (!user.getBooleanValue("faceVerified")) {
                    throw new Fail("-1", "人脸验证未通过");
                }
                JSONObject o = new JSONObject(true);
                o.put("verifyToken", token);
                return o;
            }
        });

        // FaceInfoVo: what may be withdrawn, and the bound Alipay account.
        s.route("face/faceInfo.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                double total = 0;
                for (JSONObject r : rewards(req, user)) {
                    total += r.getDoubleValue("price");
                }
                JSONObject o = new JSONObject(true);
                o.put("withdrawableamount", String.valueOf(total));
                PayRoutes.account(o, user);
                return o;
            }
        });
        // FaceCompleteVo: invited users who completed (inviteUid: those the given invited user invited).
        s.route("face/getFaceComplete.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                String of = req.str("inviteUid", "");
                boolean second = !of.isEmpty();
                JSONArray out = new JSONArray();
                for (JSONObject u : ServiceRoutes.invited(req, second ? of : req.user().getString("id"))) {
                    if (completed(u)) {
                        JSONObject o = invitee(req, u);
                        o.put("uid", u.getString("id"));
                        o.put("price", second ? SECOND_REWARD : REWARD);
                        out.add(o);
                    }
                }
                return page(req, out);
            }
        });
        // FaceProgressVo: invited users not completed yet, with what each still lacks.
        s.route("face/getFaceProgress.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                for (JSONObject u : ServiceRoutes.invited(req, req.user().getString("id"))) {
                    if (!completed(u)) {
                        JSONObject o = invitee(req, u);
                        o.put("phoneCheck", u.getString("mobilePhone") == null ? 0 : 1);
                        o.put("faceCheck", u.getBooleanValue("faceVerified") ? 1 : 0);
                        out.add(o);
                    }
                }
                return page(req, out);
            }
        });
        // CanWithdrawListVo: the rewards not withdrawn yet.
        s.route("face/getCanWithdraw.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = new JSONObject(true);
                o.put("result", page(req, new JSONArray(new ArrayList<Object>(rewards(req, req.user())))));
                return o;
            }
        });
        // Withdraws the rewards of the given ids (a JSON array) to the bound Alipay account.
        s.route("face/withdrawal.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                JSONObject ali = PayRoutes.alipay(user);
                JSONArray ids = req.array("body");
                JSONArray taken = new JSONArray();
                double total = 0;
                for (JSONObject r : rewards(req, user)) {
                    if (ids != null && ids.contains(r.getString("id"))) {
                        taken.add(r);
                        total += r.getDoubleValue("price");
                    }
                }
                if (taken.isEmpty()) {
                    throw new Fail("-1", "请选择提现");
                }
                JSONObject log = new JSONObject(true);
                log.put("id", req.store().newId());
                log.put("price", total);
                log.put("alipay", ali.getString("ualipayID"));
                log.put("create_time", System.currentTimeMillis());
                log.put("rewards", taken);
                req.store().own(user.getString("id"), "inviteWithdrawals").add(log);
                return null;
            }
        });
        // InvitePayLogVo: the user's withdrawals, newest first.
        s.route("face/faceInvitePayLog.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                for (JSONObject log : Views.objects(req.store().own(req.user().getString("id"), "inviteWithdrawals"))) {
                    JSONObject o = new JSONObject(true);
                    for (String k : new String[]{"id", "price", "alipay", "create_time"}) {
                        o.put(k, log.get(k));
                    }
                    out.add(0, o);
                }
                return page(req, out);
            }
        });
        // InvitePayLogDetailVo: the rewards one withdrawal (payId) took.
        s.route("face/faceInvitePayLogDetail.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject log = Store.find(req.store().own(req.user().getString("id"), "inviteWithdrawals"), "id", req.str("payId"));
                if (log == null) {
                    throw new Fail("-1", "记录不存在");
                }
                JSONArray out = new JSONArray();
                for (JSONObject r : Views.objects(log.getJSONArray("rewards"))) {
                    JSONObject o = new JSONObject(true);
                    o.put("icon", r.getString("icon"));
                    o.put("price", r.getDoubleValue("price"));
                    o.put("nickName", r.getString("nickName"));
                    o.put("inviteTime", r.getLongValue("time"));
                    out.add(o);
                }
                return page(req, out);
            }
        });
    }

    /** An invited user completes once a phone is bound and the face verified. */
    static boolean completed(JSONObject u) {
        return u.getString("mobilePhone") != null && u.getBooleanValue("faceVerified");
    }

    static JSONObject invitee(Req req, JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("icon", req.pic(u.getString("icon")));
        o.put("nickName", u.getString("nickName"));
        o.put("time", u.getLongValue("invitedTime"));
        return o;
    }

    /**
     * CanWithdrawListResultVo of the user's rewards not withdrawn yet (id the rewarded invited
     * user's, iNickName who invited them).
     */
    static List<JSONObject> rewards(Req req, JSONObject user) {
        List<String> taken = new ArrayList<>();
        for (JSONObject log : Views.objects(req.store().own(user.getString("id"), "inviteWithdrawals"))) {
            for (JSONObject r : Views.objects(log.getJSONArray("rewards"))) {
                taken.add(r.getString("id"));
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : ServiceRoutes.invited(req, user.getString("id"))) {
            List<JSONObject> level = new ArrayList<>(Collections.singletonList(u));
            level.addAll(ServiceRoutes.invited(req, u.getString("id")));
            for (JSONObject x : level) {
                if (completed(x) && !taken.contains(x.getString("id"))) {
                    JSONObject r = invitee(req, x);
                    r.put("id", x.getString("id"));
                    r.put("price", x == u ? REWARD : SECOND_REWARD);
                    r.put("iNickName", req.store().user(x.getString("invitedBy")).getString("nickName"));
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** One page: pageIndex from 0, pagesize rows. */
    static JSONArray page(Req req, JSONArray all) {
        return new JSONArray(Views.page(all, req.integer("pageIndex", 0), req.integer("pagesize", 30)));
    }
}
