/*
 * Row view model for VisitorListModel that renders one VroListBean in one of two modes chosen by
 * selectType. Mode 0 shows the visitor: nick name, icon and the 看款/分享/加入 counts. Any other value
 * shows the product: description, picture and the 被浏览/被分享/被加入 counts. A row click opens
 * VisitorsDetailActivity or VisitorProductActivity, forwarding the parent's current searchType and
 * searchDay so the next screen keeps the same filter.
 */
package com.dalrorex.gongxiangApp.ui.visitor.model;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.visitor.VisitorProductActivity;
import com.dalrorex.gongxiangApp.ui.visitor.VisitorsDetailActivity;
import com.dalrorex.gongxiangApp.ui.visitor.bean.VisitorListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VisitorItemModel extends ItemViewModel<VisitorListModel> {

    /**
     * 0 selects visitor mode; every other value selects product mode, in both the constructor and
     * the click handlers.
     */
    private int selectType;
    public VisitorListEntity.VroListBean entity;

    public ObservableField<String> avatar = new ObservableField<>();

    public ObservableField<String> browse = new ObservableField<>();

    public ObservableField<String> share = new ObservableField<>();

    public ObservableField<String> save = new ObservableField<>();

    public ObservableField<String> nickName = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (selectType == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("uid", entity.uid);
                bundle.putString("nickName", entity.nick_name);
                bundle.putInt("searchType", viewModel.searchType);
                bundle.putInt("searchDay", viewModel.searchDay);
                viewModel.startActivity(VisitorsDetailActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("value", entity.code);
                // In this branch selectType is non-zero, so the constructor has already applied
                // the same replacement to this shared bean.
                if (entity.description != null) {
                    entity.description = entity.description.replace("\\n", "\n");
                }
                bundle.putString("name", entity.description);
                bundle.putInt("searchType", viewModel.searchType);
                bundle.putInt("searchDay", viewModel.searchDay);
                viewModel.startActivity(VisitorProductActivity.class, bundle);
            }
        }
    });


    public BindingCommand itemProductClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (selectType == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("uid", entity.uid);
            } else {
                // Product mode opens the shop detail screen for this record's code.
                Bundle bundle = new Bundle();
                bundle.putString("VisitCode", entity.code);
                viewModel.startActivity(ShoppingDetailsActivity.class, bundle);
            }
        }
    });

    public VisitorItemModel(VisitorListModel viewModel, VisitorListEntity.VroListBean entity, int selectType) {
        super(viewModel);
        this.entity = entity;
        this.selectType = selectType;

        // Only product mode rewrites the description, because visitor mode never displays it.
        if (selectType != 0) {
            if (entity.description != null) {
                entity.description = entity.description.replace("\\n", "\n");
            }
        }

        // The same bound fields serve both modes, so the layout stays the same while the source
        // fields change.
        this.nickName.set(selectType == 0 ? entity.nick_name : entity.description);
        this.avatar.set(selectType == 0 ? entity.iconUrl : entity.picUrl);
        // Example: productVisitorNum 5 gives "看款5次" in mode 0 and "被浏览5次" in any other mode; the
        // two lines below follow the same pattern.
        this.browse.set(String.format(selectType == 0 ? "看款%s次" : "被浏览%s次", entity.productVisitorNum));
        this.share.set(String.format(selectType == 0 ? "分享%s次" : "被分享%s次", entity.downloadNum));
        this.save.set(String.format(selectType == 0 ? "加入%s次" : "被加入%s次", entity.collectionNum));

    }
}
