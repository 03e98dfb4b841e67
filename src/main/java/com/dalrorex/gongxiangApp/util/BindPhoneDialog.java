package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.shuaxuan.MerchartCategoryActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;

/**
 * 绑定手机、开启数据流量、选择人群的入口对话框。
 */
public class BindPhoneDialog {

    /** 绑定手机：一键绑定 / 验证码绑定 / 跳过，绑好后关掉对话框。 */
    public static void showBindPhoneDialog(Context context) {
        BindPhoneUtils.showYiJianDialog(context, dialog -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    /** 提示开启移动数据，可去系统设置。 */
    public static void showPoamingDialog(Context context, String msg) {
        new MaterialDialog.Builder(context)
                .content(msg)
                .positiveText("去设置")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                })
                .show();
    }

    /** 选择人群与分类。 */
    public static void ShowChoosePeople(HomeActivity activity) {
        activity.startActivity(new Intent(activity, MerchartCategoryActivity.class));
    }
}
