/*
 * Item view-model for one image cell in a picker grid. It holds the image URL and whether the
 * empty placeholder shows. Its tap and delete commands forward to chooseImage or deleteImage on
 * the parent, but only when the parent is a RequestRefundModel or a PublishSourceSupplyModel; for
 * any other parent they do nothing.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.source_supply.model.PublishSourceSupplyModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemRequestRefundImageModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<Integer> emptyImageVisible = new ObservableField<>(View.VISIBLE);

    /**
     * A tap only asks the parent to pick an image, and this cell's own fields are left as they
     * are.
     */
    public BindingCommand onItemCommand = new BindingCommand(() -> {
        if (viewModel instanceof RequestRefundModel) {
            ((RequestRefundModel) viewModel).chooseImage();
        } else if (viewModel instanceof PublishSourceSupplyModel) {
            ((PublishSourceSupplyModel) viewModel).chooseImage();
        }
    });

    /**
     * The cell passes itself so the parent can find and remove this exact item.
     */
    public BindingCommand onItemDeleteCommand = new BindingCommand(() -> {
        if (viewModel instanceof RequestRefundModel) {
            ((RequestRefundModel) viewModel).deleteImage(this);
        } else if (viewModel instanceof PublishSourceSupplyModel) {
            ((PublishSourceSupplyModel) viewModel).deleteImage(this);
        }
    });

    public ItemRequestRefundImageModel(@NonNull BaseViewModel viewModel, String imageUrl) {
        super(viewModel);
        // An empty or null URL marks the placeholder cell: the empty-image view shows and imageUrl
        // stays "".
        if (TextUtils.isEmpty(imageUrl)) {
            emptyImageVisible.set(View.VISIBLE);
        } else {
            this.imageUrl.set(imageUrl);
            emptyImageVisible.set(View.GONE);
        }
    }
}
