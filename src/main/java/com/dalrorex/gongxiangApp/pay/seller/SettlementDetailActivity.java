/*
 * Copies the order number and the settle state from the intent into the view model, then asks it
 * to load. Both values are set before getData runs.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivitySettlementDetailBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.seller.model.SettlementDetailModel;

/**
 * One settlement, for the order "orderSn"; "state" 1 means settled.
 */
public class SettlementDetailActivity extends SwipeActivity<ActivitySettlementDetailBinding, SettlementDetailModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_settlement_detail;
    }

    @Override
    public int initVariableId() {
        return BR.settlementDetailModel;
    }

    @Override
    public void initData() {
        super.initData();
        String orderSn = getIntent().getStringExtra("orderSn");
        // If the extra is missing, the view model keeps whatever orderSn it already holds.
        if (orderSn != null) {
            viewModel.orderSn = orderSn;
        }
        // A missing state defaults to 0, so only an explicit 1 is treated as settled.
        viewModel.settleState = getIntent().getIntExtra("state", 0);
        viewModel.getData();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
