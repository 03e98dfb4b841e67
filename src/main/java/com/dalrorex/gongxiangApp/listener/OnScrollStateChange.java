/*
 * Callback contract told, as one boolean, whether scrolling is in progress.
 */
package com.dalrorex.gongxiangApp.listener;

public interface OnScrollStateChange {
    void onScrollStateChange(boolean isScrolling);
}
