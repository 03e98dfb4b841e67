/*
 * Shows a list of image urls as view_copimage rows loaded with Glide, marking the row at
 * mSelectedIndex as selected. A tap reads the row's current position, makes it the selection with
 * a full refresh, and then reports it. The listener therefore sees the new selection already
 * applied.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of the regions found in a searched image (row layout view_copimage). The selected
 * one is marked; a tap selects it and reports its index.
 */
public class ImageResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnClickItemListener {
        void onClickItem(int index);
    }

    private final Context mContext;
    private List<String> mData = new ArrayList<>();
    /**
     * Starts at 0, so the first thumbnail is marked before any tap; setData() leaves this index
     * unchanged.
     */
    private int mSelectedIndex = 0;
    private OnClickItemListener mClickItemListener;

    public ImageResultAdapter(Context context) {
        mContext = context;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getData() {
        return mData;
    }

    public void setData(List<String> data) {
        mData = data == null ? new ArrayList<String>() : data;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setClickItemListener(OnClickItemListener listener) {
        mClickItemListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_copimage, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ImageView ivImage = holder.itemView.findViewById(R.id.ivImage);
        ivImage.setSelected(position == mSelectedIndex);
        Glide.with(mContext).load(mData.get(position)).into(ivImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because a bound position can be stale after
                // inserts or removals. NO_POSITION means the row is being removed, and the tap is
                // dropped.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) return;
                setSelectedIndex(index);
                if (mClickItemListener != null) {
                    mClickItemListener.onClickItem(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
