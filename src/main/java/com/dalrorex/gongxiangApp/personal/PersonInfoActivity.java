/*
 * Shows the user's profile screen, binding PersonInfoModel to the layout and filling the avatar
 * and nickname from the cached login. Tapping the image row opens a single-image picker when
 * camera and storage permission are both held; otherwise it requests permission and shows an
 * explaining dialog. The permission result closes that dialog when both grants arrive and reopens
 * it otherwise. A picked image's local path goes into the avatar field and is handed to the view
 * model for upload.
 */
package com.dalrorex.gongxiangApp.personal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.GlideImageLoader;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActvityMeinforBinding;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.PermissionUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PersonInfoActivity extends BaseActivity<ActvityMeinforBinding, PersonInfoModel> {
    /**
     * The one permission explanation dialog; it is dismissed before a replacement is shown or the
     * picker is launched, so at most one stays on screen.
     */
    private MaterialDialog mPermissionDialogT;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.actvity_meinfor;
    }

    @Override
    public int initVariableId() {
        return BR.personInfoModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Without a cached login both fields keep their empty defaults from PersonInfoModel.
        if (CacheUtils.getLoginVO() != null) {
            viewModel.avatarUrl.set(CacheUtils.getLoginVO().getUser().getIconUrl());
            viewModel.nickName.set(CacheUtils.getLoginVO().getUser().getNickName());
        }
        binding.llChooseImageInfo.setOnClickListener(v -> {
            // Both permissions must already be granted; missing either one sends the tap down the
            // request branch instead.
            if (PermissionUtils.Companion.hasCameraPermission(this) && PermissionUtils.Companion.hasExternalStoragePermission(this)) {
                if (mPermissionDialogT != null) {
                    mPermissionDialogT.dismiss();
                }
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());
                imagePicker.setSelectLimit(1);
                imagePicker.setShowCamera(false);
                Intent intent = new Intent(this, ImageGridActivity.class);
                // Request code 10000 is the one onActivityResult checks before it reads the picked
                // images.
                startActivityForResult(intent, 10000);
            } else {
                // onRequestPermissionsResult acts only on request code 0, the value passed here.
                PermissionUtils.Companion.applyCameraPermission(this, 0);
                showPermissiondescDialog();
            }
        });
    }

    private void showPermissiondescDialog() {
        if (mPermissionDialogT != null) {
            mPermissionDialogT.dismiss();
        }
        mPermissionDialogT = DialogUtil.showCustomTopDialog(this, R.layout.dialog_common_permission, true, true);
        TextView title = (TextView) mPermissionDialogT.findViewById(R.id.tvTitle);
        TextView content = (TextView) mPermissionDialogT.findViewById(R.id.tvContent);
        title.setText(R.string.permissiondesc);
        content.setText(R.string.chooseimage);
        mPermissionDialogT.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // Needs at least two results with the first two granted; a shorter array, such as
                // the empty one from a cancelled request, falls to the else branch and shows the
                // dialog again.
                if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (mPermissionDialogT != null) {
                        mPermissionDialogT.dismiss();
                    }
                } else {
                    showPermissiondescDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 10000) {
                if (data != null) {
                    // Reads the picker's result list from the extra_result_items key; with the
                    // select limit of 1, only the first path is used.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            list.add(images.get(i).path);
                        }
                        // The local file path is shown at once, before the upload result is known.
                        viewModel.avatarUrl.set(list.get(0));
                        viewModel.uploadImage(list.get(0));
                    }

                }
            }


        }

    }
}
