/*
 * Marquee adapter that shows plain strings, one per item, in the marquee_title text of
 * kefu_comment_item_marquee.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class KefuCommentListMarqueeViewAdapter extends XMarqueeViewAdapter<String> {

    public KefuCommentListMarqueeViewAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Each call inflates a fresh view from the layout without attaching it to the marquee
        // parent.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.kefu_comment_item_marquee, null);
    }

    @Override
    public void onBindView(View oldview, View view, final int position) {
        TextView textView = view.findViewById(R.id.marquee_title);

        // Binding only sets the text; the old view passed in is not used.
        textView.setText(mDatas.get(position));
    }

}
