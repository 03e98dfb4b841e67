/*
 * Base activity that wraps each subclass screen in a shared shell layout with a loading overlay,
 * swaps standard layout tags for auto-scaling versions during inflation, and sets up
 * swipe-to-go-back. onCreate runs a fixed order: status bar and swipe-back setup, orientation
 * lock, shell inflation, insertion of the subclass layout from intiLayout() into container, view
 * binding, then initView() and initData(). Subclasses supply the layout id, both init hooks and
 * onPageChange.
 */
package com.dalrorex.gongxiangApp.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.AutoFrameLayout;
import com.dalrorex.gongxiangApp.autolayout.AutoLinearLayout;
import com.dalrorex.gongxiangApp.autolayout.AutoRelativeLayout;
import com.dalrorex.gongxiangApp.autolayout.widget.AutoRadioGroup;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.RestartDialog;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.jude.swipbackhelper.SwipeListener;

import me.goldze.mvvmhabit.utils.BarUtils;
import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseStateActivity extends SupportActivity {
    private static final String LAYOUT_LINEARLAYOUT = "LinearLayout";
    private static final String LAYOUT_FRAMELAYOUT = "FrameLayout";
    private static final String LAYOUT_RELATIVELAYOUT = "RelativeLayout";
    private static final String LAYOUT_RADIOGROUP = "RadioGroup";

    public LinearLayout layLoading;
    protected FrameLayout container;
    private ImageView ivGif;

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = null;
        // Replace the standard layouts with their auto-scaling counterparts
        if (name.equals(LAYOUT_FRAMELAYOUT)) {
            view = new AutoFrameLayout(context, attrs);
        }
        if (name.equals(LAYOUT_LINEARLAYOUT)) {
            view = new AutoLinearLayout(context, attrs);
        }
        if (name.equals(LAYOUT_RELATIVELAYOUT)) {
            view = new AutoRelativeLayout(context, attrs);
        }
        if(name.equals(LAYOUT_RADIOGROUP)){
            view = new AutoRadioGroup(context,attrs);
        }
        if (view != null)
            return view;
        else
            return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this,true);
        initSwipeBack();
        // Portrait is requested on every API level except 26 (Android 8.0), where the orientation
        // is left unlocked.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The shell must be set before the lookups below, since container, layLoading and ivGif
        // all come from activity_base.
        setContentView(R.layout.activity_base);
        container = (FrameLayout) findViewById(R.id.container);
        layLoading = (LinearLayout) findViewById(R.id.layLoading);
        ivGif = (ImageView) findViewById(R.id.ivGif);
        Glide.with(this).load(R.drawable.ic_load_gif).into(ivGif);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with a null parent drops the root's layout_ attributes; the view takes the
        // container's default params when it is added.
        View view = inflater.inflate(intiLayout(), null);
        addContentView(view);
        // Binding runs after the subclass layout is in the tree so its views can be found.
        ButterKnife.bind(this);
        RestartDialog.getInstance().init(this);

        // Both hooks run after binding, so they can use bound views.
        initView();
        initData();
    }

    /**
     * The back gesture starts only within the left 5% of the width and closes the page once
     * dragged past 60%. The previous page slides along by an offset of 500. The listener callbacks
     * are empty.
     */
    private void initSwipeBack() {
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper
                .getCurrentPage(this)
                // 开启滑动返回
                .setSwipeBackEnable(true)
                .setSwipeEdgePercent(0.05f)
                .setSwipeSensitivity(0.5f)
                .setScrimColor(Color.TRANSPARENT)
                .setClosePercent(0.6f)
                .setSwipeRelateEnable(true)
                .setSwipeRelateOffset(500)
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with SwipeBackHelper.onCreate in initSwipeBack.
        SwipeBackHelper.onDestroy(this);
    }

    public abstract void initView();

    public abstract void initData();

    public abstract int intiLayout();

    /**
     * The default places the subclass view in container; overriding changes where it goes.
     */
    protected void addContentView(View view) {
        container.addView(view);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Applies to the whole window: 1.0f is opaque and 0.5f makes it half transparent. The
        // value stays until a later call resets it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public abstract void onPageChange(int position);

    public View getEmptyView(RecyclerView view) {
        // The parent is used only to resolve layout params; passing false leaves the view
        // unattached for the caller to place.
        return getLayoutInflater().inflate(R.layout.layout_no_data, (ViewGroup) view.getParent(), false);
    }

    public void showMessage(String message) {
        DialogUtils.showDialog(this, message);
    }

    public void back(View view) {
        // Click handler for layouts; routes through the fragmentation library's back handling.
        onBackPressedSupport();
    }
}
