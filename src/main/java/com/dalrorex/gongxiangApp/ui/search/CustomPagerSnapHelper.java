/*
 * Pager-style snapping for a RecyclerView that ignores vertical flings slower than 800 and scales
 * faster ones to three quarters before the standard snap runs.
 */
package com.dalrorex.gongxiangApp.ui.search;

import android.support.v7.widget.PagerSnapHelper;

import com.dalrorex.gongxiangApp.util.LoggerUtils;

/**
 * @Description 自定义PagerSnapHelper
 */
public class CustomPagerSnapHelper extends PagerSnapHelper {

    private final static float snap = 0.75f;//当滑动速度小的时候不滑动，大于800的时候滑动
    @Override
    public boolean onFling(int velocityX, int velocityY) {

        if (Math.abs(velocityY) < 800) {
            LoggerUtils.i("不执行滑动");
            return false;
        }
        // Compound assignment truncates the result to int: 2000 becomes 1500 and 1001 becomes 750.
        velocityX *= snap;
        velocityY *= snap;
        return super.onFling(velocityX, velocityY);
    }
}
