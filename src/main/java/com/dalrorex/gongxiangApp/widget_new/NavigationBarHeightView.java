/*
 * Adds the platform's navigation bar height to its bottom padding at construction, keeping content
 * above that bar.
 */
package com.dalrorex.gongxiangApp.widget_new;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose bottom padding keeps its content above the navigation bar.
 */
public class NavigationBarHeightView extends FrameLayout {

    public NavigationBarHeightView(Context context) {
        this(context, null);
    }

    public NavigationBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = 0;
        // Looks up the system dimension by name; if it is absent, the id is 0 and no padding is
        // added.
        int id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            height = getResources().getDimensionPixelSize(id);
        }
        // Adds to any bottom padding set in XML instead of replacing it.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + height);
    }
}
