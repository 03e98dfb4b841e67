/*
 * Binds rows of invitees whose invitation is not yet complete, showing avatar, nickname, time and
 * a status text chosen from the phone and face check flags.
 */
package com.dalrorex.gongxiangApp.ui.invite.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.invite.vo.FaceProgressVo;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class FaceProgressAdapter extends BaseQuickAdapter<FaceProgressVo, BaseViewHolder> {

    public FaceProgressAdapter() {
        super(R.layout.item_face_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceProgressVo item) {

        ImageView view = helper.getView(R.id.ivIcon);
        ManagerImage.loaderCircle(mContext, view, item.getIcon());

        helper.setText(R.id.nickname, item.getNickName());
        helper.setText(R.id.tvTime, CommonUtils.formatDateSS(item.getTime()));

        // The checks run in order, so a missing one-click phone binding takes precedence over any
        // face state. Example: phoneCheck 1 with faceCheck 2 shows the
        // repeated-face-authentication text, while any faceCheck other than 0 or 2 shows the
        // recognition-failed text.
        if (item.getPhoneCheck() == 0) {
            helper.setText(R.id.state, "未一键绑定");
        } else if (item.getFaceCheck() == 0) {
            helper.setText(R.id.state, "未人脸识别");
        } else if (item.getFaceCheck() == 2) {
            helper.setText(R.id.state, "人脸重复认证");
        } else {
            helper.setText(R.id.state, "人脸识别失败");
        }

    }
}
