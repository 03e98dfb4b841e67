package com.dalrorex.gongxiangApp.ui.feedback;

import com.dalrorex.gongxiangApp.R;

/**
 * Picked image tiles as SelectImageAdapter builds them; the add tile is llAddImageItem. Taps on
 * llAddImageItem and ivDeleteImageItem go to the child click listener.
 */
public class SelectImageNewAdapter extends SelectImageAdapter {

    public SelectImageNewAdapter() {
        super(R.id.llAddImageItem, R.id.ivDeleteImageItem, true);
    }
}
