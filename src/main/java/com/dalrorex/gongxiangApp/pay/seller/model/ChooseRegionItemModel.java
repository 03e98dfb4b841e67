/*
 * One province row of the region picker. It shows the province name and builds a nested list of
 * ChooseProItemModel city chips, bound to item_choose_pro through the chooseProItemModel variable.
 * All rows and chips share the same parent ChooseRegionModel.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.entity.ChooseRegionEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChooseRegionItemModel extends ItemViewModel<ChooseRegionModel> {
    /**
     * entity must be assigned before initView runs, because initView reads pro_name and cityList
     * from it.
     */
    public ChooseRegionItemModel(ChooseRegionModel viewModel, ChooseRegionEntity entity) {
        super(viewModel);
        this.entity = entity;
        initView();
    }

    public ObservableField<String> regionText = new ObservableField<>();
    public final ObservableList<ChooseProItemModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<ChooseProItemModel> itemBinding = ItemBinding.of(BR.chooseProItemModel, R.layout.item_choose_pro);

    ChooseRegionEntity entity;

    private void initView() {
        regionText.set(entity.pro_name);
        // Children are gathered in a temporary list and added with one addAll, so observers get a
        // single bulk change rather than one per city. Building each child may already add its
        // city id to the parent's pros.
        ObservableList<ChooseProItemModel> observableLists = new ObservableArrayList<>();
        for (ChooseRegionEntity.cityList city : entity.cityList) {
            ChooseProItemModel chooseProItemModel = new ChooseProItemModel(viewModel, city);
            observableLists.add(chooseProItemModel);
        }
        observableList.addAll(observableLists);
    }
}
