package com.dalrorex.gongxiangApp.ui.adapter;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.feedback.SelectImageAdapter;

/**
 * Picked image tiles as SelectImageAdapter builds them; the delete button is ivClose. The add tile
 * is tapped as the whole row; ivClose goes to the child click listener.
 */
public class AddPublishAdapter extends SelectImageAdapter {

    public AddPublishAdapter() {
        super(R.id.ivAddImageItem, R.id.ivClose, false);
    }
}
