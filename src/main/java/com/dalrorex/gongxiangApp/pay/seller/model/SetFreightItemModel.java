/*
 * Wraps one freight template as a list row: the constructor stores the entity and fills the city
 * label and a one-line freight summary, and the row command hands that same entity to the parent
 * model's chooseDialogShow event.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.databinding.ObservableField;

import com.dalrorex.gongxiangApp.pay.seller.entity.SetFreightEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SetFreightItemModel extends ItemViewModel<SetFreightModel> {
    public ObservableField<String> cityText = new ObservableField<>();
    public ObservableField<String> freightText = new ObservableField<>();
    public BindingCommand chooseDialog = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uc.chooseDialogShow.setValue(setFreightEntity);
        }
    });
    SetFreightEntity setFreightEntity;

    public SetFreightItemModel(SetFreightModel viewModel, SetFreightEntity setFreightEntity) {
        super(viewModel);
        this.setFreightEntity = setFreightEntity;
        initView();
    }

    private void initView() {
        cityText.set(setFreightEntity.name);
        // With start_num 2, start_fee 10, continue_num 1 and continue_fee 3, the text says that up
        // to 2 items cost 10 yuan and each 1 more item adds 3 yuan.
        freightText.set(setFreightEntity.start_num + "件以内运费" + setFreightEntity.start_fee + "元，每加" + setFreightEntity.continue_num + "件，运费加" + setFreightEntity.continue_fee + "元");
    }
}
