/*
 * Feeds Merchant entries to a VerticalBannerView: getView inflates one banner row, and setItem
 * fills it with the merchant's avatar, nickname and a line built from how long ago the merchant
 * joined plus its membership tier label. A tap on a row hands that Merchant to the listener set
 * through setOnItemClickListener, if one is set.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget.VerticalBannerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VerticalBannerAdapter extends BaseBannerAdapter<Merchant> {

    private List<Merchant> mDatas;
    private OnItemClickListener mOnClickListener;
    private Context context;

    public interface OnItemClickListener {
        void onClick(Merchant data);
    }

    public VerticalBannerAdapter(Context context, List<Merchant> mDatas) {
        super(mDatas);
        this.mDatas = mDatas;
        this.context = context;
    }

    public List<Merchant> getData() {
        return mDatas;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // Inflated with a null parent, so layout params declared on the row's root element are not
        // applied.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.auto_recycleview_item, null);
    }

    @Override
    public void setItem(View view, final Merchant data) {
        ImageView userIv = view.findViewById(R.id.user_icon_iv);
        TextView nameTv = view.findViewById(R.id.nice_name_tv);
        TextView userInfoTv = view.findViewById(R.id.user_info_tv);

        ManagerImage.load(SampleApplication.getInstance().getApplicationContext(),userIv,data.getIconUrl(),R.drawable.ic_default_banner);
        nameTv.setText(data.getNickName());
        //0/1认证商家 2赞助商家 3vip商家 4svip商家 5黄金vip 6铂金vip 7钻石vip 8至臻vip
        int newMembersType = data.getNewMembersType();
        // Types 2 to 8 each pick their own tier label, 0 and 1 both give "认证商家", and any other
        // value gives an empty string, so the text then ends right after "入驻平台".
        String type = newMembersType == 2 ? "赞助商家" :
                newMembersType == 3 ? "VIP商家" :
                        newMembersType == 4 ? "SVIP商家" :
                                newMembersType == 5 ? "黄金VIP" :
                                        newMembersType == 6 ? "铂金VIP" :
                                                newMembersType == 7 ? "钻石VIP" :
                                                        newMembersType == 8 ? "至臻VIP" :
                                                                newMembersType == 0 || newMembersType == 1 ? "认证商家" : "";
        long createTime = data.getCreateTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日" + " HH:mm:ss");
        long currentTime = StringUtils.dateToLong(new Date(System.currentTimeMillis()));
        // The thresholds treat the interval as milliseconds and pick the largest whole unit:
        // 86400000 is one day, 3600000 one hour and 60000 one minute. For example, 7,500,000 ms is
        // under a day but at least an hour, so integer division gives 2 with the hour unit.
        long interval = currentTime - createTime;
        String number = interval >= 86400000 ? interval / 86400000 + "天" : interval >= 3600000 ? interval / 3600000 + "小时" : interval >= 60000 ? interval / 60000 + "分钟" : interval / 1000 + "秒";
        userInfoTv.setText(number + "前入驻平台" + type);
        // The listener field is read at tap time, so a listener set after binding still receives
        // the clicks.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(data);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
