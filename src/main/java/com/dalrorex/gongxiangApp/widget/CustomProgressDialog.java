/*
 * Shows a progress dialog whose indeterminate spinner is swapped for an app drawable when the
 * dialog is created. The one-argument constructor applies the app theme and lets back presses and
 * outside touches cancel. The Builder wraps one dialog with a default message. Its dismiss() drops
 * that dialog, so the Builder cannot be reused afterwards.
 */
package com.dalrorex.gongxiangApp.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.R;

/**
 * 自定义带进度动画的对话框
 */

public class CustomProgressDialog extends ProgressDialog {

    private Context mContent;

    public CustomProgressDialog(Context context) {
        super(context, R.style.theme_customer_progress_dialog);
        mContent = context;
        // Only this constructor enables cancelling; the themed two-argument one keeps
        // ProgressDialog's defaults.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        mContent = context;
    }


    public static class Builder {

        private CustomProgressDialog dialog;

        public Builder(Context context) {
            dialog = new CustomProgressDialog(context);
            // Sets a default message that setMsg or setMessage can overwrite later.
            dialog.setMessage("加载中...");

        }

        /**
         * 设置是否可以通过按返回键取消
         *
         * @param cancelable 是否可以取消
         * @return
         */
        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setMsg(String msg) {
            dialog.setMessage(msg);
            return this;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
                // After this, show() and setMsg dereference the null field, so neither may be
                // called after dismiss; setMessage and dismiss itself are guarded.
                dialog = null;
            }
        }

        public void setMessage(String msg) {
            if (dialog != null)
                dialog.setMessage(msg);
        }

        public void show() {
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on each create, replacing the indeterminate drawable, and uses the constructor's
        // context for resources.
        Drawable drawable = mContent.getResources().getDrawable(R.drawable.progress_medium1);
        setIndeterminateDrawable(drawable);
    }
}
