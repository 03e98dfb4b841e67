/*
 * Backs the order-list screen's title bar. It offers back, a search box with a fixed hint, and an
 * entry into the refund-order list, each opened as a new activity with an identity flag in the
 * bundle.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalrorex.gongxiangApp.pay.RefundOrderActivity;
import com.dalrorex.gongxiangApp.pay.SearchOrderActivity;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrderListModel extends BaseViewModel {
    /**
     * Forwarded to the search page as "identity"; stays 0 unless it is set before search is
     * tapped.
     */
    public int mIdentity = 0 ;
    public ObservableField<String> tip = new ObservableField<>("搜索订单号/关键字/商家昵称");

    public ObservableField<Integer> refundVisible = new ObservableField<>(View.GONE);

    public OrderListModel(@NonNull Application application) {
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
            // The search page receives only the identity; no search text is passed.
            startActivity(SearchOrderActivity.class, bundle);
        }
    });

    public BindingCommand onRefundCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //开启退款订单页面
            Bundle bundle = new Bundle();
            // The refund list always opens with the buyer identity, whatever mIdentity holds.
            bundle.putInt("identity", OrderStatus.IDENTITY_BUYER);
            startActivity(RefundOrderActivity.class, bundle);
        }
    });
}
