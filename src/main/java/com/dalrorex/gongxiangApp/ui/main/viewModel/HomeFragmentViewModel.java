/*
 * Exposes two no-argument binding commands. One opens the customer service screen and the other
 * opens FindUserActivity. Both fields use the raw BindingCommand type, so their generic parameter
 * is not checked.
 */
package com.dalrorex.gongxiangApp.ui.main.viewModel;

import android.app.Application;

import com.dalrorex.gongxiangApp.ui.evaluate.model.StoreEvaluateListModel;
import com.dalrorex.gongxiangApp.ui.findkeyword.FindUserActivity;
import com.dalrorex.gongxiangApp.ui.main.CustomerServiceActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeFragmentViewModel extends BaseViewModel<StoreEvaluateListModel> {

    public HomeFragmentViewModel(Application application) {
        super(application);
    }
    //客服
    public BindingCommand serviceCommand = new BindingCommand<>(() -> {
        // This command and the search one only start their screens and pass no extras.
        startActivity(CustomerServiceActivity.class);
    });

    //搜索
    public BindingCommand searchCommand = new BindingCommand<>(() -> {
        startActivity(FindUserActivity.class);
    });
}
