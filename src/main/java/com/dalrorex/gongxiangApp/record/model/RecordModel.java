/*
 * ViewModel that turns each page of MerchantDynamic results into ItemRecordModel rows appended to
 * observableList, and reports the list state to the fragment through the SingleLiveEvents in ui.
 * The buy, collect and cancel-collect actions post the row's entity as an event, and the later
 * callbacks deleteItem and setGoodSpec act on the remembered row. The remaining actions build a
 * Bundle and start another activity.
 */
package com.dalrorex.gongxiangApp.record.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecEntity;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Forwarded (type 0) or collected (type 1) records. The row being bought, collected or deleted is
 * kept in mOperateItem until the fragment reports the result.
 */
public class RecordModel extends BaseViewModel {

    /**
     * Handed to each ItemRecordModel when it is created, so changing it later does not affect rows
     * already built.
     */
    public int mType = 0;
    /**
     * Only compared with zero here: above 0, an empty page fires onNoMoreDataEvent. Nothing in
     * this class changes it.
     */
    public int mPageNum = 0;
    public String mKeyWord = "";
    public boolean mNeedSearchKey = false;

    public ObservableList<ItemRecordModel> observableList = new ObservableArrayList<>();
    // 列表条目：item_record_layout
    public ItemBinding<ItemRecordModel> itemBinding = ItemBinding.of(BR.itemRecordModel, R.layout.item_record_layout);

    //点击查看大图，值为图片所在的位置
    public SingleLiveEvent<Integer> showImage = new SingleLiveEvent<>();

    public UIChangeObservable ui = new UIChangeObservable();

    /**
     * A single slot: a second buy or collect before the result arrives replaces the first row, and
     * deleteItem clears the slot.
     */
    private ItemRecordModel mOperateItem;

    public RecordModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public SingleLiveEvent onRefreshFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent onLoadMoreFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> onNoMoreDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent onEmptyDataEvent = new SingleLiveEvent();
        public SingleLiveEvent onErrorDataEvent = new SingleLiveEvent();
        public SingleLiveEvent<MerchantDynamic> onBuyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<MerchantDynamic> onItemDeleteEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<MerchantDynamic> onItemCollectEvent = new SingleLiveEvent<>();
    }

    /**
     * Both finish events fire first, so the refresh and load-more indicators stop whatever the
     * outcome. For example, page 0 with empty data skips onNoMoreDataEvent but, with no rows
     * shown, fires onEmptyDataEvent. Page 2 with empty data fires onNoMoreDataEvent(true), and if
     * rows exist there is no empty event. On failure only the message is toasted, with no empty
     * check.
     */
    public void dealWithData(JsonResultModel<List<MerchantDynamic>> jsonResultModel) {
        ui.onRefreshFinishEvent.call();
        ui.onLoadMoreFinishEvent.call();
        if (jsonResultModel.isSuccess()) {
            List<MerchantDynamic> data = jsonResultModel.getData();
            if (data != null && data.size() > 0) {
                dealWithData(data);
            } else if (mPageNum > 0) {
                ui.onNoMoreDataEvent.setValue(true);
            }
            // Checked after appending, so the empty state appears only when this page and all
            // earlier ones gave nothing.
            if (observableList.size() == 0) {
                ui.onEmptyDataEvent.call();
            }
        } else {
            ToastUtils.showShort(jsonResultModel.getMsg());
        }
    }

    /**
     * Appends only and never clears earlier rows. The rows are gathered first and added with one
     * addAll, so bound views get a single range-insert notification.
     */
    public void dealWithData(List<MerchantDynamic> data) {
        ObservableList<ItemRecordModel> items = new ObservableArrayList<>();
        for (MerchantDynamic entity : data) {
            items.add(new ItemRecordModel(this, entity, mType));
        }
        observableList.addAll(items);
    }

    /**
     * Failure path: it stops the indicators and shows the error view only when no rows are shown,
     * so a failed load-more keeps the existing list visible.
     */
    public void errorData() {
        ui.onRefreshFinishEvent.call();
        ui.onLoadMoreFinishEvent.call();
        if (observableList.isEmpty()) {
            ui.onErrorDataEvent.call();
        }
    }

    /**
     * Removes the row last passed to cancelCollect or onCollect.
     */
    public void deleteItem() {
        // With no pending row, only the empty check runs.
        if (mOperateItem != null) {
            observableList.remove(mOperateItem);
            mOperateItem = null;
        }
        if (observableList.isEmpty()) {
            ui.onEmptyDataEvent.call();
        }
    }

    /**
     * Refreshes the collect icon of every row showing this entity.
     */
    public void isCollect(MerchantDynamic merchantDynamic) {
        // Matches by reference (==), so a different MerchantDynamic object holding equal data is
        // not refreshed.
        for (ItemRecordModel item : observableList) {
            if (item.entity == merchantDynamic) {
                item.setBgt(merchantDynamic);
            }
        }
    }

    /**
     * Gives the specs just loaded to the row being bought.
     */
    public void setGoodSpec(List<GoodSpecEntity> goodSpec) {
        // Ignored when no row is pending, for example after deleteItem has already cleared the
        // slot.
        if (mOperateItem != null) {
            mOperateItem.entity.setgVos(goodSpec);
        }
    }

    /**
     * Copies every row's entity, in order, into ProductList and posts the index of the row holding
     * this exact reference. If no row matches, index 0 is posted; with duplicate references, the
     * last match wins.
     */
    public void showImage(MerchantDynamic entity) {
        List<MerchantDynamic> list = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < observableList.size(); i++) {
            if (observableList.get(i).entity == entity) {
                position = i;
            }
            list.add(observableList.get(i).entity);
        }
        ProductList.setData(list);
        showImage.setValue(position);
    }

    public void showMerchant(MerchantDynamic entity) {
        Bundle bundle = new Bundle();
        // The shop screen receives the entity's parentId as uid and its icon URL; nickName is
        // passed as an empty string.
        bundle.putString("uid", entity.getParentId());
        bundle.putString("nickName", "");
        bundle.putString("iconUrl", entity.getUserIcon());
        startActivity(MerchantShopActivity.class, bundle);
    }

    public void showProduct(MerchantDynamic entity) {
        Bundle bundle = new Bundle();
        bundle.putString("VisitCode", entity.getCode());
        startActivity(ShoppingDetailsActivity.class, bundle);
    }

    public void share(MerchantDynamic entity) {
        Bundle bundle = new Bundle();
        // The whole entity is serialized to JSON with Gson and sent as one string extra.
        bundle.putString("imageData", new Gson().toJson(entity));
        startActivity(ShareProductActivity.class, bundle);
    }

    /**
     * Remembers the row so that setGoodSpec can attach the specs to it once they load.
     */
    public void buy(ItemRecordModel item) {
        mOperateItem = item;
        ui.onBuyEvent.setValue(item.entity);
    }

    public void turnToBiao() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://terms.example/html/term.html");
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * Shares the mOperateItem slot with buy and cancelCollect, so only the latest of the three is
     * acted on later.
     */
    public void onCollect(ItemRecordModel item) {
        mOperateItem = item;
        ui.onItemCollectEvent.setValue(item.entity);
    }

    public void cancelCollect(ItemRecordModel item) {
        mOperateItem = item;
        ui.onItemDeleteEvent.setValue(item.entity);
    }
}
