package com.dalrorex.gongxiangApp.pay.seller;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityFundManagementBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.seller.model.FundManagementModel;

/**
 * Seller funds: withdrawable amount, settled and unsettled totals, withdrawal and its records.
 */
public class FundManagementActivity extends SwipeActivity<ActivityFundManagementBinding, FundManagementModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fund_management;
    }

    @Override
    public int initVariableId() {
        return BR.fundManagementModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on return from binding an account or withdrawing.
        viewModel.getFundingInformation();
        viewModel.getSettlementPrice();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
