/*
 * Covers a buyer's order after checkout: asking for a refund on a paid order, modifying a refund
 * the seller refused, and cancelling an unpaid order. placeOrder goes through CartOrderJobTest's
 * cart helpers and returns the buyer's newest order record from the backend store. Tests change
 * that record directly, as markPaid does, because payment stops at the missing WeChat app. details
 * opens an order's detail screen and waits until it shows the order number.
 */
package com.dalrorex.gongxiangApp.pay;

import static com.dalrorex.gongxiangApp.pay.TradeSteps.bound;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.field;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.follow;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.start;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.report.ServiceSteps;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.lzy.imagepicker.ImagePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderRefundJobTest {

    /** Places an order of the product through the cart; the stand-in's record of it. */
    static JSONObject placeOrder(String code) {
        return placeOrder(code, 1);
    }

    /**
     * Same as above with count items; also adds an address through checkOut when the buyer has
     * none.
     */
    static JSONObject placeOrder(String code, int count) {
        ShoppingCartActivity cart = CartOrderJobTest.addToCart(code, count);
        bound(cart, "llSelectedAll").performClick();
        bound(cart, "mboundView7").performClick();
        ConfirmOrderActivity confirm = CartOrderJobTest.checkOut(cart);
        TestHost.waitFor("order confirmed", () -> !"0".equals(((TextView) bound(confirm, "mboundView7")).getText().toString()));
        bound(confirm, "mboundView8").performClick();
        TestHost.waitFor("order submitted", () -> ShadowToast.showedToast("请先安装微信"));
        List<JSONObject> orders = TestHost.backend().store().list("orders").toJavaList(JSONObject.class);
        String me = CacheUtils.getLoginVO().getUser().getId();
        // Scanned from the end so the newest order of the signed-in buyer is returned; orders of
        // other buyers are skipped.
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (me.equals(orders.get(i).getString("buyerId"))) {
                // Taken from the store's array so puts on it change the record the backend serves.
                return TestHost.backend().store().list("orders").getJSONObject(i);
            }
        }
        throw new AssertionError("no order placed");
    }

    /** Payment is not stood in for: only a test marks an order paid, on the stand-in's store. */
    static void markPaid(JSONObject order) {
        order.put("orderRealState", 1);
        order.put("payTime", System.currentTimeMillis());
    }

    /** The order's detail screen as an order row opens it. */
    static OrderDetailsActivity details(JSONObject order) {
        // mIdentity 0 opens the buyer's view; the refund helpers pass 1 for the seller's.
        OrderDetailsActivity d = start(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderSn", order.getString("orderSn")).putExtra("mIdentity", 0).putExtra("mType", 1));
        TestHost.waitFor("order details", () -> text(d.getWindow().getDecorView()).contains(order.getString("orderSn")));
        return d;
    }

    @Test
    public void aRefundAskedForOnAPaidOrderIsListedUnderReview() {
        TradeSteps.signIn("buyer", "buyer123");
        // Two items at 69 each, giving the 138 shown on the refund form.
        JSONObject order = placeOrder("P9003", 2);
        markPaid(order);

        OrderDetailsActivity d = details(order);
        // A line with no refund shows no refund state.
        assertFalse(text(d.getWindow().getDecorView()).contains("退款审核中"));
        // The refund button of a paid order's line.
        bound(d, "mboundView54").performClick();
        RequestRefundActivity form = follow(d, RequestRefundActivity.class);
        // The reason list is read from the view model by reflection; the reason dialog needs it
        // filled.
        TestHost.waitFor("reasons loaded", () -> !((List<?>) field(field(form, "viewModel"), "mRefundReasonList")).isEmpty());
        // At most what the 2 × 69 were bought for.
        assertEquals("商品金额：￥138，退款金额不能大于商品金额", ((TextView) bound(form, "mboundView7")).getText().toString());
        bound(form, "mboundView13").performClick();
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_refund_reason_dialog);
        text(reasons);
        reasons.getChildAt(0).performClick();
        ((EditText) bound(form, "etPhoneRequestRefund")).setText("1390000");
        bound(form, "mboundView14").performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) bound(form, "etPhoneRequestRefund")).setText("13900000001");
        // The button takes one click a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bound(form, "mboundView14").performClick();
        TestHost.waitFor("refund asked", form::isFinishing);
        // Taken so the result screen is known to have been started.
        follow(form, RequestRefundResultActivity.class);

        RefundOrderActivity refunds = start(RefundOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundOrderActivity.class).putExtra("identity", 0));
        TestHost.waitFor("refund listed under review", () -> text(refunds.getWindow().getDecorView()).contains("退款审核中"));

        // The refund is found by its number.
        JSONArray all = TestHost.backend().store().list("refunds");
        // The newest refund is the one just asked for.
        String refundSn = all.getJSONObject(all.size() - 1).getString("refundSn");
        bound(refunds, "mboundView4").performClick();
        SearchOrderActivity search = follow(refunds, SearchOrderActivity.class);
        Fragment results = search.getSupportFragmentManager().findFragmentByTag("SearchOrder");
        // Results show in the fragment tagged "SearchOrder" of the search screen.
        SearchOrderJobTest.search(search, refundSn);
        TestHost.waitFor("refund found", () -> text(results.getView()).contains("男士牛津纺衬衫"));
    }

    @Test
    public void aRefusedRefundModifiedWithOneMorePictureKeepsItsFirstPicture() throws Exception {
        // A refund already asked for on P9001; its record is then given one picture before the
        // seller sees it.
        JSONObject refund = SellerRefundJobTest.refundAskedFor("P9001");
        // It was asked for with a picture, which the seller refuses.
        String first = TestHost.backend().url() + "pic/p9001-1.png";
        JSONArray pics = new JSONArray();
        pics.add(first);
        refund.put("refundPics", pics);
        // 1 opens the seller's view, whose mboundView52 is the refuse button.
        OrderDetailsActivity seller = SellerRefundJobTest.refundDetails(refund, 1);
        bound(seller, "mboundView52").performClick();
        RefusedToRefundActivity refuse = follow(seller, RefusedToRefundActivity.class);
        ((EditText) bound(refuse, "mboundView1")).setText("商品已影响二次销售");
        bound(refuse, "mboundView3").performClick();
        TestHost.waitFor("refused", refuse::isFinishing);

        // Back to the buyer, who owns the refund.
        TradeSteps.signIn("buyer", "buyer123");
        OrderDetailsActivity d = SellerRefundJobTest.refundDetails(refund, 0);
        HomeTabs.tapText(d.getWindow().getDecorView(), "修改申请");
        RequestRefundActivity form = follow(d, RequestRefundActivity.class);
        RecyclerView grid = form.findViewById(R.id.rvRequestRefund);
        // Two cells: the kept picture and the "+" cell.
        TestHost.waitFor("the refund's picture", () -> grid.getAdapter().getItemCount() == 2);
        // Laid out so the grid's children exist to be clicked.
        HomeTabs.layout(grid.getRootView());
        // The "+" cell after the picture.
        ((ViewGroup) grid.getChildAt(1)).getChildAt(2).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picker's result hands back one picked image.
        shadowOf(form).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, ServiceSteps.picked("receipt.png"));
        // Three cells now: two pictures and the "+" cell.
        assertEquals(3, grid.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bound(form, "mboundView14").performClick();
        TestHost.waitFor("refund modified", form::isFinishing);
        // The record holds both pictures with the first still first.
        assertEquals(2, refund.getJSONArray("refundPics").size());
        assertEquals(first, refund.getJSONArray("refundPics").getString(0));
    }

    @Test
    public void anUnpaidOrderCancelledFromItsDetailsIsClosedWithNoActionsLeft() {
        TradeSteps.signIn("buyer", "buyer123");
        JSONObject order = placeOrder("P9001");

        OrderDetailsActivity d = details(order);
        // An unpaid order's mboundView52 is its cancel button.
        assertEquals("取消订单", ((TextView) bound(d, "mboundView52")).getText().toString());
        bound(d, "mboundView52").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Both the success toast and the screen finishing are needed.
        TestHost.waitFor("order cancelled", () -> ShadowToast.showedToast("取消订单成功") && d.isFinishing());

        // A closed order offers no actions any more.
        OrderDetailsActivity closed = details(order);
        // Neither action button is shown on the reopened order.
        assertFalse(bound(closed, "mboundView52").isShown() || bound(closed, "mboundView54").isShown());
    }
}
