/*
 * Binds comment rows showing the commenter's nick name, content, formatted time and avatar.
 * Tapping the avatar first saves the commenter as an EaseUser through GreenDaoManager. It then
 * opens ChatRoomActivity with the commenter's id, with the current user's nick name and avatar
 * read from shared preferences, and with the commenter's nick name and avatar.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.BuyCommentVo;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class BuyCommentAdapter extends BaseQuickAdapter<BuyCommentVo, BaseViewHolder> {
    public BuyCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BuyCommentVo item) {
        helper.setText(R.id.tvNickName, item.getNickName());
        helper.setText(R.id.tvContent, item.getContent());
        helper.setText(R.id.tvTime, CommonUtils.getFormatDate(item.getCreateTime()));
        ImageView ivHead = helper.getView(R.id.ivHead);
        ManagerImage.load(mContext, ivHead, item.getIcon());
        // The listener is attached again on each bind, so a recycled row always opens a chat with
        // the comment it now shows.
        helper.getView(R.id.ivHead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception is caught and printed, so the tap does nothing instead of crashing.
                try {
                EaseUser easeUser1 = new EaseUser();
                // The commenter's uid is used both as the stored user's id and as the "userId"
                // chat extra.
                easeUser1.setId(item.getUid());
                // A null or empty nick name leaves the stored user's name unset.
                if (item.getNickName() != null && !item.getNickName().isEmpty()) {
                    easeUser1.setUserName(item.getNickName());
                }
                easeUser1.setUserIcon(item.getIcon());
                    // The user is saved before the chat starts, so the record is in the local
                    // database by the time ChatRoomActivity opens.
                    GreenDaoManager.getInstance().saveEaseUser(easeUser1);
                Bundle bundle = new Bundle();
                //聊天id保存单聊对象id
                bundle.putString("userId",item.getUid());
                String user_icon = DataHelper.getStringSF(mContext, "user_icon");//我的头像
                String gongxiang_user_username = DataHelper.getStringSF(mContext, "gongxiang_user_username");//我的昵称
                bundle.putString("FromUserNick",gongxiang_user_username);
                bundle.putString("FromUserIconUrl",user_icon);
                //保存对方的昵称与头像
                String nickName = item.getNickName();
                String icon = item.getIcon();
                // Unlike the stored user, this extra gets the nick name as it is, even when it is
                // null or empty.
                bundle.putString("ToUserNick",nickName);
                bundle.putString("ToUserIconUrl",icon);
                Intent intent = new Intent(mContext, ChatRoomActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
