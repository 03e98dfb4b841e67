/*
 * Single-button notice dialog with an optional title, message, picture and positive button, built
 * from a fixed layout at construction time. The setters reveal and fill only the parts they are
 * given, mostly skipping null or zero input, so unset parts keep their layout state. Builder wraps
 * one dialog, forwards each call to it, and hands it back unshown or shows it when its context is
 * a live Activity. Pressing the positive button runs the optional listener and then dismisses the
 * dialog.
 */
package com.dalrorex.gongxiangApp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

public class NoticeDialog extends Dialog {
    private Context context;
    private TextView contentTv;
    private TextView alertTitle;
    private Button positiveBtn;
    private ImageView iv_pic;

    private OnPositiveListener onPositiveListener;

    public void setOnPositiveListener(OnPositiveListener onPositiveListener) {
        this.onPositiveListener = onPositiveListener;
    }

    public NoticeDialog(Context context) {
        this(context, R.style.myDialogTheme);
    }

    public NoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // initView has to run first, because initListener attaches the click handler to
        // positiveBtn, which initView looks up.
        initView();
        initListener();
    }

    private void initListener() {
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPositiveListener != null) {
                    onPositiveListener.onPositiveListener(view);
                }
                // Dismissal follows the listener call, so the listener runs while the dialog is
                // still showing.
                NoticeDialog.this.dismiss();
            }
        });
    }

    private void initView() {
        View dialogView = View.inflate(context, R.layout.layout_notice, null);
        contentTv = (TextView) dialogView.findViewById(R.id.message);
        alertTitle = (TextView) dialogView.findViewById(R.id.alertTitle);
        positiveBtn = (Button) dialogView.findViewById(R.id.btn_positive);
        iv_pic = (ImageView) dialogView.findViewById(R.id.iv_pic);
        this.setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void setContent(String content) {
        // A null message is ignored and leaves the view as the layout declares it; an empty string
        // still reveals the view, just blank.
        if (contentTv != null && content != null) {
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(content);
        }
    }

    public void setImageResource(int imageId) {
        // 0 is never a valid resource id, so it is treated as no image and the current picture
        // stays.
        if (iv_pic != null && imageId != 0) {
            iv_pic.setImageResource(imageId);
        }
    }

    public void setImageUrl(String url) {
        // Null or empty URLs are ignored. The load goes through ManagerImage, with wxtnotice shown
        // when it fails (the layout's centerCrop scales the picture).
        if (iv_pic != null && StringUtils.isNotEmpty(url)) {
            ManagerImage.load(context, iv_pic, url, 0, R.mipmap.wxtnotice);
        }
    }

    public void setTitle(String title) {
        if (alertTitle != null && title != null) {
            alertTitle.setVisibility(View.VISIBLE);
            alertTitle.setText(title);
        }
    }

    public void setPositiveContent(String string) {
        // Unlike the other setters, a null label is not filtered out: the button is still
        // revealed, with empty text.
        if (positiveBtn != null) {
            positiveBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(string);
        }
    }

    public void setPositiveColor(int color) {
        // 0 means no change, so the button keeps its layout text color; fully transparent black,
        // whose value is also 0, therefore cannot be set here.
        if (color != 0) positiveBtn.setTextColor(color);
    }

    public interface OnPositiveListener {
        void onPositiveListener(View view);
    }

    public interface OnNegativeListener {
        void onNegativeListener(View view);
    }

    public static class Builder {
        private NoticeDialog dialog;
        private Context context;

        public Builder(Context context) {
            this.context = context;
            // Every Builder call changes this one dialog, so builder() and show() return the same
            // instance, and later calls still affect it.
            dialog = new NoticeDialog(context, R.style.myDialogTheme);
        }

        public Builder setMsg(String msg) {
            dialog.setContent(msg);
            return this;
        }

        public Builder setMsg(int msg) {
            // The int overloads take string resource ids and resolve them with the Builder's
            // context before delegating.
            dialog.setContent(context.getResources().getString(msg));
            return this;
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setTitle(int title) {
            dialog.setTitle(context.getResources().getString(title));
            return this;
        }

        public Builder setPositiveStr(String str, OnPositiveListener listener) {
            dialog.setPositiveContent(str);
            // A null listener leaves any earlier listener in place rather than clearing it.
            if (listener != null) {
                dialog.setOnPositiveListener(listener);
            }
            return this;
        }

        public Builder setCancelable(boolean b) {
            dialog.setCancelable(b);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean b) {
            dialog.setCanceledOnTouchOutside(b);
            return this;
        }

        public Builder setImageResource(int b) {
            dialog.setImageResource(b);
            return this;
        }

        public Builder setImageUrl(String url) {
            dialog.setImageUrl(url);
            return this;
        }

        public Builder setPositiveColor(int color) {
            dialog.setPositiveColor(color);
            return this;
        }

        public NoticeDialog builder() {
            return dialog;
        }

        public NoticeDialog show() {
            // Showing from a finishing Activity or a non-Activity context is skipped; the dialog
            // is returned anyway, so the result does not tell whether it appeared.
            if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                dialog.show();
            }
            return dialog;
        }


    }

}
