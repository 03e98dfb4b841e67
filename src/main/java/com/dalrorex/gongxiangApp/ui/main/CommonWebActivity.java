package com.dalrorex.gongxiangApp.ui.main;

import android.text.TextUtils;

import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;

/**
 * Opens the "jump_url" extra. An address holding %s gets the "uid" extra in its place.
 */
public class CommonWebActivity extends WebViewActivity {

    @Override
    protected String getLoadUrl() {
        String url = getIntent().getStringExtra("jump_url");
        String uid = getIntent().getStringExtra("uid");
        if (url != null && url.contains("%s") && !TextUtils.isEmpty(uid)) {
            url = url.replace("%s", uid);
        }
        return url;
    }
}
