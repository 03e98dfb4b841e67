/*
 * Fragment base bound to a NewBasePresenter; its loading-dialog override only defers to the
 * superclass.
 */
package com.dalrorex.gongxiangApp.base.base;

import android.app.Dialog;

import com.quaderia.base.lib.base.BaseFragment;

public abstract class NewBaseFragment<P extends NewBasePresenter> extends BaseFragment<P> {

    @Override
    public Dialog createLoadingDialog() {
        return super.createLoadingDialog();
    }
}
