// Stand-in for Easemob EaseUI: init, user profile provider, avatar options, notifier, and whether an activity is in
// the foreground (counted through the application's activity lifecycle callbacks).
package com.hyphenate.easeui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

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
    private int resumedActivities;

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    public synchronized boolean init(Context context, EMOptions options) {
        if (appContext != null) {
            return true;
        }
        appContext = context.getApplicationContext();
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
                        resumedActivities++;
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    synchronized (EaseUI.this) {
                        resumedActivities--;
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
        return resumedActivities > 0;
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
