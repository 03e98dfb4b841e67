/*
 * Builds the display state for one supply post in a list: the constructor stores the post and
 * whether it belongs to the current user, then init() turns the post's fields into observable text
 * and View visibility values for data binding. The three click commands pass user actions back to
 * the parent SourceSupplyModel, which shows images, shows the rejection reason or starts deletion.
 * The values are computed once, when the item is built, and are not refreshed if the post changes
 * later.
 */
package com.dalrorex.gongxiangApp.source_supply.model;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.source_supply.entity.SourceSupplyEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemSourceSupplyModel extends ItemViewModel<SourceSupplyModel> {
    public ObservableField<String> userImageUrl = new ObservableField<>("");
    public ObservableField<String> userNameText = new ObservableField<>("");
    public ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<String> stateText = new ObservableField<>("");
    public ObservableField<Integer> stateVisible = new ObservableField<>(View.GONE);
    public ObservableField<Boolean> stateEnable = new ObservableField<>(false);
    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<Integer> contentVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> imageVisible = new ObservableField<>(View.GONE);
    public ObservableField<String> contentImageUrlOne = new ObservableField<>("");
    public ObservableField<String> contentImageUrlTwo = new ObservableField<>("");
    public ObservableField<String> contentImageUrlThree = new ObservableField<>("");
    public ObservableField<Integer> contentImageOneVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> contentImageThreeVisible = new ObservableField<>(View.INVISIBLE);
    public ObservableField<Integer> contentImageMoreVisible = new ObservableField<>(View.GONE);
    public ObservableField<String> pushText = new ObservableField<>("");
    public ObservableField<Integer> pushVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> deleteVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> bottomVisible = new ObservableField<>(View.GONE);
    /**
     * When true, the post belongs to the viewing user, which allows the state label and the delete
     * action.
     */
    private boolean isOwn;
    public SourceSupplyEntity entity;

    public ItemSourceSupplyModel(@NonNull SourceSupplyModel viewModel, SourceSupplyEntity entity, boolean isOwn) {
        super(viewModel);
        this.entity = entity;
        this.isOwn = isOwn;
        init();
    }

    /**
     * Must run after entity and isOwn are assigned, because every branch reads them.
     */
    private void init() {
        userImageUrl.set(entity.getIcon());
        userNameText.set(entity.getNickName());
        dateText.set(CommonUtils.getFormatDate(entity.getCreateTime()));
        // States 0 and 2 make the label clickable; only state 2 then does anything, through
        // showRefuseReason. stateVisible set in this block is overwritten further down.
        if (isOwn) {
            stateVisible.set(View.VISIBLE);
            if (entity.getState() == 0) {
                stateText.set("等待审核");
                stateEnable.set(true);
            } else if (entity.getState() == 2) {
                stateText.set("未通过：查看原因");
                stateEnable.set(true);
            } else if (entity.getState() == 1) {
                stateText.set("审核通过");
                stateEnable.set(false);
            } else {
                stateText.set("");
                stateEnable.set(false);
            }
        } else {
            stateVisible.set(View.GONE);
            stateEnable.set(false);
        }
        // An empty or null title is stored as "", so itemClick passes "" rather than null as the
        // image description.
        if (TextUtils.isEmpty(entity.getTitle())) {
            entity.setTitle("");
            contentVisible.set(View.GONE);
        } else {
            contentVisible.set(View.VISIBLE);
            contentText.set(entity.getTitle());
        }
        // getUrl() must not be null here, since size() is called on it directly. With two or more
        // URLs the multi-image row is used; for example, 2 URLs fill the first two slots and set
        // the third slot to INVISIBLE, so it still takes its space. Exactly one URL uses the
        // single-image view, and none hides the image area.
        if (entity.getUrl().size() > 1) {
            contentImageOneVisible.set(View.GONE);
            contentImageMoreVisible.set(View.VISIBLE);
            contentImageUrlOne.set(entity.getUrl().get(0));
            contentImageUrlTwo.set(entity.getUrl().get(1));
            if (entity.getUrl().size() >= 3) {
                contentImageUrlThree.set(entity.getUrl().get(2));
                contentImageThreeVisible.set(View.VISIBLE);
            } else {
                contentImageThreeVisible.set(View.INVISIBLE);
            }
            imageVisible.set(View.VISIBLE);
        } else if (entity.getUrl().size() > 0) {
            contentImageOneVisible.set(View.VISIBLE);
            contentImageMoreVisible.set(View.GONE);
            contentImageUrlOne.set(entity.getUrl().get(0));
            imageVisible.set(View.VISIBLE);
        } else {
            contentImageOneVisible.set(View.GONE);
            contentImageMoreVisible.set(View.GONE);
            imageVisible.set(View.GONE);
        }
        String push = "";
        // A count of 5 produces a tag naming 5 recipients. A count of 0 leaves the text empty and
        // hides the tag.
        if (entity.getBusinessCount() != 0) {
            push = "# 已推给" + entity.getBusinessCount() + "位供应链厂家";
            pushVisible.set(View.VISIBLE);
        } else {
            pushVisible.set(View.GONE);
        }
        pushText.set(push);
        // This decides the final state label visibility: an own post that is still pending or
        // rejected shows both the label and delete. An approved post (state 1) and anyone else's
        // post show neither.
        if (isOwn && entity.getState() != 1) {
            stateVisible.set(View.VISIBLE);
            deleteVisible.set(View.VISIBLE);
        } else {
            stateVisible.set(View.GONE);
            deleteVisible.set(View.GONE);
        }
        // The bottom bar is shown when it has something in it, meaning the push tag, the delete
        // action or both.
        if (pushVisible.get() == View.GONE && deleteVisible.get() == View.GONE) {
            bottomVisible.set(View.GONE);
        } else {
            bottomVisible.set(View.VISIBLE);
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the preview only when there is at least one image. The list is copied into a
            // new ArrayList because showImage takes that type.
            if (entity.getUrl()!=null&&entity.getUrl().size()>0){
                ArrayList<String> lookImageUrl = new ArrayList<>(entity.getUrl());
                viewModel.showImage(lookImageUrl, entity.getTitle());
            }

        }
    });

    public BindingCommand showRefuseReason = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Repeats the ownership and state-2 check, so a click does nothing on any other label
            // even when it is enabled.
            if (isOwn && entity.getState() == 2) {
                viewModel.showRefuseReason(entity.getRejectReason());
            }
        }
    });

    public BindingCommand showDelete = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isOwn) {
                // Passes this item so the parent can find its position in the list before asking
                // for confirmation.
                viewModel.showDelete(ItemSourceSupplyModel.this);
            }
        }
    });
}
