// Stand-in for Easemob EaseUI: init (which sets up the chat client), user profile provider, avatar options, notifier,
// and whether an activity is in the foreground (the activities resumed and not yet paused since init, through the
// application's activity lifecycle callbacks). init with another application (the host's new one) sets up anew.
package com.hyphenate.easeui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;

public class EaseUI {
    private static EaseUI instance;

    private Context appContext;
    private EMOptions options;
    private EaseNotifier notifier;
    private EaseUserProfileProvider userProvider;
    private EaseAvatarOptions avatarOptions;
    private final Set<Activity> resumedActivities = new HashSet<>();

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * This always returns true, whereas EaseUI returns false when called outside the app's main
     * process, which this stub never checks.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        if (appContext == context.getApplicationContext()) {
            return true;
        }
        appContext = context.getApplicationContext();
        resumedActivities.clear();
        EMClient.getInstance().init(appContext, options);
        this.options = options;
        notifier = new EaseNotifier(appContext);
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    synchronized (EaseUI.this) {
                        resumedActivities.add(activity);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    synchronized (EaseUI.this) {
                        resumedActivities.remove(activity);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        return true;
    }

    public synchronized boolean hasForegroundActivies() {
        return !resumedActivities.isEmpty();
    }

    public synchronized EaseNotifier getNotifier() {
        return notifier;
    }

    public synchronized void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public synchronized EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    public synchronized void setAvatarOptions(EaseAvatarOptions avatarOptions) {
        this.avatarOptions = avatarOptions;
    }

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }
}
