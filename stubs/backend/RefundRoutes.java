// Stand-in for the market backend's refunds and after-sales: the buyer asks for a refund of a paid or
// shipped order (refund only, or return and refund), modifies or revokes it, sends the goods back and
// asks the market's service to step in; the seller agrees, refuses or confirms the goods came back.
// Each refund is a record in the store ("refunds"), its state refundResult (0 under review, 1 refused,
// 2 refunded, 3 revoked, 4 goods to return, 6 goods sent back); the lists show it as an order in
// state 10 + refundResult. Money is not moved (payment is not stood in for).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class RefundRoutes {

    static final int REVIEW = 0, REFUSED = 1, REFUNDED = 2, REVOKED = 3, RETURN_GOODS = 4, GOODS_SENT = 6;

    private RefundRoutes() {
    }

    static void register(MarketServer s) {
        // What can be refunded of an order (OrderEntity): its lines still open to a refund.
        s.route("refund/toBatchRefund.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = refundable(req, orderBySn(req, req.str("orderSN")));
                return OrderRoutes.view(req, o);
            }
        });
        // Shipping given back: the whole shipping while the order is not shipped, else none.
        s.route("refund/getshippingAndRefund.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = refundable(req, orderBySn(req, req.str("orderSN")));
                return o.getIntValue("orderRealState") == OrderRoutes.PAID ? (int) o.getDoubleValue("shippingPrice") : 0;
            }
        });
        s.route("refund/batchSubmit.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = refundable(req, orderBySn(req, req.str("orderSn")));
                List<String> goodsIds = new ArrayList<>(FeedRoutes.values(req, "orderGoodsId"));
                if (goodsIds.isEmpty()) {
                    throw new Fail("-1", "请选择退款商品");
                }
                double most = 0;
                for (String id : goodsIds) {
                    JSONObject g = Store.find(o.getJSONArray("goods"), "id", id);
                    if (g == null) {
                        throw new Fail("-1", "订单里没有该商品");
                    }
                    if (open(req, o, id) != null) {
                        throw new Fail("-1", "该商品已在退款中");
                    }
                    most += OrderRoutes.lineTotal(g);
                }
                JSONObject r = new JSONObject(true);
                r.put("id", req.store().newId());
                r.put("refundSn", "TK" + System.currentTimeMillis() / 1000 + r.getString("id"));
                r.put("orderId", o.getString("id"));
                r.put("orderSn", o.getString("orderSn"));
                r.put("goodsIds", goodsIds);
                r.put("createDate", System.currentTimeMillis());
                r.put("refundResult", REVIEW);
                r.put("isAfterService", 0);
                fill(req, r, most);
                req.store().list("refunds").add(r);
                o.put("refundOrder", true);
                JSONObject info = new JSONObject();
                info.put("refundOrderId", r.getString("id"));
                JSONArray rOgs = new JSONArray();
                rOgs.add(info);
                JSONObject v = new JSONObject(true);
                v.put("orderSn", o.getString("orderSn"));
                v.put("rOgs", rOgs);
                return v;
            }
        });
        // The refund as the buyer asked for it (ModifyRefundEntity), and the change of it.
        s.route("refund/modifyRefund.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject r = buyerRefund(req, req.str("refundOrderId"));
                JSONObject v = new JSONObject(true);
                for (String k : new String[]{"processMode", "orderSn", "refundReason", "refundPrice", "shippingPrice",
                        "buyerPhone", "remark", "refundPics"}) {
                    v.put(k, r.get(k));
                }
                v.put("refundReasonId", r.getString("reasonId"));
                return v;
            }
        });
        s.route("refund/submitRefund2.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject r = buyerRefund(req, req.str("refundOrderId"));
                int state = r.getIntValue("refundResult");
                if (state != REVIEW && state != REFUSED) {
                    throw new Fail("-1", "退款状态已变更，不能修改");
                }
                JSONObject o = order(req, r);
                double most = 0;
                for (Object id : r.getJSONArray("goodsIds")) {
                    most += OrderRoutes.lineTotal(Store.find(o.getJSONArray("goods"), "id", id));
                }
                fill(req, r, most);
                r.put("refundResult", REVIEW);
                r.put("isAfterService", 0);
                JSONObject info = new JSONObject();
                info.put("refundOrderId", r.getString("id"));
                JSONArray rOgs = new JSONArray();
                rOgs.add(info);
                JSONObject v = new JSONObject(true);
                v.put("orderSn", r.getString("orderSn"));
                v.put("rOgs", rOgs);
                return v;
            }
        });
        s.route("refund/revokeRefund.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject r = buyerRefund(req, req.str("refundOrderId"));
                int state = r.getIntValue("refundResult");
                if (state == REFUNDED || state == REVOKED) {
                    throw new Fail("-1", "退款已结束，不能撤销");
                }
                r.put("refundResult", REVOKED);
                step(r, "买家撤销了退款申请");
                return null;
            }
        });
        // The buyer sends the goods back (return and refund, once the seller agreed).
        s.route("refund/submitTrans.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject r = buyerRefund(req, req.str("refundOrderId"));
                if (r.getIntValue("refundResult") != RETURN_GOODS) {
                    throw new Fail("-1", "卖家尚未同意退货");
                }
                JSONObject express = Store.find(req.store().list("express"), "id", req.str("companyId"));
                String sn = req.str("expressSn", "").trim();
                if (express == null || sn.isEmpty()) {
                    throw new Fail("-1", "请填写物流信息");
                }
                JSONObject t = new JSONObject(true);
                t.put("companyName", express.getString("name"));
                t.put("expressSn", sn);
                t.put("createTime", System.currentTimeMillis());
                r.put("transport", t);
                r.put("refundResult", GOODS_SENT);
                step(r, "买家已退货，" + express.getString("name") + " " + sn);
                return null;
            }
        });
        // The market's service steps in on a refused refund.
        s.route("refund/submitInterven.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject r = buyerRefund(req, req.str("refundOrderId"));
                if (r.getIntValue("refundResult") != REFUSED) {
                    throw new Fail("-1", "卖家拒绝退款后才能申请客服介入");
                }
                String reason = req.str("reason", "").trim();
                if (reason.isEmpty()) {
                    throw new Fail("-1", "请填写申请原因");
                }
                r.put("isAfterService", 1);
                step(r, "买家申请客服介入：" + reason);
                return null;
            }
        });
        s.route("refund/getRefundOrderDetailV2.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                return detail(req, buyerRefund(req, req.str("refundOrderId")));
            }
        });

        // The seller's side.
        Handler sellerDetail = new Handler() {
            @Override
            public Object handle(Req req) {
                return detail(req, sellerRefund(req, req.str("refundOrderId")));
            }
        };
        s.route("refund/getSellerRefundOrderDetail.action", Wrap.RESULT, sellerDetail);
        s.route("refund/refundHandle.action", Wrap.RESULT, sellerDetail);
        s.route("refund/agreeRefund.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject r = sellerRefund(req, req.str("refundOrderId"));
                if (r.getIntValue("refundResult") != REVIEW) {
                    throw new Fail("-1", "退款不在审核中");
                }
                r.put("agreeDate", System.currentTimeMillis());
                if (r.getIntValue("processMode") == 1) {
                    r.put("refundResult", RETURN_GOODS);
                    step(r, "卖家同意退货，等待买家退货");
                } else {
                    refunded(req, r);
                }
                return null;
            }
        });
        s.route("refund/refuseRefund.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject r = sellerRefund(req, req.str("refundOrderId"));
                int state = r.getIntValue("refundResult");
                if (state != REVIEW && state != GOODS_SENT) {
                    throw new Fail("-1", "退款不在审核中");
                }
                String reason = req.str("refuseReason", "").trim();
                if (reason.isEmpty()) {
                    throw new Fail("-1", "请填写拒绝原因");
                }
                r.put("refuseReason", reason);
                r.put("refundResult", REFUSED);
                step(r, "卖家拒绝退款：" + reason);
                return null;
            }
        });
        // Agreeing to a return: the seller names the address the goods go back to.
        s.route("refund/sendAddress.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject r = sellerRefund(req, req.str("refundOrderId"));
                if (r.getIntValue("refundResult") != REVIEW || r.getIntValue("processMode") != 1) {
                    throw new Fail("-1", "退款不在审核中");
                }
                String address = req.str("address", "").trim();
                if (address.isEmpty()) {
                    throw new Fail("-1", "请选择退货地址");
                }
                JSONObject back = new JSONObject(true);
                back.put("trueName", req.str("trueName"));
                back.put("telPhone", req.str("telPhone"));
                back.put("address", address);
                back.put("area_attribute", req.object("area_attribute"));
                r.put("backAddress", back);
                r.put("agreeDate", System.currentTimeMillis());
                r.put("refundResult", RETURN_GOODS);
                step(r, "卖家同意退货，等待买家退货");
                return null;
            }
        });
        s.route("refund/comfirmRefund.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject r = sellerRefund(req, req.str("refundOrderId"));
                if (r.getIntValue("refundResult") != GOODS_SENT) {
                    throw new Fail("-1", "买家尚未退货");
                }
                refunded(req, r);
                return null;
            }
        });

        // Refund lists, newest first: the buyer's (refund/getAllRefundOrder, refund/searchSellerRefund
        // as RefundService names it for the buyer) and the seller's; searchBuyerRefundV2 wraps the
        // seller's search in oVosList.
        s.route("refund/getAllRefundOrder.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                return FeedRoutes.page(req, rows(req, "buyerId"));
            }
        });
        s.route("refund/searchSellerRefund.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                return FeedRoutes.page(req, rows(req, "buyerId"));
            }
        });
        s.route("refund/getSellerRefundOrderList.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                return FeedRoutes.page(req, rows(req, "sellerId"));
            }
        });
        s.route("refund/searchBuyerRefundV2.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject v = new JSONObject();
                v.put("oVosList", FeedRoutes.page(req, rows(req, "sellerId")));
                return v;
            }
        });
    }

    // ---------------------------------------------------------------- records

    static JSONObject orderBySn(Req req, String sn) {
        JSONObject o = Store.find(req.store().list("orders"), "orderSn", sn);
        if (o == null || !req.user().getString("id").equals(o.getString("buyerId"))) {
            throw new Fail("-1", "订单不存在");
        }
        return o;
    }

    /** A paid or shipped order: the ones a refund can be asked for. */
    static JSONObject refundable(Req req, JSONObject o) {
        int state = o.getIntValue("orderRealState");
        if (state != OrderRoutes.PAID && state != OrderRoutes.SHIPPED) {
            throw new Fail("-1", state == OrderRoutes.UNPAID ? "订单未付款，不能退款" : "订单已结束，不能退款");
        }
        return o;
    }

    static JSONObject order(Req req, JSONObject r) {
        return Store.find(req.store().list("orders"), "id", r.getString("orderId"));
    }

    /** The refund of a line still running (not refused, revoked or refunded), or null. */
    static JSONObject open(Req req, JSONObject o, String goodsId) {
        for (JSONObject r : Views.objects(req.store().list("refunds"))) {
            int state = r.getIntValue("refundResult");
            if (o.getString("id").equals(r.getString("orderId")) && r.getJSONArray("goodsIds").contains(goodsId)
                    && state != REVOKED && state != REFUSED) {
                return r;
            }
        }
        return null;
    }

    static void fill(Req req, JSONObject r, double most) {
        JSONObject reason = Store.find(req.store().list("refundReasons"), "id", req.str("reasonId"));
        if (reason == null) {
            throw new Fail("-1", "请选择退款原因");
        }
        Double price = req.number("refundPrice");
        if (price == null || price <= 0) {
            throw new Fail("-1", "请填写退款金额");
        }
        if (price > most + 0.001) {
            throw new Fail("-1", "退款金额不能超过商品实付金额");
        }
        r.put("processMode", req.integer("processMode", 0));
        r.put("reasonId", reason.getString("id"));
        r.put("refundReason", reason.getString("reason"));
        r.put("refundPrice", price);
        Double shipping = req.number("shippingPrice");
        r.put("shippingPrice", shipping == null ? 0 : shipping);
        r.put("buyerPhone", req.str("buyerPhone"));
        r.put("remark", req.str("remark"));
        JSONArray pics = req.array("refundPics");
        r.put("refundPics", pics == null ? new JSONArray() : pics);
        step(r, "买家申请退款，原因：" + reason.getString("reason"));
    }

    static void step(JSONObject r, String message) {
        JSONArray steps = r.getJSONArray("steps");
        if (steps == null) {
            steps = new JSONArray();
            r.put("steps", steps);
        }
        JSONObject p = new JSONObject(true);
        p.put("message", message);
        p.put("createDate", System.currentTimeMillis());
        steps.add(p);
    }

    /** Refunded: when every line of the order is refunded the order closes. */
    static void refunded(Req req, JSONObject r) {
        r.put("refundResult", REFUNDED);
        step(r, "卖家已同意，退款成功");
        JSONObject o = order(req, r);
        for (JSONObject g : Views.objects(o.getJSONArray("goods"))) {
            boolean done = false;
            for (JSONObject x : Views.objects(req.store().list("refunds"))) {
                if (o.getString("id").equals(x.getString("orderId")) && x.getIntValue("refundResult") == REFUNDED
                        && x.getJSONArray("goodsIds").contains(g.getString("id"))) {
                    done = true;
                }
            }
            if (!done) {
                return;
            }
        }
        o.put("orderRealState", OrderRoutes.CANCELLED);
    }

    static JSONObject buyerRefund(Req req, String id) {
        JSONObject r = Store.find(req.store().list("refunds"), "id", id);
        JSONObject o = r == null ? null : order(req, r);
        if (o == null || !req.user().getString("id").equals(o.getString("buyerId"))) {
            throw new Fail("-1", "退款单不存在");
        }
        return r;
    }

    static JSONObject sellerRefund(Req req, String id) {
        JSONObject r = Store.find(req.store().list("refunds"), "id", id);
        JSONObject o = r == null ? null : order(req, r);
        if (o == null || !req.user().getString("id").equals(o.getString("sellerId"))) {
            throw new Fail("-1", "退款单不存在");
        }
        return r;
    }

    /** The refunded lines as order lines. */
    static JSONArray lines(Req req, JSONObject r) {
        JSONObject v = OrderRoutes.view(req, order(req, r));
        JSONArray out = new JSONArray();
        for (JSONObject g : Views.objects(v.getJSONArray("oVos"))) {
            if (r.getJSONArray("goodsIds").contains(g.getString("id"))) {
                g.put("refundResult", r.getIntValue("refundResult"));
                out.add(g);
            }
        }
        return out;
    }

    /** pay.entity.OrderEntity of a refund, as the refund lists show it. */
    static JSONObject row(Req req, JSONObject r) {
        JSONObject v = OrderRoutes.view(req, order(req, r));
        int state = r.getIntValue("refundResult");
        v.put("refundOrder", true);
        v.put("refundOrderId", r.getString("id"));
        v.put("refundSn", r.getString("refundSn"));
        v.put("refundResult", state);
        v.put("orderRealState", r.getIntValue("isAfterService") == 1 && state == REFUSED ? 18 : 10 + state);
        v.put("refundPrice", r.getDoubleValue("refundPrice"));
        v.put("shippingPrice", r.getDoubleValue("shippingPrice"));
        v.put("list", lines(req, r));
        return v;
    }

    static List<JSONObject> rows(Req req, String side) {
        String uid = req.user().getString("id");
        String text = req.str("searchText", "").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : Views.objects(req.store().list("refunds"))) {
            JSONObject o = order(req, r);
            if (o != null && uid.equals(o.getString(side))) {
                JSONObject v = row(req, r);
                if (text.isEmpty() || v.toJSONString().contains(text)) {
                    out.add(0, v);
                }
            }
        }
        return out;
    }

    /** pay.entity.ReFundOrderDetailsEntity. */
    static JSONObject detail(Req req, JSONObject r) {
        JSONObject o = order(req, r);
        JSONObject vo = new JSONObject(true);
        for (String k : new String[]{"id", "orderSn", "refundSn", "processMode", "refundResult", "isAfterService",
                "refundPrice", "shippingPrice", "refundReason", "refuseReason", "remark", "buyerPhone", "refundPics",
                "createDate", "agreeDate"}) {
            vo.put(k, r.get(k));
        }
        JSONObject d = new JSONObject(true);
        d.put("refundOrderVO", vo);
        d.put("transportVO", r.getJSONObject("transport"));
        // Goods go back to the seller's return address (addressType 1), if the seller has one.
        JSONObject back = null;
        for (JSONObject a : Views.objects(req.store().own(o.getString("sellerId"), "addresses"))) {
            if (a.getIntValue("addressType") == 1 && (back == null || a.getBooleanValue("isDefault"))) {
                back = a;
            }
        }
        d.put("adressVO", r.containsKey("backAddress") ? r.getJSONObject("backAddress") : back);
        d.put("list", lines(req, r));
        d.put("rPs", r.getJSONArray("steps"));
        d.put("systemTime", System.currentTimeMillis());
        d.put("endTime", 0);
        return d;
    }
}
