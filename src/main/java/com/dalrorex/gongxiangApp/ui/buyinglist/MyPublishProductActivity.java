/*
 * Lets the user publish a want-to-buy post (type 0) or an advertising post (any other type), made
 * of a description and one or more images. initView builds mImageList, the image grid model, which
 * ends with an empty string that the adapter shows as the add-image tile. Tapping that tile opens
 * the image picker, and onActivityResult rebuilds the list from the picks. initData fetches the
 * user's integral into mScore, and that balance decides which dialog an advertising post gets.
 * Publishing uploads each non-empty image path on its own and collects the returned server URLs in
 * mImageUrlList; once the last expected URL arrives, it sends the description, type and URL list
 * in one post.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.GlideImageLoader;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.AddPublishAdapter;
import com.dalrorex.gongxiangApp.ui.entity.CheckIntegBean;
import com.dalrorex.gongxiangApp.ui.main.InviteGiftActivity;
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
import java.util.List;
import java.util.Map;

public class MyPublishProductActivity extends BaseActivity {

    /**
     * View fields are assigned by MyPublishProductActivity_ViewBinding; they are null before
     * binding and again after unbind.
     */
    TextView messageTitle;
    TextView tvRight;
    TextView tvPublish;
    ImageView mBack;
    RecyclerView dgvImg;
    EditText etDescription;

    private AddPublishAdapter mAdapter;
    /**
     * Grid model shared with mAdapter: the launch URL if present, then the picked local image
     * paths, then an empty string for the add tile.
     */
    private List<String> mImageList;
    /**
     * Server URLs returned by the image uploads; cleared at the start of every publish and
     * compared with mImageList's size to know when every upload has answered.
     */
    private List<String> mImageUrlList;
    /**
     * Optional image from the "url" extra, which the static getIntent below does not set. When
     * present it is kept as the first grid entry and changes where a successful publish navigates.
     */
    private String mImageUrl;
    private int mType;
    //0求购 1广告
    private int mScore;
    private Dialog mAgentDialog;
    private Dialog mScoreDialog;

    /**
     * Builds the launch intent; isFragment is stored as an extra but nothing in this class reads
     * it back.
     */
    public static Intent getIntent(Context context, int type, boolean isFragment) {
        Intent intent = new Intent(context, MyPublishProductActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isFragment", isFragment);
        return intent;
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_publish_product;
    }

    @Override
    public void initView() {
        // A missing extra defaults to 0, the want-to-buy mode; every other value takes the
        // advertising texts and the integral check.
        mType = getIntent().getIntExtra("type", 0);
        messageTitle.setText(mType == 0 ? "发布求购" : "广告招商");
        etDescription.setHint(mType == 0 ? "请填写求购详情" : "请填写详情");
        etDescription.setText(mType == 0 ? "我正在找这款商品，有货的商家联系我" : "");
        // Places the cursor after the prefilled text.
        etDescription.setSelection(etDescription.getText().toString().length());
        tvRight.setVisibility(View.GONE);
        mImageUrl = getIntent().getStringExtra("url");
        mImageList = new ArrayList<>();
        mImageUrlList = new ArrayList<>();
        // With a launch URL the grid starts as [url, ""], otherwise as [""], so the add tile is
        // the last entry.
        if (!TextUtils.isEmpty(mImageUrl)) {
            mImageList.add(mImageUrl);
            mImageList.add("");
        } else {
            mImageList.add("");
        }
        mAdapter = new AddPublishAdapter();
        // Three images per row.
        dgvImg.setLayoutManager(new GridLayoutManager(this, 3));
        dgvImg.setAdapter(mAdapter);
        mAdapter.setNewData(mImageList);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivClose:
                        // Removes the tapped entry from the shared list in place and hands the
                        // same list back to the adapter.
                        mImageList.remove(position);
                        mAdapter.setNewData(mImageList);
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only an empty entry, the add tile, opens the picker; taps on real images do
                // nothing.
                if (TextUtils.isEmpty(mAdapter.getData().get(position))) {
                    //图片选择
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
                    imagePicker.setShowCamera(false);  //不显示拍照按钮
                    imagePicker.setCrop(false);
                    imagePicker.setSaveRectangle(true); //是否按矩形区域保存
                    // The limit applies per pick session; onActivityResult replaces earlier picks,
                    // so the grid holds at most 9 picked images plus the launch URL.
                    imagePicker.setSelectLimit(9);    //选中数量限制
                    imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
                    imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
                    imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
                    imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
                    imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
                    Intent intent = new Intent(MyPublishProductActivity.this, ImageGridActivity.class);
                    // Request code 10000 is matched again in onActivityResult.
                    startActivityForResult(intent, 1000 * 10);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Loads the integral balance once, when the screen starts.
        requestCheckIntegral();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Click target for the back and publish views, wired in the binding class. Want-to-buy posts
     * go straight to upload; other types need at least 3 integral to reach the confirm dialog,
     * e.g. mScore 2 leads to showScore and mScore 3 to showAgent.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
            case R.id.tvPublish:
                if (mType == 0) {
                    upload();
                } else {
                    if (mScore < 3) {
                        showScore();
                    } else {
                        showAgent();
                    }
                }
                break;
        }
    }

    /**
     * Reads the integral balance into mScore; a response with null data leaves mScore unchanged,
     * and a failure only shows the exception message.
     */
    private void requestCheckIntegral() {
        String url = "https://gz.market.example/exchange/integral?marketCode=gz";
        OkGet<CheckIntegBean> ok = new OkGet<>(this);
        ok.getString(url, new TypeReference<CheckIntegBean>() {
        }.getType(), new RequestCallback<CheckIntegBean>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<CheckIntegBean> model) {
                if (model.getData() != null) {
                    mScore = model.getData().getIntegral();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * 满足条件
     */
    public void showAgent() {
        // Dialog for a sufficient balance: cancel just closes it, and confirm closes it and runs
        // the same upload path as a want-to-buy post. The 3-point cost appears only in the dialog
        // text.
        mAgentDialog = DialogUtils.showCommonDialog(MyPublishProductActivity.this, "发布广告招商需消耗3个推广积分", "取消", "确定发布", String.format("您现拥有%s积分", mScore), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAgentDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAgentDialog.dismiss();
                upload();
            }
        });
    }

    /**
     * 不满足条件
     */
    public void showScore() {
        // Dialog for a low balance: the second button opens InviteGiftActivity and finishes this
        // screen.
        mScoreDialog = DialogUtils.showCommonDialog(MyPublishProductActivity.this, "积分不足", "取消", "去推广", String.format("发布广告招商需消耗3个推广积分,您现拥有%s积分,可通过推广APP赚取积分", mScore), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScoreDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyPublishProductActivity.this, InviteGiftActivity.class));
                finish();
                mScoreDialog.dismiss();
            }
        });
    }

    private void upload() {
        // The trailing add tile counts as one entry, so a size below 2 means no real image has
        // been chosen.
        if (mAdapter.getData().size() < 2) {
            showMessage("至少选择一张图片！");
            return;
        }
        // An empty description stops publishing and shows the hint text for the current mode.
        if (etDescription.getText().toString() == null || etDescription.getText().toString().equals("")) {
            showMessage(mType == 0 ? "请填写求购详情" : "请填写详情");
            return;
        }
        uploader();
    }

    /**
     * Uploads one local image file and records the URL it returns; the response that completes the
     * expected count sends the final publish request.
     */
    private void postFromData(String url) {
        // Shows the shared loading dialog, which the success and failure callbacks dismiss.
        DialogUtils.show(this);
        File file = new File(url);
        String urlPost = "https://gz.market.example/want/upload.action?marketCode=gz";
        OkPost<String> mOk = new OkPost<>(this, urlPost, new TypeReference<String>() {
        }.getType());
        // Encryption is switched on with the CBC option off; the publish request below sets the
        // same pair.
        mOk.setAes(true);
        mOk.setCbc(false);
        mOk.executeImage(file, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(final JsonResultModel<String> model) {
                DialogUtils.dismiss();
                if (!TextUtils.isEmpty(model.getData())) {
                    LoggerUtils.d("bj==" + model.getData());
                    mImageUrlList.add(model.getData());
                    // mImageList ends with the empty add tile, so the expected URL count is its
                    // size minus one; e.g. [a, b, ""] publishes after the second URL arrives,
                    // whichever upload answers first.
                    if (mImageUrlList.size() == mImageList.size() - 1) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("title", etDescription.getText().toString());
                        param.put("type", mType);
                        // URLs are listed in the order the upload responses arrived, which need
                        // not match the grid order.
                        param.put("url", mImageUrlList);
                        String url = "https://gz.market.example/want/addWantProductWithType.action?marketCode=gz";
                        OkPost<List<Object>> ok = new OkPost<>(MyPublishProductActivity.this, url, new TypeReference<List<Object>>() {
                        }.getType());
                        ok.setAes(true);
                        ok.setCbc(false);
                        ok.execute(param, new RequestCallback<List<Object>>() {
                            @Override
                            public void parseNetworkResponse(JsonResultModel<List<Object>> model) {
                                DialogUtils.dismiss();
                                if (model.isSuccess()) {
                                    // Opened with a launch URL, the screen starts BuyListActivity;
                                    // otherwise it returns RESULT_OK with type -1 to its caller.
                                    // Both paths then finish.
                                    if (!TextUtils.isEmpty(mImageUrl)) {
                                        startActivity(new Intent(MyPublishProductActivity.this, BuyListActivity.class));
                                    } else {
                                        Intent intent = new Intent(MyPublishProductActivity.this, BuyListActivity.class);
                                        intent.putExtra("type", -1);
                                        setResult(RESULT_OK, intent);
                                    }
                                    finish();
                                } else {
                                    // A server rejection keeps the screen open and shows the
                                    // server's message, so the user can publish again.
                                    MToastUtil.showBottomToast(model.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                super.onFailure(e);
                                DialogUtils.dismiss();
                                MToastUtil.showBottomToast(e.getMessage());
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });

    }

    private void uploader() {
        // Clears URLs from an earlier attempt so the size check in postFromData counts only this
        // batch.
        mImageUrlList.clear();
        for (String imgPath : mImageList) {
            // Skips the empty add tile; each other entry starts its own upload request.
            if (!TextUtils.isEmpty(imgPath)) {
                //执行上传操作 返回服务器地址
                postFromData(imgPath);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only picker results for request 10000 that carry data; a cancelled pick leaves
        // the grid as it was.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 1000 * 10) {    //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);    //返回图片对象
            if (images.size() > 0) {
                // New picks replace the previous selection: the list is rebuilt as launch URL, new
                // paths, then the empty add tile.
                if (mImageList.size() > 0) {
                    mImageList.clear();
                }
                if (!TextUtils.isEmpty(mImageUrl)) {
                    mImageList.add(mImageUrl);
                }
                for (ImageItem image : images) {
                    mImageList.add(image.path);
                }
                mImageList.add("");
                mAdapter.setNewData(mImageList);
            }
        }
    }
}
