/*
 * Checks the seller's settlement screens under Robolectric against the in-process MarketServer.
 * The test reaches fund management the way the app does, from a WeChat answer through the seller
 * centre. Tests seed orders or withdrawal records straight into the backend store. They then
 * compare what the settled, unsettled and withdrawal lists show with the funds screen's totals and
 * with the store's contents. Rows in a RecyclerView are laid out by hand so their view holders
 * exist before their bound views are clicked.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.TradeSteps;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class SettlementJobTest {

    /** An order of lily's dress bought by buyer, in the given state (the stand-in takes no payment). */
    private static String order(MarketServer server, int state) {
        // One new id serves as both the order id and its orderSn ("GZ" + id). The returned orderSn
        // is what the settlement detail screen shows. Shipping is 12 here, so totals that read 178
        // rather than 190 leave shipping out.
        String id = server.store().newId();
        JSONObject g = new JSONObject();
        g.put("id", server.store().newId());
        g.put("goodsCode", "P9001");
        g.put("goodsName", "碎花连衣裙");
        g.put("goodsPrice", 89.0);
        g.put("goodsNum", 2);
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("orderSn", "GZ" + id);
        o.put("buyerId", "2001");
        o.put("sellerId", "1001");
        o.put("createTime", System.currentTimeMillis());
        o.put("payTime", System.currentTimeMillis());
        o.put("orderRealState", state);
        o.put("shippingPrice", 12);
        o.put("goods", new JSONArray());
        o.getJSONArray("goods").add(g);
        server.store().list("orders").add(o);
        return "GZ" + id;
    }

    /** The view bound as binding_n (the screen's data binding holds it). */
    private static View tagged(Activity a, int n) {
        return TradeSteps.bound(a, "mboundView" + n);
    }

    private static Intent next(Activity from, Class<?> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    /** What the prices of a settlement list's rows add up to, written as the funds screen writes it. */
    private static String sum(Activity list) {
        double sum = 0;
        // Adds up every "￥" amount in the whole screen's text, then formats the sum the way the
        // funds screen does. For example, rows showing ￥178 and ￥178 give 356. Any other ￥ text on
        // that screen would be counted too.
        Matcher m = Pattern.compile("￥([\\d.]+)").matcher(TradeSteps.text(list.getWindow().getDecorView()));
        while (m.find()) {
            sum += Double.parseDouble(m.group(1));
        }
        return CommonUtils.doubleToString(sum);
    }

    /** The funds screen, reached from the seller centre as WXEntryActivity opens it after the deposit step. */
    private static FundManagementActivity funds() {
        // The same WeChat answer as the seller-centre test opens SellerCenterActivity; its
        // mboundView13 leads to the funds screen.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)).setup().get();
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"errCode\":1,\"errStr\":\"支付保证金\"}";
        entry.onResp(resp);
        SellerCenterActivity centre = TradeSteps.start(SellerCenterActivity.class, next(entry, SellerCenterActivity.class));
        tagged(centre, 13).performClick();
        return TradeSteps.start(FundManagementActivity.class, next(centre, FundManagementActivity.class));
    }

    @Test
    public void settledAmountsListOnlyCompletedOrdersAndOpenTheirDetail() {
        MarketServer server = TestHost.backend();
        // The state-3 order is settled. The state-1 order is paid but not settled, so it belongs
        // to the unsettled list only.
        String completed = order(server, 3);
        order(server, 1);
        TestHost.signIn("lily", "lily123");
        server.store().own("1001", "withdrawals").clear();

        FundManagementActivity funds = funds();
        // mboundView6 opens the unsettled list and mboundView5 opens the settled one, which is
        // started with type 1.
        tagged(funds, 6).performClick();
        Activity unsettled = TradeSteps.start(SettlementListActivity.class, next(funds, SettlementListActivity.class));
        TradeSteps.shows("the unsettled orders", unsettled.getWindow().getDecorView(), "￥");
        tagged(funds, 5).performClick();
        SettlementListActivity list = TradeSteps.start(SettlementListActivity.class, next(funds, SettlementListActivity.class));
        assertEquals(1, list.getIntent().getIntExtra("type", -1));
        SettlementFragment fragment = (SettlementFragment) list.getSupportFragmentManager()
                .findFragmentById(com.dalrorex.gongxiangApp.R.id.flSettlementContainer);
        // The fragment's root holds the RecyclerView as its second child.
        RecyclerView rows = (RecyclerView) ((ViewGroup) fragment.getView()).getChildAt(1);
        TestHost.waitFor("the settled orders", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Newest first: the completed order just added heads the list; the paid one is not settled.
        int settled = 0;
        // Counts every completed order of seller 1001 in the store, including any the backend
        // seeded, so the expected row count is capped at one page.
        for (Object o : server.store().list("orders")) {
            JSONObject order = (JSONObject) o;
            if ("1001".equals(order.getString("sellerId")) && order.getIntValue("orderRealState") == 3) {
                settled++;
            }
        }
        // One page of 30 at most.
        assertEquals(Math.min(settled, 30), rows.getAdapter().getItemCount());
        TradeSteps.shows("the first row", rows, "￥178");
        // Each total adds up its list's rows (goods only, shipping aside); the withdrawable amount is the settled one.
        TradeSteps.shows("the totals", funds.getWindow().getDecorView(), "可提现金额(元)|" + sum(list) + "|已结算|￥" + sum(list)
                + "|未结算|￥" + sum(unsettled) + "|");

        // The list is measured and laid out by hand so that view holders are created. Without
        // this, findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, Math.max(rows.getMeasuredHeight(), 1920));
        TradeSteps.boundIn(DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView), "mboundView5").performClick();
        SettlementDetailActivity detail = TradeSteps.start(SettlementDetailActivity.class,
                next(list, SettlementDetailActivity.class));
        // The detail screen shows the orderSn returned by order in mboundView4.
        TestHost.waitFor("the settlement", () -> completed.equals(((TextView) tagged(detail, 4)).getText().toString()));
        assertEquals("已结算", ((TextView) tagged(detail, 2)).getText().toString());
    }

    @Test
    public void withdrawalRecordsListTheSellersWithdrawalsWithTheirState() {
        MarketServer server = TestHost.backend();
        TestHost.signIn("lily", "lily123");
        JSONArray withdrawals = server.store().own("1001", "withdrawals");
        withdrawals.clear();
        // An ordered JSONObject with the amount as a string; paystate "1" is expected to read as
        // paid out on the records screen.
        JSONObject w = new JSONObject(true);
        w.put("orderId", server.store().newId());
        w.put("paystate", "1");
        w.put("txnAmt", "120.0");
        w.put("addtime", System.currentTimeMillis());
        withdrawals.add(w);

        FundManagementActivity funds = funds();
        // mboundView7 on the funds screen opens the withdrawal records.
        tagged(funds, 7).performClick();
        WithdrawalsRecordActivity records = TradeSteps.start(WithdrawalsRecordActivity.class,
                next(funds, WithdrawalsRecordActivity.class));
        TradeSteps.shows("the withdrawal record", records.getWindow().getDecorView(), "提现已到账", "￥120.0");
    }
}
