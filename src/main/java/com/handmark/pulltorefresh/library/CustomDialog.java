/*
 * Builds and shows a two-button confirmation dialog from a layout inflated in the constructor,
 * with an optional title, message and button texts. Callers set it up through the nested Builder,
 * which creates the dialog up front and passes each setter on to it. The click listeners are
 * attached once at construction and read the listener fields at click time, so listeners assigned
 * later still fire. Each setter that gets a value makes its view visible. Just before the dialog
 * is shown, setView picks the positive button background from which buttons ended up visible.
 */
package com.handmark.pulltorefresh.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 自定义提示dialog
 */
public class CustomDialog extends Dialog {

    private TextView contentTv;
    private Button positiveBtn, negativeBtn;
    private Context context;
    /**
     * Assigned only through the Builder; while null, a click just dismisses the dialog.
     */
    private OnPositiveListener onPositiveListener;
    private OnNegativeListener onNegativeListener;
    private TextView alertTitle;
    /**
     * Made visible only by setView, and only when both buttons are visible.
     */
    private View buttonDivider;

    private void setOnPositiveListener(OnPositiveListener onPositiveListener) {
        this.onPositiveListener = onPositiveListener;
    }

    private void setNegativeListener(OnNegativeListener onNegativeListener) {
        this.onNegativeListener = onNegativeListener;
    }

    /**
     * initView must run before initListener, because the listeners are attached to the buttons
     * that initView looks up.
     */
    public CustomDialog(Context context, int them) {
        super(context, them);
        this.context = context;
        initView();
        initListener();
    }

    private void initListener() {
        positiveBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The callback runs first and the dialog is dismissed afterward, so every click
                // closes it whether or not a listener was given.
                if (onPositiveListener != null) {
                    onPositiveListener.onPositiveListener(v);
                }
                dismiss();
            }
        });
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNegativeListener != null) {
                    onNegativeListener.onNegativeListener(v);
                }
                dismiss();
            }
        });
    }


    private void initView() {
        View dialogView = View.inflate(context, R.layout.dialog_layout, null);
        contentTv = (TextView) dialogView.findViewById(R.id.message);
        alertTitle = (TextView) dialogView.findViewById(R.id.alertTitle);
        positiveBtn = (Button) dialogView.findViewById(R.id.btn_positive);
        negativeBtn = (Button) dialogView.findViewById(R.id.btn_negative);
        buttonDivider = dialogView.findViewById(R.id.view1);

        // The inflated layout fills the dialog window, and it has to be set before the dialog is
        // shown.
        setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    // 是否显示中间的布局
    public void setContent(String content) {
        // A null message leaves the text view as it was, with no change to its visibility.
        if (contentTv != null && content != null) {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(content);
        }
    }

    public interface OnPositiveListener {
        void onPositiveListener(View v);
    }

    public static class Builder {
        private CustomDialog dialog;

        private Context context;

        public Builder(Context context) {
            this.context = context;
            // The dialog exists from the start, so each setter changes it at once and builder()
            // returns this same instance.
            dialog = new CustomDialog(context, R.style.myDialogTheme);
        }

        public Builder setMsg(String content) {
            dialog.setContent(content);
            return this;
        }

        /**
         * Resolves the string resource with the Builder's context before passing it on.
         */
        public Builder setMsg(int id) {
            dialog.setContent(context.getResources().getString(id));
            return this;
        }

        public Builder setTitle(String title) {
            // A String argument selects this class's setTitle(String) over Dialog's CharSequence
            // version, so the text goes into alertTitle and not the window title.
            dialog.setTitle(title);
            return this;
        }

        public Builder setTitle(int id) {
            dialog.setTitle(context.getResources().getString(id));
            return this;
        }

        // 设置按钮的操作
        public Builder setPositiveStr(String positiveStr, OnPositiveListener onPositiveListener) {
            dialog.setPositiveContent(positiveStr);
            // A null listener keeps any earlier one, so passing null changes only the button text.
            if (onPositiveListener != null) {
                dialog.setOnPositiveListener(onPositiveListener);
            }
            return this;
        }

        public Builder setNegativeStr(String negativeStr, OnNegativeListener onNegativeListener) {
            dialog.setNegativeContent(negativeStr);
            if (onNegativeListener != null) {
                dialog.setNegativeListener(onNegativeListener);
            }
            return this;
        }

        public Builder setNegativeColor(int color) {
            dialog.setNegativeColor(color);
            return this;
        }

        public Builder setPositiveColor(int color) {
            dialog.setPositiveColor(color);
            return this;
        }

        /**
         * Returns the dialog without showing it; calling show on it later still runs setView
         * through the override.
         */
        public CustomDialog builder() {
            return dialog;
        }

        public CustomDialog show() {
            // Shows only when the context is an Activity that is not finishing; with an
            // application context, for example, the dialog is returned unshown.
            if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                dialog.setView();
                dialog.show();
            }
            return dialog;
        }

    }

    public interface OnNegativeListener {
        void onNegativeListener(View v);
    }

    // 设置标题
    public void setTitle(String title) {
        if (alertTitle != null && title != null) {
            alertTitle.setVisibility(View.VISIBLE);
            alertTitle.setText(title);
        }
    }

    /**
     * There is no null check on the text here, unlike setContent, so calling this always reveals
     * the button.
     */
    public void setPositiveContent(String positiveStr) {
        if (positiveBtn != null) {
            positiveBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(positiveStr);
        }
    }

    public void setNegativeContent(String negativeStr) {
        if (negativeBtn != null) {
            negativeBtn.setVisibility(View.VISIBLE);
            negativeBtn.setText(negativeStr);
        }
    }

    @Override
    public void show() {
        // The background must be chosen before super.show so that it matches the buttons' current
        // visibility.
        setView();
        super.show();
    }

    public void setNegativeColor(int color) {
        // A color of 0 leaves the current text color unchanged, so callers can pass 0 to keep the
        // layout's color.
        if (color != 0) {
            negativeBtn.setTextColor(color);
        }
    }

    public void setPositiveColor(int color) {
        if (color != 0) {
            positiveBtn.setTextColor(color);
        }
    }


    /**
     * Chooses the positive button background from which buttons are visible. With both visible it
     * also shows buttonDivider and uses the two-button selector; otherwise it uses the single-button
     * selector. Visibility changed after showing takes effect only on the next show.
     */
    private void setView() {
        if (positiveBtn.getVisibility() == View.VISIBLE && negativeBtn.getVisibility() == View.VISIBLE) {
            buttonDivider.setVisibility(View.VISIBLE);
            positiveBtn.setBackgroundResource(R.drawable.btn_dialog_green_selector);
        } else {
            positiveBtn.setBackgroundResource(R.drawable.btn_dialog_green_selector1);
        }
    }
}
