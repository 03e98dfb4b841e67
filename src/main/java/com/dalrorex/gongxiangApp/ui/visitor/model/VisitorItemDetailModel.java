/*
 * Row view model for one record in the visitor detail list. The constructor prepares the bound
 * fields once from the bean: picture URL, formatted visit time, price text and video marker
 * visibility. A click opens ShoppingDetailsActivity for the record's code.
 */
package com.dalrorex.gongxiangApp.ui.visitor.model;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.visitor.bean.VisitorListEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VisitorItemDetailModel extends ItemViewModel {

    public VisitorListEntity.VroListBean entity;

    public ObservableField<String> imageUrl = new ObservableField<>();

    public ObservableField<String> createTime = new ObservableField<>();

    public ObservableField<String> price = new ObservableField<>();

    public ObservableField<Integer> videoVisible = new ObservableField<>(View.GONE);

    public BindingCommand itemClick;

    public VisitorItemDetailModel(BaseViewModel viewModel, VisitorListEntity.VroListBean entity) {
        super(viewModel);
        // The click reads the constructor's entity argument, so it opens the record this row was
        // built from.
        itemClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putString("VisitCode", entity.code);
                viewModel.startActivity(ShoppingDetailsActivity.class, bundle);
            }
        });

        // Turns literal backslash-n sequences into real line breaks, writing them back into the
        // shared bean. A null description is left as is.
        if (entity.description != null) {
            entity.description = entity.description.replace("\\n", "\n");
        }
        this.entity = entity;
        this.imageUrl.set(entity.picUrl);
        // Formatted once, so the text does not follow later changes to visitorTime.
        this.createTime.set(CommonUtils.getFormatTime(entity.visitorTime));
        // Example: price "12.5" shows "￥12.5". A null or empty price leaves the field null rather
        // than showing a bare currency sign.
        if (!TextUtils.isEmpty(entity.price)) {
            this.price.set(String.format("￥%s", entity.price));
        }
        // Only mediaType 1 shows the video marker.
        this.videoVisible.set(entity.mediaType == 1 ? View.VISIBLE : View.GONE);
    }
}
