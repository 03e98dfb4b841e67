package com.dalrorex.gongxiangApp.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;

/**
 * Picked image tiles, built in code: each path shows its picture with a delete button; an empty
 * string is the add tile. The add tile is tapped as the whole row; ivClose goes to the child click listener.
 */
public class AddPublishAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddPublishAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        int size = (int) (100 * density);
        FrameLayout cell = new FrameLayout(parent.getContext());
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        int margin = (int) (4 * density);
        lp.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(lp);

        ImageView image = new ImageView(parent.getContext());
        image.setId(R.id.ivImageItem);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView add = new TextView(parent.getContext());
        add.setId(R.id.ivAddImageItem);
        add.setText("+");
        add.setTextSize(32);
        add.setTextColor(Color.GRAY);
        add.setGravity(Gravity.CENTER);
        add.setBackgroundColor(Color.parseColor("#F2F2F2"));
        cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView delete = new TextView(parent.getContext());
        delete.setId(R.id.ivClose);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setGravity(Gravity.CENTER);
        delete.setBackgroundColor(0x99000000);
        int deleteSize = (int) (20 * density);
        cell.addView(delete, new FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.END));
        return new BaseViewHolder(cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean isAdd = TextUtils.isEmpty(item);
        helper.setGone(R.id.ivAddImageItem, isAdd);
        helper.setGone(R.id.ivImageItem, !isAdd);
        helper.setGone(R.id.ivClose, !isAdd);
        if (!isAdd) {
            ImageView image = helper.getView(R.id.ivImageItem);
            Glide.with(mContext).load(item).into(image);
        }
        helper.addOnClickListener(R.id.ivClose);
    }
}
