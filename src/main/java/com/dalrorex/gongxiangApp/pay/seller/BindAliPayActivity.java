/*
 * Shows the Alipay binding form through data binding. The two init methods supply the layout and
 * its binding variable. One shared text watcher keeps the view model's enable flag in step with
 * the two input fields.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityBindAliPayBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.seller.model.BindAliPayModel;

/**
 * Binds an Alipay account (real name and account); the bind button is enabled once both are filled.
 */
public class BindAliPayActivity extends SwipeActivity<ActivityBindAliPayBinding, BindAliPayModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_ali_pay;
    }

    @Override
    public int initVariableId() {
        return BR.bindAliPayModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One watcher serves both fields, so an edit in either re-checks both. It reads the fields
        // directly and ignores the edited text it is handed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields must be non-empty. A name of "a" with an empty account gives false.
                // A single space counts as filled, because TextUtils.isEmpty tests only the
                // length.
                viewModel.enable.set(!TextUtils.isEmpty(binding.etRealName.getText())
                        && !TextUtils.isEmpty(binding.etAliPayAccount.getText()));
            }
        };
        binding.etRealName.addTextChangedListener(watcher);
        binding.etAliPayAccount.addTextChangedListener(watcher);
    }

    /**
     * The body is empty, so a runnable passed here never runs.
     */
    @Override
    public void post(Runnable runnable) {

    }
}
