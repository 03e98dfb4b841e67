package com.dalrorex.gongxiangApp.ui.chat;


import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DomainName;
import com.hyphenate.chat.EMClient;

import org.robolectric.RuntimeEnvironment;



/** What the chat, messages and tracking tests share: a user signed in as the app signs in. */
public final class ChatSteps {
    private ChatSteps() {
    }

    /**
     * UserLoginActivity.login's request (the app's OkPost, so its cookie store keeps the session), its
     * afterLogin saves, HomeActivity.emLogin's chat sign-in with the user's id and its requestCityPhone (the
     * market's contact the chat's contact card carries).
     */
    public static LoginVO signIn(String userName, String password) {
        String url = TestHost.backend().url();
        try {
            // LoaderActivity's start: the SDKs (the chat ones among them) set up.
            SampleApplication.getInstance().init();
        } catch (Exception e) {
            throw new AssertionError("the start's SDK set-up failed", e);
        }
        // That set-up runs once a run (its flag is static), while each test has an application of its own: the chat
        // client is set up on this one as a new process's would be, its store of chats empty.
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), null);
        // LoaderActivity.getServiceUrl keeps the base of the app's relative paths.
        DomainName.URL_BASE = url.substring(0, url.length() - 1);
        LoginVO vo = TestHost.signIn(userName, password);
        // HomeActivity.logoutChatUser, then emLogin: the chat account is the user's id.
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(vo.getUser().getId(), vo.getUser().getPassword(), null);
        new OkGet<CityContact>(RuntimeEnvironment.getApplication()).getString(
                "https://gz.market.example/market/getNowCity.action?marketCode=gz",
                new TypeReference<CityContact>() {
                }.getType(), new RequestCallback<CityContact>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<CityContact> response) {
                        CacheUtils.savecityContact(response.getData());
                    }
                });
        TestHost.waitFor("the market's contact", () -> CacheUtils.getCityContact() != null);
        return vo;
    }
}
