/*
 * Shows a success screen where the back icon just closes it and tvBack opens MyReportActivity and
 * then closes it; initData does nothing.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;

public class WithdrawalSuccessActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView mBack;
    @BindView(R.id.tvBack)
    TextView tvBack;

    @Override
    public void initView() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen finishes right after starting MyReportActivity, so going back from
                // there does not return here.
                Intent intent=new Intent(WithdrawalSuccessActivity.this,MyReportActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_success_with;
    }
}
