package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;

import java.util.List;

/**
 * Keyword tags for a FlowTagView: one rounded grey label per hot keyword, showing its name.
 */
public class SearchKeyyWordAdapter extends KeywordTagAdapter<HotKeyWord> {

    public SearchKeyyWordAdapter(Context context, List<HotKeyWord> items) {
        super(context, items);
    }

    @Override
    protected CharSequence label(HotKeyWord item) {
        return item.getName();
    }
}
