/*
 * Marquee adapter for CarouseOrderVo items, binding a circular avatar, a nickname and an order
 * line into item_marquee_carouse views.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.CarouseOrderVo;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class CarouseOrderViewAdapter extends XMarqueeViewAdapter<CarouseOrderVo> {

    public CarouseOrderViewAdapter(List<CarouseOrderVo> mDatas) {
        super(mDatas);
    }

    @Override
    public View onCreateView(XMarqueeView parent) {

        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marquee_carouse, null);
    }

    @Override
    public void onBindView(View oldview, View view, final int position) {
        // Each bind re-reads the item at position and looks up the child views again in the
        // recycled view.
        CarouseOrderVo carouseVo = mDatas.get(position);
        ImageView ivHead = view.findViewById(R.id.ivHead);

        ManagerImage.loaderCircle(view.getContext(), ivHead, carouseVo.getIconUrl());

        TextView tvName = view.findViewById(R.id.tvName);

        TextView tvJoinTime = view.findViewById(R.id.tvJoinTime);

        // The order line is the txt_order_carouse string with the order price appended directly,
        // with no separator, and it reuses the tvJoinTime view of the shared layout.
        tvJoinTime.setText(LangUtils.getString(R.string.txt_order_carouse) + carouseVo.getOrderPrice());
        tvName.setText(carouseVo.getNickName());
    }

}
