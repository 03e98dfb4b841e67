/*
 * Builds each item_friends_wsxc row from a WsxcUserVO, with a round avatar, a display name and the
 * WeChat id line. Taps on the row's delete icon or its remark text go to one OnMClickListener
 * along with the item and its position.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.AbsBaseAdapter;
import com.dalrorex.gongxiangApp.manager.GlideManager;
import com.dalrorex.gongxiangApp.ui.entity.WsxcUserVO;
import com.dalrorex.gongxiangApp.util.StringUtils;

public class WsxcFriendsAdapter extends AbsBaseAdapter<WsxcUserVO> {

    public WsxcFriendsAdapter(Context context) {
        super(context, R.layout.item_friends_wsxc);
    }

    private OnMClickListener listener;

    /**
     * Click listeners are attached again on every bind, so a tap always reports the item and
     * position from the latest bind.
     */
    @Override
    public void bindDatas(AbsBaseAdapter<WsxcUserVO>.ViewHolder holder, final WsxcUserVO data, final int position) {
        ImageView avatar = (ImageView) holder.getView(R.id.avatar);
        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
        TextView tvNickName = (TextView) holder.getView(R.id.tv_nick_name);
        TextView tvUserName = (TextView) holder.getView(R.id.tv_user_name);
        TextView tvSetRemark = (TextView) holder.getView(R.id.tv_set_remark);
        GlideManager.glideCircleLoader(context, data.getUser_icon(), avatar);
        // The delete icon is hidden on every bind.
        ivDelete.setVisibility(View.GONE);
        // A remark takes the place of the shop name: remark "Mom" shows "Mom", and an empty remark
        // shows the shop name.
        tvNickName.setText(StringUtils.isNotEmpty(data.getRemark())?data.getRemark(): data.getShop_name());
        // An empty WeChat id shows the placeholder "无" after the label.
        tvUserName.setText("微信号："+(StringUtils.isEmpty(data.getWechat_id())?"无":data.getWechat_id()));

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on either control do nothing.
                if (listener!=null){
                    listener.onDelete(data, position);
                }
            }
        });
        tvSetRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.addRemark(data, position);
                }
            }
        });
    }

    public void setListener(OnMClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by WsxcFriendsActivity; position is the row index when the row was bound.
     */
    public interface OnMClickListener {
        void onDelete(WsxcUserVO data, int position);
        void addRemark(WsxcUserVO data, int position);
    }
}
