/*
 * Feeds a vertical marquee from a list of SponsorMerchant entries. onCreateView inflates the
 * shared one-line marquee row, and onBindView sets that row's text to the nickname at the given
 * position.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

/**
 * Marquee of newly joined merchants, one name per row.
 */
public class NewJoinViewAdapter extends XMarqueeViewAdapter<SponsorMerchant> {

    public NewJoinViewAdapter(List<SponsorMerchant> mDatas) {
        super(mDatas);
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.kefu_comment_item_marquee, null);
    }

    @Override
    public void onBindView(View oldview, View view, final int position) {
        TextView textView = view.findViewById(R.id.marquee_title);
        // Reads straight from mDatas, so the list must hold an entry at position when the marquee
        // binds.
        textView.setText(mDatas.get(position).getNickName());
    }
}
