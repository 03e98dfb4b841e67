// Stand-in for the market backend's seller side of orders: the seller's figures and order lists by
// state, changing the price or shipping of an unpaid order, express companies, shipping a paid order,
// logistics, refunds (which need a paid order), and freight templates by region. Payment is not
// stood in for, so orders stay unpaid and the paid-only steps answer so.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

/**
 * Registers the seller-side order routes and the freight-template routes on a MarketServer. Each
 * handler reads JSON records from the request's store and writes fields onto the order and
 * template objects it finds there. register calls registerFreight first, then adds the figures,
 * the per-state lists (through registerList), search, price edits, the express list, shipping,
 * logistics and the refund-reason routes. Order lookups go through sellerOrders, sellerOrder and
 * unpaid, which keep orders whose sellerId is the signed-in user and throw Fail when an order is
 * missing, belongs to another seller, or (in unpaid) is no longer UNPAID. In this file only the
 * ship handler changes an order's state, moving it from PAID to SHIPPED. The freight routes share
 * freights, freight and regions, which read the seller's own "freights" array and leave out any
 * city another of the seller's templates already covers.
 */
final class SellerRoutes {

    private SellerRoutes() {
    }

    static void register(MarketServer s) {
        registerFreight(s);
        s.route("seller/getSellerInfo.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                long today = System.currentTimeMillis() / 86400000L;
                double todayPrice = 0;
                int todayPaid = 0;
                int[] states = new int[5];
                int refunds = 0;
                for (JSONObject o : sellerOrders(req, uid)) {
                    states[o.getIntValue("orderRealState")]++;
                    if (o.getIntValue("orderRealState") != OrderRoutes.UNPAID
                            && o.getIntValue("orderRealState") != OrderRoutes.CANCELLED
                            && o.getLongValue("payTime") / 86400000L == today) {
                        todayPaid++;
                        todayPrice += OrderRoutes.charged(OrderRoutes.view(req, o));
                    }
                    if (o.getBooleanValue("refundOrder")) {
                        refunds++;
                    }
                }
                JSONObject v = new JSONObject(true);
                v.put("todayPaymentPrice", todayPrice);
                v.put("todayHavePaymentOrders", todayPaid);
                v.put("totalNoPaymentOrders", states[OrderRoutes.UNPAID]);
                v.put("waitDeliver", states[OrderRoutes.PAID]);
                v.put("hasDeliverNum", states[OrderRoutes.SHIPPED]);
                v.put("returnCount", refunds);
                return v;
            }
        });
        registerList(s, "seller/getSellerPendingPaymentOrderList.action", OrderRoutes.UNPAID);
        registerList(s, "seller/getSellerDeliveredOrderList.action", OrderRoutes.PAID);
        registerList(s, "seller/getSellerReceivedOrderList.action", OrderRoutes.SHIPPED);
        registerList(s, "seller/getSellerCompletedOrderList.action", OrderRoutes.COMPLETED);
        s.route("seller/searchSellerOrder.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                String text = req.str("searchText", "").trim();
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject o : sellerOrders(req, req.user().getString("id"))) {
                    if (text.isEmpty() || JSON.toJSONString(o).contains(text)) {
                        list.add(0, o);
                    }
                }
                JSONObject v = new JSONObject();
                v.put("oVosList", OrderRoutes.views(req, FeedRoutes.page(req, list)));
                return v;
            }
        });

        // The seller changes the shipping, or the goods prices, of an order not yet paid.
        s.route("seller/modifyShippingPrice.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = unpaid(req, req.str("orderId"));
                Double price = req.number("price");
                if (price == null || price < 0) {
                    throw new Fail("-1", "运费不正确");
                }
                o.put("shippingPrice", price);
                return null;
            }
        });
        s.route("seller/editLastMoney.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = unpaid(req, req.str("id"));
                JSONArray changes = req.array("oVos");
                if (changes == null || changes.isEmpty()) {
                    throw new Fail("-1", "请填写价格");
                }
                for (JSONObject c : Views.objects(changes)) {
                    JSONObject g = Store.find(o.getJSONArray("goods"), "id", c.getString("id"));
                    if (g == null) {
                        throw new Fail("-1", "订单里没有该商品");
                    }
                    double pay = c.getDoubleValue("payPrice");
                    if (pay < 0) {
                        throw new Fail("-1", "价格不正确");
                    }
                    g.put("payPrice", pay);
                }
                return null;
            }
        });

        s.route("seller/getExpress.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                for (JSONObject e : Views.objects(req.store().list("express"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("id", e.getString("id"));
                    v.put("name", e.getString("name"));
                    v.put("selected", false);
                    out.add(v);
                }
                return out;
            }
        });
        Handler ship = new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = sellerOrder(req, req.str("orderId"));
                if (o.getIntValue("orderRealState") != OrderRoutes.PAID) {
                    throw new Fail("-1", o.getIntValue("orderRealState") == OrderRoutes.UNPAID ? "买家未付款" : "订单已发货");
                }
                JSONObject express = Store.find(req.store().list("express"), "id", req.str("expId"));
                if (express == null) {
                    throw new Fail("-1", "请选择快递公司");
                }
                o.put("expId", express.getString("id"));
                o.put("expName", express.getString("name"));
                o.put("expSN", req.str("expSN", ""));
                o.put("deliverTime", System.currentTimeMillis());
                o.put("orderRealState", OrderRoutes.SHIPPED);
                return null;
            }
        };
        s.route("seller/ship.action", Wrap.RESULT, ship);

        // Logistics of a shipped order (LogisticsEntity).
        s.route("shopping/queryDeliverV2.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                // The app posts the order's number with the carrier and waybill it shows (orderSn, expCode, expSn).
                JSONObject o = Store.find(req.store().list("orders"), "orderSn", req.str("orderSn"));
                if (o == null || !(uid.equals(o.getString("buyerId")) || uid.equals(o.getString("sellerId")))) {
                    throw new Fail("-1", "订单不存在");
                }
                if (o.getString("expSN") == null) {
                    throw new Fail("-1", "暂无物流信息");
                }
                JSONObject item = new JSONObject(true);
                item.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(o.getLongValue("deliverTime"))));
                item.put("status", o.getString("expName") + " 已揽收，运单号 " + o.getString("expSN"));
                JSONArray list = new JSONArray();
                list.add(item);
                JSONObject result = new JSONObject(true);
                result.put("deliverystatus", o.getIntValue("orderRealState") == OrderRoutes.COMPLETED ? "3" : "1");
                result.put("list", list);
                JSONObject trace = new JSONObject(true);
                trace.put("status", "0");
                trace.put("msg", "ok");
                trace.put("result", result);
                JSONObject v = new JSONObject(true);
                v.put("newTraceInfo", trace.toJSONString());
                return v;
            }
        });

        // Refund reasons (the requests themselves: RefundRoutes).
        s.route("refund/allReasons.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                for (JSONObject r : Views.objects(req.store().list("refundReasons"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("id", r.getString("id"));
                    v.put("reason", r.getString("reason"));
                    v.put("selected", false);
                    out.add(v);
                }
                return out;
            }
        });
    }

    /** Freight templates: the seller's shipping fees by the cities (market.json regions) they cover. */
    static void registerFreight(MarketServer s) {
        s.route("freight/getMyFreight.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray out = new JSONArray();
                for (JSONObject f : Views.objects(freights(req))) {
                    JSONObject v = new JSONObject(true);
                    v.put("id", f.getString("id"));
                    StringBuilder name = new StringBuilder();
                    for (JSONObject r : Views.objects(req.store().list("regions"))) {
                        for (JSONObject c : Views.objects(r.getJSONArray("cities"))) {
                            if (f.getJSONArray("cities").contains(c.getString("id"))) {
                                name.append(name.length() == 0 ? "" : "、").append(c.getString("name"));
                            }
                        }
                    }
                    v.put("name", name.toString());
                    for (String k : new String[]{"start_num", "start_fee", "continue_num", "continue_fee"}) {
                        v.put(k, f.get(k));
                    }
                    out.add(v);
                }
                return out;
            }
        });
        s.route("freight/getMyNotEditFreight.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                return regions(req, null);
            }
        });
        s.route("freight/editFreightSelect.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                return regions(req, freight(req, req.str("tid")));
            }
        });
        Handler save = new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject f = req.str("id") == null ? null : freight(req, req.str("id"));
                JSONArray pros = req.array("pros");
                if (f == null && (pros == null || pros.isEmpty())) {
                    throw new Fail("-1", "请选择地区");
                }
                Double startNum = req.number("start_num");
                Double startFee = req.number("start_fee");
                Double continueNum = req.number("continue_num");
                Double continueFee = req.number("continue_fee");
                if (startNum == null || startNum < 1 || startFee == null || startFee < 0
                        || continueNum == null || continueNum < 1 || continueFee == null || continueFee < 0) {
                    throw new Fail("-1", "请填写正确的运费");
                }
                if (pros != null && !pros.isEmpty()) {
                    for (JSONObject other : Views.objects(freights(req))) {
                        for (Object city : pros) {
                            if (other != f && other.getJSONArray("cities").contains(String.valueOf(city))) {
                                throw new Fail("-1", "所选地区已设置运费");
                            }
                        }
                    }
                }
                if (f == null) {
                    f = new JSONObject(true);
                    f.put("id", req.store().newId());
                    freights(req).add(f);
                }
                if (pros != null && !pros.isEmpty()) {
                    JSONArray cities = new JSONArray();
                    for (Object city : pros) {
                        cities.add(String.valueOf(city));
                    }
                    f.put("cities", cities);
                }
                f.put("start_num", startNum.intValue());
                f.put("start_fee", startFee);
                f.put("continue_num", continueNum.intValue());
                f.put("continue_fee", continueFee);
                return null;
            }
        };
        s.route("freight/addFreight.action", Wrap.RESULT, save);
        s.route("freight/editFreight.action", Wrap.RESULT, save);
        s.route("freight/deleteFreight.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                freights(req).remove(freight(req, req.str("tid")));
                return null;
            }
        });
    }

    static JSONArray freights(Req req) {
        return req.store().own(req.user().getString("id"), "freights");
    }

    static JSONObject freight(Req req, String id) {
        JSONObject f = Store.find(freights(req), "id", id);
        if (f == null) {
            throw new Fail("-1", "运费模板不存在");
        }
        return f;
    }

    /** ChooseRegionEntity rows: the cities free of the seller's templates, and those of editing (selected). */
    static JSONArray regions(Req req, JSONObject editing) {
        JSONArray out = new JSONArray();
        for (JSONObject r : Views.objects(req.store().list("regions"))) {
            JSONArray cities = new JSONArray();
            for (JSONObject c : Views.objects(r.getJSONArray("cities"))) {
                boolean mine = editing != null && editing.getJSONArray("cities").contains(c.getString("id"));
                boolean taken = false;
                for (JSONObject f : Views.objects(freights(req))) {
                    taken |= f != editing && f.getJSONArray("cities").contains(c.getString("id"));
                }
                if (!taken) {
                    JSONObject v = new JSONObject(true);
                    v.put("city_id", c.getString("id"));
                    v.put("city_name", c.getString("name"));
                    v.put("select", mine);
                    cities.add(v);
                }
            }
            if (!cities.isEmpty()) {
                JSONObject v = new JSONObject(true);
                v.put("pro_name", r.getString("name"));
                v.put("cityList", cities);
                out.add(v);
            }
        }
        return out;
    }

    static void registerList(MarketServer s, String path, final int state) {
        s.route(path, Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject o : sellerOrders(req, req.user().getString("id"))) {
                    if (o.getIntValue("orderRealState") == state) {
                        list.add(0, o);
                    }
                }
                return OrderRoutes.views(req, FeedRoutes.page(req, list));
            }
        });
    }

    static List<JSONObject> sellerOrders(Req req, String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : Views.objects(req.store().list("orders"))) {
            if (uid.equals(o.getString("sellerId"))) {
                out.add(o);
            }
        }
        return out;
    }

    static JSONObject sellerOrder(Req req, String id) {
        JSONObject o = Store.find(req.store().list("orders"), "id", id);
        if (o == null || !req.user().getString("id").equals(o.getString("sellerId"))) {
            throw new Fail("-1", "订单不存在");
        }
        return o;
    }

    static JSONObject unpaid(Req req, String id) {
        JSONObject o = sellerOrder(req, id);
        if (o.getIntValue("orderRealState") != OrderRoutes.UNPAID) {
            throw new Fail("-1", "订单已付款，不能改价");
        }
        return o;
    }
}
