/*
 * Shows the user's report summary, fetched from a server: a withdrawable amount and the counts of
 * in-review, approved and refused reports. Taps on the summary open report lists, withdrawal
 * screens, or an article page. The fetched entity is kept so the withdrawal buttons can choose
 * between binding an Alipay account and opening the withdrawals list. The activity registers with
 * EventBus in initData and unregisters in onDestroy, and any Ualipay event posted in between
 * fetches the summary again.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.seller.BindAliPayActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.report.entity.FeedbackInfoEntity;
import com.dalrorex.gongxiangApp.ui.report.entity.Ualipay;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.TextViewHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的上报
 */
public class MyReportActivity extends BaseActivity {

    @BindView(R.id.tvdesc)
    TextView tvDesc;
    @BindView(R.id.tv_monery)
    TextView tv_monery;
    @BindView(R.id.tv_reviewNum)
    TextView tv_reviewNum;
    @BindView(R.id.tv_passedNum)
    TextView tv_passedNum;
    @BindView(R.id.tv_noPassedNum)
    TextView tv_noPassedNum;
    @BindView(R.id.ll_tixian)
    LinearLayout ll_tixian;
    private String alipay;
    /**
     * Stays null until the first successful fetch. Until then, taps on the withdrawal buttons do
     * nothing.
     */
    FeedbackInfoEntity entity;

    @Override
    public int intiLayout() {
        return R.layout.my_report_activity;
    }

    /**
     * Runs on the main thread and refetches, so the account data read by the withdrawal buttons
     * stays current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Ualipay ualipay) {
        getFeedBackInfor();
    }

    @Override
    public void initData() {
        // Registration comes first so a Ualipay event posted after this point triggers a refetch.
        EventBus.getDefault().register(this);
        getFeedBackInfor();
        String content = tvDesc.getText().toString();
        tvDesc.setText(TextViewHelper.setLeftImage(this, "为了"
                , content));
    }


    @Override
    public void initView() {

    }

    private void getFeedBackInfor() {
        new OkGet<FeedbackInfoEntity>(this).getString("https://shop.example/feedback/info.action?marketCode=gz", new TypeReference<FeedbackInfoEntity>() {
        }.getType(), new RequestCallback<FeedbackInfoEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<FeedbackInfoEntity> response) {
                // A failed or unsuccessful response leaves entity and the displayed numbers
                // unchanged.
                if (response.isSuccess()) {
                    entity = response.getData();
                    updateData(response.getData());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
    }


    @OnClick({R.id.mBack, R.id.tv_report, R.id.ll_review, R.id.ll_passed, R.id.ll_noPassed, R.id.ll_Withdrawal, R.id.Withdrawal,R.id.ll_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                onBackPressed();
                break;
            case R.id.ll_Withdrawal:
                startActivity(new Intent(this, WithdrawalsActivity.class));
                break;
            case R.id.ll_review:
                // Each summary row opens ReportListActivity with its own ReportStatus value: 0 for
                // review, 4 for passed, 2 for not passed.
                turnToReportList(0);
                break;
            case R.id.ll_passed:
                turnToReportList(4);
                break;
            case R.id.ll_noPassed:
                turnToReportList(2);
                break;
            case R.id.tv_report:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://mp.weixin.qq.com/s/ARTICLE_ID");
                startActivity(intent);
                break;
            // Both withdrawal ids share one branch.
            case R.id.ll_tixian:
            case R.id.Withdrawal:
                // account info not loaded yet
                if (entity == null) {
                    break;
                }
                // Without an Alipay account the user is sent to the binding screen. Otherwise the
                // list screen receives the account name and account as extras.
                if (TextUtils.isEmpty(entity.getAlipay())) {
                    startActivity(new Intent(MyReportActivity.this, BindAliPayActivity.class));
                } else {
                    Intent out = new Intent(this, WithdrawalsListActivity.class);
                    out.putExtra("aliName", entity.getAliName());
                    out.putExtra("alipay", entity.getAlipay());
                    startActivity(out);
                }
                break;
        }
    }

    private void turnToReportList(int i) {
        Intent intent = new Intent(this, ReportListActivity.class);
        intent.putExtra("ReportStatus", i);
        startActivity(intent);
    }

    private void updateData(FeedbackInfoEntity entity) {
        // A null amount shows "0"; any other value is formatted from its double.
        if (entity.getWithdrawableamount() != null) {
            tv_monery.setText(CommonUtils.doubleToString(entity.getWithdrawableamount().doubleValue()));
        } else {
            tv_monery.setText("0");
        }

        tv_reviewNum.setText(getNum(entity.getInreview()));
        tv_passedNum.setText(getNum(entity.getApprove()));
        tv_noPassedNum.setText(getNum(entity.getRefuse()));
    }

    private String getNum(int num) {
        // A zero count shows as empty text rather than "0". For example, 0 gives "" and 5 gives
        // "5".
        if (num == 0) {
            return "";
        }
        return String.valueOf(num);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops Ualipay events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }
}
