/*
 * Adds no fields or commands and only passes the Application to BaseViewModel.
 */
package com.dalrorex.gongxiangApp.ui.main.viewModel;

import android.app.Application;

import com.dalrorex.gongxiangApp.ui.evaluate.model.StoreEvaluateListModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

//关注
public class FocusViewModel extends BaseViewModel<StoreEvaluateListModel> {
    public FocusViewModel(Application application) {
        super(application);
    }
}
