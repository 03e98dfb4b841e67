/*
 * Click callback receiving the FlowTagLayout, the clicked child view and its position.
 */
package com.dalrorex.gongxiangApp.widget;

import android.view.View;

public interface OnTagClickListener {
    public void onItemClick(FlowTagLayout parent, View view, int position);
}
