/*
 * Wraps a focusable PopupWindow built from a Builder's view, size and gravity, and shows it at
 * that gravity over the Activity's decor view. The popup has a transparent background and closes
 * on outside touches. show works only when the context is a live Activity, and after destroy every
 * method does nothing.
 */
package com.dalrorex.gongxiangApp.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup showing a given view over the activity window at the given gravity.
 */
public class MyPopWindow {

    private final Context context;
    private PopupWindow popupWindow;
    private final int gravity;

    private MyPopWindow(Builder builder) {
        context = builder.context;
        // The builder's orientation is a Gravity value that sets where the popup is placed.
        gravity = builder.orientation;
        // Focusable, so the popup takes key input such as back.
        popupWindow = new PopupWindow(builder.layoutView, builder.width, builder.height, true);
        // A background drawable is set so outside touches can dismiss the popup, and being
        // transparent it leaves only the view visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public void show() {
        // Skips any non-Activity context and a finishing Activity, where a window cannot be shown.
        if (popupWindow != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            View parent = ((Activity) context).getWindow().getDecorView();
            // Offsets are zero, so placement comes from gravity alone.
            popupWindow.showAtLocation(parent, gravity, 0, 0);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void destroy() {
        // Dismisses first, then drops the reference so that later calls do nothing.
        dismiss();
        popupWindow = null;
    }

    public static class Builder {
        private final Context context;
        private View layoutView;
        /**
         * Defaults are wrap-content size and centered placement; a null layout view is not
         * checked.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int orientation = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutView(View layoutView) {
            this.layoutView = layoutView;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public MyPopWindow build() {
            return new MyPopWindow(this);
        }
    }
}
