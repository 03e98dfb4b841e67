package com.dalrorex.gongxiangApp.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;

import com.dalrorex.gongxiangApp.R;

/**
 * Dialog holding the crowd list (R.id.lv_crowd) that the caller fills.
 */
public class CrowdDialog extends Dialog {

    public CrowdDialog(Context context, int themeResId) {
        super(context, themeResId);
        ListView listView = new ListView(context);
        listView.setId(R.id.lv_crowd);
        setContentView(listView);
    }
}
