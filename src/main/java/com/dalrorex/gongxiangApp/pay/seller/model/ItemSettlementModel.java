/*
 * Wraps one order in a settlement list as a row with an image, a seller name, a formatted creation
 * time and a paid price. The row also opens the settlement detail screen for that order. The state
 * given at construction is not used for display and is only passed on to the detail screen.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.pay.seller.SettlementDetailActivity;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemSettlementModel extends ItemViewModel<SettlementModel> {
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    private OrderEntity entity;
    /**
     * Passed unchanged to the detail screen under the key "state".
     */
    private int mState;

    public ItemSettlementModel(SettlementModel viewModel, OrderEntity entity, int state) {
        super(viewModel);
        this.entity = entity;
        this.mState = state;
        init();
    }

    private void init() {
        // Only the first goods entry supplies the image; a null or empty list leaves imageUrl as
        // an empty string.
        if (entity.getoVos() != null && !entity.getoVos().isEmpty()) {
            imageUrl.set(entity.getoVos().get(0).getGoodsImage());
        }
        desc.set(entity.getSellerName());
        date.set(DateUtil.convertToString(entity.getCreateTime(), "yyyy年MM月dd日 HH:mm:ss"));
        // The paid amount is formatted by CommonUtils.doubleToString and prefixed with the yuan
        // sign.
        String priceStr = "￥" + CommonUtils.doubleToString(entity.getPayedPrice());
        price.set(priceStr);
    }


    public BindingCommand onItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("orderSn", entity.getOrderSn());
            bundle.putInt("state", mState);
            viewModel.startActivity(SettlementDetailActivity.class, bundle);
        }
    });
}
