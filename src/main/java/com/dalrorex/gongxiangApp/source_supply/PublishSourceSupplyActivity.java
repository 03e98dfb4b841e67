/*
 * Screen for posting a wanted-product request with a description, a category, phone and WeChat
 * fields, and images. Images come from a picker or from an image Uri passed in the launching
 * intent. The category comes back from a classification screen. On the publish tap, each image is
 * uploaded in its own request, and the returned addresses are collected. Once the number of
 * addresses matches the number of images, a single request carries them with the form fields. On
 * success a dialog appears, and its button finishes the screen with RESULT_OK.
 */
package com.dalrorex.gongxiangApp.source_supply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.GlideImageLoader;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityPublishSourceSupplyBinding;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.model.ItemRequestRefundImageModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.source_supply.model.PublishSourceSupplyModel;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.merchantclassification.MerchantClassificationActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class PublishSourceSupplyActivity<onItemChildClick> extends SwipeActivity<ActivityPublishSourceSupplyBinding, PublishSourceSupplyModel> implements View.OnClickListener {

    private MaterialDialog mPublishDialog;
    /**
     * Holds the image entries to send. It is rebuilt from the view model's non-empty image URLs on
     * each publish tap.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * Filled with the upload endpoint's answers in the order the responses arrive, which may
     * differ from mImageList order.
     */
    private List<String> mImageUrlList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_source_supply;
    }

    @Override
    public int initVariableId() {
        return BR.publishSourceSupplyModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.ivBackPublishSourceSupply.setOnClickListener(this);
        binding.llSortPublishSourceSupply.setOnClickListener(this);
        binding.tvPublishSourceSupply.setOnClickListener(this);

        viewModel.initImage();

        binding.etPublishSourceSupply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit to the description makes the view model re-evaluate whether
                // publishing is allowed.
                viewModel.checkEnable();
            }
        });
        viewModel.ui.chooseImageEvent.observe(this, o -> chooseImage());

        // Only entries with a non-empty imageUrl are previewed. The pager opens at the view
        // model's selectindex.
        viewModel.ui.itemImageEvent.observe(this, o -> {
            Intent intent = new Intent(this, ImagePagerActivity.class);
            ArrayList<String> previewList = new ArrayList<>();
            for (ItemRequestRefundImageModel model : viewModel.observableList){
                if(!TextUtils.isEmpty(model.imageUrl.get())){
                    previewList.add(model.imageUrl.get());
                }
            }
            intent.putStringArrayListExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), previewList);
            intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(),viewModel.selectindex);
            startActivity(intent);
        });

        // An image passed in by the launcher starts the form with that image and a preset
        // description. Without one, setup stops here.
        Uri uri = getIntent().getParcelableExtra("imageUri");

        if(uri == null){
            return;
        }
        String path = CommonUtils.getPathFromUri(this,uri);

        List<String> list = new ArrayList<>();
        list.add(path);
        viewModel.addImage(list);
        viewModel.mContent.set("我正在找这款商品，有货的商家联系我");
    }

    /**
     * 选择商品图片
     */
    private void chooseImage() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.clear();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不进行裁剪
        // The limit is the remaining room. With selectMax 9 and 3 entries in observableList, the
        // picker allows 6 more.
        imagePicker.setSelectLimit(viewModel.selectMax - viewModel.observableList.size());    //选中数量限制

        Intent intent = new Intent(this,ImageGridActivity.class);
        // Request code 0 marks the picker result in onActivityResult.
        startActivityForResult(intent,0);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.ivBackPublishSourceSupply){
            finish();
        }else if(view.getId() == R.id.llSortPublishSourceSupply){
            chooseSort();
        }else if(view.getId() == R.id.tvPublishSourceSupply){
            uploadImage();
        }
    }

    private void chooseSort(){
        Intent intent = new Intent(this, MerchantClassificationActivity.class);
        intent.putExtra("isSourceSupply",true);
        // Request code 1 marks the classification result, and the extra tells that screen it was
        // opened for this form.
        startActivityForResult(intent,1);
    }

    private void showPublishDialog(){
        // The dialog is built once and reused. Its texts and button handler are set again on every
        // show.
        if (mPublishDialog == null) {
            mPublishDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_tip_layout, false);
        }
        //设置内容
        TextView tvTitle = (TextView) mPublishDialog.findViewById(R.id.tv_title_tip_dialog);
        TextView tvContent = (TextView) mPublishDialog.findViewById(R.id.tv_content_tip_dialog);
        TextView tvTip = (TextView) mPublishDialog.findViewById(R.id.tv_tip_dialog);

        tvTitle.setText("您的求购已提交审核");
        tvContent.setText("可在我的发布查看审核状态，审核通过后帮您推送给对应厂家");
        tvTip.setText("查看我的发布");
        tvTip.setOnClickListener(v -> {
            mPublishDialog.dismiss();
            turnToMyPublish();
        });

        mPublishDialog.show();
    }

    /**
     * 跳转到查看我的发布页面
     */
    private void turnToMyPublish(){
        // The caller receives RESULT_OK when this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports success with its own result code, not RESULT_OK, so that code is what
        // is compared here.
        if(requestCode == 0 && resultCode == ImagePicker.RESULT_CODE_ITEMS){
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                if(images == null){
                    return;
                }

                List<String> list = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    list.add(images.get(i).path);
                }

                viewModel.addImage(list);
            }
        }else if (requestCode == 1 && resultCode == RESULT_OK){
            if(data != null){
                String name = data.getStringExtra("name");
                String id = data.getStringExtra("id");

                viewModel.mSort.set(name);
                viewModel.mSortId = id;

                viewModel.checkEnable();
            }
        }
    }

    /*上传图片*/
    private void uploadImage() {
        // Both lists are cleared so that a repeated tap does not mix in addresses from an earlier
        // attempt.
        mImageList.clear();
        mImageUrlList.clear();
        for (ItemRequestRefundImageModel model : viewModel.observableList){
            if(!TextUtils.isEmpty(model.imageUrl.get())){
                mImageList.add(model.imageUrl.get());
            }
        }

        // The loading dialog stays up until the publish response arrives or until any upload or
        // request fails.
        showDialog("");
        for(String liveDataBean : mImageList) {
            postFromData(liveDataBean);
        }
    }

    private void postFromData(final String liveDataBean) {
        String path = liveDataBean;    //图片的路径
        File file = new File(path);
        // One request per file, with AES on and CBC off. The response data is taken as the stored
        // address of the image.
        OkPost<String> okPost = new OkPost<>(Utils.getContext(), "https://gz.market.example/want/upload.action?marketCode=gz",
                new TypeReference<String>() {}.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.executeImage(file, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> data) {

                if (!TextUtils.isEmpty(data.getData())) {
                    mImageUrlList.add(data.getData());
                    // Completion is detected by count because uploads can finish in any order.
                    // With three images, publish runs on the third successful response.
                    if(mImageUrlList.size() == mImageList.size()){
                        publish(mImageUrlList);
                    }
                } else {
                    // An empty address closes the loading dialog and shows the server message.
                    // Uploads that were already sent still add their results if they succeed.
                    dismissDialog();
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissDialog();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * The type field is fixed at 0. The url field carries the whole list of uploaded addresses,
     * and the contact fields are read from the form at send time.
     */
    private void publish(List<String> images){
        Map<String,Object> params = new HashMap<>();
        params.put("title",binding.etPublishSourceSupply.getText().toString());
        params.put("type",0);
        params.put("url",images);
        params.put("proType",viewModel.mSortId);
        params.put("phone",binding.etPhone.getText().toString());
        params.put("wx",binding.etWX.getText().toString());

        OkPost<Object> okPost = new OkPost<>(this, "https://gz.market.example/want/addWantProductInfo",
                new TypeReference<List<Object>>() {}.getType());
        okPost.setAes(true);
        okPost.setCbc(false);

        okPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> data) {
                dismissDialog();
                // On success the user sees a toast and then the dialog whose button leads to
                // finishing with RESULT_OK.
                if(data.isSuccess()){
                    ToastUtils.showShort("发布求购成功");
                    showPublishDialog();
                }else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissDialog();
                ToastUtils.showShortSafe("网络异常，请稍后再试");
            }
        });
    }

    /**
     * This override has an empty body, so runnables handed to post on this activity are not
     * executed.
     */
    @Override
    public void post(Runnable runnable) {

    }
}
