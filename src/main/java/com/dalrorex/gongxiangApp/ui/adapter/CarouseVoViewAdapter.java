/*
 * Marquee adapter for CarouseVo items; it shares item_marquee_carouse with the order adapter but
 * fills tvJoinTime with an elapsed-time phrase.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.CarouseVo;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class CarouseVoViewAdapter extends XMarqueeViewAdapter<CarouseVo> {

    public CarouseVoViewAdapter(List<CarouseVo> mDatas) {
        super(mDatas);
    }

    @Override
    public View onCreateView(XMarqueeView parent) {

        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marquee_carouse, null);
    }

    @Override
    public void onBindView(View oldview, View view, final int position) {
        // position indexes the constructor's list, and the views are looked up again on every
        // bind.
        CarouseVo carouseVo = mDatas.get(position);
        ImageView ivHead = view.findViewById(R.id.ivHead);

        // The avatar is loaded as a circle from the item's icon URL.
        ManagerImage.loaderCircle(view.getContext(), ivHead, carouseVo.getIconUrl());

        TextView tvName = view.findViewById(R.id.tvName);

        TextView tvJoinTime = view.findViewById(R.id.tvJoinTime);

        // CommonUtils.getDiffTimeS turns the time difference into text, and the get_a_carouse
        // string is appended directly after it with no separator.
        tvJoinTime.setText(CommonUtils.getDiffTimeS(carouseVo.getTimeDiff()) + LangUtils.getString(R.string.get_a_carouse));
        tvName.setText(carouseVo.getNickName());
    }

}
