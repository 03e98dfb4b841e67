package com.dalrorex.gongxiangApp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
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

import java.util.ArrayList;
import java.util.List;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class LoaderActivityJobTest {
    private MarketServer server;

    @Before
    public void setUp() {
        server = TestHost.backend();
        device(RuntimeEnvironment.getApplication());
    }

    /** What a device has and Robolectric leaves out: the android_id LoaderActivity reads through Settings.System. */
    static void device(Context context) {
        Settings.System.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
    }

    static Intent launcherIntent(Context context) {
        return new Intent(context, LoaderActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void firstStartAgreesToThePolicyAndReachesTheHomeTabWithBannersAndCategories() {
        Context app = RuntimeEnvironment.getApplication();
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class, launcherIntent(app)).setup().get();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());

        policy.findViewById(R.id.tvOk).performClick();
        assertTrue(DataHelper.getBooleanSF(app, "USER_POLICY_SHOW", false));
        TestHost.waitFor("the start to end in HomeActivity", () -> loader.isFinishing());
        Intent next = shadowOf(loader).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull("guest registered", CacheUtils.getLoginVO());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        try { TestHost.waitFor("x", () -> {shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); return false;}); } catch (Throwable e) { }
        System.out.println("DEBUG texts " + texts(home.getWindow().getDecorView()));
        dump(home.findViewById(R.id.indicator_home), "");
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) System.out.println("DEBUG frag " + f + " view=" + f.getView() + " hint=" + f.getUserVisibleHint() + " hidden=" + f.isHidden()+ " vis=" + (f.getView()==null?-1:f.getView().getVisibility()) + " texts=" + (f.getView()==null?null:texts(f.getView())));
        for (org.robolectric.shadows.ShadowLog.LogItem l : org.robolectric.shadows.ShadowLog.getLogs()) if (l.type >= 5 || l.throwable != null) System.out.println("DEBUG log " + l);
        TestHost.waitFor("the home tab's categories", () -> texts(home.getWindow().getDecorView())
                .contains(server.store().list("types").getJSONObject(0).getString("typeName")));
        for (Object t : server.store().list("types")) {
            assertTrue(texts(home.getWindow().getDecorView()).contains(((JSONObject) t).getString("typeName")));
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner_merchant).getVisibility());
    }

    @Test
    public void disagreeingClosesTheApp() {
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class,
                launcherIntent(RuntimeEnvironment.getApplication())).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.tvEdit).performClick();

        assertTrue(loader.isFinishing());
        assertFalse(DataHelper.getBooleanSF(loader, "USER_POLICY_SHOW", false));
        assertEquals(null, shadowOf(loader).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkTheStartGoesStraightToHome() {
        Context app = RuntimeEnvironment.getApplication();
        DataHelper.setBooleanSF(app, "USER_POLICY_SHOW", true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }

        ActivityController<LoaderActivity> controller =
                Robolectric.buildActivity(LoaderActivity.class, launcherIntent(app)).setup();

        assertTrue(controller.get().isFinishing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, CacheUtils.getLoginVO());
    }

    static void dump(View v, String ind) {
        System.out.println("DEBUG dump " + ind + v + " vis=" + v.getVisibility() + (v instanceof TextView ? " text=" + ((TextView) v).getText() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    /** The texts of the visible TextViews under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
