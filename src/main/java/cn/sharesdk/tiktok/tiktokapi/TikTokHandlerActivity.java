/*
 * Receives the intent that the TikTok open SDK sends back to the app, has the SDK parse it, and
 * closes straight away. onCreate creates a TikTokOpenApi and passes the incoming intent to
 * handleIntent, with this activity as the callback handler. The SDK then reports through onReq,
 * onResp or onErrorIntent. Only onResp does anything with the data: it passes the response to
 * a_2.a(). Every path ends in finish().
 */
package cn.sharesdk.tiktok.tiktokapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import cn.sharesdk.framework.utils.SSDKLog;
import cn.sharesdk.tiktok.a_2;

import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class TikTokHandlerActivity extends Activity implements IApiEventHandler {

    private TikTokOpenApi tikTokOpenApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            SSDKLog.b().a("Tiktok callback Start", new Object[0]);
            // The theme has to be set before super.onCreate to take effect. The translucent theme
            // keeps this short-lived activity from showing a visible window.
            setTheme(android.R.style.Theme_Translucent);
            // setStatusBarColor exists only from API 21. It only has an effect when the window
            // draws the system bar backgrounds, so the flag is added first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            super.onCreate(savedInstanceState);

            tikTokOpenApi = TikTokOpenApiFactory.create(this);
            tikTokOpenApi.handleIntent(getIntent(), this);

        } catch (Throwable t) {
            SSDKLog.b().a(t);
        }
        // This runs even when the SDK setup or handleIntent throws, so the activity closes whether
        // or not the intent was handled.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        try {
            a_2.a().a(resp);
        } catch (Throwable t) {
            SSDKLog.b().a(t);
        }
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        SSDKLog.b().a("TikTokHandlerActivity onErrorIntent", new Object[0]);
        finish();
    }
}
