/*
 * Popup list of function items that asks its listener to dim the screen background while it is
 * shown. showAsDropDown opens it 100 px left of the anchor and reports alpha 0.8, and every
 * dismissal reports alpha 1. Row data comes from a PopEnum or from paired text and image arrays
 * handed to CommonPopupAdapter. Row taps go to the same OnFunItemClickListener. toggleBright can
 * animate the alpha between those two values instead of jumping.
 */
package com.dalrorex.gongxiangApp.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.enums.PopEnum;
import com.dalrorex.gongxiangApp.ui.adapter.CommonPopupAdapter;
import com.dalrorex.gongxiangApp.util.AnimationUtils;

public class CommonPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private CommonPopupAdapter adapter;
    private static final long DURATION = 300;
    private static final float START_ALPHA = 0.8f;
    private static final float END_ALPHA = 1f;
    /**
     * Direction of the next toggleBright animation; it flips each time one ends.
     */
    private boolean bright;
    /**
     * Last alpha sent by toggleBright.
     */
    private float bgAlpha = END_ALPHA;
    private AnimationUtils animUtils;
    private OnFunItemClickListener onFunItemClickListener;

    public CommonPopupWindow(Context context) {
        super(context);
        bright = false;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.contact_confirm_dialog, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.common_pop_style);
        // Focusable plus outside-touchable, with the non-null background set above, lets an
        // outside touch or back press dismiss the popup, which runs the dismiss listener.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        ListView listView = view.findViewById(R.id.lv_function);
        adapter = new CommonPopupAdapter(context);
        listView.setAdapter(adapter);
        animUtils = new AnimationUtils();
        // Restores full alpha on every dismissal, however it was caused.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onFunItemClickListener != null) {
                    onFunItemClickListener.backgroundAlpha(END_ALPHA);
                }
            }
        });
        listView.setOnItemClickListener(this);
    }

    public void setData(PopEnum pe) {
        adapter.setData(pe.getFunName(), pe.getDrawable());
    }

    public void setData(String[] tips, int[] imgs) {
        adapter.setData(tips, imgs);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The offset overload does the showing, with x -100 and y 0; the dim report happens only
        // on this one-argument path.
        showAsDropDown(anchor, -100, 0);
        if (onFunItemClickListener != null) {
            onFunItemClickListener.backgroundAlpha(START_ALPHA);
        }
    }

    /**
     * 控制亮度变化
     */
    private void toggleBright() {
        //三个参数分别为：起始值 结束值 时长
        animUtils.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtils.addUpdateListener(new AnimationUtils.UpdateListener() {
            @Override
            public void progress(float progress) {
                // With bright true, the animated value from 0.8 to 1 passes straight through.
                // Otherwise it is mirrored as 1.8 minus progress: progress 0.8 gives 1.0 and
                // progress 1.0 gives 0.8, so the screen dims instead.
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
                if (onFunItemClickListener != null) {
                    onFunItemClickListener.backgroundAlpha(bgAlpha);
                }
            }
        });
        animUtils.addEndListner(new AnimationUtils.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                //在一次动画结束的时候，翻转状态
                bright = !bright;
            }
        });
        animUtils.startAnimator();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (onFunItemClickListener != null) {
            onFunItemClickListener.onItemClick(view, position);
        }
    }

    public void setOnFunItemClickListener(OnFunItemClickListener onFunItemClickListener) {
        this.onFunItemClickListener = onFunItemClickListener;
    }

    public interface OnFunItemClickListener {
        void backgroundAlpha(float bgAlpha);

        void onItemClick(View v, int pos);
    }
}
