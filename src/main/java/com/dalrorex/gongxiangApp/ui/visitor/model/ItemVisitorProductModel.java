/*
 * Row view model for a list owned by VisitorProductModel. It exposes the entity's icon URL for
 * binding, and on a row click it builds a bundle holding the entity id under "uid".
 */
package com.dalrorex.gongxiangApp.ui.visitor.model;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.ui.visitor.bean.VisitorProductUserEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemVisitorProductModel extends ItemViewModel<VisitorProductModel> {

    public ObservableField<String> imageUrl = new ObservableField<>();

    public VisitorProductUserEntity entity;

    public BindingCommand onItemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            turnToStoreDetail();
        }
    });

    /**
     * entity must not be null, because its iconUrl is read right away.
     */
    public ItemVisitorProductModel(VisitorProductModel viewModel, VisitorProductUserEntity entity) {
        super(viewModel);
        this.entity = entity;
        // Copied once here, so a later change to entity.iconUrl does not reach the bound image.
        imageUrl.set(entity.iconUrl);
    }

    private void turnToStoreDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("uid", entity.id);
    }
}
