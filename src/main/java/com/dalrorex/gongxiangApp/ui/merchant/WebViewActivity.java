package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.MToastUtil;

/**
 * Loads the page given in the "url" extra; the title bar shows the page title once it has loaded.
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * Stays null when the address is empty, because onCreate returns before initWebView;
     * onBackPressed and onDestroy check for that.
     */
    protected WebView webView;
    private TextView tvTitle;

    public static Intent getIntent(Context context, String url, String uid) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("uid", uid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        ImageView back = findViewById(R.id.mBack);
        tvTitle = findViewById(R.id.messageTitle);
        back.setOnClickListener(v -> onBackPressed());

        String loadUrl = getLoadUrl();
        // A missing or empty address shows a toast and leaves the activity open with nothing
        // loaded.
        if (TextUtils.isEmpty(loadUrl)) {
            MToastUtil.showToast("加载路径为空");
            return;
        }
        boolean hasH = loadUrl.startsWith("http") || loadUrl.startsWith("Http") ||
                loadUrl.startsWith("rtsp") || loadUrl.startsWith("Rtsp") ||
                loadUrl.startsWith("ftp") || loadUrl.startsWith("Ftp") ||
                loadUrl.startsWith("file");
        if (!hasH) {
            loadUrl = "http://" + loadUrl;
        }
        initWebView(loadUrl);
    }

    /**
     * The address to open; subclasses read it from their own extras.
     */
    protected String getLoadUrl() {
        return getIntent().getStringExtra("url");
    }

    private void initWebView(String loadUrl) {
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // Mixed-content modes exist only from Lollipop on; compatibility mode lets a secure page
        // load some insecure subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDomStorageEnabled(true);
        // Together with the wide viewport, the page lays out at its own viewport width and is then
        // zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        // Holds page text at 100 percent, so the system font-size setting does not scale it.
        webSettings.setTextZoom(100);
        webSettings.setLoadsImagesAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                tvTitle.setText(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        webView.loadUrl(loadUrl);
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
        // The view is taken out of its parent before destroy runs, so it is no longer attached to
        // the view tree when torn down.
        if (webView != null) {
            ViewParent viewParent = webView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }
}
