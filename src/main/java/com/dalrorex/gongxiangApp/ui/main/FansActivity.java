/*
 * Screen that places FocusFragment.getInstance(1) in the flContent container.
 * FansActivity_ViewBinding wires its back view to onClickView.
 */
package com.dalrorex.gongxiangApp.ui.main;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.fragment.FocusFragment;

/**
 * 粉丝
 */
public class FansActivity extends BaseActivity {

    @Override
    public void initView() {
        // The fragment is added each time initView runs, with no check for one already in the
        // container.
        getSupportFragmentManager().beginTransaction().add(R.id.flContent, FocusFragment.getInstance(1)).commit();
    }

    /**
     * Package-private so FansActivity_ViewBinding can call it from its click listener.
     */
    void onClickView() {
        onBackPressedSupport();
    }

    @Override
    public void initData() {
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_fans;
    }
}
