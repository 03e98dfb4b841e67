/*
 * One row of the new-joined-user list: copies a SponsorMerchant's fields into observable strings
 * for data binding, and opens that merchant's shop when tapped. Every field starts as an empty
 * string, so a null merchant gives a blank row instead of null values.
 */
package com.dalrorex.gongxiangApp.ui.merchant.newJoin;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemNewJoinUserModel extends ItemViewModel<NewJoinUserListModel> {

    public SponsorMerchant merchant;

    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> sponsorUrl = new ObservableField<>("");


    public ItemNewJoinUserModel(@NonNull NewJoinUserListModel viewModel, SponsorMerchant merchant) {
        super(viewModel);
        this.merchant = merchant;
        init();
    }

    private void init() {
        if (merchant == null) {
            return;
        }
        imageUrl.set(merchant.getIconUrl());
        name.set(merchant.getNickName());
        remark.set(merchant.getRemark());
        // The time text is the formatted create time followed by "加入".
        String time = CommonUtils.getFormatDate(merchant.getCreateTime()) + "加入";
        this.time.set(time);
        int newMembersType = merchant.getNewMembersType();
        // The member type picks a badge drawable id, and 0 means there is no badge for that type.
        int sponsorImage = ManagerImage.getSponsorImage(newMembersType);
        sponsorUrl.set(sponsorImage == 0 ? "" : "android.resource://" + com.dalrorex.gongxiangApp.BuildConfig.APPLICATION_ID + "/" + sponsorImage);
    }

    public BindingCommand onItemCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The shop screen gets the merchant uid under the "uid" key, and the owning list view
            // model starts it.
            String uid = merchant.getUid();
            Bundle bundle = new Bundle();
            bundle.putString("uid", uid);
            viewModel.startActivity(MerchantShopActivity.class, bundle);
        }
    });
}
