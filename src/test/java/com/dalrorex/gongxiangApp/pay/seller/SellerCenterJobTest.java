/*
 * Walks a seller through the app under Robolectric, with an in-process MarketServer backend. A
 * WeChat mini-program answer handed to WXEntryActivity opens SellerCenterActivity. From there one
 * test reaches the deposit payment screen, and the other goes through fund management, Alipay
 * binding and a withdrawal to its detail screen. Each test seeds the backend's store, signs in,
 * then chains screens by taking the intent the previous screen started (next) and building the
 * target from it. Views without ids are found through their data-binding fields, and
 * TestHost.waitFor polls until a screen shows the expected state.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.TradeSteps;
import com.dalrorex.gongxiangApp.pay.PaymentActivity;
import com.dalrorex.gongxiangApp.pay.seller.model.FundManagementModel;
import com.dalrorex.gongxiangApp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class SellerCenterJobTest {

    /** An order of lily's dress bought by buyer, in the given state (the stand-in takes no payment). */
    private static void order(MarketServer server, int state) {
        // The order and its one goods line are plain JSON appended to the store's "orders" list,
        // so screens see them only through the backend. The goods come to 89.0 × 2 = 178 with no
        // shipping.
        JSONObject g = new JSONObject();
        g.put("id", server.store().newId());
        g.put("goodsCode", "P9001");
        g.put("goodsName", "碎花连衣裙");
        g.put("goodsPrice", 89.0);
        g.put("goodsNum", 2);
        JSONObject o = new JSONObject();
        o.put("id", server.store().newId());
        o.put("buyerId", "2001");
        o.put("sellerId", "1001");
        o.put("createTime", System.currentTimeMillis());
        // State 0 leaves payTime at 0, which makes the order unpaid; any other state stamps the
        // current time.
        o.put("payTime", state == 0 ? 0 : System.currentTimeMillis());
        o.put("orderRealState", state);
        o.put("shippingPrice", 0);
        o.put("goods", new JSONArray());
        o.getJSONArray("goods").add(g);
        server.store().list("orders").add(o);
    }

    /** The view bound as binding_n (the screen's data binding holds it). */
    private static View tagged(Activity a, int n) {
        // The field name is built from n, so n = 15 looks up mboundView15 in the screen's binding.
        return TradeSteps.bound(a, "mboundView" + n);
    }

    private static String text(Activity a, int n) {
        return ((TextView) tagged(a, n)).getText().toString();
    }

    /**
     * Pops the next start the shadow recorded and checks its target class. If nothing was started,
     * the null result fails on getComponent. The returned intent carries the starter's extras into
     * the built activity.
     */
    private static Intent next(Activity from, Class<?> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    private static SellerCenterActivity sellerCentre() {
        // The mini-program's answer after the deposit step, as WeChat hands it to WXEntryActivity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)).setup().get();
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // errCode 1 in extMsg is the answer this test expects WXEntryActivity to handle by
        // finishing and starting SellerCenterActivity, which the next three lines check.
        resp.extMsg = "{\"errCode\":1,\"errStr\":\"支付保证金\"}";
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        return Robolectric.buildActivity(SellerCenterActivity.class, next(entry, SellerCenterActivity.class)).setup().get();
    }

    @Test
    public void theDepositAnswerOpensTheSellerCentreWhereTheDepositStaysUnpaid() {
        MarketServer server = TestHost.backend();
        // One state-0 order for the seller gives an unpaid count of exactly "1".
        order(server, 0);
        TestHost.signIn("lily", "lily123");

        SellerCenterActivity centre = sellerCentre();
        TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        assertEquals("审核结果将以手机短信通知", title.getText().toString());
        // The count is filled in after the screen loads, so the test first waits for any text and
        // then checks the exact value.
        TestHost.waitFor("the unpaid orders' count", () -> !text(centre, 4).isEmpty());
        assertEquals("1", text(centre, 4));

        // mboundView15 leads to PaymentActivity, which shows the deposit agreement state.
        tagged(centre, 15).performClick();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class,
                next(centre, PaymentActivity.class)).setup().get();
        TestHost.waitFor("the deposit state", () -> "申请线上交易协议"
                .equals(((TextView) payment.findViewById(R.id.tvTitlePayment)).getText().toString()));
        payment.findViewById(R.id.tvOperatePayment).performClick();
        // No WeChat client is present under Robolectric, so the operate button is expected to end
        // in a toast rather than a launch.
        TestHost.waitFor("the WeChat step refused", () -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fundsOfACompletedOrderAreWithdrawnToTheBoundAlipayAccount() {
        MarketServer server = TestHost.backend();
        // State 3 is the completed state whose goods value, 178, becomes withdrawable.
        order(server, 3);
        TestHost.signIn("lily", "lily123");
        // With no Alipay account on the user, the funds button opens the binding screen first.
        // Emptying the withdrawals leaves the new record at index 0.
        server.store().user("1001").remove("alipay");
        server.store().own("1001", "withdrawals").clear();

        SellerCenterActivity centre = sellerCentre();
        tagged(centre, 13).performClick();
        ActivityController<FundManagementActivity> fundsScreen = Robolectric.buildActivity(
                FundManagementActivity.class, next(centre, FundManagementActivity.class)).setup();
        FundManagementActivity funds = fundsScreen.get();
        // The amount starts as "0" before the backend answers, so it waits for any other value
        // before parsing it.
        TestHost.waitFor("the withdrawable amount", () -> !"0".equals(text(funds, 1)));
        double available = Double.parseDouble(text(funds, 1));

        tagged(funds, 8).performClick();
        BindAliPayActivity bind = Robolectric.buildActivity(BindAliPayActivity.class,
                next(funds, BindAliPayActivity.class)).setup().get();
        ((EditText) bind.findViewById(R.id.etRealName)).setText("李莉");
        ((EditText) bind.findViewById(R.id.etAliPayAccount)).setText("lily@example.com");
        tagged(bind, 4).performClick();
        TestHost.waitFor("the account bound", () -> bind.isFinishing());

        // Pausing and resuming the funds screen makes it fetch the newly bound account, which
        // lands in the static FundManagementModel.ALI_PAY_ACCOUNT.
        fundsScreen.pause().resume();
        TestHost.waitFor("the bound account", () -> !FundManagementModel.ALI_PAY_ACCOUNT.isEmpty());
        // Once an account is bound, the same mboundView8 opens WithdrawActivity instead of the
        // binding screen.
        tagged(funds, 8).performClick();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                next(funds, WithdrawActivity.class)).setup().get();
        assertEquals("lily@example.com", text(withdraw, 2));

        ((EditText) tagged(withdraw, 3)).setText(String.valueOf(available + 1));
        tagged(withdraw, 6).performClick();
        TestHost.waitFor("the refusal", () -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) tagged(withdraw, 3)).setText("100");
        tagged(withdraw, 6).performClick();
        TestHost.waitFor("the withdrawal", () -> withdraw.isFinishing());
        WithdrawDetailActivity detail = Robolectric.buildActivity(WithdrawDetailActivity.class,
                next(withdraw, WithdrawDetailActivity.class)).setup().get();
        // Index 0 is the only record, since the list was emptied above.
        JSONObject record = server.store().own("1001", "withdrawals").getJSONObject(0);
        assertEquals(100.0, record.getDoubleValue("txnAmt"), 0.001);
        // The detail screen shows the record's orderId in mboundView6, and it only matches once
        // loading is done.
        TestHost.waitFor("the withdrawal's detail", () -> record.getString("orderId").equals(text(detail, 6)));
        assertEquals("提现审核中", text(detail, 3));
    }
}
