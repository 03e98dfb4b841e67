/*
 * Wraps XXPermissions requests so that each feature gets one callback once it may proceed. Every
 * entry point first checks whether the permissions are already granted and, if so, calls auth at
 * once. Otherwise the audio, storage and camera flows show an explanatory top dialog, request the
 * permissions and dismiss the dialog when the result arrives. They call auth only on a full grant;
 * otherwise they offer a dialog that leads to the app's permission settings. The location flow
 * shows no dialog and calls auth whether the request is granted or denied.
 */
package com.dalrorex.gongxiangApp.permission;

import android.Manifest;
import android.content.Context;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.Util;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionUtils {

    /**
     * Location never blocks the caller: auth runs after the request whatever its outcome, so the
     * callback must cope without the permission.
     */
    public static void requestFineLocation(Context context, PermissionCallback callback) {

        String[] Permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

        if (XXPermissions.isGranted(context, Permission)) {
            callback.auth();
            return;
        }

        XXPermissions.with(context).permission(Permission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                LoggerUtils.e("requestFineLocation.onDenied");
                callback.auth();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                LoggerUtils.e("requestFineLocation.onDenied");
                callback.auth();
            }
        });
    }


    /**
     * Same flow as request, with the voiddesc text in the explanation dialog.
     */
    public static void requestRecordAudio(Context context, PermissionCallback callback) {

        String[] Permission = new String[]{Manifest.permission.RECORD_AUDIO};

        if (XXPermissions.isGranted(context, Permission)) {
            callback.auth();
            return;
        }

        // The explanation dialog appears before the system request and stays up until a result
        // arrives.
        MaterialDialog dialog = showPermissionDialog(context, R.string.voiddesc);

        XXPermissions.with(context)
                .permission(Permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        dialog.dismiss();
                        // A partial grant counts as a refusal: auth is not called, and the
                        // settings dialog is offered instead.
                        if (!allGranted) {
                            showTurnToPermissionSettingDialog(context);
                            return;
                        }
                        callback.auth();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        dialog.dismiss();
                        showTurnToPermissionSettingDialog(context);
                    }
                });
    }

    /**
     * Asks for both external storage permissions together, with the phonedesc explanation.
     */
    public static void requestStorage(Context context, PermissionCallback callback) {
        String[] Permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        request(context, Permission, R.string.phonedesc, callback);
    }


    /**
     * Asks for camera plus both storage permissions in one request; auth needs all three.
     */
    public static void requestCameraAndImage(Context context, PermissionCallback callback) {
        String[] Permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        request(context, Permission, R.string.phonedesc, callback);
    }

    /**
     * Generic flow, where content is a string resource id shown in the explanation dialog;
     * callback.auth runs only when every permission in the array is granted.
     */
    public static void request(Context context, String[] Permission, int content, PermissionCallback callback) {
        if (XXPermissions.isGranted(context, Permission)) {
            callback.auth();
            return;
        }

        MaterialDialog dialog = showPermissionDialog(context, content);

        XXPermissions.with(context)
                .permission(Permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        dialog.dismiss();
                        if (allGranted) {
                            callback.auth();
                            return;
                        }
                        showTurnToPermissionSettingDialog(context);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        dialog.dismiss();
                        // On denial the callback is never invoked, so the caller gets no signal
                        // beyond the settings dialog.
                        showTurnToPermissionSettingDialog(context);
                    }
                });
    }

    /**
     * Builds the top dialog from dialog_common_permission, fills in the fixed title and the given
     * content, shows it, and returns it so the request callbacks can dismiss it.
     */
    private static MaterialDialog showPermissionDialog(Context context, int content) {

        MaterialDialog dialog = DialogUtil.showCustomTopDialog(context, R.layout.dialog_common_permission, true, true);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);

        tvTitle.setText(R.string.permissiondesc);
        tvContent.setText(content);

        dialog.show();
        return dialog;
    }

    /**
     * Tells the user the request was refused and the feature cannot be used, then asks whether to
     * open the app's permission settings; of the two click handlers passed, one is null and the
     * other opens the settings through Util.turnToPermissionSetting.
     */
    private static void showTurnToPermissionSettingDialog(Context context) {
        DialogUtil.showDialog(context,
                "申请权限被拒，该功能无法使用",
                "是否前往设置应用权限",
                "取消",
                "去设置",
                null,
                v -> Util.turnToPermissionSetting(context))
                .show();
    }
}
