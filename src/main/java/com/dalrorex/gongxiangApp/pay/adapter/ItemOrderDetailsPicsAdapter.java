/*
 * Binds the refund picture rows and makes each row open ImagePagerActivity on the whole URL list,
 * starting at the tapped row. The URL list is fixed when the adapter is built and read at tap
 * time. The row position is sent as the start index into that list.
 */
package com.dalrorex.gongxiangApp.pay.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalrorex.gongxiangApp.pay.model.ItemOrderDetailsGridRV;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Refund proof pictures; tapping one opens the picture viewer at that picture.
 */
public class ItemOrderDetailsPicsAdapter extends BindingRecyclerViewAdapter<ItemOrderDetailsGridRV> {

    private final Context mContext;
    private final List<String> mPics;

    public ItemOrderDetailsPicsAdapter(Context context, List<String> pics) {
        mContext = context;
        mPics = pics;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, final int position, ItemOrderDetailsGridRV item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no URLs there is nothing to page through, so the tap is ignored.
                if (mPics == null || mPics.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                // Copied into an ArrayList because putStringArrayListExtra accepts only that type.
                intent.putStringArrayListExtra("image_urls", new ArrayList<>(mPics));
                intent.putExtra("image_index", position);
                mContext.startActivity(intent);
            }
        });
    }
}
