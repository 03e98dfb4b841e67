/*
 * Fills the address form the way a user does: the text fields, the area picker dialog's wheels and
 * its confirm button, then save. Form views are found by their binding field names through
 * TradeSteps.bound. Picker controls are found by walking the dialog's view tree, so turn and click
 * depend on the widgets present, not on view ids.
 */
package com.dalrorex.gongxiangApp.pay;

import static com.dalrorex.gongxiangApp.pay.TradeSteps.bound;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The address form as a user fills it: name, phone, 广东省 广州市 from the picker, the street; then save. */
public final class AddressSteps {

    private AddressSteps() {
    }

    /**
     * The picker is taken as the latest dialog after lyArea is clicked; the province wheel is
     * turned before the city wheel, as a user would.
     */
    public static void fill(Activity form, String name, String phone, String street) {
        ((EditText) bound(form, "etName")).setText(name);
        ((EditText) bound(form, "etPhone")).setText(phone);
        bound(form, "lyArea").performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        turn(picker.getWindow().getDecorView(), 0, "广东省");
        turn(picker.getWindow().getDecorView(), 1, "广州市");
        click(picker.getWindow().getDecorView(), "确定");
        ((EditText) bound(form, "mboundView8")).setText(street);
        bound(form, "tvBtn").performClick();
    }

    /** Turns the picker's n-th wheel to the value shown as label, as a swipe does. */
    static void turn(View picker, int n, String label) {
        // Wheels are numbered in depth-first tree order, so n = 0 is the first NumberPicker met.
        NumberPicker wheel = wheels(picker).get(n);
        // Displayed values are indexed from 0 but the value runs from getMinValue: a label at
        // index 5 gives 5 when min is 0, 6 when min is 1. An absent label gives min − 1.
        int value = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(label) + wheel.getMinValue();
        int old = wheel.getValue();
        wheel.setValue(value);
        // NumberPicker.setValue does not notify the listener, so the registered listener is called
        // by hand to make the form react as to a swipe.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /**
     * Depth-first collection of every NumberPicker under v, v included.
     */
    private static List<NumberPicker> wheels(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Clicks the first Button in depth-first order whose text matches label and stops there;
     * returns false when no button matches.
     */
    public static boolean click(View v, String label) {
        if (v instanceof Button && label.contentEquals(((Button) v).getText())) {
            v.performClick();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
