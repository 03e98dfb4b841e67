/*
 * Serves as an abstract base activity that joins the MVVM base activity with a fragment support
 * delegate and a swipe-back helper. Lifecycle, back-press, animator and touch calls are forwarded
 * to the delegate, and swipe-to-close is set up right after the base onCreate. Every touch first
 * passes through a filter that drops a new ACTION_DOWN arriving within 400 ms of the last accepted
 * one.
 */
package com.dalrorex.gongxiangApp.pay;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.MotionEvent;

import com.dalrorex.gongxiangApp.widget.swipe.ISwipeBack;
import com.dalrorex.gongxiangApp.widget.swipe.SwipeBackLayout;
import com.dalrorex.gongxiangApp.widget.swipe.SwipeUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.jude.swipbackhelper.SwipeListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * description 左滑关闭
 */
public abstract class SwipeActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements ISupportActivity, ISwipeBack {
    /**
     * Time in milliseconds of the last accepted tap. It starts at 0, so the first tap is always
     * accepted.
     */
    private long lastTime;
    /**
     * false, the default, means the repeat-tap filter is on.
     */
    private boolean interceptable;
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);
    private int REQUEST_CODE_WRITE_SETTINGS = 10000;

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate is created before the base onCreate runs, and the helper must exist before
        // initSwipeBack uses it.
        mDelegate.onCreate(savedInstanceState);
        mHelper = new SwipeBackHelper();
        super.onCreate(savedInstanceState);
        initSwipeBack();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The delegate and swipe helper are hooked in only after the base class finishes
        // onPostCreate.
        mDelegate.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        // The delegate is torn down before the base onDestroy, and the swipe helper after it.
        mDelegate.onDestroy();
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return null;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    private SwipeBackHelper mHelper;

    private void initSwipeBack() {
        mHelper.onCreate(this);
        // A swipe starts only within the left 5% of the screen and closes the page once it passes
        // 60% of the width. The scrim has zero alpha, so nothing is drawn behind the page. The
        // linked page moves with a 500 offset. The listener callbacks are all empty.
        mHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)
                .setSwipeEdgePercent(0.05f)
                .setSwipeSensitivity(0.5f)
                .setScrimColor(0x00000000)
                .setClosePercent(0.6f)
                .setSwipeRelateEnable(true)//是否与下一级联动(微信效果)
                .setSwipeRelateOffset(500)//联动偏移量
                .setDisallowInterceptTouchEvent(false)
                .addListener(new SwipeListener() {
                    @Override
                    public void onScroll(float percent, int px) {
                    }

                    @Override
                    public void onEdgeTouch() {
                    }

                    @Override
                    public void onScrollToClose() {
                    }
                });
    }

    @Override
    public void scrollToFinishActivity() {
        SwipeUtils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    /**
     * Returns true for a tap within 400 ms of the last accepted one. Rejected taps do not move
     * lastTime. For example, taps at 1000, 1300 and 1450 ms are accepted, rejected (300 ms apart)
     * and accepted (450 ms apart).
     */
    public boolean isInvalidClick() {
        long time = System.currentTimeMillis();
        long diff = time - this.lastTime;
        if (diff < 400) {
            return true;
        }
        this.lastTime = time;
        return false;
    }

    protected void setInterceptable(boolean interceptable) {
        // The value is stored negated. Passing true turns the repeat-tap filter on and false turns
        // it off.
        this.interceptable = !interceptable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //过滤快速重复点击
        if (!interceptable && event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning true consumes the ACTION_DOWN, so neither the delegate nor any view
            // receives the swallowed tap.
            if (isInvalidClick()) {
                return true;
            }
        }
        try {
            // The fragment delegate gets the event first. The activity's normal dispatch runs only
            // if the delegate does not consume it.
            return mDelegate.dispatchTouchEvent(event) || super.dispatchTouchEvent(event);
        } catch (Exception e) {
            // Any exception during dispatch is printed and the event is reported as consumed, so
            // it does not travel further.
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }
}
