package com.dalrorex.gongxiangApp.shuaxuan.adapter;

import android.content.Context;

import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;

import java.util.List;

/**
 * Left-hand category list of parts: rows of the given layout filled by the CallBack; a tap on a row is
 * reported with its position.
 */
public class MerchartLeftAdapter extends MerchartRowAdapter<TypeArrayMerchart.PartsBean> {

    public MerchartLeftAdapter(Context context, int layoutId, List<TypeArrayMerchart.PartsBean> data) {
        super(context, layoutId, data);
    }
}
