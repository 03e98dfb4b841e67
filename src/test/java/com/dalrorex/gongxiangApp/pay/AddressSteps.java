package com.dalrorex.gongxiangApp.pay;

import static com.dalrorex.gongxiangApp.pay.TradeSteps.bound;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.robolectric.shadows.ShadowDialog;

/** The address form as a user fills it: name, phone, a region from the picker, the street; then save. */
public final class AddressSteps {

    private AddressSteps() {
    }

    public static void fill(Activity form, String name, String phone, String street) {
        ((EditText) bound(form, "etName")).setText(name);
        ((EditText) bound(form, "etPhone")).setText(phone);
        bound(form, "lyArea").performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.getWindow().getDecorView(), "确定");
        ((EditText) bound(form, "mboundView8")).setText(street);
        bound(form, "tvBtn").performClick();
    }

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
