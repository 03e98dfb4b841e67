/*
 * Binds the after-sales application layout to its model, passes the refundOrderId extra from the
 * launching screen into the model, and mirrors the reason text field into the model. The model's
 * enable flag tracks whether any reason has been typed.
 */
package com.dalrorex.gongxiangApp.pay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityApplyCustomerServiceBinding;
import com.dalrorex.gongxiangApp.pay.model.ApplyCustomerServiceModel;

/**
 * 申请售后
 */
public class ApplyCustomerServiceActivity extends SwipeActivity<ActivityApplyCustomerServiceBinding, ApplyCustomerServiceModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_customer_service;
    }

    @Override
    public int initVariableId() {
        // The layout's binding variable that receives viewModel.
        return BR.applyCustomerServiceModel;
    }

    @Override
    public void initData() {
        // The base setup runs first, so viewModel exists before refundOrderId is assigned.
        super.initData();
        //从上个界面获取过来的ID
        viewModel.refundOrderId = getIntent().getStringExtra("refundOrderId");

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.etApplyCustomerService.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text counts, so "   " (three spaces) sets reason to the spaces and
                // enable to true; only an empty field clears reason to "" and disables.
                if (TextUtils.isEmpty(s.toString())) {
                    viewModel.reason = "";
                    viewModel.enable.set(false);
                } else {
                    viewModel.reason = s.toString();
                    viewModel.enable.set(true);
                }
            }
        });
    }

    @Override
    public void post(Runnable runnable) {

    }
}
