/*
 * Exposes two binding commands for the view. One opens the shopping cart screen and the other
 * opens the customer service screen. The string argument each command receives is ignored.
 */
package com.dalrorex.gongxiangApp.ui.main.viewModel;

import android.app.Application;

import com.dalrorex.gongxiangApp.pay.ShoppingCartActivity;
import com.dalrorex.gongxiangApp.ui.evaluate.model.StoreEvaluateListModel;
import com.dalrorex.gongxiangApp.ui.main.CustomerServiceActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CustomerDynamicViewModel extends BaseViewModel<StoreEvaluateListModel> {

    /**
     * The view model holds no state of its own beyond what BaseViewModel provides.
     */
    public CustomerDynamicViewModel(Application application) {
        super(application);
    }
    //购物车
    public BindingCommand<String> cartCommand = new BindingCommand<>(s -> {
        // Every call opens the same screen, whatever string the binding passes in.
        startActivity(ShoppingCartActivity.class);
    });

    //客服
    public BindingCommand<String> serviceCommand = new BindingCommand<>(s -> {
        startActivity(CustomerServiceActivity.class);
    });
}
