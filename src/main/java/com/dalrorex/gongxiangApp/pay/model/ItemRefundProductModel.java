/*
 * Shows one product that can be picked for a refund, with a selectable check icon. init copies the
 * product's image, name, spec, price and quantity into the fields. A tap flips the selection,
 * swaps the icon and reports the new state to the parent. setSelected lets the parent set the
 * state without a report back.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.entity.OrderProductEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.Utils;

public class ItemRefundProductModel extends ItemViewModel<RefundProductModel> {
    public OrderProductEntity entity;
    public ObservableField<String> image = new ObservableField<>("");
    public boolean selected = false;//默认未选中
    /**
     * Field initializers run before the constructor, so Utils.getContext must already be set when
     * a row is created.
     */
    public ObservableField<Drawable> imageDrawable = new ObservableField<>(getDrawable(false));
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<String> spec = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> count = new ObservableField<>("");

    public ItemRefundProductModel(RefundProductModel viewModel, OrderProductEntity orderProductEntity) {
        super(viewModel);
        entity = orderProductEntity;
        init();
    }

    private void init() {
        image.set(entity.getGoodsImage());
        desc.set(entity.getGoodsName());
        spec.set(entity.getSpecInfo());
        price.set(CommonUtils.doubleToString(entity.getGoodsPrice()));
        // The quantity is shown with a "×" prefix, so 3 shows as "×3".
        count.set("×" + entity.getGoodsNum());
    }

    public BindingCommand itemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selected = !selected;
            imageDrawable.set(getDrawable(selected));
            // The icon is updated before the parent is told, so the parent receives the state that
            // is already on screen.
            viewModel.itemUpdate(selected);
        }
    });

    /**
     * @param isSelect 是否选中
     */
    public void setSelected(boolean isSelect) {
        // Unlike itemCommand, this does not call viewModel.itemUpdate. A bulk change made by the
        // parent therefore does not report back to it.
        selected = isSelect;
        imageDrawable.set(getDrawable(selected));
    }

    private Drawable getDrawable(boolean b) {
        if (b) {
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_shopping_sel);
        } else {
            return ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_shopping_nor);
        }
    }

}
