package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrorex.gongxiangApp.widget.flowlayout.FlowLayout;

/**
 * Flow of tags whose clicks and selections are reported through OnTagClickListener and
 * OnTagSelectListener.
 */
public class FlowTagLayout extends FlowLayout {

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
