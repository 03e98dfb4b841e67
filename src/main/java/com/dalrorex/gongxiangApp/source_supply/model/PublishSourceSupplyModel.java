/*
 * Holds the state of the publish form: the text content, the selected sort and an image grid. The
 * grid keeps an empty-URL item at its end while there is room for more images, and that item works
 * as the add slot. initImage() must run before addImage(), because adding inserts just before the
 * last item. Each change to the images calls checkEnable(), which sets whether the submit action
 * is enabled.
 */
package com.dalrorex.gongxiangApp.source_supply.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.ItemRequestRefundImageModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PublishSourceSupplyModel extends BaseViewModel {
    public UIChangeObservable ui = new UIChangeObservable();
    public final ObservableList<ItemRequestRefundImageModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<ItemRequestRefundImageModel> itemBinding = ItemBinding.of(BR.itemRequestRefundImageModel, R.layout.item_image_layout);
    public ObservableField<String> mContent = new ObservableField<>("");
    public ObservableField<String> mSort = new ObservableField<>("");
    public ObservableField<Boolean> mEnable = new ObservableField<>(false);
    /**
     * True while the last grid item is the empty add slot.
     */
    private boolean hasEmptyImageItem = false;
    public String mSortId="";
    /**
     * The maximum grid size, counting the add slot.
     */
    public int selectMax = 10;
    public int selectindex=0;
    public PublishSourceSupplyModel(@NonNull Application application) {
        super(application);
    }

    public void initImage(){
        observableList.clear();
        ItemRequestRefundImageModel itemModel = new ItemRequestRefundImageModel(this, "");
        observableList.add(itemModel);
        hasEmptyImageItem=true;
    }
    public void chooseImage(){
        ui.chooseImageEvent.call();
    }
    public void viewImage(){
        ui.itemImageEvent.call();
    }
    /**
     * Each non-empty path goes in just before the add slot. For example, with selectMax 10 and
     * only the slot present, adding 9 paths makes the size 10 after the ninth, so the item at
     * index 9 (the slot) is removed, leaving 9 images and no slot.
     */
    public void addImage(List<String> list){
        for (int i = 0; i < list.size(); i++) {
            // Records the index of the last input path that was looked at, including the one that
            // hits the break.
            selectindex=i;
            if (observableList.size()>=selectMax){
                break;
            }
            if (!TextUtils.isEmpty(list.get(i))){
                ItemRequestRefundImageModel itemModel = new ItemRequestRefundImageModel(this, list.get(i));
                observableList.add(observableList.size() - 1, itemModel);
            }
            if (observableList.size() == selectMax) {
                observableList.remove(selectMax - 1);
                hasEmptyImageItem = false;
            }
        }
        checkEnable();
    }
    public void deleteImage(ItemRequestRefundImageModel model){
        observableList.remove(model);
        // Removing any image frees room, so the add slot is appended again if it was gone.
        if (!hasEmptyImageItem) {
            ItemRequestRefundImageModel itemModel = new ItemRequestRefundImageModel(this, "");
            observableList.add(itemModel);
            hasEmptyImageItem = true;
        }
        checkEnable();
    }
    public void checkEnable(){
       // Enabled only when a sort id is set and there is content: either the text is non-empty, or
       // there are images. With a single item, images exist only if its URL is non-empty; any
       // other list size counts as having images.
       if (!TextUtils.isEmpty(mSortId)&&(!TextUtils.isEmpty(mContent.get())||observableList.size()!=1||!TextUtils.isEmpty(observableList.get(0).imageUrl.get()))){
           mEnable.set(true);
       }else {
            mEnable.set(false);
        }
    }

    /**
     * These events are fired by chooseImage() and viewImage() and are observed by the view layer.
     */
    public class UIChangeObservable {
        public SingleLiveEvent chooseImageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent itemImageEvent = new SingleLiveEvent<>();
    }
}
