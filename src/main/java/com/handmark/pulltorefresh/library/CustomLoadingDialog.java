/*
 * Shows a loading dialog with a tip text and a cancel button, built from a layout inflated in the
 * constructor. It is not cancelable, so the back key does not close it. Clicking the button runs
 * the optional callback and then dismisses the dialog.
 */
package com.handmark.pulltorefresh.library;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomLoadingDialog extends Dialog {
    private Button btnCancel;
    private TextView tipTextView;
    private Context context;
    private OnBtnListener listener; // 点击取消按钮的一个回调

    public interface OnBtnListener {
        void btnListener(View view);
    }

    public CustomLoadingDialog(Context context){
        super(context, R.style.loading_dialog);
        this.context = context;
        initView();
    }
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.loading_dialog,null);
        tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        // The listener field is read at click time, so a callback set at any point before the
        // click is the one that runs.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.btnListener(v);
                }
                dismiss();
            }
        });
        // 设置loadingDialog不退出
        setCancelable(false);
        // The inflated view fills the dialog window, replacing any default content.
        setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void setMessage(String msg){
        if (tipTextView != null){
            tipTextView.setText(msg);
        }
    }

    public void setBtn(String str){
        if (btnCancel!=null){
            btnCancel.setText(str);
        }
    }

    /**
     * Replaces any earlier callback; with null, the button only dismisses.
     */
    public void setBtnListener(OnBtnListener listener){
        this.listener = listener;
    }


}
