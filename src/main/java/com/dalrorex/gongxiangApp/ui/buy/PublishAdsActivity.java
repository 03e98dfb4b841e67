/*
 * Screen for publishing an ad made of a text description and one image. Choosing an image opens
 * the ImagePicker grid. onActivityResult previews the picked image and uploads it at once through
 * postFromData, which stores the returned URL in requestUrlImage. Tapping tvRight checks that both
 * the description and that URL exist, shows the loading dialog and calls publishAds. publishAds
 * posts both values and leaves the screen on success.
 */
package com.dalrorex.gongxiangApp.ui.buy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.GlideImageLoader;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PublishAdsActivity extends BaseActivity {


    ImageView mBack;
    EditText etDesc;
    TextView tvRight;
    TextView messageTitle;
    ImageView ivImage;
    ImageView ivAdd;

    TextView tvPushInfo;
    /**
     * Null until an upload returns non-empty data. It is reset at the start of each upload, so
     * publishing is refused while a new image is still uploading.
     */
    private String requestUrlImage;


    /**
     * Request code that links the picker launch to the check in onActivityResult.
     */
    public final int IMAGE_PICKER = 10000;

    @Override
    public int intiLayout() {
        return R.layout.activity_publish_ads;
    }

    @Override
    public void initView() {
        messageTitle.setText("发布广告");
        tvRight.setText("发布");
        // Counts come from the intent extras pushSum and pushNum, defaulting to 0; for example, 10
        // and 3 give "本月总发布次数10次,已发布3次".
        tvPushInfo.setText(String.format("本月总发布次数%s次,已发布%s次", getIntent().getIntExtra("pushSum", 0)
                , getIntent().getIntExtra("pushNum", 0)));

    }

    @Override
    public void initData() {

    }


    /**
     * Receives clicks from the listeners that PublishAdsActivity_ViewBinding attaches to mBack,
     * tvRight and fgAddImage.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fgAddImage:

                // ImagePicker is a shared singleton, so these settings overwrite earlier ones and
                // stay on the instance for later pickers.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
                imagePicker.setShowCamera(false);  //显示拍照按钮
                imagePicker.setCrop(false);        //允许裁剪（单选才有效）
                imagePicker.setSaveRectangle(true); //是否按矩形区域保存
                imagePicker.setSelectLimit(1);    //选中数量限制
                imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
                imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
                imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
                imagePicker.setOutPutX(300);//保存文件的宽度。单位像素
                imagePicker.setOutPutY(300);//保存文件的高度。单位像素
                Intent intentGrid = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intentGrid, IMAGE_PICKER);
                break;
            case R.id.tvRight:
                // The description is checked first, then the uploaded URL. The second check also
                // fails while an upload is pending, because requestUrlImage is null until its
                // response arrives.
                if (TextUtils.isEmpty(etDesc.getText().toString())) {
                    MToastUtil.showBottomToast("请填写描述");
                    return;
                }
                if (TextUtils.isEmpty(requestUrlImage)) {
                    MToastUtil.showBottomToast("请上传图片");
                    return;
                }
                // The dialog is dismissed in both callbacks of publishAds.
                DialogUtils.show(this);
                publishAds();
                break;
            case R.id.mBack:
                onBackPressedSupport();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the preview, ivAdd and requestUrlImage unchanged.
        if (resultCode != 1004) return;
        if (data != null && requestCode == IMAGE_PICKER) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // Only the first item is used, which matches the select limit of 1.
            if (images.size() > 0) {
                Glide.with(this).load(images.get(0).path).into(ivImage);
                ivAdd.setVisibility(View.GONE);
                postFromData(images.get(0).path);
            }
        }
    }

    private void postFromData(String path) {

        // Cleared first so that a URL from a previous image cannot be published with the new
        // preview.
        requestUrlImage = null;
        File file = new File(path);
        OkPost<String> okPost = new OkPost<String>(this, "https://api.example/want/upload.action?marketCode=gz", new TypeReference<String>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.executeImage(file, new RequestCallback<String>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<String> jsonResultModel) {

                // Empty data leaves requestUrlImage null, so tvRight keeps asking for an image
                // even though the preview is shown.
                if (!TextUtils.isEmpty(jsonResultModel.getData())) {
                    LoggerUtils.d("bj==" + jsonResultModel.getData());
                    requestUrlImage = jsonResultModel.getData();
                }

            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // On failure the preview stays visible while requestUrlImage stays null.
                MToastUtil.showBottomToast(e.getMessage());
            }

        });
    }

    private void publishAds() {
        // The request body sends the uploaded image URL under "url" and the description under
        // "desc".
        Map<String, Object> map = new HashMap<>();
        map.put("url", requestUrlImage);
        map.put("desc", etDesc.getText().toString());

        OkPost<String> okPost = new OkPost<String>(this, "https://api.example/market/addSourceNotice.action?marketCode=gz",
                new TypeReference<String>() {
                }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<String>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<String> jsonResultModel) {
                // Dismissed before checking success, so the dialog closes on either outcome; an
                // unsuccessful result keeps the user on this screen.
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    onBackPressedSupport();
                }
                LoggerUtils.d("bj====" + jsonResultModel.getData());
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.dismiss();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }
}
