/*
 * Callback handed a FlowTagLayout and a list of selected Integer values.
 */
package com.dalrorex.gongxiangApp.widget;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout container, List<Integer> selectedList);
}
