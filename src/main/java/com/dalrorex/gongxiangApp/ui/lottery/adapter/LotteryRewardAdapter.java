/*
 * Binds each row of the user's prize list from one reward entity. The picture and description come
 * from its nested prize, and the invite hint and bar maximum come from its nested invite record.
 * The state code picks the time line and the button style.
 */
package com.dalrorex.gongxiangApp.ui.lottery.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryRewardEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.util.List;

/**
 * 我的奖品列表适配器
 */
public class LotteryRewardAdapter extends BaseQuickAdapter<LotteryRewardEntity, BaseViewHolder> {

    public LotteryRewardAdapter(List<LotteryRewardEntity> list) {
        super(R.layout.item_lottery_reward, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LotteryRewardEntity item) {
        ImageView imageView = helper.getView(R.id.ivLotteryRewardItem);
        ManagerImage.load(mContext, imageView, item.getPersonProductVO().getPicturePath());
        helper.setText(R.id.tvDescLotteryRewardItem, item.getPersonProductVO().getDescription());

//        邀请提示
        helper.setText(R.id.tvTipLotteryRewardItem, item.getInvitationDrawDO().getNeedInviteCountText());

//        进度条
        ProgressBar progressBar = helper.getView(R.id.pbLotteryRewardItem);
        // The bar's maximum is the invite target and its fill is the count reached, so 2 of 5
        // invites fills two fifths, matching the text from getProgressText.
        progressBar.setMax(item.getInvitationDrawDO().getInviteNum());
        progressBar.setProgress(item.getProcess());

        helper.setText(R.id.tvProgressLotteryRewardItem, item.getProgressText());

//        剩余时间
        TextView tvTime = helper.getView(R.id.tvTimeLotteryRewardItem);
        // States 3, 4 and 5 are past redemption, so the countdown is blanked; every other state, 0
        // included, shows the remaining time formatted from lackTime.
        if (item.getState() == 3 || item.getState() == 4 || item.getState() == 5) {
            helper.setText(R.id.tvTimeTipLotteryRewardItem, "奖品已兑换");
            tvTime.setText("");
        } else {
            helper.setText(R.id.tvTimeTipLotteryRewardItem, "有效期剩余：");
            tvTime.setText(CommonUtils.getLastTime(item.getLackTime()));
        }

//        状态 0 已过期 1 邀请好友 2 立即兑换 3 待发货 4 待收货 5 已完成
        TextView tvState = helper.getView(R.id.tvOperateLotteryRewardItem);
        tvState.setText(item.getStateText());
        // States 1 and 2 get the filled button with white text, 3 and 4 get bare red text, and 0,
        // 5 and any unknown state get grey text.
        if (item.getState() == 1 || item.getState() == 2) {
            tvState.setBackgroundResource(R.drawable.shape_btn_bg);
            tvState.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (item.getState() == 3 || item.getState() == 4) {
            tvState.setBackground(null);
            tvState.setTextColor(Color.parseColor("#EB3122"));
        } else {
            tvState.setBackground(null);
            tvState.setTextColor(Color.parseColor("#999999"));
        }

        // Taps on the state button reach the adapter's child-click callback for every state, not
        // just the ones styled as actionable.
        helper.addOnClickListener(R.id.tvOperateLotteryRewardItem);
    }

}
