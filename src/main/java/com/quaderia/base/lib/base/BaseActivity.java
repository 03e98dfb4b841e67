/*
 * Base for presenter-driven screens. A subclass supplies the presenter, the layout id and the
 * three init steps; the base wires them up in onCreate and unwinds them in onDestroy. The
 * presenter is attached before the layout is set, so it can already be reached from initViews,
 * initData and initListeners. The binding exists only from setContentView on. The loading dialog
 * is built on the first showLoading and then reused, and createLoadingDialog can be overridden to
 * change it.
 */
package com.quaderia.base.lib.base;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * Activity holding a presenter (attached when the activity is a BaseView), the data binding of
 * getLayoutResId() and a loading dialog. onCreate runs initViews, initData and initListeners in
 * that order once the layout is set.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P mPresenter;
    private ViewDataBinding mDataBinding;
    private Dialog mLoadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only when isImmersionBarEnable is overridden, since it returns false here;
        // LAYOUT_STABLE keeps the content layout steady as system bars show or hide.
        if (isImmersionBarEnable()) {
            getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        mPresenter = initPresenter();
        // If the presenter is null, or the activity is not a BaseView, nothing is attached;
        // onDestroy still null-checks before detaching.
        if (mPresenter != null && this instanceof BaseView) {
            mPresenter.attachView((BaseView) this);
        }
        // The binding is set before initViews, so subclasses can reach views through
        // getDataBinding from the first init step on.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        initViews(savedInstanceState);
        initData();
        initListeners();
    }

    protected abstract P initPresenter();

    protected abstract int getLayoutResId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListeners();

    public ViewDataBinding getDataBinding() {
        return mDataBinding;
    }

    /**
     * The extras of the launching intent, or null when it carried none.
     */
    @Nullable
    public Bundle getExtraBundle() {
        Intent intent = getIntent();
        return intent == null ? null : intent.getExtras();
    }

    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    protected boolean isImmersionBarEnable() {
        return false;
    }

    public Dialog createLoadingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(new ProgressBar(this), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The dialog is not cancelable, so back presses and outside taps leave it up until
        // hideLoading runs.
        dialog.setCancelable(false);
        return dialog;
    }

    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog();
        }
        // Nothing is shown while the activity is finishing, and a call made while the dialog is
        // already up does nothing, so repeated calls show a single dialog.
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first so it does not outlive the window; then the presenter
        // drops its view reference before the activity is torn down.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
