/*
 * Shows a loading dialog that pairs a tip message with a single button. The layout is inflated and
 * the button wired in the constructor. setCancelable(false) means the back key does not close it,
 * so it is closed by the button or by code calling dismiss. A button click first runs the optional
 * listener and then dismisses.
 */
package com.dalrorex.gongxiangApp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

/**
 * Description 加载动画对话框
 */
public class CustomLoadingDialog extends Dialog {

    private Context context;

    private TextView tipTextView;

    private Button btnCancel;

    /**
     * Read at click time, so it can be set after the dialog is shown.
     */
    private OnBtnListener listener;

    public CustomLoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated with a null parent; the layout params are applied by setContentView below.
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        tipTextView = view.findViewById(R.id.tipTextView);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog still open.
                if (listener != null) {
                    listener.btnListener(v);
                }
                dismiss();
            }
        });
        // Also blocks cancelling by touching outside, because Dialog.setCancelable(false) covers
        // both.
        setCancelable(false);
        setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置显示文字
     *
     * @param strMsg
     */
    public void setMessage(String strMsg) {
        if (tipTextView != null) {
            tipTextView.setText(strMsg);
        }
    }

    /**
     * 设置按钮文字
     *
     * @param btnMsg
     */
    public void setBtn(String btnMsg) {
        if (btnCancel != null) {
            btnCancel.setText(btnMsg);
        }
    }

    /**
     * 设置按钮监听
     *
     * @param listener
     */
    public void setBtnListener(OnBtnListener listener) {
        // Replaces any earlier listener; passing null makes the button only dismiss.
        this.listener = listener;
    }

    public interface OnBtnListener {
        void btnListener(View v);
    }
}
