/*
 * Shows the buyer centre with a coloured status bar and reloads its model data each time the
 * screen returns to the foreground.
 */
package com.dalrorex.gongxiangApp.pay;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityBuyerCenterBinding;
import com.dalrorex.gongxiangApp.pay.model.BuyerCenterModel;

import me.goldze.mvvmhabit.utils.BarUtils;

/**
 * 买家中心
 */
public class BuyerCenterActivity extends SwipeActivity<ActivityBuyerCenterBinding, BuyerCenterModel> {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BarUtils.setStatusBarColor(BuyerCenterActivity.this, getResources().getColor(R.color.color_page_title_text));
        // Passes false to BarUtils.setStatusBarLightMode for the coloured status bar set above.
        BarUtils.setStatusBarLightMode(BuyerCenterActivity.this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume rather than initData refreshes the data after returning from any
        // other screen.
        viewModel.getData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_buyer_center;
    }

    @Override
    public int initVariableId() {
        return BR.buyerCenterModel;
    }

    @Override
    public void post(Runnable runnable) {

    }
}
