package com.quaderia.base.lib.utils;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops repeated clicks on the same view that come within an interval of the last accepted one.
 */
public class ClickUtil {

    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    /**
     * True when view was last clicked (and accepted) less than intervalMillis ago; otherwise the
     * click is recorded and false returned.
     */
    public static synchronized boolean isFastDoubleClick(View view, long intervalMillis) {
        long now = System.currentTimeMillis();
        Long last = lastClickTimes.get(view);
        if (last != null && now - last >= 0 && now - last < intervalMillis) {
            return true;
        }
        lastClickTimes.put(view, now);
        return false;
    }
}
