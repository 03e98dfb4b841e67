/*
 * Compound row view that inflates a two-label layout into itself and styles both labels from the
 * XML attributes gathered by ItemLinarConfig. The right label stays referenced so callers can
 * replace its text later through setRightText.
 */
package com.dalrorex.gongxiangApp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public class ItemLinearLayout extends LinearLayout {
    private TextView righrText;

    public ItemLinearLayout(Context context) {
        super(context);
    }

    public ItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout inflater uses this two-argument constructor for views declared in XML, so
        // their attributes are read and applied here.
        init(context, attrs, 0);
    }

    public ItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        ItemLinarConfig config = new ItemLinarConfig(context, attrs);
        // Passing this as root attaches the inflated children to this LinearLayout and returns the
        // layout itself, so the lookups below search its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_linearlayour, this);
        TextView leftText = view.findViewById(R.id.leftText);
        righrText = view.findViewById(R.id.righrText);
        leftText.setText(config.getLeftText());
        leftText.setTextColor(config.getLeftColor());
        leftText.setTextSize(config.getLeftSize());
        // True shows the right label with its own text, size and color; false removes it with GONE
        // so it takes no space in the row.
        if (config.getOffRight()) {
            righrText.setText(config.getRightText());
            righrText.setTextSize(config.getRighrSize());
            righrText.setTextColor(config.getRinhrColor());
        } else {
            righrText.setVisibility(GONE);
        }
    }

    public void setRightText(String s) {
        righrText.setText(s);
    }
}
