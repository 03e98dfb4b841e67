package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import com.dalrorex.gongxiangApp.ui.entity.KeyWord;

/**
 * Keyword tags for a FlowTagView: one rounded grey label per history keyword, showing its Name.
 */
public class HistorykeyAdapter extends KeywordTagAdapter<KeyWord> {

    public HistorykeyAdapter(Context context) {
        super(context, null);
    }

    @Override
    protected CharSequence label(KeyWord item) {
        return item.Name;
    }
}
