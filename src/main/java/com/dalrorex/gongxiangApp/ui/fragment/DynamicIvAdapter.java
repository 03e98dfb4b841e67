/*
 * Shows a list of image URLs in a RecyclerView, one view_image cell per URL, each with a thumbnail
 * plus the picture count and price of the MerchantDynamic passed to the constructor. setData swaps
 * the list and redraws, and a tap on a thumbnail reports that cell's position to the optional
 * listener. getItemCount reads data's size, so setData must run before the RecyclerView first asks
 * for items.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.List;

public class DynamicIvAdapter extends RecyclerView.Adapter<DynamicIvAdapter.ViewHolder> {

    private List<String> data;
    private Context context;
    private MerchantDynamic mDynamic;
    private OnImageClickListener onImageClickListener;

    public DynamicIvAdapter(Context context,MerchantDynamic mDynamic) {
        this.context = context;
        this.mDynamic=mDynamic;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The count comes from the dynamic's own picture list, not from data, so every cell shows
        // the same total, e.g. "共4张" on each of four cells.
        holder.tvIvNum.setText(String.format("共%s张",mDynamic.getPics().getPicList().size()));
        // Request a resized, compressed thumbnail from the image service
        String imageUrl = data.get(position).concat("?x-oss-process=image/resize,w_300/quality,q_80");
        ManagerImage.load(context, holder.ivGoodImage, imageUrl);
        // The listener field is read when the tap happens, so a listener set after binding still
        // gets called; position is the value captured at bind time.
        holder.ivGoodImage.setOnClickListener(view -> {
            if (onImageClickListener != null)
                onImageClickListener.onImageUrlCallback(position);
        });
        // Price is also taken from the dynamic, so all cells show the same price.
        holder.tvGoodPrice.setText(String.format("￥%s", mDynamic.getPrice()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivGoodImage;
        private TextView tvGoodPrice;
        private TextView tvIvNum;

        public ViewHolder(View view) {
            super(view);
            tvIvNum = view.findViewById(R.id.tvNum);
            tvGoodPrice = view.findViewById(R.id.tvPrice);
            ivGoodImage = view.findViewById(R.id.ivImage);
        }
    }

    public interface OnImageClickListener {
        void onImageUrlCallback(int position);
    }

    public void setOnImageItemClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

}
