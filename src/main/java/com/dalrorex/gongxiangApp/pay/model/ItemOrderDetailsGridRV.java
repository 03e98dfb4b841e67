/*
 * Holds one image URL for a grid cell on the order-details screen, set once by the constructor.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ItemOrderDetailsGridRV extends ItemViewModel<OrderDetailsModel> {
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ItemOrderDetailsGridRV(OrderDetailsModel viewModel, String url) {
        super(viewModel);
        imageUrl.set(url);
    }
}
