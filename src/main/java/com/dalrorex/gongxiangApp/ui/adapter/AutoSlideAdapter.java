package com.dalrorex.gongxiangApp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;

import java.util.List;

/**
 * Makes a carousel that looks endless. It reports Integer.MAX_VALUE items and binds each one to
 * the list entry at position modulo the list size, so the images repeat in order. The list holds
 * drawable resource ids.
 */
public class AutoSlideAdapter extends RecyclerView.Adapter<AutoSlideAdapter.AutoSlideViewHolder> {
    private List<Integer> mList;

    public AutoSlideAdapter(List<Integer> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public AutoSlideViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_auto_slide_image_layout, viewGroup, false);
        return new AutoSlideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AutoSlideViewHolder autoSlideViewHolder, int i) {
        // With 3 images, position 7 shows entry 7 % 3 = 1. An empty list makes the modulo throw
        // ArithmeticException.
        int position = i % mList.size();
        autoSlideViewHolder.imageView.setImageResource(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // The count does not depend on the list, so the RecyclerView can keep scrolling well past
        // the last image.
        return Integer.MAX_VALUE;
    }

    public static class AutoSlideViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public AutoSlideViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_auto_slide_image_item);
        }
    }
}
