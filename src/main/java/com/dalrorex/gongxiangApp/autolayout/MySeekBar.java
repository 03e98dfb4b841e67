/*
 * Bridges TwoSliderBar's range callback to a price listener. The bar is built with 1000 slices,
 * and onRange hands its two slice indexes unchanged to the listener as (startPrice, endPrice), so
 * prices equal slice indexes.
 */
package com.dalrorex.gongxiangApp.autolayout;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrorex.gongxiangApp.widget.TwoSliderBar;

/**
 * Bar with two sliders on a 0-1000 price scale; dragging either reports (min, max) to the listener.
 */
public class MySeekBar extends TwoSliderBar {

    private static final int SLICES = 1000;

    private OnSeekBarChangeListener mListener;

    public interface OnSeekBarChangeListener {
        void onProgressChanged(int startPrice, int endPrice);
    }

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, SLICES);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onRange(int minSlice, int maxSlice) {
        // With no listener set, range changes are dropped.
        if (mListener != null) mListener.onProgressChanged(minSlice, maxSlice);
    }
}
