/*
 * Draws each SystemNotification of the list passed in as one row of item_system_notification. A
 * row uses one of two layouts. A merchant row, for the "updateSourceLevel" action, shows avatar,
 * level badge and a composed title. Any other row shows a cover image and the plain title. Tapping
 * a row opens a web page when the url starts with "http", and otherwise treats the url as a
 * merchant uid and opens that merchant's shop.
 */
package com.dalrorex.gongxiangApp.ui.notice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.manager.GlideManager;
import com.dalrorex.gongxiangApp.ui.entity.SystemNotification;
import com.dalrorex.gongxiangApp.ui.main.CommonWebActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget_new.CircleImageView;
import com.hyphenate.util.DateUtils;

import java.util.Date;
import java.util.List;

public class SystemNotificationAdapter extends RecyclerView.Adapter<SystemNotificationAdapter.ViewHolder> {
    private List<SystemNotification> systemNotifications;
    private Context context;

    /**
     * The caller's list reference is stored as is, so rows the activity appends show up once it
     * calls notifyDataSetChanged.
     */
    public SystemNotificationAdapter(Context context, List<SystemNotification> statisticsDetailModels) {
        this.systemNotifications = statisticsDetailModels;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SystemNotification systemNotification = systemNotifications.get(position);
        // createTime is passed to Date as epoch milliseconds, and DateUtils turns it into a
        // display string.
        holder.tvTime.setText(DateUtils.getTimestampString(new Date(systemNotification.getCreateTime())));
        // Both branches set the visibility because holders are recycled. Otherwise a row with no
        // description could keep the text of an earlier row.
        if (TextUtils.isEmpty(systemNotification.getDesc())) {
            holder.tvDescription.setVisibility(View.GONE);
        } else {
            holder.tvDescription.setText(systemNotification.getDesc());
            holder.tvDescription.setVisibility(View.VISIBLE);
        }
        // The merchant layout needs a non-null merchant whose action equals "updateSourceLevel".
        // Both branches set the cover, the merchant block and the divider line, so a recycled
        // holder never keeps the previous row's layout.
        if (systemNotification.getMerchant() != null && systemNotification.getMerchant().getAction().equals("updateSourceLevel")) {
            holder.ivCover.setVisibility(View.GONE);
            holder.rl_merchant.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.VISIBLE);
            // The title is built from the notice title and the merchant's nickname by
            // CommonUtils.getSystemMessageTitleText.
            holder.tvTitle.setText(CommonUtils.getSystemMessageTitleText(systemNotification.getTitle(), systemNotification.getMerchant().getNickName()));
            ManagerImage.load(context, holder.iv_head, systemNotification.getMerchant().getIcon());
            // The badge image comes from ManagerImage.getSponsorImage applied to the merchant's
            // level.
            ManagerImage.load(context, holder.iv_level, ManagerImage.getSponsorImage(systemNotification.getMerchant().getLevel()),-1);
        } else {
            holder.ivCover.setVisibility(View.VISIBLE);
            holder.rl_merchant.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);
            GlideManager.glideLoader(context, systemNotification.getImgurl(), holder.ivCover);
            holder.tvTitle.setText(systemNotification.getTitle());
        }
        // Each bind sets a new listener that captures this row's item, replacing the listener of
        // whatever row the holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Urls starting with "http" (including "https") go to CommonWebActivity as
                // "jump_url". Any other url is sent to MerchantShopActivity as "uid", with an
                // empty nickname and icon.
                if (systemNotification.getUrl().startsWith("http")) {
                    Intent intent = new Intent(context, CommonWebActivity.class);
                    intent.putExtra("jump_url", systemNotification.getUrl());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, MerchantShopActivity.class);
                    intent.putExtra("uid", systemNotification.getUrl());
                    intent.putExtra("nickName", "");
                    intent.putExtra("iconUrl", "");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list's current size, so it follows whatever the activity has
        // appended.
        return systemNotifications.size();
    }

    /**
     * Each view is looked up once per inflated row and cached here for every later bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvTitle, tvDescription;
        ImageView ivCover, iv_level;
        View view_line;
        RelativeLayout rl_merchant;
        CircleImageView iv_head;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDescription = itemView.findViewById(R.id.tv_description);
            rl_merchant = itemView.findViewById(R.id.rl_merchant_system_notification_item);
            iv_head = itemView.findViewById(R.id.iv_merchant_system_notification_item);
            iv_level = itemView.findViewById(R.id.iv_level_system_notification_item);
            view_line = itemView.findViewById(R.id.view_system_notification_item);
        }
    }
}
