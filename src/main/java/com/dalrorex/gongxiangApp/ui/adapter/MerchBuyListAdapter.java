/*
 * Binds buy-request rows in a BaseQuickAdapter list. Each convert call fills avatar, nickname,
 * title, description, formatted time and an optional picture, then registers the row's tappable
 * children. Two flags set from outside, manager mode and buy type, decide whether the delete
 * button shows and how the report button is labelled. Each setter rebinds every row, so a change
 * shows at once. Taps on the registered children reach the host through the adapter's item-child
 * click listener.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantBuyBean;
import com.dalrorex.gongxiangApp.util.CommonUtils;

/**
 * Buy requests of the market: author, title, description, first picture and time. In manager
 * mode each row shows a delete button; for buy type 2 (own requests) the report button deletes.
 */
public class MerchBuyListAdapter extends BaseQuickAdapter<MerchantBuyBean, BaseViewHolder> {

    private boolean isManager;
    /**
     * Stays -1 until setBuyType is called, which labels the button 举报; only the value 2 turns the
     * label into 删除.
     */
    private int mBuyType = -1;

    public MerchBuyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setManager(boolean manager) {
        isManager = manager;
        notifyDataSetChanged();
    }

    public void setBuyType(int buyType) {
        mBuyType = buyType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantBuyBean item) {
        ImageView headIv = helper.getView(R.id.headIv);
        Glide.with(mContext).load(item.getIcon()).into(headIv);
        helper.setText(R.id.nameTv, item.getNickName());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.content_tv, item.getSourceDesc());
        helper.setText(R.id.tv_time, CommonUtils.getFormatTime(item.getCreateTime()));
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        // The picture shows only when the URL list is non-null and non-empty and its first entry
        // is non-empty. In any other case the view is hidden, so a recycled row does not show the
        // previous row's picture.
        if (item.getUrl() != null && !item.getUrl().isEmpty() && !TextUtils.isEmpty(item.getUrl().get(0))) {
            ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getUrl().get(0)).into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_report, mBuyType == 2 ? "删除" : "举报");
        // setGone makes the view visible when the flag is true and hides it with GONE when the
        // flag is false.
        helper.setGone(R.id.tvDelete, isManager);
        helper.addOnClickListener(R.id.tv_report);
        helper.addOnClickListener(R.id.tvDelete);
        helper.addOnClickListener(R.id.llComment);
        helper.addOnClickListener(R.id.tvType);
        helper.addOnClickListener(R.id.relShop);
        helper.addOnClickListener(R.id.btn_chat);
        helper.addOnClickListener(R.id.nameTv);
    }
}
