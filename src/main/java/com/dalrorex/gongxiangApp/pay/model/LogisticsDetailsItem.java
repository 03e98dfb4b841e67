/*
 * Item view-model for one entry of a logistics trace list, taking station text and time from a
 * TraceEntity. The entry's type picks the styling. Type 0 gets red text and time with the red
 * background view shown. Types 1 and -1 get the normal text colour with the gray background view
 * shown, and -1 also hides the line view. Any other type leaves both colours unset and both
 * background views visible.
 */
package com.dalrorex.gongxiangApp.pay.model;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.entity.TraceEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class LogisticsDetailsItem extends ItemViewModel<LogisticsDetailsModel> {

    public ObservableField<String> stationText = new ObservableField<>("");
    public ObservableField<String> timeText = new ObservableField<>("");

    /**
     * These have no initial value and are set only for types 0, 1 and -1.
     */
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Integer> timeColor = new ObservableField<>();

    public ObservableField<Drawable> draw = new ObservableField<>();
    public ObservableField<Integer> viewLineVisibility = new ObservableField<>(View.VISIBLE);

    public ObservableField<Integer> ivBgRedVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> ivBgGrayVisibility = new ObservableField<>(View.VISIBLE);

    private TraceEntity entity;
    /**
     * This starts at 0, but init always overwrites it with the entity's type.
     */
    private int TYPE_CURR = 0;//当前
    public LogisticsDetailsItem(@NonNull LogisticsDetailsModel viewModel, TraceEntity entity) {
        super(viewModel);
        this.entity = entity;

        init();
    }

    private void init() {
        stationText.set(entity.getAcceptStation());
        timeText.set(entity.getAcceptTime());
        TYPE_CURR = entity.getType();
        if (TYPE_CURR == 0) {
            // Colours are looked up through the parent view-model's application resources.
            textColor.set(viewModel.getApplication().getResources().getColor(R.color.redSolid));
            timeColor.set(viewModel.getApplication().getResources().getColor(R.color.redSolid));
            ivBgRedVisibility.set(View.VISIBLE);
            ivBgGrayVisibility.set(View.GONE);
        } else if(TYPE_CURR == 1){
            textColor.set(viewModel.getApplication().getResources().getColor(R.color.color_text));
            timeColor.set(viewModel.getApplication().getResources().getColor(R.color.color_text));
            ivBgRedVisibility.set(View.GONE);
            ivBgGrayVisibility.set(View.VISIBLE);
        }else if(TYPE_CURR == -1){
            textColor.set(viewModel.getApplication().getResources().getColor(R.color.color_text));
            timeColor.set(viewModel.getApplication().getResources().getColor(R.color.color_text));
            ivBgRedVisibility.set(View.GONE);
            ivBgGrayVisibility.set(View.VISIBLE);
            // Only type -1 hides the line view; type 1 otherwise matches this styling.
            viewLineVisibility.set(View.GONE);

        }
    }
}
