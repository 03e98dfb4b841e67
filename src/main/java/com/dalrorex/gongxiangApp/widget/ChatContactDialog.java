/*
 * Dialog that asks for two contact values and reports the outcome to an IConcact callback. The
 * skip button calls showConcact and closes the dialog. The submit button reads both fields and
 * shows a toast if the first one is empty. Otherwise submit passes the dialog and both strings to
 * submitConcact, without closing.
 */
package com.dalrorex.gongxiangApp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.MToastUtil;

/**
 * 填写联系方式的提示弹窗
 */
public class ChatContactDialog extends Dialog {

    private Context context;

    private EditText etWechat;
    private EditText etPhone;
    private TextView tvSubmit;
    private TextView tvSkip;
    /**
     * Set through setiConcact; while it is null, skip only closes the dialog and a valid submit
     * does nothing.
     */
    private IConcact iConcact;
    private String mWechat;
    private String mPhone;

    public ChatContactDialog(@NonNull Context context) {
        super(context);

        this.context = context;
        initView();
    }

    /**
     * 弹窗初始化
     */
    private void initView() {
        // Inflated with a null parent; the layout params given to setContentView below decide its
        // size.
        View dialogView = View.inflate(context, R.layout.dialog_chat_contact, null);
        etWechat = dialogView.findViewById(R.id.etWechat);
        etPhone = dialogView.findViewById(R.id.etPhone);
        tvSubmit = dialogView.findViewById(R.id.tvSubmit);
        tvSkip = dialogView.findViewById(R.id.tvSkip);

        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip still closes the dialog when no callback is set.
                if (iConcact != null) {
                    iConcact.showConcact();
                }
                dismiss();
            }
        });

        // Only etWechat is required; etPhone may be empty. The dialog stays open, so closing it is
        // left to the submitConcact handler, which receives the dialog for that purpose.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWechat = etWechat.getText().toString();
                mPhone = etPhone.getText().toString();
                if (TextUtils.isEmpty(mWechat)) {
                    MToastUtil.showBottomToast("请填写微信");
                } else {
                    if (iConcact != null) {
                        iConcact.submitConcact(ChatContactDialog.this, mWechat, mPhone);
                    }
                }
            }
        });

        setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setiConcact(IConcact iConcact) {
        this.iConcact = iConcact;
    }

    public interface IConcact {
        void submitConcact(Dialog dialog, String wechat, String phone);

        void showConcact();
    }
}
