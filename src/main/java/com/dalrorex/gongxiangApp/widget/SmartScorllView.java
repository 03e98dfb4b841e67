/*
 * Extends NestedScrollView to report every vertical scroll offset to a registered ISmartScorll and
 * to call its loadData when the content bottom is within 300 px of the viewport bottom.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class SmartScorllView extends NestedScrollView {


    public interface ISmartScorll {
        void scorllY(int y);

        void loadData();
    }


    private ISmartScorll iSmartScorll;

    public SmartScorllView(Context context) {
        super(context);
    }

    public SmartScorllView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartScorllView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (iSmartScorll == null) {
            return;
        }
        iSmartScorll.scorllY(t);
        // Distance left = content height − scroll offset − viewport height; e.g. 2000 − 950 − 800
        // = 250, which is under 300, so loadData is called, and again on each further scroll
        // change while inside that range.
        int dis_y = getChildAt(0).getMeasuredHeight() - t - getHeight();
        if (dis_y < 300) {
            iSmartScorll.loadData();
        }
    }

    public void setiSmartScorll(ISmartScorll iSmartScorll) {
        this.iSmartScorll = iSmartScorll;
    }
}
