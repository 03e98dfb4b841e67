/*
 * Item view-model for one product row inside a store group of the shopping cart. It copies a
 * ShoppingCarProductEntity into bindable image, name, price, spec and count fields, and tracks a
 * selected flag with its check icon. Actions go to the parent ShoppingCartModel. A selection
 * change asks it to refresh totals, the minus and plus buttons set the parent's entity to this row
 * and then call editCount, and delete passes the cart id. The shown count can differ from
 * entity.getGoodsNum(), and updateNum copies the entity's number back into the field.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCarProductEntity;
import com.dalrorex.gongxiangApp.pay.utils.NumberUtil;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.Utils;

public class ItemShoppingCartChildModel extends ItemViewModel<ShoppingCartModel> {
    public ShoppingCarProductEntity entity;
    /**
     * This is public because the store group reads it when it collects selected cart ids and
     * prices.
     */
    public boolean selected = false;

    /**
     * It is initialised while selected is still false, so every row starts with the unselected
     * icon.
     */
    public ObservableField<Drawable> selectDrawable = new ObservableField<>(getSelectDrawable());
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> specText = new ObservableField<>("");
    public ObservableField<String> count = new ObservableField<>("");
    public ObservableField<Boolean> lessEnable = new ObservableField<>(false);

    /**
     * A user tap refreshes both the selected count and the selected price, whereas setSelected
     * refreshes only the price.
     */
    public BindingCommand onItemCheckCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selected = !selected;
            selectDrawable.set(getSelectDrawable());
            viewModel.updateSelectedCount();
            viewModel.updateSelectedPrice();
        }
    });

    public BindingCommand onItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The detail screen gets a MerchantDynamic that carries only the goods code and
            // holder, under the key "product".
            MerchantDynamic product = new MerchantDynamic();
            product.setCode(entity.getGoodsCode());
            product.setHolder(entity.getGoodsHolder());
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", product);
            viewModel.startActivity(ShoppingDetailsActivity.class, bundle);
        }
    });

    public BindingCommand onCountLessCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The count is read from the shown text, not from entity. A value of 1 or below is held
            // at 1, otherwise it drops by one. lessEnable turns off once the result is 1 or less.
            int n = CommonUtils.stringToInt(count.get());
            if (n <= 1) {
                n = 1;
            } else {
                --n;
            }
            lessEnable.set(n > 1);
            count.set(String.valueOf(n));
            // The parent's entity is pointed at this row just before editCount(n), so the call
            // follows the row that was tapped.
            viewModel.entity = entity;
            viewModel.editCount(n);
        }
    });

    public BindingCommand onCountPlusCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // For example, a shown "2" gives n = 3 and enables minus. No upper limit is applied
            // here.
            int n = CommonUtils.stringToInt(count.get()) + 1;
            lessEnable.set(n > 1);
            count.set(String.valueOf(n));
            viewModel.entity = entity;
            viewModel.editCount(n);
        }
    });

    public BindingCommand onItemDeleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.deleteItem(entity.getCartId());
        }
    });

    private boolean isPassiveModify = false;
    /**
     * The only effect of this watcher is to point the parent's entity at this row after each text
     * edit.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            viewModel.entity = entity;
        }
    };

    public ItemShoppingCartChildModel(@NonNull ShoppingCartModel viewModel, ShoppingCarProductEntity entity) {
        super(viewModel);
        this.entity = entity;

        init();
    }

    private void init() {
        imageUrl.set(entity.getGoodsImages());
        desc.set(entity.getGoodsName());
        // The yuan sign is prefixed to the formatted store price.
        String s = "￥" + CommonUtils.doubleToString(entity.getGoodsStorePrice());
        price.set(s);
        String specInfo = entity.getSpecInfo();
        // Rows without spec info show a fixed no-spec label instead of an empty string.
        if (TextUtils.isEmpty(specInfo)) {
            specText.set("无规格");
        } else {
            specText.set(specInfo);
        }
        isPassiveModify = true;
        count.set(String.valueOf(entity.getGoodsNum()));
        // Minus is enabled only when the stored quantity is above 1.
        lessEnable.set(entity.getGoodsNum() > 1);
    }

    /**
     * It returns early when the flag is unchanged, so a bulk selection from the store group does
     * not redraw or re-price rows already in that state. Unlike the tap command, it refreshes only
     * the selected price, and the caller refreshes the count.
     */
    public void setSelected(boolean selected) {
        if (this.selected == selected) {
            return;
        }

        this.selected = selected;
        selectDrawable.set(getSelectDrawable());
        viewModel.updateSelectedPrice();
    }

    /**
     * The store price and the entity's goods number are passed to NumberUtil.mul. The count text
     * shown in the row is not used.
     */
    public double getTotalPrice() {
        return NumberUtil.mul(entity.getGoodsStorePrice(), entity.getGoodsNum());
    }

    /**
     * Re-syncs the shown count from the entity's goods number.
     */
    public void updateNum() {
        count.set(String.valueOf(entity.getGoodsNum()));
    }

    private Drawable getSelectDrawable() {
        Drawable drawable;
        if (selected) {
            drawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_shopping_sel);
        } else {
            drawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_shopping_nor);
        }
        return drawable;
    }
}
