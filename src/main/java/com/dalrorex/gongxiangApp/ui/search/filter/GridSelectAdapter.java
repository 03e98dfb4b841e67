package com.dalrorex.gongxiangApp.ui.search.filter;

import android.content.Context;

import java.util.List;

/**
 * Grid of choice chips, one per GridItemData, showing its name().
 */
public class GridSelectAdapter extends ChoiceChipAdapter<GridItemData> {

    public GridSelectAdapter(Context context, List<? extends GridItemData> list, boolean isSingle) {
        super(context, list, isSingle);
    }

    @Override
    protected CharSequence label(GridItemData item) {
        return item.name();
    }
}
