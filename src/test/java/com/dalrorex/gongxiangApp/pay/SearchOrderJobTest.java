/*
 * Checks that a seller who comes from the order list finds a freshly placed order by its number,
 * and that a number no order has leaves the results without it. The buyer places the order first.
 * The order's seller then signs in, opens the list with identity 1 and type 0, and taps through to
 * the search screen. Each check polls the text of the fragment that the search screen holds under
 * the tag SearchOrder.
 */
package com.dalrorex.gongxiangApp.pay;

import static com.dalrorex.gongxiangApp.pay.TradeSteps.bound;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.follow;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.start;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.text;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchOrderJobTest {

    /**
     * Types the query and fires IME_ACTION_SEARCH on the box, as the keyboard's search key would,
     * so the screen's editor-action handling starts the search.
     */
    static void search(SearchOrderActivity s, String query) {
        EditText box = s.findViewById(R.id.etSearchOrder);
        box.setText(query);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theSellerFindsAnOrderByItsNumberAndNothingByANumberOfNone() {
        TradeSteps.signIn("buyer", "buyer123");
        JSONObject order = OrderRefundJobTest.placeOrder("P9001");
        SellerOrderJobTest.signInAsSeller(order);

        OrderListActivity list = start(OrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("identity", 1).putExtra("type", 0));
        bound(list, "mboundView2").performClick();
        SearchOrderActivity s = follow(list, SearchOrderActivity.class);
        // The fragment is looked up once, before any search. Both waits read its view, so the
        // second search must replace the first results in that same fragment.
        Fragment results = s.getSupportFragmentManager().findFragmentByTag("SearchOrder");
        search(s, order.getString("orderSn"));
        TestHost.waitFor("order found", () -> text(results.getView()).contains("碎花连衣裙"));
        search(s, "NO-SUCH-ORDER");
        TestHost.waitFor("nothing found", () -> !text(results.getView()).contains("碎花连衣裙"));
    }
}
