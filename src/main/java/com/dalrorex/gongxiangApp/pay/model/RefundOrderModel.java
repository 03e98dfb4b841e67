/*
 * Backs the refund-order list's title bar: back returns, and search opens the order search page in
 * refund mode for the identity held in mIdentity.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dalrorex.gongxiangApp.pay.SearchOrderActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RefundOrderModel extends BaseViewModel {
    /**
     * Forwarded as "identity"; stays 0 unless it is set before search is tapped.
     */
    public int mIdentity = 0 ;
    public ObservableField<String> tips = new ObservableField<>("");
    public RefundOrderModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //标题栏的返回键
            onBackPressed();
        }
    });

    public BindingCommand onSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //开启搜索页面
            Bundle bundle = new Bundle();
            bundle.putInt("identity", mIdentity);
            // This flag is what separates this search from the one OrderListModel opens, which
            // passes only the identity.
            bundle.putBoolean("isSearchRefund", true);
            startActivity(SearchOrderActivity.class, bundle);
        }
    });
}
