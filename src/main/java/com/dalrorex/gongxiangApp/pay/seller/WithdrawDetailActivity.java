/*
 * Passes the record id from the intent to the view model, then asks it to load the record.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawDetailBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.seller.model.WithdrawDetailModel;

/**
 * One withdrawal record, by its "id".
 */
public class WithdrawDetailActivity extends SwipeActivity<ActivityWithdrawDetailBinding, WithdrawDetailModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    public int initVariableId() {
        return BR.withdrawDetailModel;
    }

    @Override
    public void initData() {
        super.initData();
        String id = getIntent().getStringExtra("id");
        // The load below runs even when the id is absent, using whatever id the view model already
        // holds.
        if (id != null) {
            viewModel.id = id;
        }
        viewModel.getData();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
