package com.dalrorex.gongxiangApp.ui.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * One page per given list, as DialogPagerAdapter pages its views.
 */
public class ShareTypePagerAdapter extends DialogPagerAdapter {

    public ShareTypePagerAdapter(List<RecyclerView> views) {
        super(views);
    }
}
