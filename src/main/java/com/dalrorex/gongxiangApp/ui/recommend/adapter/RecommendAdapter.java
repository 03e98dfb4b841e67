/*
 * Binds each recommended product card: a swipeable picture banner with a page counter, the store
 * header, prices, a heat figure, a reason text and a follow button. The base adapter calls convert
 * for each row it shows, and because rows are recycled, every view is set again on each bind. Taps
 * on the banner open the product detail screen directly. Taps on the store, price, text and follow
 * views are only registered here and handled by the item-child listener the owner sets on the
 * adapter.
 */
package com.dalrorex.gongxiangApp.ui.recommend.adapter;

import android.content.res.Resources;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.manager.GlideImageLoader;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.recommend.entity.RecommendedEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;

public class RecommendAdapter extends BaseQuickAdapter<RecommendedEntity.ListBean, BaseViewHolder> {

    private int hit;

    /**
     * resId is the row layout, which must contain every view id that convert looks up.
     */
    public RecommendAdapter(int resId) {
        super(resId);
    }

    public void setHit(int hit) {
        this.hit = hit;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendedEntity.ListBean item) {
        Banner banner = helper.getView(R.id.banner);
        //设置风格,带title 或者不带
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.isAutoPlay(false);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setImages(item.getPicUrl());
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // The counter is set for the first page on bind, then updated as the pages scroll.
        TextView textView = helper.getView(R.id.tvIndex);
        textView.setText(String.format("%s/%s", 1, item.getPicUrl().size()));
        // A new listener is set on every bind, so the counter follows the item this recycled row
        // now shows.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                // The page number is position + 1, so with three pictures the second page shows
                // "2/3". It is rewritten on each scroll callback, not only when a page settles.
                textView.setText(String.format("%s/%s", position + 1, item.getPicUrl().size()));
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The tapped position is not used, so every page opens the same detail screen. That screen
        // gets the item's fields copied into a MerchantDynamic and the detail URL with the item
        // code appended.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                MerchantDynamic merchantDynamic = new MerchantDynamic();
                merchantDynamic.setPicturePath(item.getPicturePath());
                merchantDynamic.setCode(String.valueOf(item.getCode()));
                merchantDynamic.setUserIcon(item.getIcon());
                merchantDynamic.setPid(item.getPid());
                merchantDynamic.setHolder(item.getHolder());
                merchantDynamic.setSource(item.getSource());
                merchantDynamic.setPictureCount(item.getPictureCount());
                merchantDynamic.setPrice(item.getPrice());
                merchantDynamic.setIsAttention(item.getAttention());
                merchantDynamic.setId(item.getId());
                merchantDynamic.setDescription(item.getReason());
                MerchantDynamic.PicsBean picsBean = new MerchantDynamic.PicsBean();
                picsBean.setPicList(item.getPicUrl());
                merchantDynamic.setPics(picsBean);
                mContext.startActivity(ShoppingDetailsActivity.getIntent(mContext,
                        "https://shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + item.getCode(),
                        merchantDynamic));
            }
        });

        ManagerImage.load(mContext, item.getIcon(), helper.getView(R.id.ivAvatar));

        // The follow remark replaces the store name only when getIsAttention is above zero and the
        // remark is neither null nor empty; otherwise the source name is shown.
        if (item.getIsAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
            helper.setText(R.id.tvStoreName, item.getMarketAttentionRemark());
        } else {
            helper.setText(R.id.tvStoreName, item.getSourceName());
        }
        helper.setText(R.id.tvStoreDesc, item.getSourceDesc());
        helper.setText(R.id.tvActivityPrice, String.format("￥%s", item.getPrice()));
        helper.setText(R.id.tvPrice, String.format("原价%s", item.getRealPrice()));
        TextView tvPrice = helper.getView(R.id.tvPrice);
        // setFlags replaces the paint's flags, leaving only strike-through and anti-aliasing, so
        // the original price always draws crossed out.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The heat value is multiplied by 100 before formatting: a hit of 12 gives 1200, which
        // CommonUtils.getCommaFormat then formats.
        helper.setText(R.id.tvNum, String.format("热度: %s", CommonUtils.getCommaFormat(new BigDecimal(item.getProductHit() * 100))));
        helper.setText(R.id.tvDesc, item.getReason());

        // The follow state comes from getAttention equal to 1. Label, background and text colour
        // switch together, and background 0 removes the drawable in the followed state.
        helper.setText(R.id.btnFocus, item.getAttention() == 1 ? "已关注" : "关注");
        helper.setBackgroundRes(R.id.btnFocus, item.getAttention() == 1 ? 0 : R.drawable.btn_login_black);
        helper.setTextColor(R.id.btnFocus, item.getAttention() == 1 ? mContext.getResources().getColor(R.color.textLesser)
                : mContext.getResources().getColor(R.color.white));
        // These views only register for item-child clicks. The base adapter forwards such taps to
        // the owner's item-child listener, which decides what each id does.
        helper.addOnClickListener(R.id.tvStoreName);
        helper.addOnClickListener(R.id.relStore);
        helper.addOnClickListener(R.id.ivAvatar);
        helper.addOnClickListener(R.id.tvStoreDesc);
        helper.addOnClickListener(R.id.btnFocus);
        helper.addOnClickListener(R.id.tvActivity);
        helper.addOnClickListener(R.id.tvActivityPrice);
        helper.addOnClickListener(R.id.tvPrice);
        helper.addOnClickListener(R.id.tvNum);
        helper.addOnClickListener(R.id.tvDesc);
    }
}
