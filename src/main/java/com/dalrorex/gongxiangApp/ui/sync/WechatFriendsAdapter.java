/*
 * Fills each row of item_friends_wsxc from a WechatSyncListVO. The title falls back to the
 * nickname when the remark is empty, and the second line shows the WeChat id, or a fixed
 * placeholder when the id is empty. Delete and remark taps go to whatever listener setListener
 * last stored.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.AbsBaseAdapter;
import com.dalrorex.gongxiangApp.ui.entity.WechatSyncListVO;

/**
 * WeChat accounts being synced: name (remark first), WeChat id, a delete button and a remark
 * button, both reported to the OnMClickListener with the row's item and position.
 */
public class WechatFriendsAdapter extends AbsBaseAdapter<WechatSyncListVO> {

    private OnMClickListener listener;

    public WechatFriendsAdapter(Context context) {
        super(context, R.layout.item_friends_wsxc);
    }

    @Override
    public void bindDatas(ViewHolder holder, final WechatSyncListVO data, final int position) {
        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
        TextView tvNickName = (TextView) holder.getView(R.id.tv_nick_name);
        TextView tvUserName = (TextView) holder.getView(R.id.tv_user_name);
        TextView tvSetRemark = (TextView) holder.getView(R.id.tv_set_remark);
        tvNickName.setText(!TextUtils.isEmpty(data.getRemark()) ? data.getRemark() : data.getNick_name());
        tvUserName.setText("微信号：" + (TextUtils.isEmpty(data.getUser_name()) ? "无" : data.getUser_name()));
        // Made visible on every bind, so a recycled view never keeps a hidden delete icon.
        ivDelete.setVisibility(View.VISIBLE);
        // Listeners are set on every bind so a recycled row reports the item and position it now
        // shows; the listener is read at click time, so a tap before setListener does nothing.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(data, position);
                }
            }
        });
        tvSetRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.addRemark(data, position);
                }
            }
        });
    }

    public void setListener(OnMClickListener listener) {
        this.listener = listener;
    }

    public interface OnMClickListener {
        void onDelete(WechatSyncListVO data, int position);

        void addRemark(WechatSyncListVO data, int position);
    }
}
