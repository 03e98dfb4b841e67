/*
 * Inflates a fixed layout into itself and turns its tvConnect label into a tap target that
 * forwards clicks to whichever ReLoadClickListener was last registered.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public class NotConnectLayout extends LinearLayout {

    public NotConnectLayout(Context context) {
        // Delegates with null attributes so both constructors end up inflating the layout.
        this(context, null);
    }

    public NotConnectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public static interface ReLoadClickListener {
        void clickReLoad();
    }

    private ReLoadClickListener listener;

    public void setReLoadListener(ReLoadClickListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_not_connect, this);
        TextView connect = (TextView) view.findViewById(R.id.tvConnect);
        // Html.fromHtml renders the font tag, so the trailing phrase takes the tag's color while
        // the rest keeps the layout's text color.
        connect.setText(Html.fromHtml("您可以点击重试<font color='#699dd1'>点击重试</font>"));
        connect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before any listener is set are ignored; the field is read at click time, so
                // a listener set later still receives clicks.
                if (listener != null) {
                    listener.clickReLoad();
                }
            }
        });
    }
}
