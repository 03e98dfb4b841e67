package com.dalrorex.gongxiangApp.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Image carousel placed in the app's own layouts; pages and auto play as the library banner.
 */
public class Banner extends com.youth.banner.Banner {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
