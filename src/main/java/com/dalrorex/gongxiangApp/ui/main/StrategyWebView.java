package com.dalrorex.gongxiangApp.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.share.utils.ShareUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;

public class StrategyWebView extends AppCompatActivity {

    private ProgressBar progressBar;
    private ImageView imShare;
    private WebView webView;
    /**
     * Start address after the scheme fix. It does not change as the user navigates, so sharing
     * always sends this address.
     */
    private String mLoadUrl = "";
    /**
     * Set from the "share" extra, which defaults to false when absent; it only controls whether
     * the share icon is visible.
     */
    private Boolean share;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategyweb);
        mLoadUrl = getIntent().getStringExtra("url");
        share = getIntent().getBooleanExtra("share", false);
        progressBar = findViewById(R.id.pb_web_view);
        imShare = findViewById(R.id.imageView);
        if (this.share) {
            imShare.setVisibility(View.VISIBLE);
        } else {
            imShare.setVisibility(View.GONE);
        }
        tvTitle = findViewById(R.id.tvTitle);
        ((ImageView) findViewById(R.id.mBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        imShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAttentionTop();
            }
        });

        // Returning here leaves the page blank and webView null, while the back button and share
        // icon still respond.
        if (TextUtils.isEmpty(mLoadUrl)) {
            MToastUtil.showToast("加载路径为空");
            return;
        }

        if (!(mLoadUrl.startsWith("http") || mLoadUrl.startsWith("https") || mLoadUrl.startsWith("Http") || mLoadUrl.startsWith("Https") || mLoadUrl.startsWith("rtsp") || mLoadUrl.startsWith("ftp") || mLoadUrl.startsWith("Ftp")
                || mLoadUrl.startsWith("file") || mLoadUrl.startsWith("Rtsp"))) {
            mLoadUrl = "http://" + mLoadUrl;
        }

       initWebView();
    }

    private void initWebView() {
        FrameLayout mRootLayout = findViewById(R.id.frame_web_view);
        webView = new WebView(this);
        // The WebView fills the frame, and any views already inside the frame are removed first.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        mRootLayout.removeAllViews();
        mRootLayout.addView(webView);
        // Settings are applied before loadUrl, so the first page already has scripts and DOM
        // storage enabled.
        initWebSetting();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. A later load that reports less than 100 shows it again
                // and sets its value; for example, 35 gives a bar at 35.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String tiltle) {
                super.onReceivedTitle(view, tiltle);
                // A null title, or one starting with "http", is skipped and the previous text
                // stays, so a title that is only an address does not replace a real one.
                if (tiltle != null && !tiltle.startsWith("http")) {
                    tvTitle.setText(tiltle);
                }
            }

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Sets the title again when loading ends, using the same skip rule as
                // onReceivedTitle.
                String tiltle = view.getTitle();
                if (tiltle == null || tiltle.startsWith("http")) {
                    return;
                } else {
                    tvTitle.setText(tiltle);
                }
            }
        });
        webView.loadUrl(mLoadUrl);


    }

    /**
     * 设置webView支持
     */
    private void initWebSetting() {
        WebSettings mWebSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets https pages load http pictures and media, not scripts. The setting exists only
            // from Lollipop on.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays the page out at its declared width and zooms it
        // out to fit the screen. Zoom controls are off, and text zoom is fixed at 100 percent so
        // system font scaling does not resize page text.
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setTextZoom(100);
        mWebSettings.setLoadsImagesAutomatically(true);
        // Pages loaded from file URLs may not use scripts to read other files or other origins.
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
    }


    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only when there is no earlier page does it close
        // the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    private void showAttentionTop() {
        // The first two buttons differ only in the int passed to ShareUtils and in whether the
        // dialog is dismissed before or after the share call. The title is read at tap time, so it
        // is whatever the title bar shows then.
        MaterialDialog materialDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_share_top, true, false);
        TextView tvTop = (TextView) materialDialog.findViewById(R.id.tvTop);
        TextView tvRemark = (TextView) materialDialog.findViewById(R.id.tvRemark);
        TextView tvCancel = (TextView) materialDialog.findViewById(R.id.tvCancel);

        tvTop.setOnClickListener((view) -> {
            materialDialog.dismiss();
            ShareUtils.ShareWechatWebpager(StrategyWebView.this, 0, tvTitle.getText().toString(), "http://download.shop-portal.example/gxhyfx.jpg", mLoadUrl);
        });
        tvRemark.setOnClickListener((view) -> {
            ShareUtils.ShareWechatWebpager(StrategyWebView.this, 1, tvTitle.getText().toString(), "http://download.shop-portal.example/gxhyfx.jpg", mLoadUrl);
            materialDialog.dismiss();
        });
        tvCancel.setOnClickListener((v) -> {
            materialDialog.dismiss();
        });
        materialDialog.show();
    }


    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy, because destroy expects a WebView
        // that is no longer attached to a view tree.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }
}
