/*
 * Specialises ChoiceChipAdapter for TypeArrayMerchart items. The constructor passes the context,
 * the data and the single-choice flag through, and label supplies each chip's text from the type
 * name.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.search.filter.ChoiceChipAdapter;

import java.util.List;

/**
 * Grid of choice chips, one per TypeArrayMerchart, showing its type name.
 */
public class TypeSelectAdapter extends ChoiceChipAdapter<TypeArrayMerchart> {

    public TypeSelectAdapter(Context context, List<? extends TypeArrayMerchart> list, boolean isSingle) {
        super(context, list, isSingle);
    }

    @Override
    protected CharSequence label(TypeArrayMerchart item) {
        return item.getTypeName();
    }
}
