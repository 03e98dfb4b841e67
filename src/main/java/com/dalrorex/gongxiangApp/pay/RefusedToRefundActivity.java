/*
 * Opens a data-bound screen for one refund order and hands the "refundOrderId" intent extra to its
 * view model; no load is started here.
 */
package com.dalrorex.gongxiangApp.pay;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityRefusedToRefundBinding;
import com.dalrorex.gongxiangApp.pay.model.RefusedToRefundModel;

public class RefusedToRefundActivity extends SwipeActivity<ActivityRefusedToRefundBinding, RefusedToRefundModel> {

    @Override
    public void initData() {
        super.initData();
        // The value is null if the extra was not passed.
        viewModel.refundOrderId = getIntent().getStringExtra("refundOrderId");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_refused_to_refund;
    }

    @Override
    public int initVariableId() {
        return BR.refusedToRefundModel;
    }

    @Override
    public void post(Runnable r) {

    }
}
