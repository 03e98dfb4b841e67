/*
 * Copies the bound account and the withdrawable amount from the intent into the view model. It
 * runs the view model's setup only when an account came with the intent.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.seller.entity.AliPayEntity;
import com.dalrorex.gongxiangApp.pay.seller.model.WithdrawModel;

/**
 * Withdrawal to the bound Alipay account ("aliPay") of at most the withdrawable "price".
 */
public class WithdrawActivity extends SwipeActivity<ActivityWithdrawBinding, WithdrawModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public int initVariableId() {
        return BR.withdrawModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.entity = (AliPayEntity) getIntent().getSerializableExtra("aliPay");
        // A missing price reads as 0.0.
        viewModel.totalPrice = getIntent().getDoubleExtra("price", 0.0);
        // Without an account, init is skipped and the view model's entity stays null.
        if (viewModel.entity != null) {
            viewModel.init();
        }
    }

    @Override
    public void post(Runnable runnable) {

    }
}
