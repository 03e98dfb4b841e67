/*
 * Callback interface handed the MaterialDialog after a phone binding succeeds.
 */
package com.dalrorex.gongxiangApp.listener;

import com.afollestad.materialdialogs.MaterialDialog;

public interface BindPhoneCallback {

    void bindSuccess(MaterialDialog dialog);

}
