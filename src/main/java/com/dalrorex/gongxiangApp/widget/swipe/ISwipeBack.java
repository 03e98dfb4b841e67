/*
 * Contract for a screen that exposes its SwipeBackLayout, toggles swiping and can swipe itself
 * closed.
 */
package com.dalrorex.gongxiangApp.widget.swipe;

public interface ISwipeBack {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
