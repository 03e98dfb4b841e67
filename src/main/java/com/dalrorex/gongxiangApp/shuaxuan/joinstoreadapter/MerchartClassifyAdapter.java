package com.dalrorex.gongxiangApp.shuaxuan.joinstoreadapter;

import android.content.Context;

import com.dalrorex.gongxiangApp.shuaxuan.adapter.MerchartRowAdapter;
import com.dalrorex.gongxiangApp.ui.entity.TypeArraysMerchart;

import java.util.List;

/**
 * Left-hand category list of store types: rows of the given layout filled by the CallBack; a tap on a row is
 * reported with its position.
 */
public class MerchartClassifyAdapter extends MerchartRowAdapter<TypeArraysMerchart.TypeBean> {

    public MerchartClassifyAdapter(Context context, int layoutId, List<TypeArraysMerchart.TypeBean> data) {
        super(context, layoutId, data);
    }
}
