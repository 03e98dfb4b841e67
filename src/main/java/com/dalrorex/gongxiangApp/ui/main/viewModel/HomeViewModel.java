/*
 * Holds a single no-argument binding command that opens ShoppingCartActivity. It has no other
 * state or logic.
 */
package com.dalrorex.gongxiangApp.ui.main.viewModel;

import android.app.Application;

import com.dalrorex.gongxiangApp.pay.ShoppingCartActivity;
import com.dalrorex.gongxiangApp.ui.evaluate.model.StoreEvaluateListModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

//首页
public class HomeViewModel extends BaseViewModel<StoreEvaluateListModel> {

    public HomeViewModel(Application application) {
        super(application);
    }

    //购物车
    public BindingCommand cartCommand = new BindingCommand<>(() -> {
        // The cart screen is started with no extras, so it gets nothing from this view model.
        startActivity(ShoppingCartActivity.class);
    });
}
