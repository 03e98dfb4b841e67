// Stand-in for Android-PickerView (4.x): a bottom dialog with up to three linked option wheels (the second lists the
// children of the first's pick, the third those of the second's) and cancel/confirm; confirm reports the three
// positions to the OnOptionsSelectListener. An item shows its getPickerViewText() when it has one, else toString().
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private final int mDividerColor;
    private final int mTextColorCenter;
    private final int mContentTextSize;
    private List<?> mOptions1 = Collections.emptyList();
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor,
                             int textColorCenter, int contentTextSize) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mDividerColor = dividerColor;
        mTextColorCenter = textColorCenter;
        mContentTextSize = contentTextSize;
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        mOptions1 = options1 == null ? Collections.emptyList() : options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    public void show() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(mContext);
        cancel.setText("取消");
        TextView title = new TextView(mContext);
        title.setText(mTitle);
        title.setGravity(Gravity.CENTER);
        Button confirm = new Button(mContext);
        confirm.setText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);
        View divider = new View(mContext);
        divider.setBackgroundColor(mDividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(mContext);
        final NumberPicker wheel1 = newWheel();
        final NumberPicker wheel2 = newWheel();
        final NumberPicker wheel3 = newWheel();
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (mOptions2 != null) {
            wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (mOptions3 != null) {
            wheels.addView(wheel3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);

        fill(wheel1, mOptions1);
        fill(wheel2, level2(0));
        fill(wheel3, level3(0, 0));
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel2, level2(newVal));
                fill(wheel3, level3(newVal, 0));
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel3, level3(wheel1.getValue(), newVal));
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // NumberPicker has these setters only from Android 10, so older devices keep the
        // platform's look. The colour also goes to every row, not only the centre one as in the
        // real picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mTextColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mContentTextSize,
                    mContext.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    private List<?> level2(int option1) {
        if (mOptions2 == null || option1 >= mOptions2.size()) {
            return Collections.emptyList();
        }
        return mOptions2.get(option1);
    }

    private List<?> level3(int option1, int option2) {
        if (mOptions3 == null || option1 >= mOptions3.size() || option2 >= mOptions3.get(option1).size()) {
            return Collections.emptyList();
        }
        return mOptions3.get(option1).get(option2);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = label(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }

    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        // Any item with a public getPickerViewText method is labelled by it, found by reflection.
        // The real picker calls it only on items that implement its item interface and uses
        // toString() for the rest.
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            Object text = m.invoke(item);
            return text == null ? "" : text.toString();
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
