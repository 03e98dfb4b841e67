/*
 * One selectable city chip inside a province row. It mirrors its selected state into two places:
 * the parent ChooseRegionModel's shared pros list of city ids, and its own background drawable.
 * Because the initial state comes from the entity, building a chip for a city already marked
 * selected adds its id to pros at once. Each click toggles the state, except when the parent is
 * editing a template whose name contains 全国; then a toast is shown and the selection stays as it
 * is.
 */
package com.dalrorex.gongxiangApp.pay.seller.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.entity.ChooseRegionEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChooseProItemModel extends ItemViewModel<ChooseRegionModel> {
    public ObservableField<String> proText = new ObservableField<>();
    public ObservableField<Drawable> draw = new ObservableField<>();

    /**
     * Local selection flag; pros is what actually gets submitted, and setDraw is the one place
     * that keeps the two in step.
     */
    private boolean is_select = false;
    ChooseRegionEntity.cityList cityList;

    public ChooseProItemModel(ChooseRegionModel viewModel, ChooseRegionEntity.cityList cityEntity) {
        super(viewModel);
        cityList = cityEntity;
        is_select = cityEntity.isSelect();
        proText.set(cityEntity.getCity_name());
        setDraw();
    }

    public BindingCommand chooseProClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel.setFreightEntity != null
                    && viewModel.setFreightEntity.name.contains("全国")) {
                ToastUtils.showShortSafe("全国默认模板不能选择其他地区");
                return;
            }
            is_select = !is_select;
            setDraw();
        }
    });

    /**
     * When selected, the chip adds its city id and uses the black selected shape. When unselected,
     * it removes one occurrence of the id if present and uses the gray color resource. Example:
     * clicking an unselected chip with id "12" flips is_select to true, appends "12" to pros and
     * swaps the background.
     */
    private void setDraw() {
        if (is_select) {
            viewModel.pros.add(cityList.getCity_id());
            draw.set(viewModel.getApplication().getResources().getDrawable(R.drawable.shape_select_black_bg));
        } else {
            if (viewModel.pros.contains(cityList.getCity_id())) {
                viewModel.pros.remove(cityList.getCity_id());
            }
            draw.set(viewModel.getApplication().getResources().getDrawable(R.color.gray));
        }
    }
}
