/*
 * Holds the order-search screen's bound hint text, which lists order number, phone number and
 * merchant nickname as search terms, and a back command that calls onBackPressed.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchOrderModel extends BaseViewModel {
    public ObservableField<String> searchHint = new ObservableField<>("搜索订单号/手机号/商家昵称");

    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public SearchOrderModel(Application application) {
        super(application);
    }

}
