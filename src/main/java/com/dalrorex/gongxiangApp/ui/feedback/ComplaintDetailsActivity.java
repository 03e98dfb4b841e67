/*
 * Collects a complaint against one seller for a chosen category, uploads any attached pictures,
 * posts the complaint and then opens a customer-service chat. initView reads the category entity
 * and the seller extras and wires the inputs. initData seeds the picture grid with an empty-string
 * placeholder that acts as the add button. Submitting runs uploadImage when pictures exist, then
 * requestComplaint, then goCustomer, and each step starts the next only on success. The field
 * mImageUrlList carries picture URLs from the upload into the request, and businessType carries
 * the reason picked in showAppealDialog.
 */
package com.dalrorex.gongxiangApp.ui.feedback;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.GlideImageLoader;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.http.RetrofitClientFile;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.service.CommonService;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComplaintDetailsActivity extends BaseActivity {
    @BindView(R.id.typeName)
    TextView typeName;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.submitDetails)
    EditText submitDetails;
    @BindView(R.id.pict)
    RecyclerView pict;
    @BindView(R.id.etWechat)
    EditText etWechat;
    @BindView(R.id.llAppeal)
    LinearLayout llAppeal;
    @BindView(R.id.tvAppeal)
    TextView tvAppeal;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvZhao)
    LinearLayout tvZhao;
    /**
     * Sent as businessType: "1" or "2" when picked in the dialog, "" after cancel, and null if the
     * dialog was never used.
     */
    String businessType;
    private MaterialDialog mPermissionDialogT;
    private FindAllCompliantEntity entity;
    /**
     * 是否包含添加图片的图标
     */
    private boolean hasEmptyImageItem = false;
    /**
     * 最多选择多少张图片
     */
    private int selectMax = 10;
    /**
     * Its data is a list of strings: picture paths or URLs, followed by one empty string while
     * hasEmptyImageItem is true. The grid shows that empty string as the add-image cell, and both
     * adding and deleting keep it last.
     */
    private SelectImageAdapter mAdapter;
    private String mAvatarUrl;
    private String mFid;
    private String mMtoreName;
    /**
     * requestComplaint sends this list as picUrl. It is rebuilt by uploadImage or cleared on
     * submit, and onViewClick's local list of the same name is a separate list.
     */
    private List<String> mImageUrlList = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_complaint_details;
    }

    @Override
    public void initView() {
        // The category passed by ComplaintActivity. Its name, description and id are read at once,
        // so this extra has to be present.
        entity = (FindAllCompliantEntity) getIntent().getSerializableExtra("entity");
        mFid = getIntent().getStringExtra("fid");
        mAvatarUrl = getIntent().getStringExtra("avatarUrl");
        mMtoreName = getIntent().getStringExtra("storeName");
        typeName.setText(entity.name);
        tvDesc.setText(entity.description);
        ManagerImage.load(this, ivAvatar, mAvatarUrl);
        tvName.setText(mMtoreName);
        // Category id "16" hides the appeal-reason row, so the dialog cannot be opened and
        // businessType stays null.
        if (entity.id.equals("16")) {
            llAppeal.setVisibility(View.GONE);
        } else {
            llAppeal.setVisibility(View.VISIBLE);
        }
        // The grid has three columns. With selectMax at 10, it holds at most ten cells, the
        // placeholder included.
        pict.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new SelectImageAdapter();
        pict.setAdapter(mAdapter);
        submitDetails.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Submit is enabled only while both the description and the phone are non-empty.
                // The phone watcher below applies the same rule from the other side.
                tvSubmit.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(etPhone.getText()));
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                tvSubmit.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(submitDetails.getText()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivAddImageItem) {
                    // The explanation dialog is shown before the system permission prompt and is
                    // dismissed in both the granted and the denied branch.
                    showPermissiondescDialog();
                    RxPermissions rxPermissions = new RxPermissions(ComplaintDetailsActivity.this);
                    rxPermissions
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        mPermissionDialogT.dismiss();
                                        ImagePicker imagePicker = ImagePicker.getInstance();
                                        imagePicker.setImageLoader(new GlideImageLoader());
                                        // The limit also counts the placeholder. With three
                                        // pictures plus the placeholder the size is 4, so 10 - 4 =
                                        // 6 more may be picked.
                                        imagePicker.setSelectLimit(selectMax - mAdapter.getData().size());
                                        imagePicker.setShowCamera(false);
                                        Intent intent = new Intent(ComplaintDetailsActivity.this, ImageGridActivity.class);
                                        // Request code 10000 is the one onActivityResult checks
                                        // for.
                                        startActivityForResult(intent, 10000);
                                    } else {
                                        mPermissionDialogT.dismiss();
                                        MToastUtil.showBottomToast("\u90e8\u5206\u6743\u9650\u88ab\u62d2\u7edd,\u5c06\u5bfc\u81f4\u67d0\u4e9b\u529f\u80fd\u4e0d\u53ef\u7528");
                                    }
                                }
                            });
                } else if (view.getId() == R.id.ivDeleteImageItem) {
                    // Removes the tapped cell. If the grid had filled up and lost its placeholder,
                    // an empty string is appended so the add cell returns, last in the list.
                    if (position >= 0 && position <= mAdapter.getData().size()) {
                        mAdapter.getData().remove(position);
                        if (!hasEmptyImageItem) {
                            mAdapter.getData().add("");
                            hasEmptyImageItem = true;
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        tvZhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ComplaintDetailsActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://gz.market.example/html/findSeller.html");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        //初始化图片
        initImage();
        // An optional imageUri extra pre-attaches one picture. initImage must run first so
        // addImage has a placeholder to insert before.
        Uri uri = getIntent().getParcelableExtra("imageUri");
        if (uri == null) {
            return;
        }
        //处理图片
        String path = CommonUtils.getPathFromUri(this, uri);
        List<String> pathList = new ArrayList<>();
        pathList.add(path);
        addImage(pathList);
    }

    private void initImage() {
        //初始化添加图片按钮
        mAdapter.getData().clear();
        mAdapter.getData().add("");
        mAdapter.notifyDataSetChanged();
        hasEmptyImageItem = true;
    }

    private void showPermissiondescDialog() {
        // The dialog is kept in mPermissionDialogT so the permission callback can dismiss it, and
        // its title and content views are looked up inside its own layout.
        mPermissionDialogT = DialogUtil.showCustomTopDialog(this, R.layout.dialog_common_permission, true, true);
        TextView title = (TextView) mPermissionDialogT.findViewById(R.id.tvTitle);
        TextView message = (TextView) mPermissionDialogT.findViewById(R.id.tvContent);
        title.setText(R.string.permissiondesc);
        message.setText(R.string.picdesc);
        mPermissionDialogT.show();
    }

    @OnClick({R.id.ivBack, R.id.tvSubmit, R.id.llAppeal})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ivBack:
                onBackPressed();
                break;
            //提交
            case R.id.tvSubmit:
                // The local list gathers only non-empty entries, which drops the placeholder. It
                // shadows the field that requestComplaint sends.
                if (!mAdapter.getData().isEmpty()) {
                    List<String> mImageUrlList = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (!TextUtils.isEmpty(mAdapter.getData().get(i))) {
                            mImageUrlList.add(mAdapter.getData().get(i));
                        }
                    }
                    if (!mImageUrlList.isEmpty()) {
                        uploadImage(mImageUrlList);
                    } else {
                        // With no pictures attached, the field is cleared so URLs from an earlier
                        // attempt are not sent again.
                        this.mImageUrlList.clear();
                        requestComplaint();
                    }
                } else {
                    requestComplaint();
                }
                break;
            //申诉原因
            case R.id.llAppeal:
                showAppealDialog();
                break;
        }
    }

    //申诉原因dialog
    private void showAppealDialog() {
        MaterialDialog mReasonDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_appeal, true, false);
        TextView tvTop = (TextView) mReasonDialog.findViewById(R.id.tvTop);
        TextView tvRemark = (TextView) mReasonDialog.findViewById(R.id.tvRemark);
        TextView tvCancel = (TextView) mReasonDialog.findViewById(R.id.tvCancel);
        // The reason row's text colour changes as soon as the dialog opens, whatever is chosen.
        tvAppeal.setTextColor(getResources().getColor(R.color.textMain));
        tvTop.setOnClickListener(view -> {
            tvAppeal.setText(tvTop.getText().toString());
            businessType = "1";

            mReasonDialog.dismiss();
        });
        tvRemark.setOnClickListener(view -> {
            tvAppeal.setText(tvRemark.getText().toString());
            businessType = "2";
            mReasonDialog.dismiss();
        });
        tvCancel.setOnClickListener(view -> {
            // Cancel sets the reason to an empty string rather than null and restores the hint.
            businessType = "";
            tvAppeal.setText("");
            tvAppeal.setHint("\u8bf7\u9009\u62e9");
            mReasonDialog.dismiss();
        });
        mReasonDialog.show();

    }

    private void uploadImage(final List<String> imageLis) {
        // Starting from an empty list keeps a retried submit from repeating URLs. Entries
        // beginning with "http" are kept as they are; every other entry is read as a local file
        // and sent as a multipart part named "file".
        mImageUrlList.clear();
        List<MultipartBody.Part> images = new ArrayList<>();
        for (int i = 0; i < imageLis.size(); i++) {
            String imagePath = imageLis.get(i);
            if (imagePath.startsWith("http")) {
                mImageUrlList.add(imagePath);
            } else {
                File file = new File(imagePath);
                RequestBody img = RequestBody.create(MediaType.parse("image/*"), file);
                images.add(MultipartBody.Part.createFormData("file", file.getName(), img));
            }
        }
        // The loading dialog is shown on subscribe and dismissed in both the success and the error
        // consumer. On success, the returned URLs are appended after the http entries kept above,
        // and only then is requestComplaint called. A failed response or an error shows a toast
        // and ends the flow.
        RetrofitClientFile.getInstance().create(CommonService.class).ossMultiFileUpload("https://market.example/ossFileUpload/addWsPicV2.action", images)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogUtils.show(ComplaintDetailsActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<String>>>() {
                    @Override
                    public void accept(BaseResponse<List<String>> ossImageEntityBaseResponse) throws Exception {
                        DialogUtils.dismiss();
                        if (ossImageEntityBaseResponse.isSuccess() && ossImageEntityBaseResponse.getResult() != null) {
                            mImageUrlList.addAll(ossImageEntityBaseResponse.getResult());
                            requestComplaint();
                        } else {
                            ToastUtils.showShort(ossImageEntityBaseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogUtils.dismiss();
                        if (throwable instanceof ResponseThrowable) {
                            // A ResponseThrowable supplies its own message; any other throwable
                            // gets a fixed text.
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        } else {
                            ToastUtils.showShort("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        }
                    }

                });
    }

    private void requestComplaint() {
        // Shows the loading dialog, which the response callback dismisses before acting on the
        // result.
        DialogUtils.show(this);
        Map<String, Object> param = new HashMap<>();
        // fuid is the seller's fid from the intent and cid is the category id. picUrl carries the
        // whole URL list, which is empty when no pictures were attached.
        param.put("fuid", mFid);
        param.put("cid", entity.id);
        param.put("businessType", businessType);
        param.put("description", submitDetails.getText().toString());
        param.put("phone", etPhone.getText().toString());
        param.put("wxNumber", etWechat.getText().toString());
        param.put("picUrl", mImageUrlList);

        OkPost<Object> okPost = new OkPost<>(this, "https://gz.market.example/complaint/addComplaintDetail.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(param, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonModle) {
                DialogUtils.dismiss();
                if (jsonModle.isSuccess()) {
                    // Only a successful result moves on to the chat. Otherwise the server's
                    // message is shown and the form stays open for another try.
                    goCustomer();
                } else {
                    MToastUtil.showBottomToast(jsonModle.getMsg());
                }

            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    //跳转到客服聊天界面
    private void goCustomer() {
        // A user with id "kefu" is saved through GreenDaoManager before the chat opens, with the
        // same name and icon that are passed below as the ToUser extras.
        EaseUser easeUser = new EaseUser();
        easeUser.setId("kefu");
        easeUser.setUserName("\u5ba2\u670d");
        easeUser.setUserIcon("https://avatar.market.example/kefu/132");
        GreenDaoManager.getInstance().saveEaseUser(easeUser);

        Bundle arguments = new Bundle();
        arguments.putString("userId", "kefu");
        // The sender's nickname and icon are read from stored preferences under the keys shown.
        arguments.putString("FromUserNick", DataHelper.getStringSF(this, "gongxiang_user_username"));
        arguments.putString("FromUserIconUrl", DataHelper.getStringSF(this, "user_icon"));
        arguments.putString("ToUserNick", "\u5ba2\u670d");
        arguments.putString("ToUserIconUrl", "https://avatar.market.example/kefu/132");
        arguments.putInt("intentType", 4);
        // The WeChat id and phone are passed trimmed, and mFid is passed as sourceId.
        arguments.putString("storeWxNumber", etWechat.getText().toString().trim());
        arguments.putString("storePhoneNumber", etPhone.getText().toString().trim());
        arguments.putInt("omplaintType", 1);//投诉类型
        arguments.putString("sourceId", mFid);
        Intent intent = new Intent(this, ChatRoomActivity.class);
        intent.putExtras(arguments);
        this.startActivity(intent);
        // finish removes this form from the back stack, so leaving the chat does not return to it.
        finish();
    }

    /**
     * 添加图片到适配器
     */
    public void addImage(List<String> mImageList) {
        // Each non-empty path is inserted just before the last entry, which is the placeholder.
        // When the size reaches selectMax, the last entry is removed and hasEmptyImageItem is
        // cleared. For example, starting from the placeholder alone, nine inserts give ten
        // entries, the placeholder is dropped, and nine pictures remain.
        for (int i = 0; i < mImageList.size(); i++) {
            if (mAdapter.getData().size() < selectMax) {
                if (!TextUtils.isEmpty(mImageList.get(i))) {
                    mAdapter.getData().add(mAdapter.getData().size() - 1, mImageList.get(i));
                }
                //如果添加到最大值了，则移除掉最后一个
                if (mAdapter.getData().size() == selectMax) {
                    mAdapter.getData().remove(selectMax - 1);
                    hasEmptyImageItem = false;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only picker results for request 10000 are handled. Each ImageItem's path becomes a grid
        // entry through addImage.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == 10000 && data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        list.add(images.get(i).path);
                    }
                    addImage(list);
                }
            }
        }
    }
}
