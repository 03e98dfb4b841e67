package com.dalrorex.gongxiangApp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import backend.MarketServer;

/**
 * What the host does for the tests: one backend stand-in for the whole run, the app's requests
 * pointed at it (system property backend.url), and the main looper run while background work ends.
 */
public final class TestHost {
    private static MarketServer server;

    private TestHost() {
    }

    /** Starts the backend stand-in once and points the app at it. */
    public static synchronized MarketServer backend() {
        if (server == null) {
            server = MarketServer.start(0);
        }
        System.setProperty("backend.url", server.url());
        return server;
    }

    /**
     * Signs in with the password login screen's request (the app's OkPost, so its cookie store gets
     * the session) and saves the reply the way the screen's afterLogin does.
     */
    public static com.dalrorex.gongxiangApp.ui.entity.LoginVO signIn(String userName, String password) {
        String url = backend().url();
        if (com.dalrorex.gongxiangApp.util.DomainName.URL_BASE.isEmpty()) {
            // What the start screen (LoaderActivity) keeps from the backend's address reply.
            com.dalrorex.gongxiangApp.util.DomainName.URL_BASE = url.substring(0, url.length() - 1);
        }
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        params.put("userName", userName);
        params.put("password", com.dalrorex.gongxiangApp.util.EncryptUtil.md5hex(password));
        params.put("platform", "ANDROID");
        params.put("authorizedCode", "REQUEST_AUTHORIZE");
        params.put("appType", "2");
        final java.util.concurrent.atomic.AtomicReference<com.dalrorex.gongxiangApp.ui.entity.LoginVO> done =
                new java.util.concurrent.atomic.AtomicReference<>();
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        com.dalrorex.gongxiangApp.oksever.OkPost<com.dalrorex.gongxiangApp.ui.entity.LoginVO> okPost =
                new com.dalrorex.gongxiangApp.oksever.OkPost<>(app, "/user/V2/marketLogin.action",
                        com.dalrorex.gongxiangApp.ui.entity.LoginVO.class);
        okPost.setAes(true);
        okPost.execute(params, new com.dalrorex.gongxiangApp.oksever.RequestCallback<com.dalrorex.gongxiangApp.ui.entity.LoginVO>() {
            @Override
            public void parseNetworkResponse(com.dalrorex.gongxiangApp.oksever.JsonResultModel<com.dalrorex.gongxiangApp.ui.entity.LoginVO> result) {
                done.set(result.getData());
            }
        });
        waitFor("sign-in of " + userName, () -> done.get() != null);
        com.dalrorex.gongxiangApp.ui.entity.LoginVO vo = done.get();
        com.dalrorex.gongxiangApp.util.CacheUtils.setLoginVO(vo);
        com.dalrorex.gongxiangApp.util.DataHelper.setStringSF(app, "uid", vo.getUser().getId());
        com.dalrorex.gongxiangApp.util.DataHelper.setStringSF(app, "gongxiang_user_username", vo.getUser().getNickName());
        com.dalrorex.gongxiangApp.util.DataHelper.setStringSF(app, "em_user_password", vo.getUser().getPassword());
        com.dalrorex.gongxiangApp.util.DataHelper.setStringSF(app, "user_icon", vo.getUser().getIconUrl());
        com.dalrorex.gongxiangApp.util.DataHelper.setBooleanSF(app, "gongxiang_needAutoConnect", true);
        me.goldze.mvvmhabit.utils.SPUtils.getInstance().put("YUN_USER_ID", vo.getUser().getId());
        me.goldze.mvvmhabit.utils.SPUtils.getInstance().put("YUN_USER_AUTO_CODE", vo.getAuthorizedCode());
        return vo;
    }

    /** Runs the main looper until the condition holds (requests run on other threads), or fails. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception e) {
                // not yet
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
