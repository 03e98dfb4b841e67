/*
 * Model with no members of its own beyond the base model, constructed from the Application and
 * used as CommonViewModel's model type.
 */
package com.dalrorex.gongxiangApp.ui.vm.model;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseModel;

public class CommonModel extends BaseModel {
    public CommonModel(Application application) {
        super(application);
    }
}
