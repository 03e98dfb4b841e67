// Stand-in for SwipeBackHelper (3.x): told about an edge swipe on a page.
package com.jude.swipbackhelper;

public interface SwipeListener {
    void onScroll(float percent, int px);

    void onEdgeTouch();

    void onScrollToClose();
}
