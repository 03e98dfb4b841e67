/*
 * Shows, replaces and deletes a QR image held on a server. initData fetches the current image
 * address and loads it into imCode, and it wires the delete control to a confirmation dialog that
 * calls the delete endpoint. The view model's generateURLEvent opens a single-image picker. The
 * picked path is stored in images and uploaded through viewModel.uplodImage. When the upload
 * succeeds, the model fires sendURLEvent and the activity shows the locally picked file. The
 * images field is the state shared between onActivityResult and that observer.
 */
package com.dalrorex.gongxiangApp.ui.setting;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.GlideImageLoader;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityUploadCodeBinding;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UploadCodeActivity extends SwipeActivity<ActivityUploadCodeBinding,UploadCodeModel> {
    /**
     * Set in onActivityResult from the picker result; the sendURLEvent observer reads its first
     * item, so it is expected to be filled before an upload finishes.
     */
    ArrayList<ImageItem> images;

    private ImageView imCode;
    private TextView delectCommand;
    /**
     * Built on the first delete request and reused after that.
     */
    private MaterialDialog mDelectDialog;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_code;
    }

    @Override
    public int initVariableId() {
        return BR.uploadCodeModel;
    }

    @Override
    public void initData() {
        super.initData();
        // These two views are looked up directly rather than through the data binding, after
        // super.initData has set up the screen.
        imCode=findViewById(R.id.imCode);
        delectCommand=findViewById(R.id.delectCommand);
        getContactInfo();
        delectCommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDelectDialog();
            }
        });
    }

    private void getContactInfo() {
        OkGet<Object> okGet = new OkGet<Object>(this);
        String str = "https://gz.app.example/market/getSourceQr?marketCode=gz";
        Type type = new TypeReference<Object>() {
        }.getType();
        okGet.getString(str, type, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                // Success alone is not enough: data must also be non-null, and its toString is
                // used as the image address; otherwise the server message is shown as a toast.
                if (jsonResultModel.isSuccess()&&jsonResultModel.getData() != null) {
                    String imageUrl = jsonResultModel.getData().toString();
                    ManagerImage.load(getApplicationContext(), imCode,imageUrl);
                }else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fired by the model's uplodCommand.
        viewModel.ui.generateURLEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // ImagePicker is a shared instance, so these settings are applied on every open:
                // no camera, no crop, and at most one image. Request code 0 matches the check in
                // onActivityResult.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
                imagePicker.setShowCamera(false);  //不显示拍照按钮
                imagePicker.setCrop(false);        //不裁剪
                imagePicker.setSelectLimit(1);    //选中数量限制
                Intent intent = new Intent(UploadCodeActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        //上传图片
        viewModel.ui.sendURLEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Shows the locally picked file rather than any address returned by the server.
                ManagerImage.load(getApplicationContext(), imCode, images.get(0).path);
            }
        });
    }

    /**
     * 确认删除提示框
     */
    private void showDelectDialog(){
        if (null == mDelectDialog) {
            // Both listeners refer to mDelectDialog, which is already assigned by the time a
            // button can be clicked.
            mDelectDialog = DialogUtil.showDialog(this, "温馨提示", "是否删除二维码？",
                    "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDelectDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDelectDialog.dismiss();
                            // The delete request is sent only after the user confirms.
                            delectCodeImage();
                        }
                    });
        }
        mDelectDialog.show();
    }


    /**
     * 删除图片
     */
    public void delectCodeImage() {
        OkGet<Object> okGet = new OkGet<Object>(this);
        String str = "https://gz.app.example/market/delSourceQr?marketCode=gz";
        Type type = new TypeReference<Object>() {
        }.getType();
        okGet.getString(str, type, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                if (jsonResultModel.isSuccess()) {
                    // After a successful delete, the icon_shang drawable replaces the old QR
                    // image.
                    imCode.setImageDrawable(getResources().getDrawable(R.drawable.icon_shang));
                    MToastUtil.showBottomToast("删除成功");
                }else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker launch (request code 0) that return items are handled; all
        // other results are ignored.
        if (requestCode == 0 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                // Only the first item is checked and uploaded, which matches the picker's limit of
                // one; an empty path skips the upload.
                if (images != null &&  !images.get(0).path.isEmpty()) {
                    viewModel.uplodImage(images.get(0).path);
                }
            }
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

}
