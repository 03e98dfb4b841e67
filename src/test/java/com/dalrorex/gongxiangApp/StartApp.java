package com.dalrorex.gongxiangApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.ui.login.LoaderActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start in its host: the backend stand-in, SampleApplication under Robolectric, the launcher
 * intent to LoaderActivity, "agree" on the policy dialog, and the start followed to HomeActivity,
 * each screen printed with its visible texts. Not a test of the suite (its name has no "Test"):
 *   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        run(System.out);
    }

    /** Starts the app, prints the screens it passes and returns HomeActivity once its home tab has its categories. */
    public static HomeActivity run(PrintStream out) {
        TestHost.backend();
        Context app = RuntimeEnvironment.getApplication();
        // A device has an android_id; LoaderActivity reads it through Settings.System.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");

        Intent launcher = new Intent(app, LoaderActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoaderActivity loader = Robolectric.buildActivity(LoaderActivity.class, launcher).setup().get();
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing()) {
            print(out, "LoaderActivity, policy dialog", policy.getWindow().getDecorView());
            policy.findViewById(R.id.tvOk).performClick();
        }
        View ad = loader.findViewById(R.id.cl_ad);
        boolean[] adShown = {false};
        TestHost.waitFor("LoaderActivity to open the next screen", () -> {
            if (!adShown[0] && ad.getVisibility() == View.VISIBLE) {
                adShown[0] = true;
                print(out, "LoaderActivity, start ad", loader.getWindow().getDecorView());
            }
            return loader.isFinishing();
        });
        Intent next = shadowOf(loader).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TestHost.waitFor("the home tab's categories", () -> drawn()
                && home.findViewById(R.id.tv_title_home_page) != null);
        print(out, "HomeActivity", home.getWindow().getDecorView());
        return home;
    }

    /** Lets the main looper's clock run on, so that layout passes and delayed posts happen; true. */
    public static boolean drawn() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    static void print(PrintStream out, String screen, View root) {
        out.println("== " + screen);
        for (String text : texts(root)) {
            out.println("   " + text);
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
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
