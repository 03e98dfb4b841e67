/*
 * Smart-refresh header built in code: a centred ProgressBar with vertical padding, sized in dp
 * converted to pixels.
 */
package com.dalrorex.gongxiangApp.widget_new;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Default refresh header: a small spinner shown above the content while refreshing.
 */
public class RefreshHeadLayout extends LinearLayout implements RefreshHeader {

    public RefreshHeadLayout(Context context) {
        this(context, null);
    }

    public RefreshHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 12 dp of top and bottom padding; at density 2 that is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        // The spinner is fixed at 24 dp square, for example 72 px at density 3.
        addView(new ProgressBar(context), new LayoutParams(size, size));
    }
}
