/*
 * Callback telling, for each position, whether that position counts as selected.
 */
package com.dalrorex.gongxiangApp.widget;

public interface OnInitSelectedPosition {
    public boolean isSelectedPosition(int position);
}
