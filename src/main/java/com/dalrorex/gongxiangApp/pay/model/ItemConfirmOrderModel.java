/*
 * Builds one store's section of an order-confirmation list from a ConfirmOrderResultEntity. The
 * constructor fills the store name and icon, then calls init(true). That call creates one
 * ItemConfirmOrderChildModel per cart entry, collects the cart IDs, and formats the freight line
 * and the total. setShippingPrice later calls init(false), which only recomputes the texts with
 * the new freight. Tapping the store header opens MerchantShopActivity for the entry's stall.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.entity.ConfirmOrderResultEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCarProductEntity;
import com.dalrorex.gongxiangApp.pay.utils.NumberUtil;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemConfirmOrderModel extends ItemViewModel<ConfirmOrderModel> {
    /**
     * Read again by init and by the store-tap command on every call, so it must stay non-null
     * after construction.
     */
    public ConfirmOrderResultEntity entity;
    /**
     * Cart IDs of this store's entries in cart order; only the first init call fills it.
     */
    public List<String> mCartIds = new ArrayList<>();
    /**
     * Added once to the subtotal; setShippingPrice replaces it.
     */
    public double shippingPrice = 0.00; //运费

    public ObservableField<String> storeImageUrl = new ObservableField<>("");

    public ObservableField<String> storeName = new ObservableField<>("");

    public ObservableField<String> subtotalFreightText = new ObservableField<>("");

    public ObservableField<String> priceText = new ObservableField<>("");

    public ObservableField<String> remarks = new ObservableField<>("");
    /**
     * One child row per cart entry, bound through the itemChildModel variable to
     * item_confirm_order_child_layout.
     */
    public ObservableList<ItemConfirmOrderChildModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemConfirmOrderChildModel> itemBinding = ItemBinding.of(BR.itemChildModel, R.layout.item_confirm_order_child_layout);
    public BindingCommand onItemUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The stall ID goes to the shop screen under the key "uid".
            Bundle bundle = new Bundle();
            bundle.putString("uid",entity.getViewCartVO().getStallId());
            viewModel.startActivity(MerchantShopActivity.class,bundle);
        }
    });

    public ItemConfirmOrderModel(ConfirmOrderModel viewModel, ConfirmOrderResultEntity entity,double shippingPrice) {
        super(viewModel);
        this.entity = entity;
        this.shippingPrice = shippingPrice;
        storeImageUrl.set(entity.getViewCartVO().getSellerIconUrl());
        storeName.set(entity.getViewCartVO().getStallName());
        init(true);
    }

    /**
     * Sums quantities and line amounts over every cart entry, where each line amount is
     * NumberUtil.mul of unit price and quantity. For example, entries holding 2 and 1 goods give
     * count 3. With isFirst false the loop still runs for the sums but skips adding cart IDs and
     * child rows, which would otherwise be added a second time.
     */
    public void init(boolean isFirst) {
        double totalPrice = 0;
        int count = 0;
        for ( int i = 0; i < entity.getViewCartVO().getCartVOs().size(); i++) {
            // This local shadows the field; this.entity is the store-level entity.
            ShoppingCarProductEntity entity = this.entity.getViewCartVO().getCartVOs().get(i);
            count+=entity.getGoodsNum();
            totalPrice += NumberUtil.mul(entity.getGoodsStorePrice(), entity.getGoodsNum());
            if (isFirst){
                mCartIds.add(entity.getCartId());
                ItemConfirmOrderChildModel itemConfirmOrderChildModel = new ItemConfirmOrderChildModel(viewModel, entity, true,true);
                observableList.add(itemConfirmOrderChildModel);
            }
        }
        // The freight part is shown even when shippingPrice is 0.
        subtotalFreightText.set("运费￥"+CommonUtils.doubleToString(shippingPrice) + "，共"+count+"件，小计");
        // Added after the loop, so freight counts once per store rather than once per entry.
        totalPrice = totalPrice + shippingPrice;
        priceText.set(CommonUtils.doubleToString(totalPrice));

    }
    /**
     * Recomputes only the texts; the child rows and cart IDs stay as the constructor built them.
     */
    public void  setShippingPrice(double price){
        this.shippingPrice = price;
        init(false);
    }
}
