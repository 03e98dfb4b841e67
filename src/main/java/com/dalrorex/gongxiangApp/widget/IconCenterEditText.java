/*
 * While the field is unfocused and empty and has both a left drawable and a hint, the whole
 * drawing is shifted right so that the icon and hint sit centred in the padded width. In every
 * other case it draws normally.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Search field whose left icon and hint sit centred while it is empty and unfocused.
 */
public class IconCenterEditText extends AppCompatEditText {

    public IconCenterEditText(Context context) {
        super(context);
    }

    public IconCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (!isFocused() && TextUtils.isEmpty(getText()) && left != null && getHint() != null) {
            float textWidth = getPaint().measureText(getHint().toString());
            // The content width is hint text + icon + drawable padding, for example 120 + 24 + 8 =
            // 152 px.
            float contentWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            // The shift is half of the free space: an inner width of 400 px less 152 gives 124.
            float dx = (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
            canvas.save();
            // When the content is wider than the field, dx is negative and is clamped to 0, so
            // nothing moves left. save and restore keep the translation from affecting later
            // drawing.
            canvas.translate(Math.max(0, dx), 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
