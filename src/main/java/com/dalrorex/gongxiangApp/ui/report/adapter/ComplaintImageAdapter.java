/*
 * Shows a grid of complaint image URLs. Each holder inflates item_image_grid, and binding loads
 * the URL at that position into the holder's ImageView. Tapping an image opens ImagePagerActivity
 * with the whole list and the tapped index. The adapter keeps the caller's list reference rather
 * than a copy, so the caller's changes show after a notify call.
 */
package com.dalrorex.gongxiangApp.ui.report.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.ArrayList;

public class ComplaintImageAdapter extends RecyclerView.Adapter<ComplaintImageAdapter.ComplaintViewHolder> {

    private Context mContext;
    private ArrayList<String> imgUrls;

    public ComplaintImageAdapter(Context context, ArrayList<String> urls) {
        mContext = context;
        imgUrls = urls;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing a NullPointerException.
        return imgUrls != null ? imgUrls.size() : 0;
    }

    @Override
    public ComplaintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false);
        return new ComplaintViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComplaintViewHolder holder, final int position) {
        ManagerImage.load(mContext,holder.imageView,imgUrls.get(position));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                // The full list is passed, not just one URL, so the pager can move through every
                // image; the index extra picks the one shown first.
                intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), imgUrls);
                intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), position);
                mContext.startActivity(intent);
            }
        });
    }

    public static class ComplaintViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so rebinding skips findViewById.
         */
        ImageView imageView;

        public ComplaintViewHolder(View itemView) {
            super(itemView);
            imageView =  itemView.findViewById(R.id.image);
        }
    }

}
