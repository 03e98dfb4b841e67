package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;

/**
 * Keyword tags for a FlowTagView: one rounded grey label per keyword string.
 */
public class HistoryKeywordAdapter extends KeywordTagAdapter<String> {

    public HistoryKeywordAdapter(Context context) {
        super(context, null);
    }

    @Override
    protected CharSequence label(String item) {
        return item;
    }
}
