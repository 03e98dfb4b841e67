package com.dalrorex.gongxiangApp.ui.common;

import com.dalrorex.gongxiangApp.ui.entity.ImageItem;

import java.util.Comparator;

/**
 * Orders downloaded images by file size (KB), largest first, so the first nine that AddPicActivity
 * preselects are the largest pictures; equal sizes keep their download order.
 */
public class ImageItemCompartor implements Comparator<ImageItem> {

    @Override
    public int compare(ImageItem o1, ImageItem o2) {
        return Double.compare(o2.getSize(), o1.getSize());
    }
}
