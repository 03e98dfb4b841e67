// Stand-in for the market backend's money calls: the online-trading deposit and order payment
// (billing is not stood in for: every account stays unpaid and a payment is refused), the seller's
// funds (settled and unsettled amounts, payout account, withdrawals), and the report rewards.
// Every amount is computed from paid orders and approved reports, of which there are none until a
// payment exists.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Raw;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class PayRoutes {

    private PayRoutes() {
    }

    static void register(MarketServer s) {
        // Deposit state (PlatformUserVO): the user's, not opened unless paid.
        s.route("user/V2/getIsOpenCloudPaydeposit.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                return Views.user(req, req.user());
            }
        });
        s.route("shopping/weixinPaydepositByBank.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                req.user();
                throw new Fail("-1", "支付未完成");
            }
        });
        s.route("shopping/cloudPaydepositRefundApply.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                req.user();
                throw new Fail("-1", "尚未缴纳保证金");
            }
        });

        // Seller funds: settled (completed orders) and unsettled (paid, not completed) amounts.
        s.route("fund/getSettlementData.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                double[] money = money(req);
                JSONObject o = new JSONObject(true);
                o.put("isMoney", money[0]);
                o.put("isNotMoney", money[1]);
                return o;
            }
        });
        s.route("fund/getFundingInformation.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                JSONObject o = new JSONObject(true);
                JSONObject ali = user.getJSONObject("alipay");
                o.put("alipay", ali);
                o.put("needBindAliPay", ali == null);
                o.put("withdrawals", money(req)[0] - withdrawn(req));
                return o;
            }
        });
        s.route("fund/bindAliPayAccount.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                String name = req.str("uname", "").trim();
                String account = req.str("ualipayID", "").trim();
                if (name.isEmpty() || account.isEmpty()) {
                    throw new Fail("-1", "请填写完整的支付宝信息");
                }
                JSONObject ali = new JSONObject(true);
                ali.put("uname", name);
                ali.put("ualipayID", account);
                req.user().put("alipay", ali);
                return null;
            }
        });
        s.route("fund/withdraw.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                alipay(user);
                Double amount = req.number("txnAmt");
                if (amount == null || amount <= 0) {
                    throw new Fail("-1", "请输入提现金额");
                }
                if (amount > money(req)[0] - withdrawn(req)) {
                    throw new Fail("-1", "可提现金额不足");
                }
                JSONObject w = new JSONObject(true);
                w.put("orderId", req.store().newId());
                w.put("paystate", "0");
                w.put("txnAmt", String.valueOf(amount));
                w.put("addtime", System.currentTimeMillis());
                req.store().own(user.getString("id"), "withdrawals").add(w);
                return w.getString("orderId");
            }
        });
        s.route("fund/getWithdrawalsRecord.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                java.util.List<JSONObject> list = new java.util.ArrayList<>(
                        Views.objects(req.store().own(req.user().getString("id"), "withdrawals")));
                java.util.Collections.reverse(list);
                return FeedRoutes.page(req, list);
            }
        });
        s.route("fund/getWithdrawDetail.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject w = Store.find(req.store().own(req.user().getString("id"), "withdrawals"), "orderId",
                        req.str("queryid"));
                if (w == null) {
                    throw new Fail("-1", "记录不存在");
                }
                return w;
            }
        });

        // Report rewards: the withdrawals (MoneryEntity) with the reports each paid (ReportProduct),
        // and the withdrawal of the approved reports the user ticked.
        s.route("feedback/feedbackPayLog", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                java.util.List<JSONObject> list = new java.util.ArrayList<>(
                        Views.objects(req.store().own(req.user().getString("id"), "rewardWithdrawals")));
                java.util.Collections.reverse(list);
                JSONArray out = new JSONArray();
                for (JSONObject w : FeedRoutes.page(req, list)) {
                    JSONObject o = new JSONObject(true);
                    o.put("id", w.getString("id"));
                    o.put("amount", w.getDoubleValue("amount"));
                    o.put("alipay", w.getString("alipay"));
                    o.put("create_time", w.getLongValue("create_time"));
                    out.add(o);
                }
                return out;
            }
        });
        s.route("feedback/feedbackPayLogDetail", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject w = Store.find(req.store().own(req.user().getString("id"), "rewardWithdrawals"), "id",
                        req.str("payId"));
                if (w == null) {
                    throw new Fail("-1", "记录不存在");
                }
                java.util.List<JSONObject> paid = new java.util.ArrayList<>();
                for (Object id : w.getJSONArray("reports")) {
                    JSONObject r = Store.find(req.store().list("reports"), "id", String.valueOf(id));
                    if (r != null) {
                        paid.add(r);
                    }
                }
                return ServiceRoutes.reports(req, FeedRoutes.page(req, paid));
            }
        });
        s.route("feedback/withdrawal", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                JSONObject ali = alipay(user);
                JSONArray ids = req.array("body");
                java.util.List<JSONObject> ticked = new java.util.ArrayList<>();
                double amount = 0;
                for (Object id : ids == null ? new JSONArray() : ids) {
                    JSONObject r = Store.find(req.store().list("reports"), "id", String.valueOf(id));
                    if (r == null || !user.getString("id").equals(r.getString("userId")) || r.getIntValue("state") != 1) {
                        throw new Fail("-1", "奖励不可提现");
                    }
                    ticked.add(r);
                    amount += r.getDoubleValue("reward");
                }
                if (ticked.isEmpty()) {
                    throw new Fail("-1", "请选择");
                }
                JSONArray paid = new JSONArray();
                for (JSONObject r : ticked) {
                    r.put("state", 3);
                    paid.add(r.getString("id"));
                }
                JSONObject w = new JSONObject(true);
                w.put("id", req.store().newId());
                w.put("amount", amount);
                w.put("alipay", ali.getString("ualipayID"));
                w.put("create_time", System.currentTimeMillis());
                w.put("reports", paid);
                req.store().own(user.getString("id"), "rewardWithdrawals").add(w);
                return null;
            }
        });

        // Invite pictures: a picture made from the user's invite code.
        Handler invite = new Handler() {
            @Override
            public Object handle(Req req) {
                String code = req.str("invite", req.userId() == null ? "market" : req.userId());
                return new Raw(Pictures.png("invite-" + code), "image/png");
            }
        };
        s.route("basedata/getMarketShare.action", Wrap.RAW, invite);
        s.route("basedata/marketInviteCode.action", Wrap.RAW, invite);
        s.route("versions/getLatestVersion.action", Wrap.RAW, new Handler() {
            @Override
            public Object handle(Req req) throws Exception {
                return s.routeHandler("versions/getLatestVersion").handle(req);
            }
        });
    }

    /** The payout account bound with fund/bindAliPayAccount (AliPayEntity); a withdrawal needs one. */
    static JSONObject alipay(JSONObject user) {
        JSONObject ali = user.getJSONObject("alipay");
        if (ali == null) {
            throw new Fail("-1", "请先绑定支付宝");
        }
        return ali;
    }

    /** The bound payout account's holder (aliName) and number (alipay) on o; null without one. */
    static void account(JSONObject o, JSONObject user) {
        JSONObject ali = user.getJSONObject("alipay");
        o.put("aliName", ali == null ? null : ali.getString("uname"));
        o.put("alipay", ali == null ? null : ali.getString("ualipayID"));
    }

    /** [settled, unsettled] amounts of the signed-in seller. */
    static double[] money(Req req) {
        double settled = 0;
        double pending = 0;
        for (JSONObject o : SellerRoutes.sellerOrders(req, req.user().getString("id"))) {
            int state = o.getIntValue("orderRealState");
            double paid = OrderRoutes.view(req, o).getDoubleValue("payedPrice");
            if (state == OrderRoutes.COMPLETED) {
                settled += paid;
            } else if (state == OrderRoutes.PAID || state == OrderRoutes.SHIPPED) {
                pending += paid;
            }
        }
        return new double[]{settled, pending};
    }

    static double withdrawn(Req req) {
        double total = 0;
        for (JSONObject w : Views.objects(req.store().own(req.user().getString("id"), "withdrawals"))) {
            total += w.getDoubleValue("txnAmt");
        }
        return total;
    }
}
