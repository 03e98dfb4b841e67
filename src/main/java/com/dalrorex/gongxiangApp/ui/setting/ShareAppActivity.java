/*
 * Shows the signed-in user's invite QR code and lets the user share it or save it to the gallery.
 * initView leaves the screen at once when there is no logged-in user; otherwise it loads the QR
 * image for that user's name into ivQRCode. Each click handled in onViewClicked becomes a type
 * code for saveErweima. saveErweima shows a permission explanation, requests storage access, and
 * snapshots rlShareCode into a bitmap on the UI thread. It then writes the bitmap to a cache file
 * on a pool thread and returns to the UI thread to share it or add it to the gallery. The view
 * fields are filled by ShareAppActivity_ViewBinding before any of this runs.
 */
package com.dalrorex.gongxiangApp.ui.setting;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.FileUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

public class ShareAppActivity extends BaseActivity {


    /**
     * These views are assigned by ShareAppActivity_ViewBinding and stay null until it has run.
     */
    TextView messageTitle;
    TextView tvRight;
    ImageView mBack;
    ImageView ivQRCode;
    LinearLayout rlShareCode;
    private CommonShareUtils commonShareUtils;
    /**
     * Replaced with a new dialog on every saveErweima call and dismissed in both branches of the
     * permission callback.
     */
    private MaterialDialog mPermissionDialogT;

    @Override
    public int intiLayout() {
        return R.layout.activity_share_app;
    }

    @Override
    public void initView() {
        messageTitle.setText("分享APP");
        tvRight.setText("保存");
        // Both the login object and its user must exist, because the user name is built into the
        // QR address below; finish plus return stops before that dereference.
        if (CacheUtils.getLoginVO() == null || CacheUtils.getLoginVO().getUser() == null) {
            MToastUtil.showBottomToast("请登录");
            finish();
            return;
        }
        // The user name is the invite parameter, so each user gets a QR image unique to that
        // account.
        String s = "http://app.example/basedata/getMarketShare.action?invite=" + CacheUtils.getLoginVO().getUser().getUserName();
        ManagerImage.load(this, ivQRCode, s);
    }

    @Override
    public void initData() {
        // Must be set before a tv_weixin click, since type 1 shares through this instance on the
        // UI thread.
        commonShareUtils = CommonShareUtils.getInstance(this);
    }


    /**
     * Each clicked id maps to a saveErweima type: tv_weixin to 1 (path share), tv_right to 2 (save
     * to gallery), tv_friends to 3 (bitmap share); iv_back just closes, and any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_weixin:
                saveErweima(1);
                break;
            case R.id.tv_right:
                saveErweima(2);
                break;
            case R.id.tv_friends:
                saveErweima(3);
                break;
        }

    }

    /**
     * The permission explanation dialog is shown before the request. RxPermissions emits true only
     * when both storage permissions are granted; the dialog is dismissed either way.
     */
    private void saveErweima(final int type) {
        // The explanation is shown before the system prompt so both are visible together; accept
        // dismisses it whether permission is granted or not.
        showPermissiondescDialog();
        RxPermissions permissions = new RxPermissions(this);
        permissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            mPermissionDialogT.dismiss();
                            MToastUtil.showBottomToast("部分权限被拒绝,将导致某些功能不可用");
                        } else {
                            mPermissionDialogT.dismiss();
                            final Bitmap bmIcon;
                            try {
                                // The snapshot must be taken here on the UI thread because it
                                // reads the view; if getDrawingCache returns null, createBitmap
                                // throws and the catch reports the failure.
                                rlShareCode.setDrawingCacheEnabled(true);
                                rlShareCode.buildDrawingCache();
                                // The cache bitmap is copied so the pool thread works on its own
                                // bitmap rather than the view's cache.
                                bmIcon = Bitmap.createBitmap(rlShareCode.getDrawingCache());
                            } catch (Exception e) {
                                e.printStackTrace();
                                DialogUtils.showDialog(ShareAppActivity.this, "二维码下载失败，请重试!");
                                return;
                            }
                            // The file write runs off the UI thread; bmIcon and type are final so
                            // the inner runnables can capture them.
                            ThreadPoolUtils.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The millisecond timestamp gives each save its own name,
                                        // for example shareApp<millis>.jpg in the cache directory.
                                        final String path = FileUtils.getCachePath() + "shareApp" + System.currentTimeMillis() + ".jpg";
                                        // A failed write returns false; only the bitmap share
                                        // (type 3) goes on without the file.
                                        if (!CommonUtils.saveBitmap2file(bmIcon, path) && type != 3) {
                                            throw new IllegalStateException("not saved: " + path);
                                        }
                                        // Sharing, broadcasting and toasts happen back on the UI
                                        // thread.
                                        ThreadPoolUtils.executeInUI(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (type == 1) {
                                                    ArrayList<String> imagePathList = new ArrayList<>();
                                                    imagePathList.add(path);
                                                    commonShareUtils.shareToFriendByPath(imagePathList);
                                                    MToastUtil.showBottomToast("正在跳转微信,请稍候...");
                                                } else if (type == 2) {
                                                    // The media scanner broadcast makes the saved file
                                                    // appear in the gallery; the Uri comes from
                                                    // CommonUtils.fromFile rather than a raw file Uri.
                                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                                    Uri uri = CommonUtils.fromFile(ShareAppActivity.this, new File(path));
                                                    intent.setData(uri);
                                                    sendBroadcast(intent);
                                                    MToastUtil.showBottomToast("成功保存到相册！");
                                                } else if (type == 3) {
                                                    // Shares the in-memory bitmap, so path is not read
                                                    // in this branch.
                                                    CommonShareUtils.sharePicSingle(bmIcon, 1);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ThreadPoolUtils.executeInUI(new Runnable() {
                                            @Override
                                            public void run() {
                                                DialogUtils.showDialog(ShareAppActivity.this, "二维码下载失败，请重试!");
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                });
    }

    private void showPermissiondescDialog() {
        // The two boolean flags are passed through to DialogUtil unchanged; title and body come
        // from string resources that explain the file permission.
        mPermissionDialogT = DialogUtil.showCustomTopDialog(this, R.layout.dialog_common_permission, true, true);
        TextView tv_title = (TextView) mPermissionDialogT.findViewById(R.id.tvTitle);
        TextView tv_content = (TextView) mPermissionDialogT.findViewById(R.id.tvContent);
        tv_title.setText(R.string.permissiondesc);
        tv_content.setText(R.string.wenjiandesc);
        mPermissionDialogT.show();
    }

}
