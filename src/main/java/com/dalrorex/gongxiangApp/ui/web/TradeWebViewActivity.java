package com.dalrorex.gongxiangApp.ui.web;

import android.content.Context;
import android.content.Intent;

import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;

/**
 * The trade instructions page. It is opened with the merchant uid and the product as JSON, which
 * travel in the "uid" and "product" extras beside the "url" it loads.
 */
public class TradeWebViewActivity extends WebViewActivity {

    public static Intent getIntent(Context context, String url, String uid, String productJson) {
        Intent intent = new Intent(context, TradeWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("uid", uid);
        intent.putExtra("product", productJson);
        return intent;
    }
}
