/*
 * Shows text cut to a set number of lines with a tappable label that expands it, and a label that
 * collapses it again once expanded. setText saves the full text and clears the cached measurement.
 * applyTextState then builds either the full text with the collapse label or a shortened text with
 * the expand label. Measuring needs the view's width, so until layout has happened the text is
 * re-applied every 100 ms. The same ClickableSpan serves both labels and toggles isExpanded.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;

public class ExpandableTextView extends AppCompatTextView {
    private boolean isExpanded = false;
    /**
     * These defaults are replaced in init by localised strings from resources.
     */
    private String collapseText = "展开";
    private String expandText = "收起";
    /**
     * Accent colour used to draw the clickable label.
     */
    private int mColor;


    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * 原始测量的StaticLayout
     */
    private StaticLayout staticLayout;
    /**
     * 原始文本
     */
    private CharSequence originalText;
    /**
     * 最大行数
     */

    private int maxCollapsedLines = 2;
    /**
     * Created once in init and attached to whichever label is showing. Without LinkMovementMethod
     * a tap on it would not reach onClick.
     */
    private ClickableSpan clickableSpan;

    private void init(Context context, AttributeSet attrs) {

        collapseText = LangUtils.getText(R.string.read_more);
        expandText = LangUtils.getText(R.string.read_less);
        mColor = ContextCompat.getColor(getContext(), R.color.accent);
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Shows the label in the accent colour with no link underline.
                ds.setColor(mColor);
                ds.setUnderlineText(false);

            }

        };
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

            // The styled attribute can override the default of 2 collapsed lines.
            maxCollapsedLines = typedArray.getInt(R.styleable.ExpandableTextView_etv_maxCollapsedLines, maxCollapsedLines);

            typedArray.recycle();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every external setText comes through here. The cached layout is dropped so the new text
        // is measured again, while isExpanded is kept as it was.
        originalText = text;
        staticLayout = null;
        applyTextState();
    }

    private void toggle() {
        isExpanded = !isExpanded;
        applyTextState();
    }

    private boolean layoutBuilt = false;

    private void applyTextState() {
        if (originalText == null) {
            super.setText("", BufferType.NORMAL);
            return;
        }
        if (isExpanded) {
            // The collapse label follows the full text after a space. The span starts at
            // originalText.length(), so it also covers that space.
            SpannableString spannableString = new SpannableString(originalText+" "+expandText);
            spannableString.setSpan(clickableSpan, originalText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(spannableString, BufferType.SPANNABLE);
            setMovementMethod(LinkMovementMethod.getInstance());
            // Lifts the line cap that collapsed mode set.
            setMaxLines(Integer.MAX_VALUE);
        } else {

            // If the layout is null, the width is not known yet, so setText is retried 100 ms
            // later. Once a layout has been built, layoutBuilt stops further retries.
            StaticLayout layout = getCollapsedLayout();
            LoggerUtils.e("layout:" + layout);
            if (layout == null) {
                if (layoutBuilt) {
                    LoggerUtils.e("flag==true");
                    return;
                }
                // width not measured yet, retry later
                postDelayed(() -> setText(originalText), 100);
                return;
            }

            // After the first successful measurement, a later null layout ends without scheduling
            // another retry.
            layoutBuilt = true;

            if (layout.getLineCount() > maxCollapsedLines) {
                // getLineEnd gives the character offset where the last allowed line ends. For
                // maxCollapsedLines 2 that is the end of line index 1.
                int lineEndIndex = layout.getLineEnd(maxCollapsedLines - 1);

                int index = lineEndIndex - collapseText.length() - 1;
                // Clamped so the index never exceeds the text length.
                if (index > originalText.length()) {
                    index = originalText.length();
                }
                String sub = "" + originalText.subSequence(0, index);
                SpannableString spannableString = new SpannableString(sub + " " + collapseText);
                spannableString.setSpan(clickableSpan, sub.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                super.setText(spannableString, BufferType.SPANNABLE);
                setMovementMethod(LinkMovementMethod.getInstance());
                setMaxLines(maxCollapsedLines);
            } else {
                // The text fits within the limit, so it is shown as is with no label. The line cap
                // is still applied.
                super.setText(originalText, BufferType.NORMAL);
                setMaxLines(maxCollapsedLines);
            }
        }
    }

    /**
     * Built from the current text once the width is known, and reused until the text changes.
     */
    private StaticLayout getCollapsedLayout() {
        LoggerUtils.e("staticLayout:" + staticLayout);
        if (staticLayout != null) {
            return staticLayout;
        }
        // A width of 0 means the view has not been laid out. Returning null makes applyTextState
        // schedule its retry.
        if (getWidth() == 0) {
            return null;
        }
        // Wraps at the content width (total width minus horizontal padding), using the view's own
        // paint and no extra line spacing, so the line breaks match what the TextView will draw.
        staticLayout = new StaticLayout(originalText, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        return staticLayout;
    }
}
