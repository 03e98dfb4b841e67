/*
 * Follows a paid order from the seller's shipping to the buyer's receipt. The buyer places the
 * order and it is marked paid. The seller sees it on the to-ship tab and ships it through the
 * detail screen's dialog with a courier and a waybill. The buyer then opens the logistics trace
 * and confirms receipt. Sign-in switches between the two users step by step, and each screen is
 * built fresh with the intent its list row would send. The search and refund tests reuse
 * signInAsSeller and details.
 */
package com.dalrorex.gongxiangApp.pay;

import static com.dalrorex.gongxiangApp.pay.TradeSteps.bound;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.field;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.follow;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.start;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SellerOrderJobTest {

    /** Signs in as the seller of the order. */
    static void signInAsSeller(JSONObject order) {
        // Finds the seller's user record by the order's sellerId and signs in with the userName
        // and password stored there, so the order must carry a sellerId the store knows.
        JSONObject seller = TestHost.backend().store().user(order.getString("sellerId"));
        TradeSteps.signIn(seller.getString("userName"), seller.getString("password"));
    }

    /** The order's detail screen as a row of the given side's list opens it. */
    static OrderDetailsActivity details(JSONObject order, int identity) {
        // Identity picks the side: 1 for the seller and 0 for the buyer, as the calls here use it.
        // mType is always 1. The wait holds until the screen's text includes the order number, so
        // callers get a loaded screen.
        OrderDetailsActivity d = start(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderSn", order.getString("orderSn")).putExtra("mIdentity", identity).putExtra("mType", 1));
        TestHost.waitFor("order details", () -> text(d.getWindow().getDecorView()).contains(order.getString("orderSn")));
        return d;
    }

    /** The shown text view of the tree reading exactly the text. */
    static TextView labelled(View v, String label) {
        // Searches depth-first and the first match wins. A view that is not VISIBLE is skipped
        // with its whole subtree, so a hidden view with the same text is never returned. Returns
        // null when nothing matches, and a caller's performClick then throws a
        // NullPointerException.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = labelled(((ViewGroup) v).getChildAt(i), label);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void aPaidOrderShippedByTheSellerIsTrackedAndReceivedByTheBuyer() {
        TradeSteps.signIn("buyer", "buyer123");
        JSONObject order = OrderRefundJobTest.placeOrder("P9003");
        OrderRefundJobTest.markPaid(order);

        signInAsSeller(order);
        OrderListActivity list = start(OrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra("identity", 1).putExtra("type", 1));
        // The list was opened with type 1, and its second fragment is read by reflection. The wait
        // also needs that fragment's view to be non-null before reading its text.
        Fragment toShip = ((List<Fragment>) field(list, "mFragments")).get(1);
        TestHost.waitFor("to-ship tab lists the order", () -> toShip.getView() != null && text(toShip.getView()).contains("待发货"));

        OrderDetailsActivity d = details(order, 1);
        assertEquals("开始发货", ((TextView) bound(d, "mboundView54")).getText().toString());
        bound(d, "mboundView54").performClick();
        TestHost.waitFor("ship form", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_ship_dialog) != null);
        Dialog ship = ShadowDialog.getLatestDialog();
        ship.findViewById(R.id.ll_courier_company_ship_dialog).performClick();
        // Tapping the courier field opens a second dialog with the courier list, so the latest
        // dialog is now that list while ship still holds the form. text() is called only to lay
        // the list out, so that getChildAt(0) returns a row.
        RecyclerView couriers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_refund_reason_dialog);
        text(couriers);
        couriers.getChildAt(0).performClick();
        ((EditText) ship.findViewById(R.id.et_ship_dialog)).setText("SF1234567");
        ship.findViewById(R.id.tv_ship_dialog).performClick();
        TestHost.waitFor("shipped", () -> ShadowToast.showedToast("发货成功") && d.isFinishing());

        TradeSteps.signIn("buyer", "buyer123");
        OrderDetailsActivity b = details(order, 0);
        labelled(b.getWindow().getDecorView(), "查看物流").performClick();
        LogisticsDetailsActivity logistics = follow(b, LogisticsDetailsActivity.class);
        // The trace of the waybill, looked up by the order's number and the waybill.
        TradeSteps.shows("logistics", logistics.getWindow().getDecorView(), "SF1234567", "已揽收");

        // After this tap the confirm dialog is the latest dialog. The final assert reads
        // orderRealState from the same order record that was placed at the start.
        labelled(b.getWindow().getDecorView(), "确认收货").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        TestHost.waitFor("received", () -> ShadowToast.showedToast("确认收货成功"));
        assertEquals("completed", 3, order.getIntValue("orderRealState"));
    }
}
