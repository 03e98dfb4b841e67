/*
 * Item view-model for one step of a refund-progress timeline, built from a RefundProcessV0 entry.
 * The constructor copies the message and formats createDate with a year-month-day-time pattern. It
 * then picks the style by comparing the entry's position with size. The step whose position equals
 * size gets the lastblue colour and the selected icon, and its imageVisible is set to GONE. Every
 * other step gets the main text colour and the normal icon, with imageVisible left VISIBLE.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.entity.ReFundOrderDetailsEntity;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.Utils;

public class ItemRpsModel extends ItemViewModel<OrderDetailsModel> {

    private ReFundOrderDetailsEntity.RefundProcessV0 entity;

    public ObservableField<String> message = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    /**
     * These defaults exist only until init runs in the constructor and overwrites them.
     */
    public ObservableField<Integer> TextBg = new ObservableField<>(ContextCompat.getColor(Utils.getContext(), R.color.textMain));
    public ObservableField<Drawable> imageUrl = new ObservableField<>(getDrawable(false));
    public ObservableField<Integer> imageVisible = new ObservableField<>(View.VISIBLE);

    /**
     * This is compared with entity.position. With size 3, only the entry at position 3 takes the
     * highlighted style.
     */
    public int size;

    public ItemRpsModel(@NonNull OrderDetailsModel viewModel, ReFundOrderDetailsEntity.RefundProcessV0 entity, int size) {
        super(viewModel);
        this.entity = entity;
        this.size = size;
        init();
    }

    private void init() {
        message.set(entity.message);
        time.set(DateUtil.convertToString(entity.createDate,
                "yyyy年MM月dd日 HH:mm:ss"));
        if (entity.position == size) {
            TextBg.set(ContextCompat.getColor(Utils.getContext(), R.color.lastblue));
            imageUrl.set(getDrawable(true));
            imageVisible.set(View.GONE);
        } else {
            TextBg.set(ContextCompat.getColor(Utils.getContext(), R.color.textMain));
            imageUrl.set(getDrawable(false));
            imageVisible.set(View.VISIBLE);
        }
    }

    /**
     * Returns the selected icon when isHooked is true and the normal icon when it is false.
     */
    private Drawable getDrawable(boolean isHooked) {
        Drawable drawable;
        if (isHooked) {
            drawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_ve_sel);
        } else {
            drawable = ContextCompat.getDrawable(Utils.getContext(), R.drawable.icon_ve_nor);
        }
        return drawable;
    }

}
