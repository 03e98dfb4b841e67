package com.dalrorex.gongxiangApp.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

/** What the search and shop tests share: the home screen, started screens, list rows, delayed work. */
public final class SearchSteps {

    private static ActivityController<HomeActivity> home;

    private SearchSteps() {
    }

    /**
     * HomeActivity as the launcher path starts it (LoaderActivity's start first, then the user's
     * sign-in: the home tabs read the saved login), with Bugly's crash handler (which ends the
     * process) put back.
     */
    public static HomeActivity home(String... userAndPassword) throws Exception {
        HomeTabs.start();
        if (userAndPassword.length == 2) {
            HomeTabs.signIn(userAndPassword[0], userAndPassword[1]);
        }
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        settle();
        return home.get();
    }

    /** HomeActivity goes behind the screen it started (paused and stopped, as the system does). */
    public static void leaveHome() {
        home.pause().stop();
    }

    /** The intent the screen started last, checked to open the given screen. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * TestHost.waitFor with the screens' clock running: work they post with a delay (a skeleton
     * hidden after 300 ms, a keyboard) runs while the requests finish.
     */
    public static void await(String what, final Callable<Boolean> condition) {
        TestHost.waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    /** Runs the work screens post with a delay (HomeActivity's init, keyboards). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The view with the id inside the list's row at the adapter position, laid out as the user sees it. */
    public static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        View view = holder.itemView.findViewById(id);
        assertNotNull("no view in row " + position, view);
        return view;
    }
}
