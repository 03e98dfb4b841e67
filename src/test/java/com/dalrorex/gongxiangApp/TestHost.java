package com.dalrorex.gongxiangApp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import backend.MarketServer;

/**
 * What the host does for the tests: one backend stand-in for the whole run, the app's requests
 * pointed at it (system property backend.url), and the main looper run while background work ends.
 */
public final class TestHost {
    private static MarketServer server;

    private TestHost() {
    }

    /** Starts the backend stand-in once and points the app at it. */
    public static synchronized MarketServer backend() {
        if (server == null) {
            server = MarketServer.start(0);
        }
        System.setProperty("backend.url", server.url());
        return server;
    }

    /** Signs in through the app's password login screen (as a user does) and waits for the saved login. */
    public static void signIn(String userName, String password) {
        backend();
        final com.dalrorex.gongxiangApp.login.UserLoginActivity login = org.robolectric.Robolectric
                .buildActivity(com.dalrorex.gongxiangApp.login.UserLoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.etUsernameUserLogin)).setText(userName);
        ((android.widget.EditText) login.findViewById(R.id.etPasswordUserLogin)).setText(password);
        login.findViewById(R.id.tvUserLogin).performClick();
        waitFor("signing in as " + userName, () -> login.isFinishing());
    }

    /** Runs the main looper until the condition holds (requests run on other threads), or fails. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception e) {
                // not yet
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
