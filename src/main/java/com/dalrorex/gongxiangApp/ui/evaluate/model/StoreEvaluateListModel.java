/*
 * Empty model that only serves as the type argument of the evaluation view models.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.model;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseModel;

public class StoreEvaluateListModel extends BaseModel {

    public StoreEvaluateListModel(Application application) {
        super(application);
    }
}
