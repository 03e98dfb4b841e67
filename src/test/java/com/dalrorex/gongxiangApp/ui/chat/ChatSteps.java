package com.dalrorex.gongxiangApp.ui.chat;


import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.util.DomainName;
import com.hyphenate.chat.EMClient;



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
        } catch (Exception e) {
            throw new AssertionError("the start's SDK set-up failed", e);
        }
        // LoaderActivity.getServiceUrl keeps the base of the app's relative paths.
        DomainName.URL_BASE = url.substring(0, url.length() - 1);
        LoginVO vo = TestHost.signIn(userName, password);
        // HomeActivity.logoutChatUser, then emLogin: the chat account is the user's id.
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(vo.getUser().getId(), vo.getUser().getPassword(), null);
        return vo;
    }
}
