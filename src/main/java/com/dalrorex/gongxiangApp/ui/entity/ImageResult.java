/*
 * Serializable result holding a MerchantDynamic list, region strings, a Rect list and smallBitmaps
 * strings.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import java.io.Serializable;
import java.util.List;

public class ImageResult implements Serializable {

    public List<MerchantDynamic> sortlist;
    public String[] region;
    public List<Rect> rectList;
    public List<String> smallBitmaps;

    /**
     * Transient, so Java serialization skips the bitmap and it is null after deserialization.
     */
    public transient Bitmap bitmap;
}
