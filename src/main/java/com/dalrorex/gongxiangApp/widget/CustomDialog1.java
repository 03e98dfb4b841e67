/*
 * Builds and shows a two-button message dialog from its own layout, with a Builder that configures
 * one dialog instance created in its constructor. Setters fill in the title, message, button
 * texts, colors and callbacks, and can set whether back presses or touches outside cancel the
 * dialog. They all chain by returning the Builder. show() runs setView so the divider appears when
 * both buttons are visible, then displays the dialog only if the context is an Activity that is
 * not finishing. Each button click runs its stored callback, if set, and then always dismisses.
 */
package com.dalrorex.gongxiangApp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

/**
 * description 自定义对话框
 */
public class CustomDialog1 extends Dialog {

    private TextView contentTv;
    private Button positiveBtn;
    private Button negativeBtn;
    /**
     * Both callbacks are read when a button is clicked, so they may be set after the dialog is
     * shown; while null, a click only dismisses.
     */
    private OnPositiveListener onPositiveListener;
    private OnNegativeListener onNegativeListener;
    /**
     * The context passed to the Dialog constructor, kept for inflating the layout in initView.
     */
    private Context context;
    private TextView alertTitle;
    private View buttonDivider;

    public interface OnPositiveListener {
        void onPositiveListener(View v);
    }

    public interface OnNegativeListener {
        void onNegativeListener(View v);
    }

    /**
     * Private, but reachable from the nested Builder; each call replaces the previous callback.
     */
    private void setOnPositiveListener(OnPositiveListener onPositiveListener) {
        this.onPositiveListener = onPositiveListener;
    }

    private void setNegativeListener(OnNegativeListener onNegativeListener) {
        this.onNegativeListener = onNegativeListener;
    }

    public CustomDialog1(Context context) {
        // Falls back to the same theme the Builder uses.
        this(context, R.style.myDialogTheme);
    }

    public CustomDialog1(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // initView must come before initListener, which dereferences the buttons found there. The
        // context field is assigned first because initView inflates with it.
        initView();
        initListener();
    }

    private void initListener() {
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback runs before dismiss, so the dialog is still showing inside it; an
                // exception from the callback skips the dismiss.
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

    /**
     * 初始化控件
     */
    private void initView() {
        // Inflated with a null parent; the layout params come from the setContentView call below.
        View view = View.inflate(context, R.layout.dialog_layout1, null);
        contentTv = view.findViewById(R.id.message);
        alertTitle = view.findViewById(R.id.alertTitle);
        positiveBtn = view.findViewById(R.id.btn_positive);
        negativeBtn = view.findViewById(R.id.btn_negative);
        buttonDivider = view.findViewById(R.id.view1);
        setContentView(view, new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置显示内容
     *
     * @param content content
     */
    public void setContent(String content) {
        // A null message is ignored, leaving the message view untouched.
        if (contentTv != null && content != null) {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(content);
        }
    }

    /**
     * Only ever switches the divider on, never off. Builder.show calls it just before displaying,
     * so it uses the buttons' visibility at that moment, for example after both setPositiveStr and
     * setNegativeStr.
     */
    private void setView() {
        if (positiveBtn.getVisibility() == View.VISIBLE && negativeBtn.getVisibility() == View.VISIBLE) {
            buttonDivider.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置标题
     *
     * @param title title
     */
    public void setTitle(String title) {
        // For String arguments Java selects this overload over Dialog.setTitle(CharSequence), so
        // the custom title view is written rather than the window title; null is ignored.
        if (alertTitle != null && title != null) {
            alertTitle.setVisibility(View.VISIBLE);
            alertTitle.setText(title);
        }
    }

    /**
     * 设置positive按键显示内容
     *
     * @param content content
     */
    public void setPositiveContent(String content) {
        if (positiveBtn != null) {
            // Making the button visible is what puts it on the dialog; the given text, null
            // included, goes to setText unchanged.
            positiveBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(content);
        }
    }


    /**
     * 设置negative按键显示内容
     *
     * @param content content
     */
    public void setNegativeContent(String content) {
        if (negativeBtn != null) {
            negativeBtn.setVisibility(View.VISIBLE);
            negativeBtn.setText(content);
        }
    }

    /**
     * 设置否的颜色
     */
    public void setNegativeColor(int color) {
        // Zero is taken as "leave as is", so a fully transparent color value of 0 cannot be
        // applied here.
        if (color != 0) {
            negativeBtn.setTextColor(color);
        }
    }


    /**
     * 设置是的按钮颜色
     */
    public void setPositiveColor(int color) {
        if (color != 0) {
            positiveBtn.setTextColor(color);
        }
    }


    /**
     * Every setter writes straight into the dialog made by the constructor, so one Builder always
     * returns the same instance.
     */
    public static class Builder {

        private Context context;
        private CustomDialog1 dialog;

        public Builder(Context context) {
            this.context = context;
            // The layout is inflated here, before any setter runs.
            dialog = new CustomDialog1(context, R.style.myDialogTheme);
        }


        /**
         * 设置提示内容
         *
         * @param msg msg
         * @return Builder
         */
        public Builder setMsg(String msg) {
            dialog.setContent(msg);
            return this;
        }


        /**
         * 设置提示内容
         *
         * @param msgId msgId
         * @return Builder
         */
        public Builder setMsg(int msgId) {
            // getString throws Resources.NotFoundException if the id is not a string resource.
            dialog.setContent(context.getResources().getString(msgId));
            return this;
        }

        /**
         * 设置对话框标题文字
         *
         * @param text text
         * @return Builder
         */

        public Builder setTitle(String text) {
            dialog.setTitle(text);
            return this;
        }


        /**
         * 设置对话框标题文字
         *
         * @param resId resId
         * @return Builder
         */

        public Builder setTitle(int resId) {
            dialog.setTitle(context.getResources().getString(resId));
            return this;
        }


        /**
         * 确认按钮
         *
         * @param text                   text
         * @param onPositiveListener onPositiveListener
         * @return Builder
         */

        public Builder setPositiveStr(String text,
                                      OnPositiveListener onPositiveListener) {
            dialog.setPositiveContent(text);
            // A null listener keeps whatever callback was set before rather than clearing it.
            if (onPositiveListener != null) {
                dialog.setOnPositiveListener(onPositiveListener);
            }
            return this;
        }

        /**
         * Sets only the callback and leaves the button's text and visibility alone, so the button
         * shows only if the layout or setPositiveStr made it visible.
         */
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

        public Builder setNegativeStr(String text,
                                      OnNegativeListener onNegativeListener) {

            dialog.setNegativeContent(text);

            if (onNegativeListener != null) {
                dialog.setNegativeListener(onNegativeListener);
            }
            return this;
        }

        /**
         * 设置是否可以通过按返回键取消
         *
         * @param cancelable true代表可以取消 反之亦然
         * @return 本身
         */
        public Builder setCancelable(boolean cancelable) {
            // Delegates to Dialog.setCancelable; passing false also stops touches outside from
            // cancelling.
            dialog.setCancelable(cancelable);
            return this;
        }

        /**
         * 设置对话框以外的区域是否可取消
         *
         * @param canceledOnTouchOutside true代表可以取消 反之亦然
         * @return 本身
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            // Delegates to Dialog.setCanceledOnTouchOutside; passing true also makes the dialog
            // cancelable.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return this;
        }


        /**
         * 设置否的颜色
         */
        public Builder setNegativeColor(int color) {
            dialog.setNegativeColor(color);
            return this;
        }


        /**
         * 设置是的按钮颜色
         */
        public Builder setPositiveColor(int color) {
            dialog.setPositiveColor(color);
            return this;
        }


        /**
         * Returns the dialog without running setView, so displaying it directly leaves the divider
         * as the layout defines it.
         */
        public CustomDialog1 builder() {
            return dialog;
        }

        public CustomDialog1 show() {
            // A non-Activity context or a finishing Activity means nothing is shown, yet the
            // dialog is still returned to the caller.
            if (context != null && context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dialog.setView();
                    dialog.show();
                }
            }
            return dialog;
        }
    }
}
