/*
 * The Builder collects a title, hint, starting text, button labels and listeners. show() then
 * builds an AlertDialog around a new EditText, shows it, and attaches its own button handlers. A
 * button is only added if its label was set. Its listener, if any, runs before the dialog is
 * dismissed, and the positive listener receives the field's current text.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 * Dialog with a title, one text field and positive/negative buttons; the positive listener
 * receives the typed text.
 */
public class InputDialog {

    public interface OnPositiveListener {
        void onPositiveListener(View view, String msg);
    }

    public interface OnNegativeListener {
        void onNegativeListener(View view);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String hint;
        private String text;
        private String positiveStr;
        private String negativeStr;
        private OnPositiveListener positiveListener;
        private OnNegativeListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * A label given with a null listener still adds the button, which then only closes the
         * dialog.
         */
        public Builder setPositiveStr(String positiveStr, OnPositiveListener listener) {
            this.positiveStr = positiveStr;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeStr(String negativeStr, OnNegativeListener listener) {
            this.negativeStr = negativeStr;
            this.negativeListener = listener;
            return this;
        }

        public AlertDialog show() {
            final EditText editText = new EditText(context);
            editText.setHint(hint);
            if (text != null) {
                editText.setText(text);
                // Puts the cursor at the end of the starting text: "abc" leaves it at 3.
                editText.setSelection(editText.getText().length());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(editText);
            if (title != null) {
                builder.setTitle(title);
            }
            if (positiveStr != null) {
                // The button is added with a null listener here. The real handler is attached
                // after show(), because getButton only returns the buttons once the dialog is
                // shown.
                builder.setPositiveButton(positiveStr, null);
            }
            if (negativeStr != null) {
                builder.setNegativeButton(negativeStr, null);
            }
            final AlertDialog dialog = builder.create();
            dialog.show();
            // This guard matches the one that added the button. Without the button, getButton
            // would return null.
            if (positiveStr != null) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveListener != null) {
                            // The text is read at click time, so it is whatever the field holds
                            // then, which may be an empty string.
                            positiveListener.onPositiveListener(v, editText.getText().toString());
                        }
                        // This listener replaces the button's default handling, so the dialog is
                        // dismissed here, after the callback has run.
                        dialog.dismiss();
                    }
                });
            }
            if (negativeStr != null) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onNegativeListener(v);
                        }
                        dialog.dismiss();
                    }
                });
            }
            // The dialog is returned already showing, so callers can change it further or dismiss
            // it.
            return dialog;
        }
    }
}
