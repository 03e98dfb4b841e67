/*
 * Binds each MerchantProductEntity into one product row: header icon, a display name, optional
 * service and term badges, a rank icon or online time, price, hot tag, description and a rounded
 * thumbnail of the first picture. The isSearchResult flag, fixed at construction, decides whether
 * setTopImg may show rank icons. Taps on several child views are registered per row, so the screen
 * that owns the adapter handles them through the base adapter's child-click listener.
 * onBindViewHolder lets a registered OnPreLoadListener fetch the next page before the user reaches
 * the end of the list.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.PicUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class ProductCommonAdapter extends BaseQuickAdapter<MerchantProductEntity, BaseViewHolder> {

    /**
     * Only when true does setTopImg read click_uuid for rank icons. Otherwise each row shows just
     * the online time.
     */
    public boolean isSearchResult;
    /**
     * Null until setOnPreLoadListener is called. onBindViewHolder checks for null, so no preload
     * is requested before then.
     */
    public OnPreLoadListener mOnPreLoadListener;

    /**
     * Same as passing false: rows never show rank icons.
     */
    public ProductCommonAdapter() {
        this(false);
    }

    public ProductCommonAdapter(boolean isSearchResult) {
        // The base adapter inflates this layout for every row. convert assumes each view id it
        // reads exists there, except tvDownload.
        super(R.layout.item_product_common_dynamic);
        this.isSearchResult = isSearchResult;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MerchantProductEntity item) {

        ImageView headIv = helper.getView(R.id.headIv);
        TextView nameTv = helper.getView(R.id.nameTv);
        TextView priceTv = helper.getView(R.id.tvPrice);
        TextView stateTv =  helper.getView(R.id.tv_state);
        TextView fahuoTv = helper.getView(R.id.tv_fahuo);
        TextView qianTv = helper.getView(R.id.tvQian);
        TextView promoteTv = helper.getView(R.id.tv_promote_customer_dynamic_item);
        TextView contentTv = helper.getView(R.id.content_tv);
        ImageView photoIv = helper.getView(R.id.iv_photo);
        ManagerImage.load(mContext,headIv,item.getUserIcon());

        // Shows the remark only when both tests pass. For example, isAttention 1 with remark "A"
        // shows "A", while isAttention 0 shows the address even if a remark is set.
        if (item.getIsAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
            nameTv.setText(item.getMarketAttentionRemark());

        } else {
            nameTv.setText(item.getAddress());
        }

        // An empty service name hides the badge and skips all colour choices, so serviceView
        // matters only when there is text.
        if (!TextUtils.isEmpty(item.getServiceName())) {
            stateTv.setVisibility(View.VISIBLE);
            stateTv.setText(item.getServiceName());
            // serviceView 1, 2, 3 and 5 share one style and 4 uses the muted one. Any other value
            // falls back to the shared style.
            if(item.serviceView == 1||item.serviceView == 2||item.serviceView == 3){
                stateTv.setTextColor(mContext.getResources().getColor(R.color.colorState));
                stateTv.setBackgroundResource(R.drawable.seven_bg);
            }else {
                if(item.serviceView == 4){

                    stateTv.setTextColor(mContext.getResources().getColor(R.color.textLesser));
                    stateTv.setBackgroundResource(R.drawable.wei_bg);
                }else {
                    if(item.serviceView == 5){
                        stateTv.setTextColor(mContext.getResources().getColor(R.color.colorState));
                        stateTv.setBackgroundResource(R.drawable.seven_bg);
                    }else {
                        stateTv.setTextColor(mContext.getResources().getColor(R.color.colorState));
                        stateTv.setBackgroundResource(R.drawable.seven_bg);
                    }
                }
            }

        }else {
            stateTv.setVisibility(View.GONE);

        }
        // The term badge has no per-value styling and always takes the shared colour and
        // background.
        if (!TextUtils.isEmpty(item.getTermName())) {
            fahuoTv.setVisibility(View.VISIBLE);
            fahuoTv.setText(item.getTermName());
            fahuoTv.setTextColor(mContext.getResources().getColor(R.color.colorState));
            fahuoTv.setBackgroundResource(R.drawable.seven_bg);
        }else {
            fahuoTv.setVisibility(View.GONE);

        }

        setTopImg(helper, item);

        // Both the price text and the tvQian view appear or hide together. For example, null or
        // 0.0 hides both, while 12.5 shows both with the value formatted by
        // CommonUtils.doubleToString.
        if (item.getPrice() != null && item.getPrice() > 0.0) {
            qianTv.setVisibility(View.VISIBLE);
            priceTv.setVisibility(View.VISIBLE);
            priceTv.setText(CommonUtils.doubleToString(item.getPrice()));
        } else {
            priceTv.setVisibility(View.GONE);
            qianTv.setVisibility(View.GONE);
        }

        promoteTv.setVisibility(item.isHot() ? View.VISIBLE : View.GONE);

        // Putting the literal on the left makes a null freeShip take the plain-text branch instead
        // of throwing.
        if ("1".equals(item.getFreeShip())) {

            contentTv.setText(CommonUtils.getFreeIconText(mContext, item.getDescription()));
        } else {
            contentTv.setText(item.getDescription());
        }

        // Only the first picture is used. With no pics object, no list or an empty list, imgUrl
        // stays empty, and the load call below still runs for the row.
        String imgUrl = "";
        if (item.getPics() != null && item.getPics().getPicList() != null && item.getPics().getPicList().size() != 0) {
            imgUrl = item.getPics().getPicList().get(0);
        }
        ManagerImage.loaderRadius(mContext, photoIv, PicUtils.getThumbImage(imgUrl, 400), 7);

        // These ids only register the views for child clicks. What each tap does is decided by
        // whoever sets the adapter's item-child-click listener.
        helper.addOnClickListener(R.id.llCustomerDynamicItem);

        helper.addOnClickListener(R.id.iv_photo);
        helper.addOnClickListener(R.id.nameTv);
        helper.addOnClickListener(R.id.ll_merchant);
        helper.addOnClickListener(R.id.tv_state);


        // Not every inflated row is assumed to have a tvDownload view, so its text and click are
        // set only when the view is found.
        TextView downText = helper.getView(R.id.tvDownload);
        if (downText != null) {
            downText.setText(R.string.txt_download);
            helper.addOnClickListener(R.id.tvDownload);
        }
    }

    /**
     * The base binding runs first, so convert has filled the row before the preload check. For
     * example, with 30 items the listener fires when position 20 is bound, and again whenever that
     * row is bound again while scrolling. With fewer than 10 items, size minus 10 is negative and
     * never matches, and with exactly 10 it fires at position 0.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Ask for the next page when the item ten positions from the end is bound
        if (mData != null && mData.size() > 0 && mData.size() - 10 == position && mOnPreLoadListener != null) {
            mOnPreLoadListener.onPreload();
        }
    }

    public void setOnPreLoadListener(OnPreLoadListener onPreLoadListener) {
        this.mOnPreLoadListener = onPreLoadListener;
    }

    /**
     * A single callback with no arguments. The caller decides which page to load and must add the
     * results to the adapter itself.
     */
    public interface OnPreLoadListener {
        void onPreload();
    }

    /**
     * In search mode with a non-empty click_uuid, the substrings "/0", "/1" and "/2" are tested in
     * that order. The first match shows its icon, hides the online time and returns. For example,
     * "x/1y" gets icon_toptwo. Because contains is a substring test, "/12" also counts as "/1".
     */
    private void setTopImg(BaseViewHolder helper, final MerchantProductEntity item) {
        TextView onlineTimeTv = helper.getView(R.id.tvOnlineTime);
        ImageView topIv = helper.getView(R.id.imTop);
        String click_uuid = item.getClick_uuid();
        if (isSearchResult && !StringUtils.isEmpty(click_uuid)) {
            if (click_uuid.contains("/0")) {
                topIv.setVisibility(View.VISIBLE);
                onlineTimeTv.setVisibility(View.GONE);
                topIv.setImageResource(R.drawable.icon_topone);
                return;
            }
            if (click_uuid.contains("/1")) {
                topIv.setVisibility(View.VISIBLE);
                onlineTimeTv.setVisibility(View.GONE);
                topIv.setImageResource(R.drawable.icon_toptwo);
                return;
            }
            if (click_uuid.contains("/2")) {
                topIv.setVisibility(View.VISIBLE);
                onlineTimeTv.setVisibility(View.GONE);
                topIv.setImageResource(R.drawable.icon_topthree);
                return;
            }
            // When no rank marker matches, the row falls back to exactly what non-search rows
            // show.
            topIv.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(item.getOnlineTime())) {
                onlineTimeTv.setVisibility(View.VISIBLE);
                onlineTimeTv.setText(item.getOnlineTime());
            } else {
                onlineTimeTv.setVisibility(View.GONE);
            }
        }else {
            topIv.setVisibility(View.GONE);
            if (StringUtils.isNotEmpty(item.getOnlineTime())) {
                onlineTimeTv.setVisibility(View.VISIBLE);
                onlineTimeTv.setText(item.getOnlineTime());
            } else {
                onlineTimeTv.setVisibility(View.GONE);
            }

        }


    }


}
