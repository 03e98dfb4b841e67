// Stand-in for the market backend's trading calls: product specs, the cart (add, buy now, edit,
// delete), addresses, buyer figures, confirm and submit orders, the buyer's order lists by state,
// cancel and receipt. Payment runs outside the app (WeChat mini program) and is not stood in for:
// orders stay unpaid.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class OrderRoutes {

    /** orderRealState values. */
    static final int UNPAID = 0, PAID = 1, SHIPPED = 2, COMPLETED = 3, CANCELLED = 4;


    private OrderRoutes() {
    }

    static void register(MarketServer s) {
        // pay.entity.GoodSpecDetailEntity: the specs of a product.
        s.route("shopping/findGoodsSpec.action", Wrap.DATA, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject p = product(req, req.str("goodsCode"));
                JSONObject o = new JSONObject();
                o.put("goodsSpec", Views.specs(p));
                return o;
            }
        });

        s.route("shopping/addProductToCart.action", Wrap.BOTH, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject line = addLine(req, false);
                return line.getString("cartId");
            }
        });
        // Buy now: a cart line of its own, confirmed by its id (ShoppingResultEntity).
        s.route("shopping/buyNow.action", Wrap.BOTH, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject line = addLine(req, true);
                JSONObject o = new JSONObject();
                o.put("id", line.getString("cartId"));
                return o;
            }
        });
        s.route("shopping/batchAddCartV2.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray body = req.array("body");
                List<String> ids = new ArrayList<>();
                if (body != null) {
                    for (int i = 0; i < body.size(); i++) {
                        JSONObject e = body.getJSONObject(i);
                        req.params.putAll(e);
                        ids.add(addLine(req, false).getString("cartId"));
                    }
                }
                return ids;
            }
        });
        s.route("shopping/viewCart.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                List<JSONObject> lines = new ArrayList<>();
                for (JSONObject line : Views.objects(cart(req))) {
                    if (!line.getBooleanValue("direct")) {
                        lines.add(line);
                    }
                }
                return stalls(req, lines);
            }
        });
        s.route("shopping/editCart.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                int num = req.integer("goodsNum", 0);
                if (num <= 0) {
                    throw new Fail("-1", "数量不正确");
                }
                for (JSONObject line : Views.objects(cart(req))) {
                    if (line.getString("goodsCode").equals(req.str("goodsCode"))
                            && line.getString("specId").equals(req.str("specId")) && !line.getBooleanValue("direct")) {
                        checkStock(req, line.getString("goodsCode"), line.getString("specId"), num);
                        line.put("goodsNum", num);
                        return line.getString("cartId");
                    }
                }
                throw new Fail("-1", "购物车里没有该商品");
            }
        });
        s.route("shopping/deleteCartArray.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                List<String> ids = new ArrayList<>(FeedRoutes.values(req, "id"));
                JSONArray cart = cart(req);
                int before = cart.size();
                for (JSONObject line : Views.objects(cart)) {
                    if (ids.contains(line.getString("cartId"))) {
                        cart.remove(line);
                    }
                }
                return before - cart.size();
            }
        });
        s.route("shopping/deleteAllCart.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONArray cart = cart(req);
                int n = cart.size();
                cart.clear();
                return n;
            }
        });

        // Addresses: adressType 0 shipping addresses, 1 return addresses.
        s.route("shopping/viewAddress.action", Wrap.BOTH, new Handler() {
            @Override
            public Object handle(Req req) {
                int type = req.integer("adressType", req.integer("addressType", 0));
                JSONArray out = new JSONArray();
                for (JSONObject a : Views.objects(addresses(req))) {
                    if (a.getIntValue("addressType") == type) {
                        out.add(a);
                    }
                }
                return out;
            }
        });
        s.route("shopping/addAddress.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject a = new JSONObject(true);
                a.put("id", req.store().newId());
                a.put("uid", req.user().getString("id"));
                fillAddress(req, a);
                addresses(req).add(a);
                makeDefault(req, a);
                return a;
            }
        });
        s.route("shopping/editAddress.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject a = address(req, req.str("id"));
                fillAddress(req, a);
                makeDefault(req, a);
                return a;
            }
        });
        s.route("shopping/deleteAddress.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject a = address(req, req.str("id"));
                addresses(req).remove(a);
                return a;
            }
        });

        // Buyer centre figures (BuyerInfoEntity).
        s.route("shopping/buyerInformation.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                String uid = user.getString("id");
                int[] states = new int[5];
                int refunds = 0;
                for (JSONObject o : Views.objects(req.store().list("orders"))) {
                    if (uid.equals(o.getString("buyerId"))) {
                        states[o.getIntValue("orderRealState")]++;
                        if (o.getBooleanValue("refundOrder")) {
                            refunds++;
                        }
                    }
                }
                int cartNum = 0;
                for (JSONObject line : Views.objects(cart(req))) {
                    if (!line.getBooleanValue("direct")) {
                        cartNum += line.getIntValue("goodsNum");
                    }
                }
                JSONObject o = new JSONObject(true);
                o.put("uid", uid);
                o.put("userName", user.getString("userName"));
                o.put("nick_name", user.getString("nickName"));
                o.put("iconUrl", req.pic(user.getString("icon")));
                o.put("paymentNum", states[UNPAID]);
                o.put("shippedNum", states[PAID]);
                o.put("receiptNum", states[SHIPPED]);
                o.put("completedNum", states[COMPLETED]);
                o.put("refundNum", refunds);
                o.put("auditNum", 0);
                o.put("shoppingCartNum", cartNum);
                o.put("shoppingCartOrderNum", stalls(req, lines(req, null, false)).size());
                return o;
            }
        });

        // Confirm: the chosen cart lines by store, with the address, prices and shipping.
        s.route("shopping/confirmOrderV2.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                List<String> ids = new ArrayList<>(FeedRoutes.values(req, "cartIds"));
                List<JSONObject> lines = lines(req, ids, true);
                if (lines.isEmpty()) {
                    throw new Fail("-1", "请选择商品");
                }
                JSONObject address = pickAddress(req, req.str("addressId"));
                JSONArray confirm = new JSONArray();
                double total = 0;
                double shipping = 0;
                for (Object st : stalls(req, lines)) {
                    JSONObject stall = (JSONObject) st;
                    double price = stallPrice(stall);
                    double ship = shipping(req, stall, address);
                    JSONObject c = new JSONObject(true);
                    JSONArray addr = new JSONArray();
                    if (address != null) {
                        addr.add(address);
                    }
                    c.put("address", addr);
                    c.put("addressId", address == null ? null : address.getString("id"));
                    c.put("payType", 0);
                    c.put("priceTotal", price);
                    c.put("shippingPrice", ship);
                    c.put("cartIds", stall.getString("cartId"));
                    c.put("viewCartVO", stall);
                    confirm.add(c);
                    total += price;
                    shipping += ship;
                }
                JSONObject o = new JSONObject(true);
                o.put("confirm", confirm);
                o.put("priceTotal", total);
                o.put("shippingPrice", shipping);
                return o;
            }
        });

        // Submit: one order per store entry [{addressId, message, cartIds}]; the lines leave the cart.
        s.route("shopping/submitOrderV2.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject user = req.user();
                JSONArray body = req.array("body");
                if (body == null || body.isEmpty()) {
                    throw new Fail("-1", "请选择商品");
                }
                List<String> orderIds = new ArrayList<>();
                JSONObject last = null;
                for (int i = 0; i < body.size(); i++) {
                    JSONObject e = body.getJSONObject(i);
                    JSONObject address = pickAddress(req, e.getString("addressId"));
                    if (address == null) {
                        throw new Fail("-1", "请填写收货地址");
                    }
                    List<String> ids = new ArrayList<>();
                    for (Object id : e.getJSONArray("cartIds")) {
                        ids.add(String.valueOf(id));
                    }
                    List<JSONObject> lines = lines(req, ids, true);
                    for (Object st : stalls(req, lines)) {
                        last = order(req, user, (JSONObject) st, address, e.getString("message"));
                        orderIds.add(last.getString("id"));
                    }
                    cart(req).removeAll(lines);
                }
                JSONObject o = new JSONObject(true);
                o.put("id", orderIds);
                o.put("order", last == null ? null : view(req, last));
                return o;
            }
        });

        // The buyer's orders by state, paged; searchText matches the order number and goods.
        registerList(s, "shopping/getUnpaidByBuyer.action", UNPAID);
        registerList(s, "shopping/getHasPayByBuyer.action", PAID);
        registerList(s, "shopping/getHasDeliveryByBuyer.action", SHIPPED);
        registerList(s, "shopping/getHaveCompleted.action", COMPLETED);
        registerList(s, "shopping/getBuyerBySearchText.action", -1);
        // One order by its number, for its buyer or its seller (OrderBySNEntity); an unpaid order
        // closes a day after it was placed.
        s.route("seller/getOrderBySN.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                JSONObject o = Store.find(req.store().list("orders"), "orderSn", req.str("orderSN"));
                if (o == null || !(uid.equals(o.getString("buyerId")) || uid.equals(o.getString("sellerId")))) {
                    throw new Fail("-1", "订单不存在");
                }
                JSONObject detail = new JSONObject(true);
                detail.put("orderVO", view(req, o));
                detail.put("adressVO", o.getJSONObject("address"));
                JSONObject v = new JSONObject(true);
                v.put("oDetailVO", detail);
                v.put("systemTime", System.currentTimeMillis());
                v.put("endTime", o.getIntValue("orderRealState") == UNPAID ? o.getLongValue("createTime") + 86400000L : 0);
                v.put("finishTime", 0);
                return v;
            }
        });

        s.route("shopping/cancelOrderByBuyer.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = buyerOrder(req, req.str("orderId"));
                if (o.getIntValue("orderRealState") != UNPAID) {
                    throw new Fail("-1", "订单已付款，不能取消");
                }
                o.put("orderRealState", CANCELLED);
                // Stock held by the order goes back.
                for (JSONObject g : Views.objects(o.getJSONArray("goods"))) {
                    JSONObject spec = Views.spec(product(req, g.getString("goodsCode")), g.getString("specId"));
                    if (spec != null) {
                        spec.put("stock", spec.getIntValue("stock") + g.getIntValue("goodsNum"));
                    }
                }
                JSONArray out = new JSONArray();
                out.add(view(req, o));
                return out;
            }
        });
        s.route("shopping/productReceipt.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = buyerOrder(req, req.str("orderId"));
                if (o.getIntValue("orderRealState") != SHIPPED) {
                    throw new Fail("-1", "订单未发货");
                }
                o.put("orderRealState", COMPLETED);
                return null;
            }
        });
    }

    static void registerList(MarketServer s, String path, final int state) {
        s.route(path, Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                String uid = req.user().getString("id");
                String text = req.str("searchText", "").trim();
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject o : Views.objects(req.store().list("orders"))) {
                    if (!uid.equals(o.getString("buyerId"))) {
                        continue;
                    }
                    if (state >= 0 && o.getIntValue("orderRealState") != state) {
                        continue;
                    }
                    if (!text.isEmpty() && !JSON.toJSONString(o).contains(text)) {
                        continue;
                    }
                    list.add(0, o);
                }
                return views(req, FeedRoutes.page(req, list));
            }
        });
    }

    // ---------------------------------------------------------------- cart

    static JSONArray cart(Req req) {
        return req.store().own(req.user().getString("id"), "cart");
    }

    static JSONObject product(Req req, String code) {
        JSONObject p = req.store().product(code);
        if (p == null) {
            throw new Fail("-1", "商品不存在");
        }
        return p;
    }

    static void checkStock(Req req, String code, String specId, int num) {
        JSONObject spec = Views.spec(product(req, code), specId);
        if (spec == null) {
            throw new Fail("-1", "请选择规格");
        }
        if (spec.getIntValue("stock") < num) {
            throw new Fail("-1", "库存不足");
        }
    }

    /** Adds goodsNum of goodsCode/specId to the cart; direct lines are for buy-now only. */
    static JSONObject addLine(Req req, boolean direct) {
        JSONArray cart = cart(req);
        String code = req.str("goodsCode");
        JSONObject p = product(req, code);
        String specId = req.str("specId");
        int num = Math.max(1, req.integer("goodsNum", 1));
        if (!direct) {
            for (JSONObject line : Views.objects(cart)) {
                if (!line.getBooleanValue("direct") && line.getString("goodsCode").equals(p.getString("code"))
                        && line.getString("specId").equals(specId)) {
                    checkStock(req, code, specId, line.getIntValue("goodsNum") + num);
                    line.put("goodsNum", line.getIntValue("goodsNum") + num);
                    return line;
                }
            }
        }
        checkStock(req, code, specId, num);
        JSONObject line = new JSONObject(true);
        line.put("cartId", req.store().newId());
        line.put("goodsCode", p.getString("code"));
        line.put("specId", specId);
        line.put("goodsNum", num);
        line.put("direct", direct);
        cart.add(line);
        return line;
    }

    /** The cart lines with the given ids (null: all); direct lines only when asked for by id. */
    static List<JSONObject> lines(Req req, List<String> ids, boolean byId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject line : Views.objects(cart(req))) {
            if (ids == null ? !line.getBooleanValue("direct") : ids.contains(line.getString("cartId"))) {
                out.add(line);
            }
        }
        return out;
    }

    /** pay.entity.ShoppingCarProductEntity of a cart line. */
    static JSONObject lineView(Req req, JSONObject line) {
        JSONObject p = product(req, line.getString("goodsCode"));
        JSONObject spec = Views.spec(p, line.getString("specId"));
        JSONObject d = Views.dynamic(req, p);
        JSONObject o = new JSONObject(true);
        o.put("id", line.getString("cartId"));
        o.put("cartId", line.getString("cartId"));
        o.put("goodsCode", p.getString("code"));
        o.put("goodsHolder", p.getString("uid"));
        o.put("goodsName", p.getString("title"));
        o.put("goodsImages", d.getString("picturePath"));
        o.put("specId", line.getString("specId"));
        o.put("specInfo", spec == null ? "" : spec.getString("color") + " " + spec.getString("size"));
        o.put("goodsStorePrice", spec == null ? p.getDoubleValue("price") : spec.getDoubleValue("price"));
        o.put("goodsNum", line.getIntValue("goodsNum"));
        o.put("serviceName", d.getString("serviceName"));
        o.put("serviceView", d.getIntValue("serviceView"));
        o.put("term", d.getIntValue("term"));
        o.put("termName", d.getString("termName"));
        return o;
    }

    /** pay.entity.ShoppingCartEntity list: the lines grouped by store. */
    static JSONArray stalls(Req req, List<JSONObject> lines) {
        Map<String, JSONObject> byStall = new LinkedHashMap<>();
        for (JSONObject line : lines) {
            JSONObject p = product(req, line.getString("goodsCode"));
            JSONObject m = req.store().merchantByUid(p.getString("uid"));
            String stallId = m == null ? p.getString("uid") : m.getString("id");
            JSONObject stall = byStall.get(stallId);
            if (stall == null) {
                stall = new JSONObject(true);
                stall.put("cartId", "");
                stall.put("stallId", stallId);
                stall.put("stallName", m == null ? "" : Views.merchantName(req.store(), m) + " " + m.getString("houseNumber"));
                JSONObject owner = req.store().user(p.getString("uid"));
                stall.put("sellerIconUrl", req.pic(owner == null ? null : owner.getString("icon")));
                stall.put("cartVOs", new JSONArray());
                byStall.put(stallId, stall);
            }
            stall.getJSONArray("cartVOs").add(lineView(req, line));
            String ids = stall.getString("cartId");
            stall.put("cartId", ids.isEmpty() ? line.getString("cartId") : ids + "," + line.getString("cartId"));
        }
        return new JSONArray(new ArrayList<Object>(byStall.values()));
    }

    /**
     * Shipping of one store's parcel by the seller's freight template for the address's city: the
     * start fee for up to start_num pieces, continue_fee for each further continue_num begun; a
     * city no template covers (or no address yet) ships free.
     */
    static double shipping(Req req, JSONObject stall, JSONObject address) {
        JSONObject area = address == null ? null : address.getJSONObject("area_attribute");
        JSONObject city = area == null ? null : area.getJSONObject("city");
        JSONObject m = req.store().merchant(stall.getString("stallId"));
        if (city == null || m == null) {
            return 0;
        }
        int pieces = 0;
        for (JSONObject l : Views.objects(stall.getJSONArray("cartVOs"))) {
            pieces += l.getIntValue("goodsNum");
        }
        for (JSONObject f : Views.objects(req.store().own(m.getString("uid"), "freights"))) {
            if (f.getJSONArray("cities").contains(city.getString("code"))) {
                int more = Math.max(0, pieces - f.getIntValue("start_num"));
                int steps = (more + f.getIntValue("continue_num") - 1) / f.getIntValue("continue_num");
                return f.getDoubleValue("start_fee") + steps * f.getDoubleValue("continue_fee");
            }
        }
        return 0;
    }

    static double stallPrice(JSONObject stall) {
        double total = 0;
        for (JSONObject l : Views.objects(stall.getJSONArray("cartVOs"))) {
            total += l.getDoubleValue("goodsStorePrice") * l.getIntValue("goodsNum");
        }
        return Math.round(total * 100) / 100.0;
    }

    // ---------------------------------------------------------------- addresses

    static JSONArray addresses(Req req) {
        return req.store().own(req.user().getString("id"), "addresses");
    }

    static JSONObject address(Req req, String id) {
        JSONObject a = Store.find(addresses(req), "id", id);
        if (a == null) {
            throw new Fail("-1", "地址不存在");
        }
        return a;
    }

    static void fillAddress(Req req, JSONObject a) {
        String name = req.str("trueName", a.getString("trueName"));
        String phone = req.str("mobPhone", req.str("telPhone", a.getString("mobPhone")));
        String text = req.str("address", a.getString("address"));
        if (name == null || name.trim().isEmpty() || phone == null || phone.trim().isEmpty()
                || text == null || text.trim().isEmpty()) {
            throw new Fail("-1", "请填写完整的收货信息");
        }
        a.put("trueName", name);
        a.put("mobPhone", phone);
        a.put("telPhone", req.str("telPhone", phone));
        a.put("address", text);
        a.put("zipCode", req.str("zipCode", a.getString("zipCode")));
        Object area = req.params.get("area_attribute");
        if (area instanceof String && ((String) area).trim().startsWith("{")) {
            area = JSON.parseObject((String) area);
        }
        if (area != null) {
            a.put("area_attribute", area);
        }
        a.put("addressType", req.integer("addressType", req.integer("adressType", a.getIntValue("addressType"))));
        a.put("isDefault", req.integer("default", a.getBooleanValue("isDefault") ? 1 : 0) == 1);
    }

    static void makeDefault(Req req, JSONObject a) {
        List<JSONObject> same = new ArrayList<>();
        for (JSONObject o : Views.objects(addresses(req))) {
            if (o.getIntValue("addressType") == a.getIntValue("addressType")) {
                same.add(o);
            }
        }
        if (same.size() == 1) {
            a.put("isDefault", true);
        }
        if (a.getBooleanValue("isDefault")) {
            for (JSONObject o : same) {
                if (o != a) {
                    o.put("isDefault", false);
                }
            }
        }
    }

    /** The given address, else the default shipping address, else the first one. */
    static JSONObject pickAddress(Req req, String id) {
        if (id != null && !id.isEmpty()) {
            return address(req, id);
        }
        JSONObject first = null;
        for (JSONObject a : Views.objects(addresses(req))) {
            if (a.getIntValue("addressType") == 0) {
                if (a.getBooleanValue("isDefault")) {
                    return a;
                }
                if (first == null) {
                    first = a;
                }
            }
        }
        return first;
    }

    // ---------------------------------------------------------------- orders

    static JSONObject order(Req req, JSONObject buyer, JSONObject stall, JSONObject address, String message) {
        Store store = req.store();
        JSONObject m = store.merchant(stall.getString("stallId"));
        JSONObject o = new JSONObject(true);
        String id = store.newId();
        o.put("id", id);
        o.put("orderSn", "GZ" + System.currentTimeMillis() / 1000 + id);
        o.put("buyerId", buyer.getString("id"));
        o.put("sellerId", m == null ? null : m.getString("uid"));
        o.put("stallName", stall.getString("stallName"));
        o.put("createTime", System.currentTimeMillis());
        o.put("orderMessage", message);
        o.put("address", address);
        o.put("shippingPrice", shipping(req, stall, address));
        o.put("priceTotal", stallPrice(stall));
        o.put("orderRealState", UNPAID);
        o.put("refundOrder", false);
        JSONArray goods = new JSONArray();
        for (JSONObject l : Views.objects(stall.getJSONArray("cartVOs"))) {
            JSONObject g = new JSONObject(true);
            g.put("id", store.newId());
            g.put("goodsCode", l.getString("goodsCode"));
            g.put("goodsName", l.getString("goodsName"));
            g.put("goodsImage", l.getString("goodsImages"));
            g.put("specId", l.getString("specId"));
            g.put("specInfo", l.getString("specInfo"));
            g.put("goodsPrice", l.getDoubleValue("goodsStorePrice"));
            g.put("goodsNum", l.getIntValue("goodsNum"));
            goods.add(g);
            // The order holds its stock.
            JSONObject spec = Views.spec(product(req, l.getString("goodsCode")), l.getString("specId"));
            if (spec != null) {
                spec.put("stock", Math.max(0, spec.getIntValue("stock") - l.getIntValue("goodsNum")));
            }
        }
        o.put("goods", goods);
        store.list("orders").add(o);
        return o;
    }

    static JSONObject buyerOrder(Req req, String id) {
        JSONObject o = Store.find(req.store().list("orders"), "id", id);
        if (o == null || !req.user().getString("id").equals(o.getString("buyerId"))) {
            throw new Fail("-1", "订单不存在");
        }
        return o;
    }

    static JSONArray views(Req req, Collection<JSONObject> orders) {
        JSONArray out = new JSONArray();
        for (JSONObject o : orders) {
            out.add(view(req, o));
        }
        return out;
    }

    /** What one piece of a line costs: the seller's changed unit price, else the product's. */
    static double payPrice(JSONObject g) {
        return g.containsKey("payPrice") ? g.getDoubleValue("payPrice") : g.getDoubleValue("goodsPrice");
    }

    /** What a line costs: unit price times number. */
    static double lineTotal(JSONObject g) {
        return payPrice(g) * g.getIntValue("goodsNum");
    }

    /** What the buyer pays for an order, from its view: the goods (payedPrice) and the shipping. */
    static double charged(JSONObject view) {
        return view.getDoubleValue("payedPrice") + view.getDoubleValue("shippingPrice");
    }

    /** pay.entity.OrderEntity. */
    static JSONObject view(Req req, JSONObject o) {
        Store store = req.store();
        JSONObject buyer = store.user(o.getString("buyerId"));
        JSONObject seller = store.user(o.getString("sellerId"));
        JSONObject v = new JSONObject(true);
        v.put("id", o.getString("id"));
        v.put("orderSn", o.getString("orderSn"));
        double goodsTotal = 0;
        for (JSONObject g : Views.objects(o.getJSONArray("goods"))) {
            goodsTotal += lineTotal(g);
        }
        goodsTotal = Math.round(goodsTotal * 100) / 100.0;
        v.put("priceTotal", goodsTotal);
        v.put("shippingPrice", o.getDoubleValue("shippingPrice"));
        // The goods' part of what is (to be) paid: the app adds shippingPrice to it.
        v.put("payedPrice", goodsTotal);
        v.put("poundage", 0);
        v.put("refundPrice", 0);
        v.put("refundResult", 0);
        v.put("orderRealState", o.getIntValue("orderRealState"));
        // A refund is listed as a row of its own (RefundRoutes.row); the order itself is not one.
        v.put("refundOrder", false);
        v.put("createTime", o.getLongValue("createTime"));
        v.put("payTime", o.getLongValue("payTime"));
        v.put("orderMessage", o.getString("orderMessage"));
        v.put("sellerId", o.getString("sellerId"));
        v.put("sellerIconUrl", req.pic(seller == null ? null : seller.getString("icon")));
        v.put("sellerName", seller == null ? null : seller.getString("nickName"));
        v.put("sellerUsername", seller == null ? null : seller.getString("userName"));
        v.put("buyerId", o.getString("buyerId"));
        v.put("buyerIconUrl", req.pic(buyer == null ? null : buyer.getString("icon")));
        v.put("buyerName", buyer == null ? null : buyer.getString("nickName"));
        v.put("buyerUsername", buyer == null ? null : buyer.getString("userName"));
        v.put("stallName", o.getString("stallName"));
        JSONArray goods = new JSONArray();
        for (JSONObject g : Views.objects(o.getJSONArray("goods"))) {
            JSONObject gv = new JSONObject(true);
            gv.putAll(g);
            gv.put("payPrice", payPrice(g));
            gv.put("expCode", o.getString("expId"));
            gv.put("expSN", o.getString("expSN"));
            gv.put("expName", o.getString("expName"));
            gv.put("deliverTime", o.getLongValue("deliverTime"));
            JSONObject refund = RefundRoutes.open(req, o, g.getString("id"));
            gv.put("canApplyRefund", (o.getIntValue("orderRealState") == PAID || o.getIntValue("orderRealState") == SHIPPED)
                    && refund == null);
            // -1: no refund, as the order screens read it (state 9 shows no refund text).
            gv.put("refundResult", refund == null ? -1 : refund.getIntValue("refundResult"));
            goods.add(gv);
        }
        v.put("oVos", goods);
        v.put("list", goods);
        return v;
    }
}
