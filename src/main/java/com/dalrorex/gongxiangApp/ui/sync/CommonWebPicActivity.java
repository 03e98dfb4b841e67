/*
 * Shows the page named by the "url" intent extra in a WebView and offers two actions on it.
 * Collecting injects a script that walks every img element and passes each address to the JSObject
 * bridge, then signals the end. The bridge gathers the addresses into imageUrls and, on the UI
 * thread, hands them as a JSON list to AddPicActivity. Saving appends the page title and URL as a
 * WebCollectVO to the JSON array stored under the key CollectAdapter reads. In-page links stay
 * inside this WebView, and back steps through its history before closing.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.entity.WebCollectVO;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.InputDialog;

import java.util.ArrayList;
import java.util.List;

public class CommonWebPicActivity extends BaseActivity {

    TextView messageTitle;
    WebView mWebView;
    ProgressBar myProgressBar;
    /**
     * Filled by bridge callbacks and read when the scan ends; cleared at the start of each scan.
     */
    private List<String> imageUrls = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_get_alibaba_pic1;
    }

    @Override
    public void initView() {
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // The bridge name must match the JSObject calls in the injected script, otherwise no
        // addresses reach Java.
        mWebView.addJavascriptInterface(new JavaScriptInterfaceAddImage(), "JSObject");
        String url = getIntent().getStringExtra("url");
        //判断是否包含http://或https://,如果不包含处理成包含http
        boolean isMatch = url.startsWith("http") || url.startsWith("https") || url.startsWith("Http")
                || url.startsWith("Https") || url.startsWith("rtsp") || url.startsWith("ftp")
                || url.startsWith("Ftp") || url.startsWith("file") || url.startsWith("Rtsp");
        if (!isMatch) {
            url = "http://" + url;
        }
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with http or https prefixes load in this same view. Every other scheme is
                // swallowed, because both branches return true and nothing is handed to the
                // system.
                if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("Http")
                        || url.startsWith("Https")) {
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100 and shown with the current value
                // below that.
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.INVISIBLE);
                } else {
                    myProgressBar.setVisibility(View.VISIBLE);
                    myProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty page title falls back to the fixed heading.
                if (StringUtils.isNotEmpty(title)) {
                    messageTitle.setText(title);
                } else {
                    messageTitle.setText("详情");
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void back(View view) {

        // Back walks the page history first and closes the screen only when there is nothing left
        // to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    class JavaScriptInterfaceAddImage {
        @JavascriptInterface
        public void addImageUrl(String url) {//添加图片地址

            if (url.startsWith("http://") || url.startsWith("https://")) {
                imageUrls.add(url);
            } else if (url.startsWith("//")) {
                imageUrls.add("http:" + url);
            }


        }

        @JavascriptInterface
        public void getImageFinish() {//获取图片完成，解析HTML中的图片结束
            // Bridge methods are called off the UI thread, so the toast and the screen change are
            // posted to it. An empty list shows a toast and stays on the page.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (imageUrls == null || imageUrls.size() == 0) {
                        MToastUtil.showBottomToast("没有图片抓取！");
                        return;
                    }
                    for (String s : imageUrls) {
                    }
                    Intent intent = new Intent(CommonWebPicActivity.this, AddPicActivity.class);
                    intent.putExtra("description", "");
                    // The addresses travel as one JSON string; the description is left blank and
                    // the source is a fixed 5.
                    intent.putExtra("images", JsonUtils.toJson(imageUrls));
                    intent.putExtra("source", "5");
                    // mWebView is nulled by unbind, hence the check before reading the current
                    // address.
                    if (mWebView != null) {
                        intent.putExtra("address", mWebView.getUrl());
                    }
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void getImagesVxt(String url) {
        }
    }

    public void onViewClicked() {
    }

    private void getnodeCountOfTag() {
        // Clearing first keeps addresses from an earlier scan out of this one.
        imageUrls.clear();
        //获取页面内所有的图片地址，完成后回调getImageFinish
        mWebView.loadUrl("javascript:(function()" +
                "{" +
                "var objs = document.getElementsByTagName('img');" +
                "for(var i = 0; i<objs.length;i++)" +
                "{" +
                "var url=objs[i].dataset.originSrc==null||" +
                " objs[i].dataset.originSrc==undefined? " +
                "objs[i].dataset.src:objs[i].dataset.originSrc;" +
                "var url2 = url == null || url == undefined ? objs[i].src : url;" +
                "JSObject.addImageUrl(url2);" +
                "};" +
                "JSObject.getImageFinish();" +
                "})()"
        );
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_collect:
                getnodeCountOfTag();
                break;
            case R.id.btn_collect1:
                // The dialog starts filled with the page title, so the user can keep it or edit
                // it.
                new InputDialog.Builder(this).setText(mWebView.getTitle())
                        .setHint("请输入标题")
                        .setPositiveStr("确定", new InputDialog.OnPositiveListener() {
                            @Override
                            public void onPositiveListener(View v, String desc) {
                                // An empty title cancels the save.
                                if (StringUtils.isEmpty(desc)) {
                                    return;
                                }
                                String string = DataHelper.getStringSF(CommonWebPicActivity.this,
                                        "http://hws.m.taobao.com/cache/mtop.wdetail.getItemDescx/4.1/?data=%7B%22item_num_id%22:%22560625180817%22%7D");
                                // With nothing stored yet, the bookmark starts a fresh list. It is
                                // appended at the end, so it shows as the last row in
                                // CollectAdapter, and its type is always 0 here.
                                List<WebCollectVO> list = new ArrayList<>();
                                if (StringUtils.isNotEmpty(string)) {
                                    list = JsonUtils.parseArray(string, WebCollectVO.class);
                                }
                                WebCollectVO vo = new WebCollectVO();
                                vo.setTitle(desc);
                                vo.setType(0);
                                vo.setUrl(mWebView.getUrl());
                                list.add(vo);
                                DataHelper.setStringSF(CommonWebPicActivity.this,
                                        "http://hws.m.taobao.com/cache/mtop.wdetail.getItemDescx/4.1/?data=%7B%22item_num_id%22:%22560625180817%22%7D",
                                        JsonUtils.toJson(list));
                                MToastUtil.showBottomToast("已收藏！");
                            }
                        }).setNegativeStr("取消", null).show();
                break;
            // The back view's listener also calls the empty no-arg onViewClicked right after this.
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
