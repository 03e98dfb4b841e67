/*
 * A single row of the shipping-address list. The constructor copies the entity's name, phone and
 * full address text into observable fields once, so later changes to the entity are not reflected.
 * The edit command hands the entity to EditAddressActivity through the parent
 * ShippingAddressModel.
 */
package com.dalrorex.gongxiangApp.pay.address.model;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dalrorex.gongxiangApp.pay.address.EditAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ShippingAddressItemModel extends ItemViewModel<ShippingAddressModel> {

    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> phoneText = new ObservableField<>();
    public ObservableField<String> addressText = new ObservableField<>();
    public AddressEntity addressEntity;

    /**
     * Passes the whole entity as a Serializable under the key "entity". The edit screen must read
     * that same key, and the object it receives is a serialized copy rather than this instance.
     */
    public BindingCommand editCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", addressEntity);
            viewModel.startActivity(EditAddressActivity.class, bundle);
        }
    });

    public ShippingAddressItemModel(@NonNull ShippingAddressModel viewModel, AddressEntity entity) {
        super(viewModel);
        addressEntity = entity;
        nameText.set(entity.trueName);
        phoneText.set(entity.getPhone());
        addressText.set(entity.getAddressDetail());
    }
}
