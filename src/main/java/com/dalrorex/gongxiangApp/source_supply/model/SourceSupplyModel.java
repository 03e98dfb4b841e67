/*
 * Backs the supply-post list screen: dealWithData wraps each fetched entity in an
 * ItemSourceSupplyModel and appends it to the bound list. Items call back into this model to
 * preview images, show a rejection reason or ask to delete. The UI events tell the view to show
 * dialogs and to finish refreshing or loading more.
 */
package com.dalrorex.gongxiangApp.source_supply.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.source_supply.entity.SourceSupplyEntity;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SourceSupplyModel extends BaseViewModel {
    /**
     * When this is 1, new items are built as the user's own posts, which enables their state label
     * and delete action.
     */
    public int mType=0;//1:个人
    public int mPageNum=0;
    public ObservableList<ItemSourceSupplyModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemSourceSupplyModel> itemBinding = ItemBinding.of(BR.itemSourceSupplyModel, R.layout.item_source_supply_layout);
    public UIChangeObservable ui = new UIChangeObservable();
    /**
     * The list index of the item that was last asked to be deleted, or -1 if there is none
     * (indexOf also returns -1 when the item is not in the list).
     */
    public int mOperateItemIndex=-1;
    public SourceSupplyModel(@NonNull Application application) {
        super(application);
    }
    public class UIChangeObservable {
        public SingleLiveEvent onRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onRefreshFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onLoadMoreFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> onNoMoreDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onEmptyDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onErrorDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showRefuseReasonEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showDeleteEvent = new SingleLiveEvent<>();
    }

    public void showRefuseReason(String reason) {
        ui.showRefuseReasonEvent.setValue(reason);
    }

    /**
     * The preview always opens at the first image. The description goes in under the plain key
     * "description", next to the keys defined by the activity.
     */
    public void showImage(ArrayList<String> imageList, String description) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(),imageList);
        bundle.putInt(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), 0);
        bundle.putString("description", description);
        startActivity(ImagePagerActivity.class, bundle);
    }

    /**
     * The index is saved before the event is sent, so that whoever handles the post id can later
     * find the matching row.
     */
    public void showDelete(ItemSourceSupplyModel model){
        mOperateItemIndex=observableList.indexOf(model);
        ui.showDeleteEvent.setValue(model.entity.getId());
    }

    /**
     * Appends to the current list without clearing it. The entities are wrapped in order, each one
     * tagged as own or not from mType at the moment it is added.
     */
    public void dealWithData(List<SourceSupplyEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            ItemSourceSupplyModel itemModel = new ItemSourceSupplyModel(this, list.get(i), mType == 1);
            observableList.add(itemModel);
        }
    }

}
