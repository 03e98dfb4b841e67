package com.dalrorex.gongxiangApp.ui.share;

import com.alibaba.fastjson.JSON;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.enums.Interfaces;
import com.dalrorex.gongxiangApp.util.DomainName;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.MarketServer;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the share jobs need before their screens: the start-up config LoaderActivity saves, and a signed-in user. */
public final class ShareSteps {
    private ShareSteps() {
    }

    /** LoaderActivity.getConfig / getServiceUrl1 / getServiceUrl, then the password sign-in. */
    public static MarketServer signIn(String userName, String password) throws Exception {
        MarketServer server = TestHost.backend();
        try (InputStream in = SampleApplication.getInstance().getResources().openRawResource(R.raw.interfaces);
             Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            new Interfaces(all.next());
        }
        SampleApplication.getInstance().saveSharedString("config", "config", get(server.url() + "service/getServiceUrl.txt"));
        DomainName.URL_BASE = JSON.parseObject(get(server.url() + "service/market-url.txt")).getString("base");
        enableClicks();
        TestHost.signIn(userName, password);
        return server;
    }

    /**
     * ButterKnife's click debounce flag is static and set again by a runnable posted to the main
     * looper: a test that ends before the looper runs it would have the next test's first click dropped.
     */
    public static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static String get(String url) throws Exception {
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return new String(reply.body().bytes(), StandardCharsets.UTF_8);
        }
    }
}
