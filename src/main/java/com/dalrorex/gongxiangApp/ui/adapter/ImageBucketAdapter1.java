package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;

import com.dalrorex.gongxiangApp.base.AbsBaseAdapter;
import com.dalrorex.gongxiangApp.ui.entity.ImageBucket;

/**
 * Album rows of the album popup, in the row layout given. The bucket bean holds no field the app
 * reads, so a row is shown as inflated.
 */
public class ImageBucketAdapter1 extends AbsBaseAdapter<ImageBucket> {

    public ImageBucketAdapter1(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void bindDatas(ViewHolder holder, ImageBucket data, int position) {
    }
}
