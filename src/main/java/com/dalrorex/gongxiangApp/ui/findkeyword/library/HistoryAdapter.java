package com.dalrorex.gongxiangApp.ui.findkeyword.library;

import android.content.Context;
import com.dalrorex.gongxiangApp.ui.adapter.HistorykeyAdapter;

/**
 * Keyword tags for a FlowTagView: the same tags as HistorykeyAdapter.
 */
public class HistoryAdapter extends HistorykeyAdapter {

    public HistoryAdapter(Context context) {
        super(context);
    }
}
