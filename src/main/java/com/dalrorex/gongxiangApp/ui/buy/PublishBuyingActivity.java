/*
 * Screen for composing a buying request from text and photos shown in a sortable nine-photo grid.
 * initView registers this activity as the grid's delegate and adds a text watcher. switchBtnState
 * enables tvOperation only when both text and at least one photo exist; it is rerun after every
 * text change, deletion, pick result and preview result. choicePhoto opens the multi-photo picker
 * for the free slots, tapping a photo opens the preview, and onActivityResult appends or replaces
 * the grid data. Clicking tvOperation opens MyBuyActivity.
 */
package com.dalrorex.gongxiangApp.ui.buy;

import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.util.MToastUtil;

import java.io.File;
import java.util.ArrayList;

import permissions.dispatcher.PermissionRequest;

public class PublishBuyingActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Request codes that tell picker results apart from preview results in onActivityResult.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    TextView tvOperation;
    TextView messageTitle;
    EditText edtContent;
    BGASortableNinePhotoLayout snplMomentAddPhotos;

    @Override
    public int intiLayout() {
        return R.layout.activity_publish_buying;
    }

    @Override
    public void initView() {
        tvOperation.setVisibility(View.VISIBLE);
        messageTitle.setText("发布求购内容");
        snplMomentAddPhotos.setDelegate(this);
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rechecked on each keystroke, so clearing the text disables tvOperation at once.
                switchBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid changes before the button state is rechecked, so deleting the last photo
        // disables tvOperation.
        snplMomentAddPhotos.removeItem(position);
        switchBtnState();
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The current models are passed as both the preview set and the selected set, so photos
        // deselected in the preview drop out when onActivityResult replaces the grid data.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(snplMomentAddPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    void choicePhoto() {

        // Photos taken with the camera from the picker are stored in this folder under external
        // storage.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(snplMomentAddPhotos.getMaxItemCount() - snplMomentAddPhotos.getItemCount()) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }

    void showRationaleChoicePhoto(PermissionRequest request) {
        MToastUtil.showBottomToast("该功能需要相机，储存卡读写权限");
        // After the explanatory toast, proceed() continues the pending permission request.
        request.proceed();
    }

    void showDeniedForChoicePhoto() {
        MToastUtil.showBottomToast("你拒绝了这个权限");

    }

    void showNeverAskForChoicePhoto() {
        MToastUtil.showBottomToast("该功能没有权限，请到设置页面开启相机，储存卡读写权限");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void switchBtnState() {
        // For example, text "a" with no photos, or photos with empty text, both leave tvOperation
        // disabled.
        tvOperation.setEnabled(edtContent.getText().toString().length() > 0 && snplMomentAddPhotos.getData().size() > 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended only when the result is RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            switchBtnState();
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            snplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            switchBtnState();
        }
    }

    /**
     * Called without arguments by the tvOperation click listener in
     * PublishBuyingActivity_ViewBinding.
     */
    public void onViewClicked() {
        startActivity(new Intent(this,MyBuyActivity.class));
    }
}
