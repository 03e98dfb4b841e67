/*
 * Tracks the process's activities in a shared static stack and decides when the app has moved to
 * the background. Creation pushes an activity and destruction removes it, so the last element is
 * the newest activity still alive. Resume and pause flip two flags. A pause schedules a delayed
 * check that, if no resume arrives within 500 ms, clears the foreground flag and calls the
 * onActivityBackground hook for subclasses. The stack also drives current-activity lookups and
 * bulk finishing.
 */
package com.dalrorex.gongxiangApp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;

import java.util.Stack;

public class IForeground implements Application.ActivityLifecycleCallbacks {

    private static  final String TAG = "ui_life";

    /**
     * foreground stays true across a quick switch between activities, and paused records whether
     * the latest of these callbacks was a pause rather than a resume.
     */
    private boolean foreground = false, paused = true;
    private Handler handler = new Handler();
    /**
     * Holds the last posted background test, so a later resume or pause can cancel it before it
     * fires.
     */
    private Runnable check;

    //启动的Activity
    public static Stack<Activity> store = new Stack<>();
    /**
     * Grace period in milliseconds between a pause and the background test; a resume of any
     * activity within it cancels the test.
     */
    private final static int CHECK_DELAY = 500;


    /**
     * Protected, so instances come from subclasses such as Foreground; store is static, so every
     * instance shares the one stack.
     */
    protected IForeground() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Pushed at creation rather than at start, so activities in the back stack stay listed
        // until they are destroyed.
        store.add(activity);
        LoggerUtils.w(TAG, StringUtils.format("onActivityCreated name:%s, storeSize:%d", activity.getClass().getName(), store.size()));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // 在Activity开始时调用
        LoggerUtils.w(TAG, StringUtils.format("onActivityStarted name:%s, storeSize:%d", activity.getClass().getName(), store.size()));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // 在Activity resume时调用, 表示获得焦点, 位于Activity栈顶
        LoggerUtils.w(TAG, StringUtils.format("onActivityResumed name:%s, storeSize:%d", activity.getClass().getName(), store.size()));
        paused = false;
        foreground = true;

        // Cancels a pending background test. For example, if A pauses at 0 ms and B resumes at 200
        // ms, the test due at 500 ms never runs and foreground stays true.
        if (check != null)
            handler.removeCallbacks(check);

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // 在Activity paused时调用, 表示该Activity焦点失去, 可能进入后台
        LoggerUtils.w(TAG, StringUtils.format("onActivityPaused name:%s, storeSize:%d", activity.getClass().getName(), store.size()));
        paused = true;

        // At most one test is pending at a time, and each pause restarts the 500 ms window.
        if (check != null)
            handler.removeCallbacks(check);

        handler.postDelayed(this.check = () -> {
            // The flags are read when the test runs, not when it was posted. Requiring foreground
            // to be true means the hook fires only once per move to the background until a resume
            // sets it again.
            if (foreground && paused) {
                foreground = false;
                LoggerUtils.w(TAG,"NetworkService-TAG 当前程序切换到后台");
                onActivityBackground();
                LoggerUtils.w(TAG, "went background");
            } else {
                LoggerUtils.w(TAG, "still foreground");
            }
        }, CHECK_DELAY);

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // 在Activity stopped时调用, 已不可见
        LoggerUtils.w(TAG, StringUtils.format("onActivityStopped name:%s, storeSize:%d", activity.getClass().getName(), store.size()));

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // 可以保存当前状态
        LoggerUtils.w(TAG, StringUtils.format("onActivitySaveInstanceState name:%s, storeSize:%d", activity.getClass().getName(), store.size()));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // 当Activity销毁时进行结束
        store.remove(activity);
        LoggerUtils.w(TAG, StringUtils.format("onActivityDestroyed name:%s, storeSize:%d", activity.getClass().getName(), store.size()));
    }

    /**
     * 应用程序变成后台应用
     */
    protected void onActivityBackground() {
    }

    public boolean isForeground() {
        return foreground;
    }

    public Activity getCurActivity() {
        // Returns the most recently created activity still alive, or null when none is tracked.
        if (store.size() > 0)
            return store.lastElement();
        else
            return null;
    }

    public Activity getLast2Activity() {
        // Returns the entry one below the top: with three activities this is index 1. It returns
        // null when fewer than two are tracked.
        if (store.size() > 1)
            return store.get(store.size() - 2);
        else
            return null;
    }

    /**
     * 判断当前程序内存中是否有首页activity
     */
    public boolean hasHomeAct(){
        // Linear scan that is true if any tracked activity is a HomeActivity or a subclass of it.
        for (Activity activity : store) {
            if (activity instanceof HomeActivity)
                return true;
        }
        return false;
    }

    public void exitApp() {
        // finish() only asks each activity to close; entries leave store later through
        // onActivityDestroyed, so indexes stay stable while this loop runs.
        for (int i = 0; i < store.size(); i++) {
            Activity activity = store.get(i);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void exitLogin() {
        for (int i = 0; i < store.size(); i++) {
            Activity activity = store.get(i);
            // Login activities are left running while every other tracked activity is asked to
            // finish.
            if (activity instanceof LoginWeChatActivity) {
                // 保留登录页
            } else {
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

}
