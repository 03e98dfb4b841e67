/*
 * Shows an update dialog built from a version record, with a null version or message shown as
 * blank text; confirming opens the record's URL with ACTION_VIEW.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.ui.entity.VersionsVO;

/**
 * 新版本提示：说明文字 + 去下载（浏览器打开下载地址）。
 */
public class DawnAppUtil {

    public static void showUpdateDialog(VersionsVO versionsVO, Context context) {
        // A null record shows no dialog at all.
        if (versionsVO == null) {
            return;
        }
        new MaterialDialog.Builder(context)
                .title("发现新版本 " + (versionsVO.getVersion() == null ? "" : versionsVO.getVersion()))
                .content(versionsVO.getMessag() == null ? "" : versionsVO.getMessag())
                .positiveText("立即更新")
                .negativeText("以后再说")
                .onPositive((dialog, which) -> {
                    // With no URL, confirming starts nothing.
                    if (StringUtils.isEmpty(versionsVO.getUrl())) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(versionsVO.getUrl()));
                    // NEW_TASK allows starting from a non-Activity context, such as the
                    // application.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .show();
    }
}
