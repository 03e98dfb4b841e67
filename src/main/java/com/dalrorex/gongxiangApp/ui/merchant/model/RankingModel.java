/*
 * Adds nothing to BaseViewModel except passing the application to the base constructor; its model
 * type is the ui.vm.model CommonModel.
 */
package com.dalrorex.gongxiangApp.ui.merchant.model;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class RankingModel extends BaseViewModel<com.dalrorex.gongxiangApp.ui.vm.model.CommonModel> {
    public RankingModel(Application application) {
        super(application);
    }
}
