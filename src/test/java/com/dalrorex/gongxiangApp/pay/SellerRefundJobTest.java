/*
 * Runs the refund flows between a buyer and a seller: a refund the seller agrees to, a refusal
 * that needs a reason and is followed by the buyer asking for service, and a goods return sent to
 * an address the seller adds and then refunded. askRefund fills the buyer's refund form, and
 * refundDetails opens a refund as a refund-list row would. refundAskedFor builds a paid order with
 * a refund and leaves the seller signed in. fillWaybill drives the courier and waybill dialog. The
 * checks read the refund records in the backend store and the toasts shown.
 */
package com.dalrorex.gongxiangApp.pay;

import static com.dalrorex.gongxiangApp.pay.TradeSteps.bound;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.field;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.follow;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.start;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.DeliveryAddressListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SellerRefundJobTest {

    /** Fills the refund form the screen started (first reason, a phone) and sends it; the refund's record. */
    static JSONObject askRefund(Activity from) {
        RequestRefundActivity form = follow(from, RequestRefundActivity.class);
        // The reason list must be loaded before the reason dialog opens, or the dialog would have
        // no row to pick.
        TestHost.waitFor("reasons loaded", () -> !((List<?>) field(field(form, "viewModel"), "mRefundReasonList")).isEmpty());
        bound(form, "mboundView13").performClick();
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_refund_reason_dialog);
        // The result is dropped. text() measures and lays out the list, so getChildAt(0) is a row
        // and not null.
        text(reasons);
        reasons.getChildAt(0).performClick();
        ((EditText) bound(form, "etPhoneRequestRefund")).setText("13900000001");
        // Advances the main looper's clock by a second, so tasks posted there with a delay of up
        // to a second run before the send tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bound(form, "mboundView14").performClick();
        TestHost.waitFor("refund asked", form::isFinishing);
        JSONArray refunds = TestHost.backend().store().list("refunds");
        // The new refund is taken as the last record in the store's refunds list, so this relies
        // on the store appending it.
        return refunds.getJSONObject(refunds.size() - 1);
    }

    /** A refund's detail screen as a row of the refund list opens it. */
    static OrderDetailsActivity refundDetails(JSONObject refund, int identity) {
        // The refund's id and refundResult go along with the order number and mType -1, as a
        // refund row sends them. The wait holds until the refundSn is on screen.
        OrderDetailsActivity d = start(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderSn", refund.getString("orderSn")).putExtra("refundOrderId", refund.getString("id"))
                .putExtra("refundResult", refund.getIntValue("refundResult")).putExtra("mIdentity", identity).putExtra("mType", -1));
        TestHost.waitFor("refund details", () -> text(d.getWindow().getDecorView()).contains(refund.getString("refundSn")));
        return d;
    }

    /** A buyer's refund (refund only) of a paid order. */
    static JSONObject refundAskedFor(String code) {
        TradeSteps.signIn("buyer", "buyer123");
        JSONObject order = OrderRefundJobTest.placeOrder(code);
        OrderRefundJobTest.markPaid(order);
        OrderDetailsActivity d = OrderRefundJobTest.details(order);
        bound(d, "mboundView54").performClick();
        JSONObject refund = askRefund(d);
        // Ends with the seller signed in, so the caller's next screens are the seller's. The code
        // names the product that is ordered.
        SellerOrderJobTest.signInAsSeller(order);
        return refund;
    }

    @Test
    public void aRefundAgreedByTheSellerIsRefunded() {
        JSONObject refund = refundAskedFor("P9003");
        OrderDetailsActivity d = refundDetails(refund, 1);
        // On the seller's refund screen, mboundView54 opens a confirm dialog, and its tvConfirm
        // agrees to the refund.
        bound(d, "mboundView54").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Its toast is awaited too, so that it isn't shown after this case has ended.
        TestHost.waitFor("refunded", () -> refund.getIntValue("refundResult") == 2 && ShadowToast.showedToast("已同意退款"));
    }

    @Test
    public void aRefusalNeedsAReasonAndTheBuyerMayThenAskTheServiceToStepIn() {
        JSONObject refund = refundAskedFor("P9001");
        OrderDetailsActivity d = refundDetails(refund, 1);
        bound(d, "mboundView52").performClick();
        RefusedToRefundActivity refuse = follow(d, RefusedToRefundActivity.class);
        // The first submit is tapped with the reason still empty and must only show a toast. The
        // reason is typed before the second tap.
        bound(refuse, "mboundView3").performClick();
        TestHost.waitFor("a reason asked for", () -> ShadowToast.showedToast("请输入拒绝退款理由"));
        ((EditText) bound(refuse, "mboundView1")).setText("商品已影响二次销售");
        bound(refuse, "mboundView3").performClick();
        TestHost.waitFor("refused", () -> ShadowToast.showedToast("提交成功") && refuse.isFinishing());
        assertEquals(1, refund.getIntValue("refundResult"));

        TradeSteps.signIn("buyer", "buyer123");
        OrderDetailsActivity b = refundDetails(refund, 0);
        // Back as the buyer on the refused refund, mboundView52 must start
        // ApplyCustomerServiceActivity.
        bound(b, "mboundView52").performClick();
        ApplyCustomerServiceActivity apply = follow(b, ApplyCustomerServiceActivity.class);
        ((EditText) apply.findViewById(R.id.etApplyCustomerService)).setText("卖家拒绝理由不实");
        bound(apply, "mboundView2").performClick();
        TestHost.waitFor("service asked", () -> ShadowToast.showedToast("申请客服介入成功") && apply.isFinishing());
        assertEquals(1, refund.getIntValue("isAfterService"));
    }

    /** Fills the ship / return form open in a dialog: first courier, the waybill, a phone when asked; sends it. */
    static void fillWaybill(String waybill, String phone) {
        // The courier list is laid out by text() before its first row is tapped, as in askRefund.
        // A null phone leaves the phone field untouched.
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.ll_courier_company_ship_dialog).performClick();
        RecyclerView couriers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_refund_reason_dialog);
        text(couriers);
        couriers.getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.et_ship_dialog)).setText(waybill);
        if (phone != null) {
            ((EditText) form.findViewById(R.id.et_phone_dialog)).setText(phone);
        }
        form.findViewById(R.id.tv_ship_dialog).performClick();
    }

    @Test
    public void returnedGoodsGoToTheAddressTheSellerNamesAndAreRefundedOnceConfirmed() {
        TradeSteps.signIn("buyer", "buyer123");
        JSONObject order = OrderRefundJobTest.placeOrder("P9002");
        OrderRefundJobTest.markPaid(order);
        // Shipped as seller/ship.action ships it (the seller's form is driven in SellerOrderJobTest).
        order.put("expId", "e1");
        order.put("expName", "顺丰速运");
        order.put("expSN", "SF7654321");
        order.put("deliverTime", System.currentTimeMillis());
        order.put("orderRealState", 2);

        // The order record was put into the shipped state directly above, so the buyer's detail
        // screen opens on a shipped order.
        OrderDetailsActivity d = OrderRefundJobTest.details(order);
        bound(d, "mboundView52").performClick();
        RefundProductActivity pick = follow(d, RefundProductActivity.class);
        // Waits for the product screen's line list before tapping mboundView7 and mboundView8, the
        // taps after which askRefund follows the refund form from this screen.
        TestHost.waitFor("refundable lines", () -> !((List<?>) field(field(pick, "viewModel"), "observableList")).isEmpty());
        bound(pick, "mboundView7").performClick();
        bound(pick, "mboundView8").performClick();
        JSONObject refund = askRefund(pick);
        assertEquals(1, refund.getIntValue("processMode"));

        SellerOrderJobTest.signInAsSeller(order);
        OrderDetailsActivity seller = refundDetails(refund, 1);
        bound(seller, "mboundView54").performClick();
        // The intent is taken by hand instead of through follow so that the controller is kept.
        // Pausing and resuming it later reruns the list's resume code after the address has been
        // added.
        Intent toList = shadowOf(seller).getNextStartedActivity();
        ActivityController<DeliveryAddressListActivity> c = Robolectric.buildActivity(DeliveryAddressListActivity.class, toList).setup();
        DeliveryAddressListActivity list = c.get();
        bound(list, "mboundView9").performClick();
        AddAddressActivity add = follow(list, AddAddressActivity.class);
        AddressSteps.fill(add, "李丽", "13800000002", "档口A201");
        TestHost.waitFor("return address saved", add::isFinishing);
        // The added address only has to show after this pause and resume.
        c.pause().resume();
        TestHost.waitFor("return address listed", () -> text(list.getWindow().getDecorView()).contains("档口A201"));
        bound(list, "mboundView10").performClick();
        TestHost.waitFor("return agreed", list::isFinishing);
        assertEquals(4, refund.getIntValue("refundResult"));

        TradeSteps.signIn("buyer", "buyer123");
        OrderDetailsActivity b = refundDetails(refund, 0);
        TradeSteps.shows("return address shown", b.getWindow().getDecorView(), "档口A201");
        bound(b, "mboundView54").performClick();
        TestHost.waitFor("return form", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_phone_dialog) != null);
        // 1390000 has seven digits and must be refused with a toast. The dialog stays open, so
        // only its phone is corrected and the send is tapped again, without picking the courier
        // and waybill again.
        fillWaybill("YT1112223", "1390000");
        TestHost.waitFor("a wrong phone refused", () -> ShadowToast.showedToast("请输入正确的手机号"));
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_phone_dialog)).setText("13900000001");
        form.findViewById(R.id.tv_ship_dialog).performClick();
        TestHost.waitFor("goods sent back", () -> refund.getIntValue("refundResult") == 6);

        SellerOrderJobTest.signInAsSeller(order);
        OrderDetailsActivity s2 = refundDetails(refund, 1);
        // 复制 beside the return's waybill copies that waybill.
        bound(s2, "mboundView19").performClick();
        // Reads the first item of the clipboard's primary clip, which the copy tap must have set
        // to the buyer's return waybill.
        assertEquals("YT1112223", String.valueOf(((ClipboardManager) s2.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText()));
        bound(s2, "mboundView54").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        TestHost.waitFor("refunded", () -> refund.getIntValue("refundResult") == 2);
    }
}
