/*
 * A LinearLayout that inflates an image view and a text view into itself and styles them from XML
 * attributes or, when built in code, from fixed defaults. init reads every setting into fields and
 * then applies them: the image size, the gap after the image, the text size in pixels, the text
 * color and the text. The gap goes on a side chosen by orientation. Each setter updates its field
 * and pushes the value to the matching child view. The width, height and margin setters change the
 * image's existing layout params in place.
 */
package com.dalrorex.gongxiangApp.widget_new;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.CommonUtils;

/**
 * 带图片和文字的格式
 */
public class ImageTextLayout extends LinearLayout {
    private ImageView mImageView;
    private TextView mTextView;
    private Drawable mImageDrawable;
    private String mTextString;
    private ColorStateList mTextColor;
    /**
     * Text size in pixels, always applied with COMPLEX_UNIT_PX.
     */
    private int mTextSize;
    private int mImageWidth;
    private int mImageHeight;
    /**
     * Gap between image and text in pixels. It is the image's bottom margin when the orientation
     * is vertical and its right margin otherwise.
     */
    private int mItemMargin;

    public ImageTextLayout(Context context) {
        super(context);

        init(context, null);
    }

    public ImageTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public ImageTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Centering is on by default; only the XML attribute can turn it off.
        boolean centerInParent = true;

        // 24dp converted to pixels, used for both image width and height when no size is given.
        int defaultImageSize = CommonUtils.dp2px(context, 24);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageTextLayout);
            mImageDrawable = array.getDrawable(R.styleable.ImageTextLayout_itl_image);
            // getDimensionPixelSize returns its default unchanged, so the 16 is taken as 16
            // pixels, not 16sp.
            mTextSize = array.getDimensionPixelSize(R.styleable.ImageTextLayout_itl_textSize, 16);
            mTextColor = array.getColorStateList(R.styleable.ImageTextLayout_itl_textColor);
            mTextString = array.getString(R.styleable.ImageTextLayout_itl_text);

            mImageWidth = array.getDimensionPixelSize(R.styleable.ImageTextLayout_itl_imageWidth, defaultImageSize);
            mImageHeight = array.getDimensionPixelSize(R.styleable.ImageTextLayout_itl_imageHeight, defaultImageSize);
            mItemMargin = array.getDimensionPixelSize(R.styleable.ImageTextLayout_itl_itemMargin, 0);
            centerInParent = array.getBoolean(R.styleable.ImageTextLayout_itl_centerInParent, true);

            // The fields must all be read before the array is returned to the framework.
            array.recycle();
        } else {
            // Instances built in code get the logo image, the tab text color and empty text.
            mImageDrawable = getResources().getDrawable(R.mipmap.icon_logo);
            mTextSize = 16;
            mTextColor = getResources().getColorStateList(R.color.color_tab_text);
            mTextString = "";
            mImageWidth = defaultImageSize;
            mImageHeight = defaultImageSize;
            mItemMargin = 0;
        }

        if (centerInParent) {
            setGravity(Gravity.CENTER);
        }

        // Attaching to this layout puts the inflated views inside it. The cast below needs the
        // image's parent in the inflated layout to be a LinearLayout, or it throws
        // ClassCastException.
        View rootView = LayoutInflater.from(context).inflate(R.layout.widget_image_text_layout, this, true);
        mImageView = (ImageView) rootView.findViewById(R.id.iv_image_text_layout);
        mTextView = (TextView) rootView.findViewById(R.id.tv_image_text_layout);

        mImageView.setImageDrawable(mImageDrawable);
        // These are the params the image already uses, so editing them in place takes effect
        // without calling setLayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
        layoutParams.width = mImageWidth;
        layoutParams.height = mImageHeight;
        // The LinearLayout constructor has already read any XML orientation. An instance built in
        // code stays horizontal, so its gap goes to the right.
        if (getOrientation() == VERTICAL) {
            layoutParams.bottomMargin = mItemMargin;
        } else {
            layoutParams.rightMargin = mItemMargin;
        }

        // Pixel unit, so the value from getDimensionPixelSize is not scaled a second time.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mTextView.setTextColor(mTextColor);
        mTextView.setText(mTextString);
    }

    /**
     * Takes a color resource id, not a color value, and loads it as a ColorStateList.
     */
    public void setTextColor(@ColorRes int colorResId) {
        mTextColor = getResources().getColorStateList(colorResId);
        if (mTextView != null) {
            mTextView.setTextColor(mTextColor);
        }
    }

    /**
     * The size is in pixels.
     */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
        if (mTextView != null) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
    }

    public void setTextString(String textString) {
        mTextString = textString;
        if (mTextView != null) {
            mTextView.setText(mTextString);
        }
    }

    /**
     * Only the typeface of the text view changes; no field records it.
     */
    public void setTextBold() {
        if (mTextView != null) {
            mTextView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setImageRes(@DrawableRes int imageRes) {
        mImageDrawable = getResources().getDrawable(imageRes);
        if (mImageView != null) {
            mImageView.setImageDrawable(mImageDrawable);
        }
    }

    /**
     * Width in pixels. It replaces the value from the image width attribute or the 24dp default.
     */
    public void setImageWidth(int imageWidth) {
        mImageWidth = imageWidth;
        if (mImageView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
            layoutParams.width = mImageWidth;
        }
    }

    public void setImageHeight(int imageHeight) {
        mImageHeight = imageHeight;
        if (mImageView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
            layoutParams.height = mImageHeight;
        }
    }

    /**
     * The parameter shadows the field, so the field is set through this. The branches below read
     * the parameter, which holds the same value.
     */
    public void setItemMargin(int mItemMargin) {
        this.mItemMargin = mItemMargin;
        if (mImageView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
            if (getOrientation() == VERTICAL) {
                layoutParams.bottomMargin = mItemMargin;
            } else {
                layoutParams.rightMargin = mItemMargin;
            }
        }
    }

    /**
     * Exposes the child views for changes that the setters do not cover.
     */
    public ImageView getImageView() {
        return mImageView;
    }

    public TextView getTextView() {
        return mTextView;
    }
}
