/*
 * Fragment counterpart of the presenter base activity. Because createPresenter returns null unless
 * overridden, a fragment has no presenter by default. The presenter is attached in onCreate and
 * detached in onDestroy, and the loading dialog is built lazily and then reused.
 */
package com.quaderia.base.lib.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Fragment holding a presenter (attached when the fragment is a BaseView) and a loading dialog.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    protected P mPresenter;
    private Dialog mLoadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null && this instanceof BaseView) {
            mPresenter.attachView((BaseView) this);
        }
    }

    protected P createPresenter() {
        return null;
    }

    public Dialog createLoadingDialog() {
        // This uses getContext, so the fragment must be attached to a host when the dialog is
        // first built.
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(new ProgressBar(getContext()), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        return dialog;
    }

    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog();
        }
        // Showing again while the dialog is already shown does nothing, so repeated calls keep a
        // single dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the presenter lets go of its view.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
