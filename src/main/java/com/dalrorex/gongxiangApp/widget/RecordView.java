/*
 * A row of three shortcut buttons inflated from a layout. The browse button always opens the
 * history screen. The collection and share buttons need a cached login: without one they open the
 * WeChat login screen, and with one they open RecordActivity with a "type" extra that picks which
 * record list to show.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.record.RecordActivity;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.HistoryActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;

public class RecordView extends LinearLayout {
    public RecordView(Context context) {
        this(context,null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's views directly under this
        // LinearLayout, so findViewById can reach them right after.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_record_view,this);
        // Browsing history is opened without any login check.
        findViewById(R.id.imBrowse).setOnClickListener(v-> getContext().startActivity(new Intent(getContext(), HistoryActivity.class)));
        findViewById(R.id.imCollection).setOnClickListener(v->{
            if (CacheUtils.getLoginVO() == null) {
                getContext().startActivity(new Intent(getContext(), LoginWeChatActivity.class));
            } else {
                Intent intent = new Intent(getContext(), RecordActivity.class);
                intent.putExtra("type", 1);
                getContext().startActivity(intent);
            }
        });
        findViewById(R.id.imShare).setOnClickListener(v->{
            if (CacheUtils.getLoginVO() == null) {
                getContext().startActivity(new Intent(getContext(), LoginWeChatActivity.class));
            } else {
                Intent intent = new Intent(getContext(), RecordActivity.class);
                intent.putExtra("type", 0);
                getContext().startActivity(intent);
            }
        });
    }
}
