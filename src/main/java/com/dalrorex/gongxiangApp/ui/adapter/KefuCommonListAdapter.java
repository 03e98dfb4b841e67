/*
 * Binds each KefuCommentList item into an item_kefu_comm_list row. It loads the icon, name and
 * description, fills a three-column grid of pictures and a three-column grid of question labels,
 * and shows the day and month of the creation time. Tapping a picture opens ImagePagerActivity at
 * the tapped position. Every bind builds new layout managers, nested adapters and listeners, so
 * nothing from an earlier item carries over to a recycled row.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.KefuCommentList;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class KefuCommonListAdapter extends BaseQuickAdapter<KefuCommentList, BaseViewHolder> {

    public KefuCommonListAdapter() {
        super(R.layout.item_kefu_comm_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, KefuCommentList item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvDesc = helper.getView(R.id.tvDesc);
        ManagerImage.load(mContext, ivIcon, item.getIcon());
        tvName.setText(item.getName());
        tvDesc.setText(item.getDescription());

        RecyclerView rvPicture = helper.getView(R.id.rvPicture);
        rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        CommentPicAdapter pictureAdapter = new CommentPicAdapter();
        rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setNewData(item.getPicList());
        // The listener captures this bind's item, so a recycled row opens the pictures of whatever
        // item was bound to it last. The viewer receives the whole picture list plus the tapped
        // index, so it can page through all pictures starting from the one tapped.
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intentPic = new Intent(mContext, ImagePagerActivity.class);
            // The list is copied into an ArrayList because the extra has to be a concrete
            // serializable list type.
            ArrayList<String> paths = new ArrayList<>(item.getPicList());
            intentPic.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), paths);
            intentPic.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), position);
            intentPic.putExtra("description", "");
            mContext.startActivity(intentPic);
//            取消页面动画
            if (mContext instanceof Activity) {
                ((Activity) mContext).overridePendingTransition(0, 0);
            }
        });

        RecyclerView rvLabel = helper.getView(R.id.rvLabel);
        rvLabel.setLayoutManager(new GridLayoutManager(mContext, 3));
        CommentLabelAdapter labelAdapter = new CommentLabelAdapter();
        rvLabel.setAdapter(labelAdapter);
        labelAdapter.setNewData(item.getQuestionList());

        // BaseViewHolder.setGone shows the view when the flag is true and hides it with GONE
        // otherwise. The day block therefore appears only for items whose isShowData is true.
        helper.setGone(R.id.llDay, item.isShowData());

        // 日期格式
        String dateFormatStr = LangUtils.isZh() ? " /yyyy年MM月" : " /yyyy-MM";
        // The pattern starts with " /" so the month text can follow the separate day number. For
        // Chinese the label reads " /<year>年<month>月", and for other languages it reads "
        // /<year>-<month>". Locale.CHINA is fixed, so the output does not change with the device
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatStr, Locale.CHINA);
        Date curDate = new Date(item.getCreateTime());
        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTimeInMillis(item.getCreateTime());
        // Calendar and SimpleDateFormat both use the default time zone, so the day number and the
        // month label describe the same moment.
        int dayOfMonth = curCalendar.get(Calendar.DAY_OF_MONTH);
        helper.setText(R.id.tvMonth, sdf.format(curDate));
        helper.setText(R.id.tvDay, String.valueOf(dayOfMonth));
    }
}
