/*
 * Robolectric tests of reporting products and of withdrawing the rewards from approved reports.
 * One test reports a search result and finds it in the in-review tab. Others insert approved
 * reports straight into the backend store with approved, then check the passed tab, a refresh of
 * an empty tab, and a withdrawal to a payout account bound during the test. Every next screen is
 * built from the intent the previous one recorded, through ServiceSteps.follow. Tab lists and some
 * views are reached by reflection into fields and generated bindings.
 */
package com.dalrorex.gongxiangApp.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.TradeSteps;
import com.dalrorex.gongxiangApp.pay.seller.BindAliPayActivity;
import com.dalrorex.gongxiangApp.ui.adapter.ResultAdapter;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.report.entity.FeedbackInfoEntity;
import com.dalrorex.gongxiangApp.ui.search.SearchSteps;
import com.dalrorex.gongxiangApp.ui.search.Searchparams;
import com.dalrorex.gongxiangApp.ui.search.VoiceResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class ReportJobTest {

    /** A report of the product that the market's staff approved with a reward. */
    private static JSONObject approved(MarketServer server, String pid, double reward) {
        // Builds a report record in the store's shape and appends it to the reports list, so the
        // app's next fetch sees it. State 1 is what the passed tab lists. After a withdrawal the
        // tests expect state 3.
        JSONObject r = new JSONObject();
        r.put("id", server.store().newId());
        r.put("userId", server.store().userByName("buyer").getString("id"));
        r.put("pid", pid);
        r.put("feedback", "图片不符");
        // The search is stored as a JSON string, not as a nested object.
        r.put("search", "{\"keyWord\":\"开衫\"}");
        r.put("state", 1);
        r.put("reward", reward);
        server.store().list("reports").add(r);
        // The same object that was added to the list is returned. Changes made through it, such as
        // a new userId, are therefore seen in the store, and its state can be read back after a
        // withdrawal.
        return r;
    }

    /** The rows of one tab of ReportListActivity. */
    private static RecyclerView tab(ReportListActivity list, int index) {
        ViewPager pager = list.findViewById(R.id.viewPagerReportList);
        // The tab fragments come from the pager's CommonTabAdapter. The tests use index 0 for
        // in-review and index 1 for passed.
        Object fragment = ((com.dalrorex.gongxiangApp.pay.adapter.CommonTabAdapter) pager.getAdapter()).getItem(index);
        // The list is reached by reflection: the fragment's binding field, then the binding's
        // generated view field.
        return (RecyclerView) TradeSteps.field(TradeSteps.field(fragment, "binding"), "mboundView6");
    }

    @Test
    public void aSearchResultIsReportedAndWaitsInReviewWithTheProductsAttributes() throws Exception {
        ServiceSteps.signIn("buyer", "buyer123");
        Searchparams params = new Searchparams();
        params.mKeyWord = "连衣裙";
        // FindHotKeyWordActivity's search.
        VoiceResultActivity result = ServiceSteps.start(VoiceResultActivity.class,
                VoiceResultActivity.getIntent(RuntimeEnvironment.getApplication(), params, false));
        RecyclerView rows = result.findViewById(R.id.rvStore);
        // The isLoading flag is read by reflection. False means the page has finished loading.
        SearchSteps.await("the results", () -> !(Boolean) TradeSteps.field(result, "isLoading"));
        // Sorting by price shows the rows' report buttons.
        ServiceSteps.click(result.findViewById(R.id.ll_price));
        SearchSteps.await("sorted results", () -> !(Boolean) TradeSteps.field(result, "isLoading")
                && !((ResultAdapter) rows.getAdapter()).getData().isEmpty());
        // The report button of the first result row.
        ServiceSteps.click(SearchSteps.row(rows, 0, R.id.tvReport));
        SearchSteps.await("the report form", () -> shadowOf(result).peekNextStartedActivity() != null);

        ReportProductActivity report = ServiceSteps.follow(result, ReportProductActivity.class);
        String attributes = ((TextView) report.findViewById(R.id.tv_attr)).getText().toString();
        assertTrue(attributes, attributes.startsWith("女装"));
        ServiceSteps.click(report.findViewById(R.id.tvOperateReward));
        // A submit with an empty description is refused with a toast.
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.etContent)).setText("价格与实际不符");
        ServiceSteps.click(report.findViewById(R.id.tvOperateReward));
        TestHost.waitFor("the sent dialog", () -> ServiceSteps.dialogText().contains("举报已提交审核"));
        // The reported product can no longer be reported from the results.
        assertEquals(View.GONE, SearchSteps.row(rows, 0, R.id.tvReport).getVisibility());
        ServiceSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));

        // Confirming the dialog leads to the report list.
        ReportListActivity list = ServiceSteps.follow(report, ReportListActivity.class);
        RecyclerView inReview = tab(list, 0);
        TestHost.waitFor("the report in review", () -> inReview.getAdapter().getItemCount() == 1);
        String shown = ServiceSteps.text(inReview);
        // The in-review row must show both the typed description and the attribute text the form
        // displayed.
        assertTrue(shown, shown.contains("价格与实际不符") && shown.contains(attributes));
    }

    @Test
    public void anApprovedReportIsListedAsPassedAndOpensItsDetail() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        // One approved report of product 9002 with a reward of 5. Its detail later shows that
        // product's description and the stored feedback.
        approved(server, "9002", 5);
        // PersonalActivity's "my reports".
        MyReportActivity mine = ServiceSteps.start(MyReportActivity.class);
        TestHost.waitFor("my reports' figures",
                () -> "1".equals(((TextView) mine.findViewById(R.id.tv_passedNum)).getText().toString()));
        ServiceSteps.click(mine.findViewById(R.id.ll_passed));

        ReportListActivity list = ServiceSteps.follow(mine, ReportListActivity.class);
        // Tapping the passed figure opens the list already on tab 1.
        assertEquals(1, ((ViewPager) list.findViewById(R.id.viewPagerReportList)).getCurrentItem());
        RecyclerView passed = tab(list, 1);
        TestHost.waitFor("the approved report", () -> passed.getAdapter().getItemCount() == 1);
        assertTrue(ServiceSteps.text(passed).contains("本单奖励5元"));
        // The row's detail control opens the report's detail screen.
        ServiceSteps.click(SearchSteps.row(passed, 0, R.id.xiang));

        ReportDetailsActivity detail = ServiceSteps.follow(list, ReportDetailsActivity.class);
        assertEquals("针织开衫", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("图片不符", ((TextView) detail.findViewById(R.id.tv_reason)).getText().toString());
        ServiceSteps.click(detail.findViewById(R.id.back));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aReportApprovedWhileThePassedTabIsEmptyShowsOnRefresh() throws Exception {
        // anna has reported nothing yet.
        MarketServer server = ServiceSteps.signIn("anna", "anna123");
        MyReportActivity mine = ServiceSteps.start(MyReportActivity.class);
        // The entity field is set once the figures arrive. Waiting for it keeps the tap below from
        // coming before the figures load.
        TestHost.waitFor("my reports' figures", () -> TradeSteps.field(mine, "entity") != null);
        ServiceSteps.click(mine.findViewById(R.id.ll_passed));
        ReportListActivity list = ServiceSteps.follow(mine, ReportListActivity.class);
        ViewPager pager = list.findViewById(R.id.viewPagerReportList);
        Object binding = TradeSteps.field(((com.dalrorex.gongxiangApp.pay.adapter.CommonTabAdapter) pager.getAdapter()).getItem(1), "binding");
        View empty = TradeSteps.boundIn(binding, "llStatusEmpty");
        // The passed tab loaded empty, so its empty-state view shows.
        TestHost.waitFor("the empty passed tab", () -> empty.getVisibility() == View.VISIBLE);

        // The report is added only after the tab loaded empty, then given anna's id. Only a
        // refresh can bring it in.
        approved(server, "9002", 5).put("userId", server.store().userByName("anna").getString("id"));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) TradeSteps.boundIn(binding, "srlReportList")).autoRefresh();
        RecyclerView passed = tab(list, 1);
        TestHost.waitFor("the approved report", () -> passed.getAdapter().getItemCount() == 1);
        // Once a row arrives, the empty-state view must be hidden again.
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void theTickedRewardIsWithdrawnToTheBoundAlipayAccountAndRecorded() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        JSONObject five = approved(server, "9002", 5);
        JSONObject three = approved(server, "9001", 3);

        MyReportActivity mine = ServiceSteps.start(MyReportActivity.class);
        TestHost.waitFor("my reports' figures", () -> TradeSteps.field(mine, "entity") != null);
        // The balance is read as a number before the withdrawal. Afterwards it must drop by
        // exactly the withdrawn 5.
        double before = Double.parseDouble(((TextView) mine.findViewById(R.id.tv_monery)).getText().toString());
        // No payout account yet: the withdrawal asks for one first.
        ServiceSteps.click(mine.findViewById(R.id.Withdrawal));
        BindAliPayActivity bind = ServiceSteps.follow(mine, BindAliPayActivity.class);
        ((EditText) bind.findViewById(R.id.etRealName)).setText("王小二");
        ((EditText) bind.findViewById(R.id.etAliPayAccount)).setText("13900000000");
        // The form's generated view, clicked after both fields are filled, submits the binding.
        ServiceSteps.click(TradeSteps.bound(bind, "mboundView4"));
        TestHost.waitFor("the bound account", bind::isFinishing);

        // BindAliPayModel's Ualipay event has my reports fetch the account again.
        TestHost.waitFor("the account on my reports",
                () -> ((FeedbackInfoEntity) TradeSteps.field(mine, "entity")).getAlipay() != null);
        ServiceSteps.click(mine.findViewById(R.id.Withdrawal));
        WithdrawalsListActivity list = ServiceSteps.follow(mine, WithdrawalsListActivity.class);
        assertEquals("王小二", ((TextView) list.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900000000", ((TextView) list.findViewById(R.id.tv_number)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.rvReportList);
        // At least the two approved reports must be listed.
        TestHost.waitFor("the approved reports", () -> rows.getAdapter().getItemCount() >= 2);

        View submit = TradeSteps.bound(list, "mboundView6");
        ServiceSteps.click(submit);
        // A submit with no report ticked is refused with a toast.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        // The newest first: the report rewarded 3, then the one rewarded 5.
        HomeTabs.layout(rows.getRootView());
        // Position 1 is the report rewarded 5. Ticking its row selects that reward alone for the
        // withdrawal.
        ServiceSteps.click(rows.findViewHolderForAdapterPosition(1).itemView);
        ServiceSteps.click(submit);
        TestHost.waitFor("the withdrawal", () -> shadowOf(list).peekNextStartedActivity() != null);
        WithdrawalSuccessActivity done = ServiceSteps.follow(list, WithdrawalSuccessActivity.class);
        // The ticked report's record moves to state 3, while the unticked one stays at 1. Both are
        // read from the objects approved placed in the store.
        assertEquals(3, five.getIntValue("state"));
        assertEquals(1, three.getIntValue("state"));

        ServiceSteps.click(done.findViewById(R.id.tvBack));
        MyReportActivity back = ServiceSteps.follow(done, MyReportActivity.class);
        TestHost.waitFor("what is left", () -> TradeSteps.field(back, "entity") != null);
        // A delta of 0 demands the exact new balance.
        assertEquals(before - 5, Double.parseDouble(((TextView) back.findViewById(R.id.tv_monery)).getText().toString()), 0);
        ServiceSteps.click(back.findViewById(R.id.ll_Withdrawal));
        WithdrawalsActivity records = ServiceSteps.follow(back, WithdrawalsActivity.class);
        RecyclerView log = records.findViewById(R.id.rvRecordsList);
        TestHost.waitFor("the withdrawal record", () -> log.getAdapter().getItemCount() == 1);
        String record = ServiceSteps.text(log);
        // The single record must show the amount withdrawn and the bound account.
        assertTrue(record, record.contains("￥ 5") && record.contains("13900000000"));
        HomeTabs.layout(log.getRootView());
        // A layout pass creates row 0's view holder before it is tapped to open the record's
        // detail.
        ServiceSteps.click(log.findViewHolderForAdapterPosition(0).itemView);

        WithdrawalsDelActivity detail = ServiceSteps.follow(records, WithdrawalsDelActivity.class);
        RecyclerView paid = detail.findViewById(R.id.rvRecordsList);
        TestHost.waitFor("the withdrawn report", () -> paid.getAdapter().getItemCount() == 1);
        assertTrue(ServiceSteps.text(paid).contains("本单奖励5元"));
        // The no-data view must stay hidden while the withdrawn report is listed.
        assertFalse(detail.findViewById(R.id.rl_no_data).isShown());
    }
}
