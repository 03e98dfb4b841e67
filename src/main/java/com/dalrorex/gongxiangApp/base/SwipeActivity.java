/*
 * Base activity that routes the hardware back key to the overridable onBackPressedSupport hook,
 * whose default finishes the activity. Other keys fall through to the library BaseActivity.
 */
package com.dalrorex.gongxiangApp.base;

import android.databinding.ViewDataBinding;
import android.view.KeyEvent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class SwipeActivity<V extends ViewDataBinding, VM extends BaseViewModel<? extends BaseModel>> extends BaseActivity<V, VM> {
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedSupport();
            // Returning true consumes the back event, so the superclass key handling does not also
            // act on it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Override to change what back does; the default closes the activity.
     */
    public void onBackPressedSupport() {
        finish();
    }

}
