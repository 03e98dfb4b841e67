/*
 * Fills a merchant list card from a dynamic. It shows the first picture and the user icon, and a
 * title taken from the attention remark or the address. It also shows the description, a positive
 * price, the first after-sales service, a guarantee badge and a heat figure. Taps on ivHead,
 * tvName, tvTime and tv_share are registered with BaseQuickAdapter's child click mechanism, so the
 * host handles them through the adapter's child click listener.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MerchantListAdapter extends BaseQuickAdapter<MerchantDynamic, BaseViewHolder> {

    private final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
    public MerchantListAdapter(int width) {
        super(R.layout.item_merchant_list);


    }


    @Override
    protected void convert(BaseViewHolder helper, MerchantDynamic item) {
        // With no picture the image is cleared, so a recycled row does not show another item's
        // picture.
        if (item.getPics().getPicList().size() > 0)

            ManagerImage.load(mContext, (ImageView) helper.getView(R.id.ivImage),
                    item.getPics().getPicList().get(0));
        else
            ((ImageView) helper.getView(R.id.ivImage)).setImageDrawable(null);
        //监听
        helper.addOnClickListener(R.id.ivHead);
        helper.addOnClickListener(R.id.tvName);


        ManagerImage.load(mContext, (ImageView) helper.getView(R.id.ivHead), item.getUserIcon());
        // The remark replaces the address only when the item is followed (isAttention above 0) and
        // the remark is not empty.
        if(item.getIsAttention()>0&& !TextUtils.isEmpty(item.getMarketAttentionRemark()))
            helper.setText(R.id.tvName, item.getMarketAttentionRemark());
        else
            helper.setText(R.id.tvName, item.getAddress());
        helper.setText(R.id.tvDesc, item.getDescription());
        // For example, 9.9 becomes "￥9.9". Zero or a negative price hides the field.
        if (item.getPrice() > 0.00f) {
            helper.setVisible(R.id.tvPrice, true);
            helper.setText(R.id.tvPrice, String.format("￥%s", item.getPrice()));
        } else
            helper.setVisible(R.id.tvPrice, false);

        TextView txtTime = helper.getView(R.id.tvTime);
        // A null or empty service array shows the fallback text, grey, disabled and deselected.
        // Otherwise only the first service is shown, highlighted.
        if(item.getService()!=null&&item.getService().length>0){
            txtTime.setText(item.getService()[0]);
            txtTime.setSelected(true);
            txtTime.setEnabled(true);
            txtTime.setTextColor(mContext.getResources().getColor(R.color.merchant_7));
        }else{
            txtTime.setTextColor(mContext.getResources().getColor(R.color.textLesser));
            txtTime.setSelected(false);
            txtTime.setEnabled(false);
            txtTime.setText("商家未选择售后");
        }
        helper.addOnClickListener(R.id.tvTime);
        helper.addOnClickListener(R.id.tv_share);
        ImageView imgDanbao = (ImageView)helper.getView(R.id.bgDanbao);
        // Any nonzero guarantee value shows the badge.
        if (item.getGuarantee() != 0) {
            imgDanbao.setVisibility(View.VISIBLE);

        } else
            imgDanbao.setVisibility(View.GONE);
        TextView txtRedu=(TextView)helper.getView(R.id.txtRedu);
        // A zero or negative view count hides the heat label.
        if(item.getViews() > 0){
            txtRedu.setVisibility(View.VISIBLE);
            // The view count is scaled by 100 before formatting. For example, 123 views is passed
            // to getCommaFormat as 12300.
            txtRedu.setText("热度 "+ CommonUtils.getCommaFormat(new BigDecimal(item.getViews() * 100)));
        }else{
            txtRedu.setVisibility(View.GONE);
        }
    }

}
