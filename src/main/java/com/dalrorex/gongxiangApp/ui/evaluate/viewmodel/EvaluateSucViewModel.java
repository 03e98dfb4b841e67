/*
 * Backs the screen shown after a review is submitted. Its command opens the user's own review list
 * and finishes this screen, so going back does not return to the success page.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.viewmodel;

import android.app.Application;

import com.dalrorex.gongxiangApp.ui.evaluate.MineEvaluateListActivity;
import com.dalrorex.gongxiangApp.ui.evaluate.model.StoreEvaluateListModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 评价成功
 */
public class EvaluateSucViewModel extends BaseViewModel<StoreEvaluateListModel> {
    public EvaluateSucViewModel(Application application) {
        super(application);
    }


    public BindingCommand mineEvaluateList = new BindingCommand(() ->{
        startActivity(MineEvaluateListActivity.class);
        finish();
    } );
}
