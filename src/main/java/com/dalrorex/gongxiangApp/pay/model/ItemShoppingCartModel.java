/*
 * Item view-model for one store group in the shopping cart, built from a ShoppingCartEntity. It
 * shows the store icon and name and owns an observable list of child row models, one per entry of
 * getCartVOs(). That list is bound to the child layout through itemBinding. The group's selected
 * flag is pushed down to every child. The parent ShoppingCartModel reads selected cart ids and
 * prices back through getSelectedItem and getSelectedItemPrice. The group's actions open the store
 * page, or delete every row of the group through deleteUserCart.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCartEntity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemShoppingCartModel extends ItemViewModel<ShoppingCartModel> {
    private ShoppingCartEntity entity;
    private boolean selected = false;
    /**
     * This buffer is reused by getSelectedItem, and each call clears and refills it. A caller
     * holding an earlier result therefore sees it change.
     */
    private List<String> mSelectedItemIds;

    public ObservableField<String> storeImageUrl = new ObservableField<>("");
    public ObservableField<String> storeName = new ObservableField<>("");
    public ObservableField<Drawable> selectDrawable = new ObservableField<>(getSelectDrawable());
    public ObservableList<ItemShoppingCartChildModel> observableList = new ObservableArrayList<ItemShoppingCartChildModel>();
    public ItemBinding<ItemShoppingCartChildModel> itemBinding = ItemBinding.of(BR.itemShoppingCartChildModel, R.layout.item_shopping_cart_child_layout);

    /**
     * Toggling the store check moves every child row to the new state.
     */
    public BindingCommand onItemCheckCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selected = !selected;
            select();
        }
    });

    public BindingCommand onItemSellerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The store page is opened with the stall id under the key "uid".
            bundle.putString("uid", entity.getStallId());
            viewModel.startActivity(MerchantShopActivity.class, bundle);
        }
    });

    public BindingCommand onItemDeleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This collects the ids of all rows in the group, selected or not, and deletes them in
            // one call.
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < observableList.size(); i++) {
                ids.add(observableList.get(i).entity.getCartId());
            }
            viewModel.deleteUserCart(ids);
        }
    });

    public ItemShoppingCartModel(@NonNull ShoppingCartModel viewModel, ShoppingCartEntity entity) {
        super(viewModel);
        this.entity = entity;

        init();
    }

    private void init() {
        storeImageUrl.set(entity.getSellerIconUrl());
        storeName.set(entity.getStallName());
        observableList.clear();
        for (int i = 0; i < entity.getCartVOs().size(); ++i) {
            // Each child gets this group's parent view-model, so child commands reach the
            // ShoppingCartModel directly.
            ItemShoppingCartChildModel itemShoppingCartChildModel = new ItemShoppingCartChildModel(viewModel, entity.getCartVOs().get(i));
            observableList.add(itemShoppingCartChildModel);
        }
    }

    /**
     * On the tap path the children are updated first, each refreshing the price, and the count is
     * refreshed once afterwards.
     */
    private void select() {
        selectDrawable.set(getSelectDrawable());

        for (int i = 0; i < observableList.size(); ++i) {
            observableList.get(i).setSelected(selected);
        }

        viewModel.updateSelectedCount();
    }

    /**
     * It returns early when the flag is unchanged. Here the count is refreshed before the children
     * change, whereas select refreshes it after.
     */
    public void setSelected(boolean selected) {
        if (this.selected == selected) {
            return;
        }

        this.selected = selected;
        selectDrawable.set(getSelectDrawable());
        viewModel.updateSelectedCount();

        for (int i = 0; i < observableList.size(); ++i) {
            observableList.get(i).setSelected(selected);
        }
    }

    /**
     * For example, with three rows where the first and third are selected, the buffer holds those
     * two cart ids in list order.
     */
    public List<String> getSelectedItem() {
        if (mSelectedItemIds == null) {
            mSelectedItemIds = new ArrayList<>();
        }
        mSelectedItemIds.clear();
        for (int i = 0; i < observableList.size(); ++i) {
            if (observableList.get(i).selected) {
                mSelectedItemIds.add(observableList.get(i).entity.getCartId());
            }
        }
        return mSelectedItemIds;
    }

    /**
     * Only selected rows are summed, so an empty or fully unselected group yields 0.
     */
    public double getSelectedItemPrice() {
        double total = 0;
        for (int i = 0; i < observableList.size(); ++i) {
            if (observableList.get(i).selected) {
                total += observableList.get(i).getTotalPrice();
            }
        }
        return total;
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

    /**
     * Each child re-reads its count from its own entity.
     */
    public void updateNum() {
        for (ItemShoppingCartChildModel item : observableList) {
            item.updateNum();
        }
    }
}
