/*
 * ViewModel with no behaviour beyond its base class, typed to CommonModel and built from the
 * Application.
 */
package com.dalrorex.gongxiangApp.ui.vm;

import android.app.Application;

import com.dalrorex.gongxiangApp.ui.vm.model.CommonModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommonViewModel extends BaseViewModel<CommonModel> {
    public CommonViewModel(Application application) {
        super(application);
    }
}
