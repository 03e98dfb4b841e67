/*
 * Holds no state and makes no requests; the rules page needs only the base view model.
 */
package com.dalrorex.gongxiangApp.ui.lottery.vm;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LotteryRuleViewModel extends BaseViewModel {

    public LotteryRuleViewModel(Application application) {
        super(application);
    }
}
