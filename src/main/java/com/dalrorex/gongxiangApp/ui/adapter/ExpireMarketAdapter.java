/*
 * Binds MerchantEnd items for a list of merchants nearing or past expiry: an avatar, a quoted
 * nickname, a description line, and a tip button whose label and notice text depend on the days
 * remaining.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantEnd;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class ExpireMarketAdapter extends BaseQuickAdapter<MerchantEnd, BaseViewHolder> {

    public ExpireMarketAdapter() {
        super(R.layout.item_expire_market);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantEnd item) {
        ImageView imageView = helper.getView(R.id.cv_user_head);
        TextView nick_name = helper.getView(R.id.tv_name);

        ManagerImage.load(mContext, imageView, item.getIcon());
        // Prefixes an opening quotation mark.
        nick_name.setText("“" + item.getNick_name());

        // Without a message, the row shows a fixed warning that expired merchants carry trading
        // risks and that users should trade with care.
        if (StringUtils.isNotEmpty(item.getMsg())) {
            helper.setText(R.id.describeInfo, item.getMsg());
        } else {
            helper.setText(R.id.describeInfo, "已到期商家存在交易隐患，请谨慎交易！");
        }

        //今天到期
        if (item.getDaysRemaining() == 0) {

            // Zero days left puts the expiry notice for today in exitTips. As for an expired
            // merchant, the button unfollows (ExpireMarketActivity chats only above zero days).
            helper.setText(R.id.tvTips, R.string.text_unfollow);
            helper.setText(R.id.exitTips, Html.fromHtml(mContext.getString(R.string.text_exp_market_item, mContext.getString(R.string.to_day))));

            //还未到期
        } else if (item.getDaysRemaining() > 0) {

            // Above zero days the button reads as a reminder, and the notice inserts the day
            // count, so 3 becomes "3" in text_exp_market_item; fromHtml renders any markup in that
            // string.
            helper.setText(R.id.tvTips, R.string.text_remind);
            helper.setText(R.id.exitTips, Html.fromHtml(mContext.getString(R.string.text_exp_market_item, String.valueOf(item.getDaysRemaining()))));

            //已经到期
        } else {

            // Negative days mean the merchant has already expired: the button shows the unfollow
            // label and the notice shows the fixed text_exp_text.
            helper.setText(R.id.tvTips, R.string.text_unfollow);
            helper.setText(R.id.exitTips, R.string.text_exp_text);

        }

        // tvTips clicks go to the adapter's child-click listener, which decides what to do from
        // the item.
        helper.addOnClickListener(R.id.tvTips);
    }
}
