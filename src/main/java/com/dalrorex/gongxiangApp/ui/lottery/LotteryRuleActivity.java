/*
 * Shows the lottery rules page. Its only behavior is the back button that finishes the activity,
 * and the two overrides supply the layout and the data-binding variable id for its view model.
 */
package com.dalrorex.gongxiangApp.ui.lottery;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityLotteryRuleBinding;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryRuleViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LotteryRuleActivity extends BaseActivity<ActivityLotteryRuleBinding, LotteryRuleViewModel> {
    
    /**
     * 初识化ViewModel
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.ivBackLotteryRule.setOnClickListener(v -> finish());
    }
    
    /**
     * Returns the layout the base class inflates and binds for this page.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lottery_rule;
    }
    
    @Override
    public int initVariableId() {
        return BR.lotteryRuleViewModel;
    }
}
