/*
 * Hosts the dynamic feed in its own screen. initData adds a DynamicFragment into the frameDynaic
 * container, and the back icon finishes the activity.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.ui.fragment.DynamicFragment;

/**
 * 我的动态
 */
public class MyDynamicActivity extends BaseActivity {


    ImageView ivBack;
    FrameLayout frameDynaic;


    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        DynamicFragment dynamicFragment = DynamicFragment.getInstance();
        // commit schedules the transaction, so the fragment is attached after initData returns
        // rather than during it. Each call adds a new instance with add rather than replace.
        getSupportFragmentManager().beginTransaction().add(R.id.frameDynaic, dynamicFragment).commit();

    }


    @Override
    public int intiLayout() {
        return R.layout.activity_mynamic;
    }
}
