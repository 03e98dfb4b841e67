/*
 * Shows a list of image URLs in a RecyclerView, with one ImageView per row built in code instead
 * of from a layout file. onBindViewHolder loads the URL at that position into the view through
 * Glide. A null list counts as empty.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Product detail pictures, full width one under another, each keeping its own aspect ratio.
 */
public class ProDetailsImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<String> mList;

    public ProDetailsImageAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(mContext);
        // adjustViewBounds with a WRAP_CONTENT height under a MATCH_PARENT width lets each row
        // take the height that keeps the picture's aspect ratio at full width.
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(mContext).load(mList.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
