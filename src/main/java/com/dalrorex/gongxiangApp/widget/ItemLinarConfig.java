/*
 * Reads the ItemLinearLayout styled attributes of one view into final fields, which
 * ItemLinearLayout applies to its labels after inflating its layout. Every value is read once in
 * the constructor and afterwards only exposed through plain getters.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalrorex.gongxiangApp.R;

public class ItemLinarConfig {
    private final String leftText;
    private final String rightText;
    private final int leftSize;
    private final int righrSize;
    private final int leftColor;
    private final int rinhrColor;
    private final boolean offRighr;

    public ItemLinarConfig(Context context, AttributeSet attrs) {
        Resources resources = context.getResources();
        // The finally block recycles the TypedArray even if a read throws, and every value is
        // copied into a field before that happens.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemLinearLayout);
        try {
            // Texts are null when the attribute is unset.
            this.leftText = typedArray.getString(R.styleable.ItemLinearLayout_ill_leftText);
            this.rightText = typedArray.getString(R.styleable.ItemLinearLayout_ill_rightText);
            // Sizes are whole numbers defaulting to 16; ItemLinearLayout passes them to
            // TextView.setTextSize, which reads them as sp, so an unset size gives 16sp text.
            this.leftSize = typedArray.getInteger(R.styleable.ItemLinearLayout_ill_leftSize, 16);
            this.righrSize = typedArray.getInteger(R.styleable.ItemLinearLayout_ill_rightTextSize, 16);
            // Both colors fall back to the app's textMain color resource when the attribute is
            // absent.
            this.leftColor = typedArray.getColor(R.styleable.ItemLinearLayout_ill_leftColor, resources.getColor(R.color.textMain));
            this.rinhrColor = typedArray.getColor(R.styleable.ItemLinearLayout_ill_rightTextColor, resources.getColor(R.color.textMain));
            // Defaults to true; ItemLinearLayout shows the right label only when this is true and
            // hides it with GONE otherwise.
            this.offRighr = typedArray.getBoolean(R.styleable.ItemLinearLayout_ill_offRight, true);
        } finally {
            typedArray.recycle();
        }
    }

    public String getLeftText() {
        return leftText;
    }

    public int getLeftSize() {
        return leftSize;
    }

    public int getLeftColor() {
        return leftColor;
    }

    public String getRightText() {
        return rightText;
    }

    public int getRighrSize() {
        return righrSize;
    }

    public int getRinhrColor() {
        return rinhrColor;
    }

    public boolean getOffRight() {
        return offRighr;
    }
}
