/*
 * Two-button dialog built through the nested Builder. The Builder creates it with the
 * myDialogTheme style at once, then fills in the title and listeners. Each button calls its
 * listener if one is set, then always dismisses the dialog. The dialog's own listener setters are
 * private, so listeners are attached only through the Builder.
 */
package com.dalrorex.gongxiangApp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;

/**
 * 分享app的弹框<br>
 */
public class CustomAutoShareDialog extends Dialog {
    private Context context;
    private Button btn_operation1;
    private Button btn_operation2;
    private OnPositiveListener onPositiveListener;
    private OnNegativeListener onNegativeListener;

    public CustomAutoShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
        initListener();
    }

    private void initView() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.auto_dialog, null);
        btn_operation1 = dialogView.findViewById(R.id.btn_operation1);
        btn_operation2 = dialogView.findViewById(R.id.btn_operation2);

        // Tapping outside or pressing back closes the dialog without calling either listener.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.setContentView(dialogView, new LinearLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.MATCH_PARENT)));
    }

    private void initListener() {
        btn_operation1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPositiveListener != null) {
                    onPositiveListener.onOperation1(v);
                }
                CustomAutoShareDialog.this.dismiss();
            }
        });

        btn_operation2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNegativeListener != null) {
                    onNegativeListener.onOperation2(v);
                }
                CustomAutoShareDialog.this.dismiss();
            }
        });
    }

    /**
     * Private, so only reached through the Builder; replaces any listener set before.
     */
    private void setOnPositiveListener(OnPositiveListener onPositiveListener) {
        this.onPositiveListener = onPositiveListener;
    }

    private void setNegativeListener(OnNegativeListener onNegativeListener) {
        this.onNegativeListener = onNegativeListener;
    }

    public static class Builder {
        private Context context;
        private CustomAutoShareDialog dialog;

        /**
         * The dialog exists from the moment the Builder is made, so every setter below acts on
         * that one instance, and repeated show calls return the same dialog.
         */
        public Builder(Context context) {
            this.context = context;
            //这里传入自定义的style
            dialog = new CustomAutoShareDialog(context, R.style.myDialogTheme);
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        /**
         * Resolves the string resource through the Builder's context before passing it on.
         */
        public Builder setTitle(@StringRes int title) {
            dialog.setTitle(context.getResources().getString(title));
            return this;
        }

        /**
         * A null listener is skipped, which leaves any listener set earlier in place.
         */
        public Builder setPositiveStr(String str, OnPositiveListener onPositiveListener) {
            if (onPositiveListener != null) {
                dialog.setOnPositiveListener(onPositiveListener);
            }
            return this;
        }

        public Builder setPositiveListener(OnPositiveListener onPositiveListener) {
            if (onPositiveListener != null) {
                dialog.setOnPositiveListener(onPositiveListener);
            }
            return this;
        }

        public Builder setNegativeListener(OnNegativeListener onNegativeListener) {
            if (onNegativeListener != null) {
                dialog.setNegativeListener(onNegativeListener);
            }
            return this;
        }

        /**
         * Shows the dialog and returns it so the caller can keep it, for example to dismiss it
         * later.
         */
        public CustomAutoShareDialog show() {
            dialog.show();
            return dialog;
        }
    }

    /**
     * Called by btn_operation1 with the tapped button as the view, just before the dialog closes.
     */
    public interface OnPositiveListener {
        void onOperation1(View view);
    }

    /**
     * Called by btn_operation2 in the same way.
     */
    public interface OnNegativeListener {
        void onOperation2(View view);
    }
}
