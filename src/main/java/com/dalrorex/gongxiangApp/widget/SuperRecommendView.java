/*
 * A fixed-height strip showing a product carousel of at most five entries. Each tap opens the
 * product's detail page. The first setData call configures and starts the banner and installs its
 * click listener. Later calls only replace the products, so clicks always look up the latest list
 * through the products field.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.Util;
import com.dalrorex.gongxiangApp.widget.banner.ProductBanner;

import java.util.ArrayList;
import java.util.List;

public class SuperRecommendView extends LinearLayout {
    private boolean isInit = false;
    private List<MerchantProductEntity> products;

    public SuperRecommendView(Context context) {
        this(context, null);
    }

    public SuperRecommendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecommendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private ProductBanner superBanner;

    private void initView() {
        // The height is fixed at 112 dp, converted to pixels, and overrides whatever size the
        // parent would give.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dp2px(getContext(),112)));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_super_recommend, this);
        superBanner = findViewById(R.id.superBanner);
    }


    public void setData(List<MerchantProductEntity> superShow, int click_type) {
        // A null list leaves the banner showing whatever it had before.
        if (superBanner == null || superShow == null) {
            return;
        }
        List<MerchantProductEntity> list = new ArrayList<>();
        // Copies up to 5 entries in order. For example, 8 products give the first 5, and 3
        // products give all 3.
        for (MerchantProductEntity entity : superShow) {
            if (list.size() >= 5) {
                break;
            }
            list.add(entity);
        }
        products = list;
        // isInit prevents setProduct, the delay and the listener from being set up more than once.
        if (isInit) {
            superBanner.update(list);
        } else {
            isInit = true;
            superBanner.setProduct(list)
                    .setDelayTime(5000)
                    .setOnBannerListener(position -> {
                        // Reads the products field rather than the captured list, so the index
                        // refers to the data from the most recent update.
                        MerchantProductEntity entity = products.get(position);

                        Intent intent = new Intent(getContext(), ShoppingDetailsActivity.class);
                        intent.putExtra("url", "https://gz.market.example/market/index.action?marketCode=gz#/detailIndex?code=" + entity.getCode());
                        intent.putExtra("product", entity);
                        intent.putExtra("click_type", click_type);
                        intent.putExtra("keyWord", "");
                        // The product's id is sent as the click id that the detail screen
                        // receives.
                        intent.putExtra("click_uuid", entity.getId());
                        getContext().startActivity(intent);
                    })
                    .start();
        }


    }
}
