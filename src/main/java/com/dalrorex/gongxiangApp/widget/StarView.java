/*
 * A horizontal row of five star images whose selected state shows a rating from 0 to 5. The stars
 * are built only when XML attributes are present, with their size and margins taken from those
 * attributes. Each star's id is its 1-based position, so a tap on star n selects stars 1 to n when
 * clicking is enabled. The clickStar flag comes from the sv_clickStar attribute or from
 * enabledClick.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.Util;

public class StarView extends LinearLayout implements View.OnClickListener {
    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        //获取相关属性
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.StarView);
            // Default width of 30 pixels, used when sv_starWidth is not set.
            int mWidth = 30;
            // Each star fills the row height.
            int mHeight = LayoutParams.MATCH_PARENT;
            mWidth = array.getDimensionPixelSize(R.styleable.StarView_sv_starWidth, mWidth);
            int mSpaceLeft = Util.dp2px(getContext(), 3);
            mSpaceLeft = array.getDimensionPixelSize(R.styleable.StarView_sv_spaceLeft, mSpaceLeft);
            int mSpaceRight = 0;
            mSpaceRight = array.getDimensionPixelSize(R.styleable.StarView_sv_spaceRight, mSpaceRight);
            clickStar = array.getBoolean(R.styleable.StarView_sv_clickStar, false);
            array.recycle();
            // Each star is an ImageView with a selector drawable, so selecting a child swaps its
            // image.
            for (int i = 0; i < 5; i++) {
                ImageView imRadio = new ImageView(getContext());
                LayoutParams layoutParams = new LayoutParams(mWidth, mHeight);
                layoutParams.leftMargin = mSpaceLeft;
                layoutParams.rightMargin = mSpaceRight;
                // Ids start at 1, so onClick can pass the id straight to setStar as the number of
                // stars to select.
                imRadio.setId(i + 1);
                imRadio.setLayoutParams(layoutParams);
                imRadio.setOnClickListener(this);
                imRadio.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imRadio.setImageResource(R.drawable.custom_rating_bar);
                addView(imRadio);
            }
        }
    }

    /**
     * Selects children with index below position. For example, setStar(3) selects indices 0 to 2
     * and clears 3 and 4. Zero or a negative value clears every star.
     */
    public void setStar(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i < position);
        }
    }

    /**
     * Counts the selected stars up to the first unselected one. After setStar(3) it returns 3, and
     * it returns 5 only when all five are selected.
     */
    public int getStar() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!getChildAt(i).isSelected()) {
                return i;
            }
        }
        return 5;
    }

    private boolean clickStar;

    public void enabledClick() {
        clickStar = true;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored unless clicking was enabled by the attribute or by enabledClick.
        if (!clickStar) {
            return;
        }
        setStar(v.getId());
        LoggerUtils.e("viewId:" + v.getId());
    }
}
