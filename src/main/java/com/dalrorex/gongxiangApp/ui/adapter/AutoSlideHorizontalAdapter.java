/*
 * Feeds a horizontal strip that loops without end. It claims Integer.MAX_VALUE items and fills
 * each slot with the drawable id at position modulo the list size, using its own item layout and
 * image view.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;

import java.util.List;

public class AutoSlideHorizontalAdapter extends RecyclerView.Adapter<AutoSlideHorizontalAdapter.AutoSlideViewHolder> {
    private List<Integer> mList;

    public AutoSlideHorizontalAdapter(List<Integer> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public AutoSlideViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_auto_slide_horizontal_image_layout, viewGroup, false);
        return new AutoSlideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AutoSlideViewHolder autoSlideViewHolder, int i) {
        // With 4 images, position 10 shows entry 10 % 4 = 2. An empty list makes the modulo throw
        // ArithmeticException.
        int position = i % mList.size();
        autoSlideViewHolder.imageView.setImageResource(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // The count stays fixed whatever the list holds, so the list's size only affects which
        // image each slot shows.
        return Integer.MAX_VALUE;
    }

    public static class AutoSlideViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public AutoSlideViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_auto_slide_horizontal_image_item);
        }
    }
}
