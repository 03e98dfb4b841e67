/*
 * Tests the settings screen's logout, account deletion and version item against TestHost's
 * backend. settingsOf signs a user in and builds SettingActivity, and nextScreen polls for the
 * started intent instead of reading it once. Deletion is confirmed by clicking the dialog button
 * found by its text, and the outcome is checked in both the server store and the login cached by
 * CacheUtils.
 */
package com.dalrorex.gongxiangApp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DomainName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {

    /** The settings screen as PersonalActivity opens it, for a signed-in user. */
    private static SettingActivity settingsOf(String userName, String password) {
        TestHost.signIn(userName, password);
        return Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    }

    private static Intent nextScreen(SettingActivity screen) {
        // A one-element array lets the lambda store the intent, since lambdas may only capture
        // effectively final locals.
        Intent[] next = {null};
        TestHost.waitFor("the next screen", () -> StartApp.drawn()
                && (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void loggingOutForgetsTheLoginAndOpensTheSignInScreen() {
        SettingActivity screen = settingsOf("lily", "lily123");

        screen.findViewById(R.id.tv_logout).performClick();

        assertEquals(LoginWeChatActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        // Logging out must also clear the cached login.
        assertNull(CacheUtils.getLoginVO());
    }

    @Test
    public void deletingTheAccountAfterConfirmingRemovesItAndLogsOut() {
        MarketServer server = TestHost.backend();
        SettingActivity screen = settingsOf("buyer", "buyer123");

        screen.findViewById(R.id.ll_account_logout_setting).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Clicks the confirm button of the dialog the delete item opened, found by its text 确定.
        HomeTabs.findText(confirm.getWindow().getDecorView(), "确定").performClick();

        assertEquals(LoginWeChatActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // After deletion, the server no longer finds the user by name.
        assertNull(server.store().userByName("buyer"));
        assertNull(CacheUtils.getLoginVO());
    }

    @Test
    public void aGuestDeletingTheAccountIsLoggedOutToo() {
        MarketServer server = TestHost.backend();
        // Points the app at this server, dropping the url's final character.
        DomainName.URL_BASE = server.url().substring(0, server.url().length() - 1);
        // The home screen registers the device's guest user, whose login is not bound.
        CacheUtils.clearLoginVO();
        // With no cached login, the home screen registers a guest, whose account is then deleted.
        Robolectric.buildActivity(HomeActivity.class).setup();
        TestHost.waitFor("the guest's login", () -> StartApp.drawn() && CacheUtils.getLoginVO() != null);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();

        screen.findViewById(R.id.ll_account_logout_setting).performClick();
        HomeTabs.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        assertEquals(LoginWeChatActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertNull(CacheUtils.getLoginVO());
    }

    @Test
    public void theVersionItemOffersTheNewerReleaseTheHomeScreenLookedUp() {
        MarketServer server = TestHost.backend();
        JSONObject release = new JSONObject();
        release.put("version", "2.8.0");
        release.put("messag", "新增一键分享");
        // Adds a release to the server's version list for the home screen's version check to find.
        server.store().list("versions").add(release);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits until the home screen has cached the version info that the settings item reads.
        TestHost.waitFor("the version check", () -> StartApp.drawn() && CacheUtils.getVersionsVO() != null);
        SettingActivity screen = settingsOf("lily", "lily123");
        // Records the latest dialog first, so assertNotSame proves the click opened a new one.
        Dialog before = ShadowDialog.getLatestDialog();

        screen.findViewById(R.id.ll_version_update).performClick();
        StartApp.drawn();

        Dialog update = ShadowDialog.getLatestDialog();
        assertNotSame(before, update);
        // The new dialog's text must name the listed version.
        assertNotNull(HomeTabs.findText(update.getWindow().getDecorView(), "发现新版本 2.8.0"));
    }
}
