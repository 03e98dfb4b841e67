/*
 * Builds one row of the withdrawal history from a withdrawal record: a status label, an amount and
 * a formatted time. Tapping the row opens the withdrawal detail screen for that record. All fields
 * are set once, in the constructor.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.pay.seller.WithdrawDetailActivity;
import com.dalrorex.gongxiangApp.pay.seller.entity.WithdrawalsRecordEntity;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemWithdrawalsRecordModel extends ItemViewModel<WithdrawalsRecordModel> {
    public ObservableField<String> state = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    private WithdrawalsRecordEntity entity;

    public ItemWithdrawalsRecordModel(WithdrawalsRecordModel viewModel, WithdrawalsRecordEntity entity) {
        super(viewModel);
        this.entity = entity;
        init();
    }

    private void init() {
        //        0审核中，1已经到账，2提现失败
        if (entity.getPaystate().equals("1")) {
            state.set("提现已到账");
        } else if (entity.getPaystate().equals("0")) {
            state.set("提现审核中");
        } else if (entity.getPaystate().equals("2")) {
            state.set("提现失败");
        }

        // The amount is joined as it comes from the entity, without the decimal formatting the
        // settlement rows use.
        String priceStr = "￥" + entity.getTxnAmt();
        price.set(priceStr);
        date.set(DateUtil.convertToString(entity.getAddtime(), "yyyy年MM月dd日 HH:mm:ss"));
    }

    public BindingCommand onItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The record's order id goes to the detail screen under the key "id".
            bundle.putString("id", entity.getOrderId());
            viewModel.startActivity(WithdrawDetailActivity.class, bundle);
        }
    });
}
