/*
 * Holds no data for the settlement list screen; its single command, onBackCommand, sends the back
 * button to onBackPressed.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SettlementListModel extends BaseViewModel {
    public SettlementListModel(Application application) {
        super(application);
    }

    //返回
    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
}
