// Stand-in for the market backend's blind-box draw: a user's chances (one to start with, one for each
// user who joined by the user's invite, less the draws made), the odds of each prize rank, the prizes
// (the market's products, ranked), a draw decided here from those odds (the GUARANTEE-th draw in a row
// without a prize wins one), the prizes won and claiming one with an address from the user's address
// book (it then waits to be shipped): a prize is claimed once INVITES[rank] users have joined by the
// user's invite since it was won, within VALID_DAYS days.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class LotteryRoutes {

    /** Chance of each prize rank in percent (rank 1 first); what is left is no prize. */
    static final int[] ODDS = {5, 15, 30};

    static final String[] LEVELS = {"一等奖", "二等奖", "三等奖"};

    /** Users to invite, after the win, to claim a prize of each rank (rank 1 first). */
    static final int[] INVITES = {3, 2, 1};

    /** Days a prize won can be claimed in. */
    static final int VALID_DAYS = 7;

    /** Draws in a row without a prize after which the next one wins. */
    static final int GUARANTEE = 10;

    private static final Random RANDOM = new SecureRandom();

    private LotteryRoutes() {
    }

    static void register(MarketServer s) {
        s.route("drawApi/getChanceNum", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = new JSONObject(true);
                o.put("chanceNum", chances(req));
                o.put("canRedeemNum", unclaimed(req).size());
                return o;
            }
        });
        s.route("drawApi/getDrawProbability", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                for (int i = 0; i < ODDS.length; i++) {
                    JSONObject o = new JSONObject(true);
                    o.put("priceRank", i + 1);
                    o.put("probability", String.valueOf(ODDS[i]));
                    out.add(o);
                }
                return out;
            }
        });
        s.route("drawApi/drawProduct", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                for (JSONObject p : Views.page(prizes(req), req.integer("index", 0), req.integer("rows", 30))) {
                    out.add(prize(req, p));
                }
                return out;
            }
        });
        s.route("drawApi/draw", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                JSONObject o = new JSONObject(true);
                if (!unclaimed(req).isEmpty()) {
                    o.put("state", 3);
                    return o;
                }
                if (chances(req) <= 0) {
                    o.put("state", 0);
                    return o;
                }
                user.put("draws", user.getIntValue("draws") + 1);
                int roll = RANDOM.nextInt(100);
                // The guaranteed draw is decided among the prize ranks by their odds.
                if (user.getIntValue("drawsWithoutPrize") >= GUARANTEE - 1) {
                    roll = RANDOM.nextInt(ODDS[0] + ODDS[1] + ODDS[2]);
                }
                int rank = 0;
                for (int i = 0, edge = 0; i < ODDS.length; i++) {
                    edge += ODDS[i];
                    if (roll < edge) {
                        rank = i + 1;
                        break;
                    }
                }
                List<JSONObject> ranked = new ArrayList<>();
                for (JSONObject p : prizes(req)) {
                    if (rank(req, p) == rank) {
                        ranked.add(p);
                    }
                }
                if (rank == 0 || ranked.isEmpty()) {
                    user.put("drawsWithoutPrize", user.getIntValue("drawsWithoutPrize") + 1);
                    o.put("state", 1);
                    o.put("maxDrawNum", GUARANTEE - user.getIntValue("drawsWithoutPrize"));
                    return o;
                }
                user.put("drawsWithoutPrize", 0);
                JSONObject won = new JSONObject(true);
                won.put("id", req.store().newId());
                won.put("uid", user.getString("id"));
                won.put("rank", rank);
                won.put("product", ranked.get(RANDOM.nextInt(ranked.size())).get("id"));
                won.put("state", 2);
                won.put("createTime", System.currentTimeMillis());
                req.store().own(user.getString("id"), "drawRewards").add(won);
                JSONObject r = reward(req, won);
                o.put("id", won.getString("id"));
                o.put("state", 2);
                o.put("personProductVO", r.get("personProductVO"));
                o.put("invitationDrawDO", r.get("invitationDrawDO"));
                o.put("levelTip", "恭喜您抽中" + LEVELS[rank - 1]);
                o.put("progressText", r.getIntValue("process") + "/" + INVITES[rank - 1]);
                o.put("process", r.get("process"));
                o.put("lackTime", r.get("lackTime"));
                o.put("createTime", won.getLongValue("createTime"));
                return o;
            }
        });
        s.route("drawApi/drawLogPageList", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject r : Views.objects(rewards(req))) {
                    mine.add(0, r);
                }
                JSONArray out = new JSONArray();
                for (JSONObject r : Views.page(mine, req.integer("index", 0), req.integer("rows", 30))) {
                    out.add(reward(req, r));
                }
                return out;
            }
        });
        s.route("drawApi/drawLogDetails", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                return reward(req, find(req, req.str("id")));
            }
        });
        s.route("drawApi/addDrawAddr", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject r = find(req, req.str("id"));
                JSONObject address = OrderRoutes.address(req, req.str("addrId"));
                r.put("addr", address.getString("id"));
                return address;
            }
        });
        s.route("shopping/submitDrawOrder.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject r = find(req, req.str("id"));
                int state = reward(req, r).getIntValue("state");
                if (state != 2) {
                    throw new Fail("-1", state == 1 ? "邀请好友数未达到，暂不能兑换" : state == 0 ? "奖品已过期" : "奖品已兑换");
                }
                if (r.getString("addr") == null) {
                    throw new Fail("-1", "请填写收货地址");
                }
                r.put("state", 3);
                r.put("orderSn", "DR" + System.currentTimeMillis() / 1000 + r.getString("id"));
                JSONObject o = new JSONObject(true);
                o.put("orderSn", r.getString("orderSn"));
                return o;
            }
        });
    }

    static JSONArray rewards(Req req) {
        return req.store().own(req.user().getString("id"), "drawRewards");
    }

    static JSONObject find(Req req, String id) {
        JSONObject r = Store.find(rewards(req), "id", id);
        if (r == null) {
            throw new Fail("-1", "奖品不存在");
        }
        return r;
    }

    /** Prizes won, not yet claimed and not expired (a draw waits until they are). */
    static List<JSONObject> unclaimed(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : Views.objects(rewards(req))) {
            int state = reward(req, r).getIntValue("state");
            if (state == 1 || state == 2) {
                out.add(r);
            }
        }
        return out;
    }

    static int chances(Req req) {
        JSONObject user = req.user();
        int given = user.containsKey("drawChances") ? user.getIntValue("drawChances") : 1;
        return Math.max(0, given + ServiceRoutes.invited(req, user.getString("id")).size() - user.getIntValue("draws"));
    }

    /** The market's products on sale are the prizes: the first is rank 1, the second rank 2, the rest rank 3. */
    static List<JSONObject> prizes(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : Views.objects(req.store().list("products"))) {
            if (p.getIntValue("online") == 1) {
                out.add(p);
            }
        }
        return out;
    }

    static int rank(Req req, JSONObject product) {
        return Math.min(prizes(req).indexOf(product) + 1, LEVELS.length);
    }

    static JSONObject prize(Req req, JSONObject p) {
        JSONObject o = new JSONObject(true);
        o.put("code", p.getString("code"));
        o.put("description", p.getString("title"));
        o.put("levelText", LEVELS[rank(req, p) - 1]);
        JSONArray pics = p.getJSONArray("pics");
        o.put("picturePath", req.pic(pics == null || pics.isEmpty() ? null : pics.getString(0)));
        return o;
    }

    /** What claiming a prize asks: the invites, and how many are still to come after process. */
    static JSONObject invitation(int rank, int process) {
        int need = INVITES[rank - 1];
        JSONObject o = new JSONObject(true);
        o.put("inviteNum", need);
        o.put("needInviteCountText", process < need ? "再邀请" + (need - process) + "位好友即可兑换奖品" : "已完成邀请，可以兑换奖品");
        o.put("levelText", LEVELS[rank - 1]);
        return o;
    }

    static JSONObject reward(Req req, JSONObject r) {
        JSONObject o = new JSONObject(true);
        o.put("id", r.getString("id"));
        o.put("uid", r.getString("uid"));
        o.put("rank", r.getIntValue("rank"));
        o.put("createTime", r.getLongValue("createTime"));
        o.put("orderSn", r.getString("orderSn"));
        o.put("addr", r.getString("addr"));
        // Users who joined by the user's invite since the win, the time left to claim, and so the state:
        // 0 expired, 1 invites missing, 2 can be claimed, 3 claimed.
        int process = 0;
        for (JSONObject u : ServiceRoutes.invited(req, r.getString("uid"))) {
            if (u.getLongValue("invitedTime") >= r.getLongValue("createTime")) {
                process++;
            }
        }
        int need = INVITES[r.getIntValue("rank") - 1];
        long lack = Math.max(0, r.getLongValue("createTime") + VALID_DAYS * 24L * 3600 * 1000 - System.currentTimeMillis());
        int state = r.getIntValue("state") >= 3 ? r.getIntValue("state") : lack == 0 ? 0 : process < need ? 1 : 2;
        o.put("state", state);
        o.put("process", Math.min(process, need));
        o.put("lackTime", lack);
        o.put("invitationDrawDO", invitation(r.getIntValue("rank"), process));
        o.put("personProductVO", prize(req, req.store().product(r.get("product"))));
        if (r.getString("addr") != null) {
            o.put("adressVO", Store.find(OrderRoutes.addresses(req), "id", r.getString("addr")));
        }
        return o;
    }
}
