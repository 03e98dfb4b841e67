/*
 * Shows logistics details: the shipment number, carrier code and name, and order number are read
 * from the launching intent into the model before it loads. A string sent through the model's copy
 * event is put on the clipboard and confirmed with a toast.
 */
package com.dalrorex.gongxiangApp.pay;

import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityLogisticsDetailsBinding;
import com.dalrorex.gongxiangApp.pay.model.LogisticsDetailsModel;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 物流详情
 */
public class LogisticsDetailsActivity extends SwipeActivity<ActivityLogisticsDetailsBinding, LogisticsDetailsModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_logistics_details;
    }

    @Override
    public int initVariableId() {
        return BR.logisticsDetailsModel;
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();

        // Missing extras arrive as null; all four are set before viewModel.initData so it sees
        // them.
        viewModel.expSn = intent.getStringExtra("expSn");
        viewModel.expCode = intent.getStringExtra("expCode");
        viewModel.expName = intent.getStringExtra("expName");
        viewModel.orderSn = intent.getStringExtra("orderSn");

        viewModel.initData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.copyEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Plain-text clip with an empty label; setPrimaryClip replaces whatever the
                // clipboard held.
                ClipData clip = ClipData.newPlainText("", str);
                clipboard.setPrimaryClip(clip);

                ToastUtils.showShortSafe("已复制到粘贴板");
            }
        });

    }

    @Override
    public void post(Runnable runnable) {

    }
}
