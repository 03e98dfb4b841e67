/*
 * Adds nothing to GridSelectAdapter: the constructor passes the context, the chip data and the
 * single-choice flag straight through, so all behaviour is the parent's.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import com.dalrorex.gongxiangApp.ui.search.filter.GridItemData;
import com.dalrorex.gongxiangApp.ui.search.filter.GridSelectAdapter;

import java.util.List;

/**
 * Grid of choice chips: the same chips as GridSelectAdapter.
 */
public class ServerSelectAdapter extends GridSelectAdapter {

    public ServerSelectAdapter(Context context, List<? extends GridItemData> list, boolean isSingle) {
        super(context, list, isSingle);
    }
}
