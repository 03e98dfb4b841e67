/*
 * Form for writing or editing a store review: a description, four star ratings and up to nine
 * images. An optional "appraiseVo" JSON extra is parsed into viewModel.item, and
 * viewModel.isModify() then picks between filling the form from that item and starting empty. The
 * adapter's list holds image paths or URLs, with an empty string as the "add image" tile at the
 * end while fewer than SELECT_MAX images are present. Submit checks the fields, asks for
 * confirmation, then passes the non-empty images and the scores to viewModel.uploadImage.
 */
package com.dalrorex.gongxiangApp.ui.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dalrorex.gongxiangApp.GlideImageLoader;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityStoreEvaluateSubmitBinding;
import com.dalrorex.gongxiangApp.permission.PermissionUtils;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.StoreEvaluateSubmitViewModel;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseListVo;
import com.dalrorex.gongxiangApp.ui.feedback.SelectImageNewAdapter;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class StoreSubmitEvaluateActivity extends SwipeActivity<ActivityStoreEvaluateSubmitBinding, StoreEvaluateSubmitViewModel> {

    /**
     * Holds picture paths or URLs plus at most one "" entry, which is drawn as the add tile.
     */
    private SelectImageNewAdapter mAdapter;
    /**
     * Upper limit on pictures. The add tile is kept only while the picture count is below this.
     */
    private final int SELECT_MAX = 9;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_store_evaluate_submit;
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    @Override
    public void initViewObservable() {
        String appraiseVo = getIntent().getStringExtra("appraiseVo");
        if (StringUtils.isNotEmpty(appraiseVo)) {
            // viewModel.item is set here, before the edit-mode branch below reads its description,
            // scores and pictures.
            viewModel.item = JSON.parseObject(appraiseVo, AppraiseListVo.class);
        }
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new SelectImageNewAdapter();
        binding.rvImage.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.llAddImageItem) {
                //选择图片
                PermissionUtils.requestCameraAndImage(this, () -> {
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setMultiMode(true);
                    imagePicker.setImageLoader(new GlideImageLoader());
                    // The +1 makes up for the add tile counted in the data size. With 4 pictures
                    // plus the tile, the size is 5, so 9 − 5 + 1 = 5 more pictures can be picked,
                    // giving 9.
                    imagePicker.setSelectLimit(SELECT_MAX - mAdapter.getData().size() + 1);
                    imagePicker.setShowCamera(false);
                    Intent intent = new Intent(StoreSubmitEvaluateActivity.this, ImageGridActivity.class);
                    // Request code 10000 is the one matched in onActivityResult.
                    startActivityForResult(intent, 10000);
                });
            } else if (view.getId() == R.id.ivDeleteImageItem) {
                //删除图片
                if (position >= 0 && position <= mAdapter.getData().size()) {
                    mAdapter.remove(position);
                    // Deleting from a full list of nine leaves no add tile, so one is appended
                    // once the count drops below SELECT_MAX.
                    if (!hasAdd() && getCurList().size() < SELECT_MAX) {
                        //是否有添加图片的按钮，如果没有并且图片数量不足，就添加一张
                        mAdapter.addData("");
                    }
                }
            }
        });
        binding.tvEvaluate.setOnClickListener(v -> submit(v));
        if (viewModel.isModify()) {
            binding.etDesc.setText(viewModel.item.getDescription());
            binding.starOverallScore.setStar(viewModel.item.getOverallScore());
            // Sub-scores are stored at twice the star count, so they are halved for display with
            // integer division: 8 gives 4 stars and 7 gives 3. The overall score is used as a star
            // count directly.
            binding.starServiceScore.setStar(viewModel.item.getServiceScore() / 2);
            binding.starQualityScore.setStar(viewModel.item.getQualityScore() / 2);
            binding.starShipScore.setStar(viewModel.item.getShipScore() / 2);
            mAdapter.setNewData(viewModel.item.getPictureUrlList());
            if (!hasAdd() && getCurList().size() < SELECT_MAX) {
                mAdapter.addData("");
            }
            viewModel.title.set(getString(R.string.txt_modify_evaluation));
        } else {
            // A new review starts with only the add tile.
            initImage();
            viewModel.title.set(getString(R.string.text_evaluation));
        }
    }

    @Override
    public void initData() {
        // The seller uid is passed in as "sellerUid" by the list screen.
        viewModel.uid = getIntent().getStringExtra("sellerUid");
    }

    private void initImage() {
        List<String> data = new ArrayList<>();
        data.add("");
        mAdapter.setNewData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with code RESULT_CODE_ITEMS for request 10000 is read. Its items come
        // under "extra_result_items".
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == 10000 && data != null) {
                //添加图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        list.add(images.get(i).path);
                    }
                    // Only the file paths of the picked items are kept.
                    addImage(list);
                }
            }
        }
    }

    /**
     * 添加图片
     */
    public void addImage(List<String> images) {
        // The list is rebuilt as the current non-empty entries, then the non-empty new paths, then
        // an add tile if the total is still under SELECT_MAX. For example, 3 existing pictures
        // plus 2 picked gives 5 pictures followed by "".
        List<String> list = getCurList();
        for (int i = 0; i < images.size(); i++) {
            if (!StringUtils.isEmpty(images.get(i))) {
                list.add(images.get(i));
            }
        }
        if (list.size() < SELECT_MAX) {
            list.add("");
        }
        mAdapter.setNewData(list);
    }

    /**
     * 获取当前选择的图片
     */
    private List<String> getCurList() {
        // Returns a fresh list of the adapter's entries with every empty placeholder left out.
        List<String> list = new ArrayList<>();
        for (String item : mAdapter.getData()) {
            if (StringUtils.isEmpty(item)) {
                continue;
            }
            list.add(item);
        }
        return list;
    }

    /**
     * 是否有添加按钮
     */
    private boolean hasAdd() {
        // True as soon as any empty entry, the add tile, is found in the adapter's data.
        for (String item : mAdapter.getData()) {
            if (StringUtils.isEmpty(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks run in order and stop at the first failure, which is shown as a toast. Nothing is
     * sent until the confirm dialog's OK button is pressed.
     */
    private void submit(View view) {
        String desc = binding.etDesc.getText().toString();
        if (StringUtils.isEmpty(desc)) {
            ToastUtils.showToast("请输入评价描述");
            return;
        }
        int overallScore = binding.starOverallScore.getStar();
        if (overallScore <= 0) {
            ToastUtils.showToast("请选择您的购物体验分数");
            return;
        }
        // Sub-scores are doubled to match the stored scale, so 3 stars are sent as 6. The overall
        // score is sent as the raw star count.
        int qualityScore = binding.starQualityScore.getStar() * 2;
        if (qualityScore <= 0) {
            ToastUtils.showToast("请选择您的货物质量分数");
            return;
        }
        int serviceScore = binding.starServiceScore.getStar() * 2;
        if (serviceScore <= 0) {
            ToastUtils.showToast("请选择您的服务态度分数");
            return;
        }
        int shipScore = binding.starShipScore.getStar() * 2;
        if (shipScore <= 0) {
            ToastUtils.showToast("请选择您的发货速度分数");
            return;
        }
        String title;
        CharSequence content;
        String okText;
        if (viewModel.isModify()) {
            title = getString(R.string.text_confirm_modify_submit);
            // The edit-mode tips go through Html.fromHtml so markup in that string resource is
            // rendered. The new-review tips are used as plain text.
            content = Html.fromHtml(getString(R.string.text_confirm_modify_submit_tips));
            okText = getString(R.string.confirm_modify);
        } else {
            title = getString(R.string.text_confirm_submit);
            content = getString(R.string.text_confirm_submit_tips);
            okText = getString(R.string.confirm_submit);
        }
        DialogUtils.showConfirmDialog(this, title, content,
            okText, v -> {
                // The picture list is read when OK is pressed, so any change made while the dialog
                // is open is included.
                List<String> images = getCurList();
                viewModel.uploadImage(images, desc, overallScore, qualityScore, serviceScore, shipScore);
            });
    }
}
