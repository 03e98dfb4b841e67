/*
 * Binds MerchantDynamic search results in a BaseQuickAdapter list and also drives paging from
 * inside convert. When the bound row sits PRELOAD_DISTANCE rows from the end of the data, the
 * registered OnPreLoadListener is called, so the host can fetch more before the bottom is reached.
 * The public isReport flag is read at bind time, so rows must be rebound after it changes before
 * the change shows. Five child views are registered, and their taps reach the host through the
 * adapter's item-child click listener.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.util.CommonUtils;

/**
 * Search results: store avatar and name, description, price, first picture. Binding a row five
 * from the end asks the OnPreLoadListener for the next page. While isReport is set, rows that can
 * still be reported show the report button.
 */
public class ResultAdapter extends BaseQuickAdapter<MerchantDynamic, BaseViewHolder> {

    private static final int PRELOAD_DISTANCE = 5;

    public boolean isReport;
    private OnPreLoadListener mOnPreLoadListener;

    public interface OnPreLoadListener {
        void onPreload();
    }

    public ResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnPreLoadListener(OnPreLoadListener listener) {
        mOnPreLoadListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantDynamic item) {
        ImageView headIv = helper.getView(R.id.headIv);
        Glide.with(mContext).load(item.getUserIcon()).into(headIv);
        // A followed store with a non-empty remark is named by that remark; otherwise the address
        // field fills the name slot.
        if (item.getIsAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
            helper.setText(R.id.nameTv, item.getMarketAttentionRemark());
        } else {
            helper.setText(R.id.nameTv, item.getAddress());
        }
        helper.setText(R.id.content_tv, item.getDescription());
        // A price above zero shows with the ￥ sign; otherwise the view is hidden with GONE. The
        // true branch makes it visible again in a recycled row.
        if (item.getPrice() > 0) {
            helper.setVisible(R.id.tv_price, true);
            helper.setText(R.id.tv_price, "￥" + CommonUtils.doubleToString(item.getPrice()));
        } else {
            helper.setGone(R.id.tv_price, false);
        }
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        if (item.getPics() != null && item.getPics().getPicList() != null && !item.getPics().getPicList().isEmpty()) {
            Glide.with(mContext).load(item.getPics().getPicList().get(0)).into(ivPhoto);
        } else {
            Glide.with(mContext).load((String) null).into(ivPhoto);
        }
        // The report button shows only while isReport is on and the item's canFeedback is
        // non-zero.
        helper.setGone(R.id.tvReport, isReport && item.canFeedback != 0);
        helper.addOnClickListener(R.id.llCustomerDynamicItem);
        helper.addOnClickListener(R.id.zhuanfa);
        helper.addOnClickListener(R.id.iv_photo);
        helper.addOnClickListener(R.id.nameTv);
        helper.addOnClickListener(R.id.tvReport);

        // Header views take adapter positions, so they are subtracted to get the index into
        // getData(). Example: with 20 items and no header, binding index 15 calls onPreload; with
        // one header, adapter position 16 maps to that same index. The call repeats whenever that
        // row is bound again, and lists of five items or fewer never trigger it.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        if (mOnPreLoadListener != null && getData().size() > PRELOAD_DISTANCE
                && position == getData().size() - PRELOAD_DISTANCE) {
            mOnPreLoadListener.onPreload();
        }
    }
}
