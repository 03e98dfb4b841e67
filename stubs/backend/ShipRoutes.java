// Stand-in for the market backend's start of a shipment: the seller opens the ship form of a paid
// order of theirs and gets the express companies to choose from (StartShipEntity); seller/ship.action
// then ships it.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class ShipRoutes {

    private ShipRoutes() {
    }

    static void register(MarketServer s) {
        s.route("seller/startShip.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = SellerRoutes.sellerOrder(req, req.str("orderId"));
                if (o.getIntValue("orderRealState") != OrderRoutes.PAID) {
                    throw new Fail("-1", o.getIntValue("orderRealState") == OrderRoutes.UNPAID ? "买家未付款" : "订单已发货");
                }
                JSONArray express = new JSONArray();
                for (JSONObject e : Views.objects(req.store().list("express"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("id", e.getString("id"));
                    v.put("name", e.getString("name"));
                    v.put("selected", false);
                    express.add(v);
                }
                JSONObject v = new JSONObject(true);
                v.put("express", express);
                return v;
            }
        });
    }
}
