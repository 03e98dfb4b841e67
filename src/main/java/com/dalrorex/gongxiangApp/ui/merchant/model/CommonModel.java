/*
 * Adds nothing to BaseViewModel; it only passes the application up to the base constructor.
 */
package com.dalrorex.gongxiangApp.ui.merchant.model;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommonModel extends BaseViewModel {
    public CommonModel(Application application) {
        super(application);
    }
}
