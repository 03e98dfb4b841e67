/*
 * Stops the swipe-back gesture from competing with a ViewPager: the swipe layout may intercept
 * touches only while the first page is shown.
 */
package com.quaderia.base.lib.utils;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.jude.swipbackhelper.SwipeBackHelper;

public class ViewPagerSwipeBackHelper {
    /**
     * 处理 base swipeBack 中有viewpager时的问题
     */
    public static void handleSwipeBackViewpager(final Activity activity, ViewPager viewpager) {
        // Starts with interception allowed, which matches page 0. Call this while the pager is on
        // its first page, because only later page selections update the flag.
        SwipeBackHelper.getCurrentPage(activity).setDisallowInterceptTouchEvent(false);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On any page after the first, horizontal drags go to the pager instead of closing
                // the activity.
                SwipeBackHelper.getCurrentPage(activity).setDisallowInterceptTouchEvent(position != 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
