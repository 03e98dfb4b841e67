/*
 * Shows the page at an intent-supplied URL in a WebView and puts the page title in the header once
 * loading finishes. The page's JavaScript can submit a star rating and a message, which are sent
 * to the server together with the intent's cid. Callers build the intent with getIntent(context,
 * url, cid), and onCreate reads both extras and normalizes the URL before setting up the WebView.
 * Back steps through the WebView history before closing, and a successful submission closes the
 * activity with RESULT_OK.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

public class WebViewTitleActivity extends AppCompatActivity {
    private WebView webView;
    private String mLoadUrl = "";
    private TextView tvTitle;
    private String cid;
    /**
     * A static overload beside Activity.getIntent(). It names the "url" and "cid" extras that
     * onCreate reads.
     */
    public static Intent getIntent(Context context,String url,String cid){
        Intent intent = new Intent(context,WebViewTitleActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("cid", cid);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_title);

        mLoadUrl = getIntent().getStringExtra("url");
        cid = getIntent().getStringExtra("cid");

        ImageView back = findViewById(R.id.mBack);
        tvTitle = findViewById(R.id.messageTitle);
        View tvRight = findViewById(R.id.tvRight);
        tvRight.setVisibility(View.INVISIBLE);
        back.setOnClickListener(v ->onBackPressed());
        // With a missing or empty URL the WebView is never set up and webView stays null, which is
        // why onBackPressed and onDestroy check for null.
        if (TextUtils.isEmpty(mLoadUrl)) {
            MToastUtil.showToast("加载路径为空");
            return;
        }
        boolean hasH = mLoadUrl.startsWith("http") || mLoadUrl.startsWith("https") ||
                mLoadUrl.startsWith("Http") || mLoadUrl.startsWith("Https") ||
                mLoadUrl.startsWith("rtsp") || mLoadUrl.startsWith("ftp") ||
                mLoadUrl.startsWith("Ftp") || mLoadUrl.startsWith("file") ||
                mLoadUrl.startsWith("Rtsp");

        if (!hasH) {
            mLoadUrl = "http://" + mLoadUrl;
        }
        initWebView();
    }
    private void initWebView() {
        webView = findViewById(R.id.webView);
        initWebSetting();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                tvTitle.setText(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returns true, so the WebView drops the navigation, whenever the link's host
                // differs from the host of mLoadUrl. Links on the same host load inside the
                // WebView.
                return !TextUtils.equals(Uri.parse(mLoadUrl).getHost(), request.getUrl().getHost());
            }
        });
        // Page script reaches the bridge as androidJs.sendEvalMessage(star, content).
        webView.addJavascriptInterface(new AndroidJs(), "androidJs");
        webView.loadUrl(mLoadUrl);
        LangUtils.changeLanguage(this, LangUtils.getCurLang());
    }
    private void initWebSetting() {
        WebSettings webSettings = webView.getSettings();
        //Android 在 Lollipop 系统中，从 Android 5.0开始 WebView 默认不允许混合模式,https当中不能加载http资源，
        // 如果加载，会直接block,我们需要设置下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setDomStorageEnabled(true);//开启DOM
        webSettings.setLoadWithOverviewMode(true);//当加载的网页的容量大于WebView的容量时，是否使用WebView的概览模式加载页面。
        webSettings.setUseWideViewPort(true);//使用宽视口
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);//不显示缩放控件
        webSettings.setBuiltInZoomControls(false);//关闭内置的缩放控件
        webSettings.setTextZoom(100);//更改文本大小  以百分比为单位
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setAllowFileAccessFromFileURLs(false);//不允许 file URL 中的 JS 访问其他 file URL
    }
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onDestroy() {

        if (webView != null) {

            // The WebView is removed from its parent before destroy(), so the view tree holds no
            // destroyed view.
            ViewParent viewParent = webView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.destroy();
        }

        super.onDestroy();
    }

    private class AndroidJs {
        @JavascriptInterface
        public void sendEvalMessage(int star,String content){
            LoggerUtils.i("[sendEvalMessage]star:"+star+",content"+content);
            sendEvalMsg(star,content);
        }

    }

    private void sendEvalMsg(int star, String content) {
        // Because the call comes from the bridge thread, the progress dialog is posted to the UI
        // thread. The request below is built without waiting for the dialog.
        runOnUiThread(()->{
            DialogUtils.show(this);
        });
        // Star becomes a decimal string; for example, a star value of 4 is sent as score "4".
        Map<String,String> param = new HashMap<>();
        param.put("cid",cid);
        param.put("msg",content);
        param.put("score",String.valueOf(star));
        RetrofitGZClient.createService().addComplaint(param).compose(RxUtils.io2main()).subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> result) throws Exception {
                // Dismisses the dialog, then closes with RESULT_OK so the caller can tell that the
                // evaluation was sent.
                DialogUtils.dismiss();
                setResult(RESULT_OK);
                finish();
            }
            @Override
            public void onError(String msg) {
                // Dismisses the dialog before the base subscriber's error handling runs. The
                // activity stays open, so the page can retry.
                DialogUtils.dismiss();
                super.onError(msg);
            }
        });
    }

}
