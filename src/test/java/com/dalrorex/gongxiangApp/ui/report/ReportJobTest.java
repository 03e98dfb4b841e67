package com.dalrorex.gongxiangApp.ui.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.pay.TradeSteps;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class ReportJobTest {

    /** ShoppingDetailsActivity's report button, once feedback/state allows it. */
    private static ReportProductActivity reportScreen(String pid) {
        MerchantDynamic product = new MerchantDynamic();
        product.setPid(pid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportProductActivity.class);
        intent.putExtra("merchantDynamic", product);
        intent.putExtra("search", "");
        intent.putExtra("keyWord", "连衣裙");
        return ServiceSteps.start(ReportProductActivity.class, intent);
    }

    @Test
    public void aReportWithoutAReasonIsRefusedAndASentOneWaitsInReview() throws Exception {
        ServiceSteps.signIn("buyer", "buyer123");
        ReportProductActivity report = reportScreen("9001");

        ServiceSteps.click(report.findViewById(R.id.tvOperateReward));
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.etContent)).setText("价格与实际不符");
        ServiceSteps.click(report.findViewById(R.id.tvOperateReward));
        TestHost.waitFor("the sent dialog", () -> ShadowDialog.getLatestDialog() != null);
        ServiceSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        Intent list = ServiceSteps.next(report, ReportListActivity.class);
        assertEquals(0, list.getIntExtra("ReportStatus", -1));

        MyReportActivity mine = ServiceSteps.start(MyReportActivity.class);
        TestHost.waitFor("my reports' figures",
                () -> "1".equals(((TextView) mine.findViewById(R.id.tv_reviewNum)).getText().toString()));
    }

    @Test
    public void approvedRewardsAreWithdrawnToTheBoundAlipayAccount() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        JSONObject user = server.store().userByName("buyer");
        user.put("aliName", "王小二");
        user.put("alipay", "13900000000");
        // A report the market's staff approved with a reward.
        JSONObject approved = new JSONObject();
        approved.put("id", server.store().newId());
        approved.put("userId", user.getString("id"));
        approved.put("pid", "9002");
        approved.put("feedback", "图片不符");
        approved.put("state", 1);
        approved.put("reward", 5);
        server.store().list("reports").add(approved);

        MyReportActivity mine = ServiceSteps.start(MyReportActivity.class);
        TestHost.waitFor("the withdrawable amount",
                () -> ((TextView) mine.findViewById(R.id.tv_monery)).getText().toString().startsWith("5"));
        ServiceSteps.click(mine.findViewById(R.id.Withdrawal));
        WithdrawalsListActivity withdraw = ServiceSteps.follow(mine, WithdrawalsListActivity.class);
        assertEquals("13900000000", ((TextView) withdraw.findViewById(R.id.tv_number)).getText().toString());
        RecyclerView rows = withdraw.findViewById(R.id.rvReportList);
        TestHost.waitFor("the approved report", () -> rows.getAdapter().getItemCount() == 1);

        Object binding = TradeSteps.field(withdraw, "binding");
        View selectAll = (View) TradeSteps.field(binding, "mboundView3");
        View submit = (View) TradeSteps.field(binding, "mboundView6");
        ServiceSteps.click(submit);
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        ServiceSteps.click(selectAll);
        ServiceSteps.click(submit);
        TestHost.waitFor("the withdrawal", () -> shadowOf(withdraw).peekNextStartedActivity() != null);
        ServiceSteps.next(withdraw, WithdrawalSuccessActivity.class);
        assertEquals(5, user.getDoubleValue("withdrawn"), 0);
    }
}
