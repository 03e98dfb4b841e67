/*
 * Builds each screen in a fixed order: light status bar, portrait lock, the shared activity_base
 * frame, a Glide-loaded loading gif, the subclass layout inflated into container, ButterKnife
 * binding, then initView and initData. Binding runs after the subclass layout is added, so views
 * inside it can be bound.
 */
package com.dalrorex.gongxiangApp.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.DialogUtils;

import me.goldze.mvvmhabit.utils.BarUtils;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base screen: puts the subclass layout inside the shared activity_base frame, next to the
 * layLoading overlay, binds its views, then runs initView and initData.
 */
public abstract class BaseActivity extends SupportActivity {

    public LinearLayout layLoading;
    protected FrameLayout container;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, true);
        // Portrait is requested on every API level except Android O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_base);
        container = (FrameLayout) findViewById(R.id.container);
        layLoading = (LinearLayout) findViewById(R.id.layLoading);
        ImageView ivGif = (ImageView) findViewById(R.id.ivGif);
        Glide.with(this).load(R.drawable.ic_load_gif).into(ivGif);
        // intiLayout is called twice, so overrides should return the same id each time; 0 adds
        // nothing.
        if (intiLayout() != 0) {
            container.addView(LayoutInflater.from(this).inflate(intiLayout(), container, false));
        }
        // Must come after addView, so that views inside the subclass layout exist when they are
        // bound.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Layout put into the frame; 0 leaves the frame empty.
     */
    public int intiLayout() {
        return 0;
    }

    public abstract void initView();

    public abstract void initData();

    public void showMessage(String message) {
        DialogUtils.showDialog(this, message);
    }

    public void back(View view) {
        onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        // Unbinds once and clears the reference, so a second onDestroy does nothing here.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
