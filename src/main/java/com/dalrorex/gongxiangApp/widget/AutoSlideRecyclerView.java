/*
 * Vertical RecyclerView that scrolls through six fixed login background drawables and swallows
 * every touch. init must run before the scroll methods. It installs an AutoSlideLayoutManager
 * slowed by a damping factor of 30, and an AutoSlideAdapter over the drawable ids.
 * resumeSmoothScroll then starts a smooth scroll toward a far position, and stopSmoothScroll halts
 * it.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.adapter.AutoSlideAdapter;
import com.dalrorex.gongxiangApp.util.AutoSlideLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AutoSlideRecyclerView extends RecyclerView {
    public AutoSlideRecyclerView(Context context) {
        super(context);
    }

    public AutoSlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init(){
        AutoSlideLayoutManager layoutManager=new AutoSlideLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        layoutManager.setSlideDamping(getContext(),30.0F);
        setLayoutManager(layoutManager);
        List<Integer> listDatas=new ArrayList<>();
        listDatas.add(R.drawable.image_login_bg_one);
        listDatas.add(R.drawable.image_login_bg_two);
        listDatas.add(R.drawable.image_login_bg_three);
        listDatas.add(R.drawable.image_login_bg_four);
        listDatas.add(R.drawable.image_login_bg_five);
        listDatas.add(R.drawable.image_login_bg_six);
        AutoSlideAdapter adapter=new AutoSlideAdapter(listDatas);
        setAdapter(adapter);
    }

    /**
     * 继续滑动
     */
    public void resumeSmoothScroll(){
        // Targets Integer.MAX_VALUE / 2, which is 1073741823, as a far-off goal so the smooth
        // scroll keeps running.
        smoothScrollToPosition(Integer.MAX_VALUE/2);
    }

    /**
     * 停止滑动
     */
    public void stopSmoothScroll(){
        stopScroll();
    }

    /**
     * Returning true here and in onTouchEvent claims every event without passing it to
     * RecyclerView, so the user can neither drag nor fling the list.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return true;
    }
}
