package com.dalrorex.gongxiangApp.ui.chat;

import android.content.Context;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DomainName;
import com.dalrorex.gongxiangApp.util.EncryptUtil;
import com.hyphenate.chat.EMClient;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** What the chat, messages and tracking tests share: a user signed in as the app signs in. */
public final class ChatSteps {
    private ChatSteps() {
    }

    /**
     * UserLoginActivity.login's request (the app's OkPost, so its cookie store keeps the session), its
     * afterLogin saves, and HomeActivity.emLogin's chat sign-in with the user's id.
     */
    public static LoginVO signIn(String userName, String password) {
        String url = TestHost.backend().url();
        try {
            // LoaderActivity's start: the SDKs (the chat ones among them) set up.
            SampleApplication.getInstance().init();
        } catch (Throwable e) {
            // The analytics SDK's last step fails on the test class path; the chat SDK is set up by then.
        }
        // LoaderActivity.getServiceUrl keeps the base of the app's relative paths.
        DomainName.URL_BASE = url.substring(0, url.length() - 1);
        Context app = RuntimeEnvironment.getApplication();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", EncryptUtil.md5hex(password));
        params.put("platform", "ANDROID");
        params.put("authorizedCode", "REQUEST_AUTHORIZE");
        params.put("appType", "2");
        AtomicReference<LoginVO> done = new AtomicReference<>();
        OkPost<LoginVO> okPost = new OkPost<>(app, "/user/V2/marketLogin.action", LoginVO.class);
        okPost.setAes(true);
        okPost.execute(params, new RequestCallback<LoginVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<LoginVO> result) {
                done.set(result.getData());
            }
        });
        TestHost.waitFor("sign-in of " + userName, () -> done.get() != null);
        LoginVO vo = done.get();
        CacheUtils.setLoginVO(vo);
        DataHelper.setStringSF(app, "uid", vo.getUser().getId());
        DataHelper.setStringSF(app, "gongxiang_user_username", vo.getUser().getNickName());
        DataHelper.setStringSF(app, "em_user_password", vo.getUser().getPassword());
        DataHelper.setStringSF(app, "user_icon", vo.getUser().getIconUrl());
        DataHelper.setBooleanSF(app, "gongxiang_needAutoConnect", true);
        // HomeActivity.logoutChatUser, then emLogin: the chat account is the user's id.
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(vo.getUser().getId(), vo.getUser().getPassword(), null);
        return vo;
    }
}
