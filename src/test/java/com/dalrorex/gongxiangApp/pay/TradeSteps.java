package com.dalrorex.gongxiangApp.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Steps the trading tests share: signing in through the login screen, and reading screens. */
public final class TradeSteps {

    private TradeSteps() {
    }

    /** Signs in the way the login screen does (its request, then its saves). */
    public static void signIn(String userName, String password) {
        try {
            HomeTabs.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        HomeTabs.signIn(userName, password);
    }

    /** The trading deposit is not stood in for: only a test marks a seller's deposit paid, on the stand-in's store. */
    public static void depositPaid(String sellerUid) {
        TestHost.backend().store().user(sellerUid).put("isOpenCloudPayment", 1);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        return c.get();
    }

    /** Starts the activity the given one started last, with the intent it built. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return start(type, next);
    }

    /** A view the screen's data binding holds (its field in the generated binding class). */
    public static View bound(Activity activity, String name) {
        return (View) field(field(activity, "binding"), name);
    }

    /** A view a list row's data binding holds. */
    public static View boundIn(Object binding, String name) {
        return (View) field(binding, name);
    }

    public static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** Waits until the view shows every part; a failure names what it shows. */
    public static void shows(String what, View v, String... parts) {
        try {
            HomeTabs.waitFor(what, () -> {
                String shown = text(v);
                for (String part : parts) {
                    if (!shown.contains(part)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ": " + java.util.Arrays.toString(parts) + " not in " + text(v));
        }
    }

    /** All the text a view tree shows, rows of lists included. */
    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof RecyclerView) {
            v.requestLayout();
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
