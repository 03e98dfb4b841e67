/*
 * Checks the launcher's start-up paths: a first start that accepts the user policy, registers a
 * guest and lands on home with its categories and banners; a refusal that closes the app; a start
 * with no network that goes to home without signing anyone in; and a later start that reuses a
 * saved sign-in. The policy flag stored through DataHelper under USER_POLICY_SHOW decides whether
 * the policy dialog appears, so the tests that skip the dialog set it first. Each test gets its
 * backend from setUp.
 */
package com.dalrorex.gongxiangApp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class LoaderActivityJobTest {
    /**
     * Backend whose store supplies the categories and banners the first test compares the home
     * screen against.
     */
    private MarketServer server;

    @Before
    public void setUp() {
        server = TestHost.backend();
    }

    /**
     * Builds the intent the launcher would send, with the MAIN action and LAUNCHER category, so
     * LoaderActivity starts as it would from the home screen.
     */
    private static Intent launcherIntent(Context context) {
        return new Intent(context, LoaderActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void firstStartAgreesToThePolicyAndReachesTheHomeTabWithBannersAndCategories() {
        // StartApp.run drives the whole start and returns the home screen; its screen log goes
        // into a buffer that is never read.
        HomeActivity home = StartApp.run(new PrintStream(new ByteArrayOutputStream()));

        // Accepting the policy must leave the flag saved as true.
        assertTrue(DataHelper.getBooleanSF(home, "USER_POLICY_SHOW", false));
        assertNotNull("guest registered", CacheUtils.getLoginVO());
        List<String> texts = StartApp.texts(home.getWindow().getDecorView());
        // Every category name in the store must appear somewhere in the home screen's texts.
        for (Object t : server.store().list("types")) {
            assertTrue(texts.contains(((JSONObject) t).getString("typeName")));
        }
        ViewGroup banner = home.findViewById(R.id.banner_merchant);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Only banners with a null or empty typeId belong on the home carousel; for example two
        // blank-typeId banners and one with a typeId give homeBanners 2.
        int homeBanners = 0;
        for (Object b : server.store().list("banners")) {
            String typeId = ((JSONObject) b).getString("typeId");
            homeBanners += typeId == null || typeId.isEmpty() ? 1 : 0;
        }
        // The carousel is read as the banner view's first child, a ViewPager whose adapter count
        // must equal that tally.
        assertEquals(homeBanners, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void disagreeingClosesTheApp() {
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class,
                launcherIntent(RuntimeEnvironment.getApplication())).setup().get();

        // The tvEdit view on the policy dialog is the refusing choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEdit).performClick();

        assertTrue(loader.isFinishing());
        assertFalse(DataHelper.getBooleanSF(loader, "USER_POLICY_SHOW", false));
        // No activity is started, so a refusal neither reaches home nor saves the policy flag.
        assertNull(shadowOf(loader).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkTheStartGoesStraightToHome() {
        Context app = RuntimeEnvironment.getApplication();
        // The policy is already accepted, so no dialog can hold up the start.
        DataHelper.setBooleanSF(app, "USER_POLICY_SHOW", true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network Robolectric reports is marked disconnected so the app sees no connection
        // at all.
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }

        ActivityController<LoaderActivity> controller =
                Robolectric.buildActivity(LoaderActivity.class, launcherIntent(app)).setup();

        assertTrue(controller.get().isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // No login is saved, so the offline path skips the guest registration the first test
        // checks.
        assertNull(CacheUtils.getLoginVO());
    }
    @Test
    public void aSecondStartWithASavedSignInSignsInSilentlyAndReachesHome() {
        // The accepted policy plus a saved sign-in make this a returning user's start.
        DataHelper.setBooleanSF(RuntimeEnvironment.getApplication(), "USER_POLICY_SHOW", true);
        TestHost.signIn("lily", "lily123");
        String uid = CacheUtils.getLoginVO().getUser().getId();

        ByteArrayOutputStream screens = new ByteArrayOutputStream();
        HomeActivity home = StartApp.run(new PrintStream(screens));

        // The screen log StartApp writes must not mention the policy dialog.
        assertFalse(screens.toString().contains("policy dialog"));
        assertNotNull(home);
        // The same user id before and after shows the saved session was kept rather than replaced
        // by a new guest.
        assertEquals("still signed in as the saved user", uid, CacheUtils.getLoginVO().getUser().getId());
    }
}
