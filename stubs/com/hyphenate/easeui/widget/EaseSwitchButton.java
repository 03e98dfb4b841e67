// Stand-in for Easemob EaseUI: an on/off switch view; a click toggles it.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;

public class EaseSwitchButton extends FrameLayout {
    private final Switch switchView;

    public EaseSwitchButton(Context context) {
        this(context, null);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchView = new Switch(context);
        switchView.setClickable(false);
        switchView.setFocusable(false);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isSwitchOpen() {
        return switchView.isChecked();
    }

    public void openSwitch() {
        switchView.setChecked(true);
    }

    public void closeSwitch() {
        switchView.setChecked(false);
    }
}
