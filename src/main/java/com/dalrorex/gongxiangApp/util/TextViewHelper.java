/*
 * Inserts two spaces before the first occurrence of a marker in some text, or at the start if the
 * marker is missing. The first space is then covered with the app icon, scaled to 16dp, through an
 * ImageSpan.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * 文字前加图标。
 */
public class TextViewHelper {

    /**
     * 在 content 中 start 文字出现处（没有则在开头）前放应用图标。
     */
    public static CharSequence setLeftImage(Context context, String start, String content) {
        if (content == null) {
            return "";
        }
        int index = start == null ? -1 : content.indexOf(start);
        if (index < 0) {
            index = 0;
        }
        // With content "ab" and marker "b" the text becomes "a", two spaces, then "b", and the
        // icon covers index 1; the second space leaves a gap after the icon.
        SpannableString text = new SpannableString(content.substring(0, index) + "  " + content.substring(index));
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        int size = Util.dp2px(context, 16);
        icon.setBounds(0, 0, size, size);
        text.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
