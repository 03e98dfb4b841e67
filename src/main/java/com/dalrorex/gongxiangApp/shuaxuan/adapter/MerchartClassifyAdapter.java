package com.dalrorex.gongxiangApp.shuaxuan.adapter;

import android.content.Context;

import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;

import java.util.List;

/**
 * Left-hand category list of types: rows of the given layout filled by the CallBack; a tap on a row is
 * reported with its position.
 */
public class MerchartClassifyAdapter extends MerchartRowAdapter<TypeArrayMerchart> {

    public MerchartClassifyAdapter(Context context, int layoutId, List<TypeArrayMerchart> data) {
        super(context, layoutId, data);
    }
}
