/*
 * Callback interface that receives the clicked View when an item is clicked.
 */
package com.dalrorex.gongxiangApp.pay.event;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view);
}
