package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Bar with two sliders on a 0-100 scale; dragging either reports (min, max) to the listener.
 */
public class RangeChooseBar extends TwoSliderBar {

    private static final int SLICES = 100;

    private OnRangeChooseListener mListener;

    public interface OnRangeChooseListener {
        void onRangeChoose(int minSlider, int maxSlider);
    }

    public RangeChooseBar(Context context) {
        this(context, null);
    }

    public RangeChooseBar(Context context, AttributeSet attrs) {
        super(context, attrs, SLICES);
    }

    public void setOnRangeChooseListener(OnRangeChooseListener listener) {
        mListener = listener;
    }

    public void setMinCurrentSlice(int slice) {
        setMinSlice(slice);
    }

    public void setMaxCurrentSlice(int slice) {
        setMaxSlice(slice);
    }

    @Override
    protected void onRange(int minSlice, int maxSlice) {
        if (mListener != null) mListener.onRangeChoose(minSlice, maxSlice);
    }
}
