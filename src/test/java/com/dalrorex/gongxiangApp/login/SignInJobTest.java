/*
 * Drives the app's sign-in screens under Robolectric against the test backend: password, SMS-code
 * and WeChat sign-in, plus refusals for empty fields, a wrong password and a malformed phone
 * number. setUp points the app at the server and clears any kept login, so every test starts as a
 * guest. fromSignInScreen and signInScreen share ShadowChoreographer's paused flag. It is set
 * while the sign-in screen is built and cleared only after that screen is paused, so later waits
 * can draw frames. A successful sign-in is checked by assertSignedInAs against the user record the
 * server's store holds.
 */
package com.dalrorex.gongxiangApp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.main.PersonalActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DomainName;
import com.dalrorex.gongxiangApp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;
import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    /**
     * Read by the tests for user records and for the SMS codes the app asked the server to send.
     */
    private MarketServer server;

    @Before
    public void setUp() {
        server = TestHost.backend();
        // What LoaderActivity keeps from the backend's market-url.txt before HomeActivity opens.
        DomainName.URL_BASE = server.url().substring(0, server.url().length() - 1);
        // A guest: no login kept from an earlier test of this class.
        CacheUtils.clearLoginVO();
    }

    /** The sign-in screen as a guest reaches it from the home tab, and the screen it opens by the view clicked. */
    private Intent fromSignInScreen(int viewId) {
        // setup() runs create, start and resume, but the home tab's post button exists only after
        // drawing, which is why the next line waits for it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestHost.waitFor("the home tab", () -> StartApp.drawn() && home.findViewById(R.id.im_post) != null);
        // A guest tapping post is sent to the sign-in screen, which the next lines assert.
        home.findViewById(R.id.im_post).performClick();
        // getNextStartedActivity consumes the started intent, so it is read exactly once.
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginWeChatActivity.class.getName(), signIn.getComponent().getClassName());
        // Built from home's own intent, so the screen gets whatever extras home put on it.
        ActivityController<LoginWeChatActivity> screen = signInScreen(signIn);
        screen.get().findViewById(viewId).performClick();
        // The screen opened on top pauses it, which stops its background list.
        screen.pause();
        // Cleared only after the pause has stopped the endless list; clearing it earlier would
        // leave frames running for that list.
        ShadowChoreographer.setPaused(false);
        // The screen the clicked view starts: for example tvPwdLogin leads to UserLoginActivity,
        // as the password test asserts.
        return shadowOf(screen.get()).getNextStartedActivity();
    }

    /** The sign-in screen, resumed: its background list scrolls without end, so frames come only as the clock runs. */
    private static ActivityController<LoginWeChatActivity> signInScreen(Intent intent) {
        // Set before setup so building the screen does not spin on its scrolling list; every
        // caller must clear it again after pausing the screen.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(LoginWeChatActivity.class, intent).setup();
    }

    /**
     * setText also fires the field's text watchers, as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A sign-in leaves four traces, each checked: the cached LoginVO's user name, the server's
     * user id kept as "uid" in shared preferences, the LoginVO's authorized code kept in SPUtils,
     * and the success toast.
     */
    private static void assertSignedInAs(JSONObject user) {
        LoginVO login = CacheUtils.getLoginVO();
        assertEquals(user.getString("userName"), login.getUser().getUserName());
        assertEquals(user.getString("id"), DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "uid"));
        assertEquals(login.getAuthorizedCode(), SPUtils.getInstance().getString("YUN_USER_AUTO_CODE"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestSignsInWithAPasswordAndReturnsToHomeSignedIn() {
        Intent intent = fromSignInScreen(R.id.tvPwdLogin);
        assertEquals(UserLoginActivity.class.getName(), intent.getComponent().getClassName());
        UserLoginActivity screen = Robolectric.buildActivity(UserLoginActivity.class, intent).setup().get();

        type(screen, R.id.etUsernameUserLogin, "lily");
        type(screen, R.id.etPasswordUserLogin, "lily123");
        screen.findViewById(R.id.tv_user_login).performClick();

        // The screen finishes only after a successful sign-in, which ends the wait; frames are
        // drawn meanwhile so the response is handled.
        TestHost.waitFor("the sign-in", () -> StartApp.drawn() && screen.isFinishing());
        // The expected values come from the server's own record of lily, not from literals.
        assertSignedInAs(server.store().userByName("lily"));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordShowsTheAppsMessage() {
        // Built with no intent, since these checks do not depend on how the screen was reached.
        UserLoginActivity screen = Robolectric.buildActivity(UserLoginActivity.class).setup().get();

        // The username is checked before the password, so an empty form gets the account message
        // first.
        screen.findViewById(R.id.tv_user_login).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etUsernameUserLogin, "lily");
        screen.findViewById(R.id.tv_user_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.etPasswordUserLogin, "wrong");
        screen.findViewById(R.id.tv_user_login).performClick();
        // The wait ends once the toast is no longer the empty-password message, that is, once the
        // server's refusal is shown; its text is not asserted.
        TestHost.waitFor("the refusal", () -> !"请输入密码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNull(CacheUtils.getLoginVO());
    }

    @Test
    public void aGuestSignsInWithAnSmsCode() {
        Intent intent = fromSignInScreen(R.id.tv_certification_login);
        assertEquals(PhoneLoginActivity.class.getName(), intent.getComponent().getClassName());
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        // dawei's record supplies the phone number and, at the end, the expected signed-in user.
        JSONObject dawei = server.store().userByName("dawei");

        type(screen, R.id.et_phone_login, dawei.getString("mobilePhone"));
        screen.findViewById(R.id.tv_verification_phone_login).performClick();
        // The request is asynchronous, so the store is polled until a code for that number exists.
        TestHost.waitFor("the SMS code", () -> server.store().smsCode(dawei.getString("mobilePhone")) != null);
        type(screen, R.id.et_code_login, server.store().smsCode(dawei.getString("mobilePhone")));
        screen.findViewById(R.id.tv_phone_login).performClick();

        TestHost.waitFor("the sign-in", () -> StartApp.drawn() && screen.isFinishing());
        assertSignedInAs(dawei);
    }

    @Test
    public void aWrongPhoneNumberIsRefusedBeforeAnyCodeIsSent() {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();

        // Asserted straight after the click without waiting, so the refusal comes from a local
        // check and no request reaches the server.
        type(screen, R.id.et_phone_login, "12345");
        screen.findViewById(R.id.tv_verification_phone_login).performClick();

        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().smsCode("12345"));
    }

    @Test
    public void weChatSignInNeedsTheAgreementThenANewAccountBindsThePhoneHomeAsksFor() throws Exception {
        // The start (LoaderActivity) sets up the SDKs, WeChat's among them.
        SampleApplication.getInstance().init();
        // Built through signInScreen, so frames stay paused until the controller is paused further
        // down.
        ActivityController<LoginWeChatActivity> controller =
                signInScreen(new Intent(RuntimeEnvironment.getApplication(), LoginWeChatActivity.class));
        LoginWeChatActivity screen = controller.get();
        // The first click, with the agreement not ticked, only shows the agreement toast;
        // ivAgreementLogin ticks it and the second click starts WeChat's authorization.
        screen.findViewById(R.id.btnWxLogin).performClick();
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ivAgreementLogin).performClick();
        screen.findViewById(R.id.btnWxLogin).performClick();

        // The response WeChat returns after the user approves: errCode 0 is the SDK's success
        // code, and code is what the app trades with the server.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-auth-code";
        resp.state = "gxhy_wechat_sdk_code_token";
        android.os.Bundle extras = new android.os.Bundle();
        // toBundle writes the response's fields into extras, which the callback screen reads back.
        resp.toBundle(extras);
        // Signed as WeChat signs the intent it starts the app's callback screen with.
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdkVersion = 0x28000000;
        // The callback screen handles the intent while being set up and has finished by the time
        // setup returns.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(screen, WXEntryActivity.class).putExtras(extras)
                        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                        .putExtra("_mmessage_content", content)
                        .putExtra("_mmessage_sdkVersion", sdkVersion)
                        .putExtra("_mmessage_appPackage", "com.tencent.mm")
                        .putExtra("_mmessage_checksum",
                                com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))).setup().get();
        assertTrue(entry.isFinishing());

        // The screen trades the code for WeChat's token and profile, then signs in with them.
        TestHost.waitFor("the WeChat sign-in", () -> StartApp.drawn() && screen.isFinishing());
        // The server creates a new account whose name is not known in advance, so it is looked up
        // through the cached login.
        JSONObject user = server.store().userByName(CacheUtils.getLoginVO().getUser().getUserName());
        // New WeChat accounts get a nickname beginning with "微信用户".
        assertTrue(user.getString("nickName").startsWith("微信用户"));
        assertSignedInAs(user);

        // A new account has no phone: the home screen it opens asks for one.
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Paused before frames are unpaused, for the same reason as in fromSignInScreen.
        controller.pause();
        ShadowChoreographer.setPaused(false);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        // A one-element array lets the lambda below store the dialog it finds.
        Dialog[] bind = {null};
        // The assignment inside the condition keeps the dialog as soon as shownWith returns it.
        TestHost.waitFor("the bind-phone dialog", () -> StartApp.drawn()
                && (bind[0] = HomeTabs.shownWith(R.id.tvConfirmBindDialog)) != null);
        // The number to bind; its code is then read from the server's store.
        String phone = "13700000021";
        ((EditText) bind[0].findViewById(R.id.etPhoneBindDialog)).setText(phone);
        bind[0].findViewById(R.id.tvSendCodeBindDialog).performClick();
        TestHost.waitFor("the SMS code", () -> StartApp.drawn() && server.store().smsCode(phone) != null);
        ((EditText) bind[0].findViewById(R.id.etCodeBindDialog)).setText(server.store().smsCode(phone));
        bind[0].findViewById(R.id.tvConfirmBindDialog).performClick();

        // The dialog closing is taken as the binding's end.
        TestHost.waitFor("the binding", () -> StartApp.drawn() && !bind[0].isShowing());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // user was read before the binding, so this passes only if the store updates that same
        // record.
        assertEquals(phone, user.getString("mobilePhone"));
        assertFalse(home.get().isFinishing());

        // Bound: neither home nor the personal centre asks again.
        home.pause().resume();
        // The personal centre is opened as well, since it is the other screen the comment above
        // expects not to ask.
        Robolectric.buildActivity(PersonalActivity.class).setup();
        TestHost.waitFor("home and the personal centre", StartApp::drawn);
        // shownWith returns null when no dialog with that confirm button is showing.
        assertNull(HomeTabs.shownWith(R.id.tvConfirmBindDialog));
    }
}
