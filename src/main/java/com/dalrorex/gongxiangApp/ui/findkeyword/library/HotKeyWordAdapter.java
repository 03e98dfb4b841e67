package com.dalrorex.gongxiangApp.ui.findkeyword.library;

import android.content.Context;
import com.dalrorex.gongxiangApp.ui.adapter.SearchKeyyWordAdapter;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;

import java.util.List;

/**
 * Keyword tags for a FlowTagView: the same tags as SearchKeyyWordAdapter.
 */
public class HotKeyWordAdapter extends SearchKeyyWordAdapter {

    public HotKeyWordAdapter(Context context, List<HotKeyWord> items) {
        super(context, items);
    }
}
