/*
 * Binds rows of completed invitations, showing avatar, reward price, nickname and time. Each row
 * is labelled as a direct reward or a second-level reward, depending on the flag passed at
 * construction. Taps on the row view are reported through the adapter's child-click listener.
 */
package com.dalrorex.gongxiangApp.ui.invite.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.invite.vo.FaceCompleteVo;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class FaceCompleteAdapter extends BaseQuickAdapter<FaceCompleteVo, BaseViewHolder> {

    public boolean isSelf;

    public FaceCompleteAdapter(boolean isSelf) {
        super(R.layout.item_face_complete);
        this.isSelf = isSelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCompleteVo item) {

        helper.addOnClickListener(R.id.item);

        ImageView view = helper.getView(R.id.ivIcon);
        ManagerImage.loaderCircle(mContext, view, item.getIcon());

        helper.setText(R.id.tvPrice, "￥" + item.getPrice());
        helper.setText(R.id.nickname, item.getNickName());
        helper.setText(R.id.tvTime, CommonUtils.formatDateSS(item.getTime()));
        // setGone shows the self view only when isSelf is true and hides it otherwise.
        helper.setGone(R.id.self, isSelf);
        // The label reads "you received a reward" for the user's own invitees and "you received a
        // second-level reward" otherwise.
        if (isSelf){
            helper.setText(R.id.tvSelf, "您获得奖励");
        }else {
            helper.setText(R.id.tvSelf, "您获得二级奖励");
        }

    }
}
