/*
 * Backs one row of the delivery address list. The constructor copies name, phone and address
 * detail from an AddressEntity into bound fields, and editCommand opens EditAddressActivity with
 * that entity. setEntity hands the entity to the parent list model.
 */
package com.dalrorex.gongxiangApp.pay.address.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.address.EditAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.Utils;

public class DeliveryAddressItemModel extends ItemViewModel<DeliveryAddressListModel> {
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> phoneText = new ObservableField<>();
    public ObservableField<String> addressText = new ObservableField<>();
    public AddressEntity addressEntity;

    public DeliveryAddressItemModel(DeliveryAddressListModel viewModel, AddressEntity addressEntity) {
        super(viewModel);
        // Values are copied once here, so later changes to the entity do not reach the bound
        // fields.
        this.addressEntity = addressEntity;
        nameText.set(addressEntity.trueName);
        phoneText.set(addressEntity.getPhone());
        addressText.set(addressEntity.getAddressDetail());
    }

    /**
     * Stores this row's entity in the parent model's sendAddressEntity, where other code can read
     * it.
     */
    public void setEntity() {
        viewModel.sendAddressEntity = addressEntity;
    }

    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The edit screen gets two extras: actType with the value "deliveryAddress", and the
            // serialized entity.
            Bundle bundle = new Bundle();
            //entity为传到详细信息页的bean
            bundle.putSerializable("actType", "deliveryAddress");
            bundle.putSerializable("entity", addressEntity);
            //打开EditAddressActivity
            viewModel.startActivity(EditAddressActivity.class, bundle);
        }
    });

    /**
     * Returns the selected or unselected icon for the given flag; the row stores no state of its
     * own for it.
     */
    public Drawable getDrawable(boolean isDefaultPrefixOpen) {
        if (isDefaultPrefixOpen) {
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_shopping_sel);
        } else {
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_shopping_nor);
        }
    }
}
