/*
 * Shows ShareMethodEntity items as RecyclerView cells built entirely in code. onCreateViewHolder
 * assembles the views and keeps direct references in the ViewHolder, so binding needs no lookups.
 * onBindViewHolder sets the icon and title and installs a click handler that forwards to whatever
 * listener is set at tap time. The listener receives only the tapped cell view; a host that needs
 * the index can get it from the RecyclerView with getChildAdapterPosition.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.ui.entity.ShareMethodEntity;

import java.util.List;

/**
 * Grid cells of share targets: icon above title. A tap hands the cell view to the listener.
 */
public class ShareTypeAdapter extends RecyclerView.Adapter<ShareTypeAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ShareMethodEntity> mList;
    /**
     * Read when a tap happens, not at bind time, so a listener set after rows are bound still
     * takes effect; while it is null, taps do nothing.
     */
    private OnItemClickListen mOnItemClickListen;

    public interface OnItemClickListen {
        void onClick(View view);
    }

    public ShareTypeAdapter(Context context, List<ShareMethodEntity> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListen(OnItemClickListen listener) {
        mOnItemClickListen = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The sizes below are dp values scaled by density; at density 3 the icon is 132 px square,
        // the vertical padding 30 px and the gap above the title 18 px.
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(mContext);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (10 * density);
        cell.setPadding(0, padding, 0, padding);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(mContext);
        int size = (int) (44 * density);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(mContext);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (6 * density);
        cell.addView(title, lp);
        return new ViewHolder(cell, icon, title);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShareMethodEntity entity = mList.get(position);
        // An imageRes of 0 clears the icon, so a recycled cell does not keep the icon of the
        // entity it showed before.
        if (entity.imageRes != 0) {
            holder.icon.setImageResource(entity.imageRes);
        } else {
            holder.icon.setImageDrawable(null);
        }
        holder.title.setText(entity.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListen != null) {
                    mOnItemClickListen.onClick(v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid, so onBindViewHolder never reads from it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the icon and title created in onCreateViewHolder, so binding needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ViewHolder(View itemView, ImageView icon, TextView title) {
            super(itemView);
            this.icon = icon;
            this.title = title;
        }
    }
}
