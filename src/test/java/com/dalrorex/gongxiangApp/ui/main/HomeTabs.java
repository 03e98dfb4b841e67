package com.dalrorex.gongxiangApp.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.fastjson.JSON;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DomainName;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;


/**
 * What the home-tab tests share: the state LoaderActivity's start leaves (SampleApplication.init()
 * with the backend stand-in), a sign-in saved the way UserLoginActivity saves it, HomeActivity on a tab.
 */
public final class HomeTabs {

    private HomeTabs() {
    }

    /** LoaderActivity's start: the SDKs set up, no one signed in yet. */
    public static void start() throws Exception {
        String url = TestHost.backend().url();
        SampleApplication.getInstance().init();
        // LoaderActivity.getServiceUrl(): market-url.txt gives the base of relative request paths.
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(url + "service/market-url.txt").build()).execute()) {
            DomainName.URL_BASE = JSON.parseObject(reply.body().string()).getString("base");
        }
        CacheUtils.clearLoginVO();
        CacheUtils.resetCookie();
    }

    /** UserLoginActivity.login(): marketLogin with the md5 password, then its afterLogin saves. */
    public static LoginVO signIn(String userName, String password) {
        return TestHost.signIn(userName, password);
    }

    /** HomeActivity as LoaderActivity.turnToMain starts it, then the user taps the tab's button. */
    public static HomeActivity home(int tabButton) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().visible().get();
        // initView() builds the tabs 100 ms after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        layout(home.getWindow().getDecorView());
        home.findViewById(tabButton).performClick();
        layout(home.getWindow().getDecorView());
        return home;
    }

    /** The first fragment of the type HomeActivity shows (its pages and their children), once its view is made. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F tab(android.support.v4.app.FragmentActivity home, Class<F> type) {
        waitFor(type.getSimpleName(), () -> {
            layout(home.getWindow().getDecorView());
            return find(home.getSupportFragmentManager().getFragments(), type) != null;
        });
        return (F) find(home.getSupportFragmentManager().getFragments(), type);
    }

    private static Fragment find(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * TestHost.waitFor with the clock running: the screens post work for later (the tabs after
     * 100 ms, skeleton lists hidden after 500 ms), so each round lets 50 ms of app time pass.
     */
    public static void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) {
        TestHost.waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    /** Taps the word on screen as a person would: the nearest view holding it that takes a click. */
    public static void tapText(View root, String text) {
        // Taps come apart in time: the last one's queued work (ButterKnife's re-enable) has run.
        shadowOf(Looper.getMainLooper()).idle();
        layout(root.getRootView());
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the word shows under the view. */
    public static boolean shows(View root, String text) {
        layout(root.getRootView());
        return findText(root, text) != null;
    }

    /** The visible view under the given one that shows exactly the text, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root that is not of the skipped type, or null. */
    public static <V extends View> V find(View root, Class<V> type, Class<?> skip) {
        if (type.isInstance(root) && (skip == null || !skip.isInstance(root))) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V v = find(g.getChildAt(i), type, skip);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The dialog showing that holds a view of the id, or null. */
    public static android.app.Dialog shownWith(int viewId) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    /** Lays the views out again so lists bind their rows (Robolectric does no frames of its own). */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
