// Stand-in for the market backend's settlement calls of the seller's funds: the settlement list of
// one state (0: paid orders not yet completed, 1: completed orders, the two amounts the funds screen
// shows) and one settlement found by the order number the list row hands on. Registered after
// PayRoutes, so these answer for its first versions of the two paths.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backend.MarketServer.Fail;
import backend.MarketServer.Handler;
import backend.MarketServer.Req;
import backend.MarketServer.Wrap;

final class SettlementRoutes {

    private SettlementRoutes() {
    }

    static void register(MarketServer s) {
        s.route("fund/getSettlementList.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                boolean settled = req.integer("state", 0) == 1;
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject o : SellerRoutes.sellerOrders(req, req.user().getString("id"))) {
                    int state = o.getIntValue("orderRealState");
                    if (settled ? state == OrderRoutes.COMPLETED
                            : state == OrderRoutes.PAID || state == OrderRoutes.SHIPPED) {
                        list.add(0, o);
                    }
                }
                return OrderRoutes.views(req, FeedRoutes.page(req, list));
            }
        });
        s.route("fund/getBillingDetails.action", Wrap.RESULT, new Handler() {
            @Override
            public Object handle(Req req) {
                JSONObject o = Store.find(req.store().list("orders"), "orderSn", req.str("orderSn"));
                if (o == null || !req.user().getString("id").equals(o.getString("sellerId"))) {
                    throw new Fail("-1", "订单不存在");
                }
                return OrderRoutes.view(req, o);
            }
        });
    }
}
