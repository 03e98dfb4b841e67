/*
 * List adapter that shows each string as a label row in item_comment_label.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;

public class CommentLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentLabelAdapter() {
        super(R.layout.item_comment_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvContent = helper.getView(R.id.tvLabel);

        // Each label is shown with a "# " prefix, so "fast" displays as "# fast".
        tvContent.setText("# " + item);
    }
}
