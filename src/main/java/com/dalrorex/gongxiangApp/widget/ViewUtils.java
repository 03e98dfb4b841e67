/*
 * Builds two views meant for a RelativeLayout parent, each wrapping its content and centred
 * horizontally by a layout rule: an empty text view with centred gravity for the caller to fill,
 * and an image view showing the application's own icon. Vertical placement is left to the caller.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Custom views added to the one-click phone login screen: a centred text line and the app icon.
 */
public class ViewUtils {

    public static TextView getPhoneLoginTextView(Context context) {
        TextView textView = new TextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public static ImageView getPhoneLoginImageView(Context context) {
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        imageView.setLayoutParams(params);
        // The icon resource is read from the application info, so it follows whatever icon the app
        // declares.
        imageView.setImageResource(context.getApplicationInfo().icon);
        return imageView;
    }
}
