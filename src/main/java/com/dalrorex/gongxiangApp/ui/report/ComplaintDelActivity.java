/*
 * Shows the details of one complaint passed in the "Complaint" extra and lets the user open the
 * store, copy a WeChat ID or withdraw the complaint. initData fills the screen in one pass, and
 * the layout depends on the "seller" extra. The value "seller" hides tv_tousu, ly_to_store, llche,
 * phone and lineview and shows the copy button. Any other value shows those views with the user's
 * own phone and WeChat ID. Withdrawing goes through a confirmation dialog and then a POST; on
 * success the screen returns RESULT_OK and closes.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.report.adapter.ComplaintImageAdapter;
import com.dalrorex.gongxiangApp.ui.report.entity.ComplaintEntity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ComplaintDelActivity extends BaseActivity {
    /**
     * These fields are set by ComplaintDelActivity_ViewBinding and cleared by its unbind, so they
     * must stay visible within the package.
     */
    CircleImageView iv_circle;
    TextView tv_name;
    TextView tv_des;
    LinearLayout ly_to_store;
    LinearLayout llche;
    TextView tv_tousu;
    TextView tv_reason;
    TextView tv_type;
    TextView tv_time;
    TextView phone;
    View lineview;
    TextView wxNumber;
    TextView copy;
    TextView tvBusinessType;
    RecyclerView gvPic;
    private ComplaintImageAdapter mComplaintimageAdapter;

    /**
     * Built from the comma-separated picUrl string in initData; stays null when the complaint has
     * no picUrl.
     */
    private ArrayList<String> imgUrls;
    ComplaintEntity entity;
    /**
     * Kept in a field because the dialog's own button listeners dismiss it.
     */
    private Dialog mRePortDialog;
    /**
     * Value of the "seller" extra; only the exact string "seller" selects the seller's layout.
     */
    private String type;

    @Override
    public int intiLayout() {
        return R.layout.activity_complaintdel;
    }

    @Override
    public void initData() {
        // When the extra is missing, entity is null and every view keeps its layout defaults.
        entity = (ComplaintEntity) getIntent().getSerializableExtra("Complaint");
        gvPic.setLayoutManager(new GridLayoutManager(this, 4));
        type = getIntent().getStringExtra("seller");
        if (entity != null) {
            if (type.equals("seller")) {
                tv_tousu.setVisibility(View.GONE);
                ly_to_store.setVisibility(View.GONE);
                llche.setVisibility(View.GONE);
                phone.setVisibility(View.GONE);
                lineview.setVisibility(View.GONE);
                wxNumber.setText("Ta的微信号：" + entity.getWxNumber());
                copy.setVisibility(View.VISIBLE);
            } else {
                tv_tousu.setVisibility(View.VISIBLE);
                ly_to_store.setVisibility(View.VISIBLE);
                llche.setVisibility(View.VISIBLE);
                phone.setVisibility(View.VISIBLE);
                lineview.setVisibility(View.VISIBLE);
                phone.setText("你的手机号：" + entity.getPhone());
                wxNumber.setText("你的微信号：" + entity.getWxNumber());
                copy.setVisibility(View.GONE);
            }
            // The store block is filled only when seller data exists. The ly_to_store click also
            // checks it.
            if (entity.getSellerDO() != null) {
                ManagerImage.load(this, iv_circle, entity.getSellerDO().getIconUrl());
                tv_name.setText(entity.getSellerDO().getNickName());
                tv_des.setText(entity.getSellerDO().getDescription());
            }
            if (entity.getPicUrl() != null) {
                imgUrls = new ArrayList<>();
                // Spaces are removed before splitting on commas, so "a.jpg, b.jpg" becomes two
                // URLs, "a.jpg" and "b.jpg". A string without commas gives a single URL.
                String joinedUrls = entity.getPicUrl().replace(" ", "");
                imgUrls.addAll(Arrays.asList(joinedUrls.split(",")));
                mComplaintimageAdapter = new ComplaintImageAdapter(this, imgUrls);
                gvPic.setAdapter(mComplaintimageAdapter);
            }
            tv_reason.setText(entity.getDescription());
            tv_type.setText("投诉类型:" + entity.getCid());
            tv_time.setText("投诉时间:" + CommonUtils.convertToString(entity.getCreateTime()));
            // businessType 0 hides the label and 1 and 2 set the claim text. Any other value
            // leaves the view as the layout defines it.
            switch (entity.businessType) {
                case 0:
                    tvBusinessType.setVisibility(View.GONE);
                    break;
                case 1:
                    tvBusinessType.setText("诉求 ：退款");
                    break;
                case 2:
                    tvBusinessType.setText("诉求 ：退货退款");
                    break;
            }
        }
    }

    /**
     * Nothing is set up here; the views come from the binding class and are filled in initData.
     */
    @Override
    public void initView() {

    }

    /**
     * Receives the clicks wired by ComplaintDelActivity_ViewBinding for iv_close, ly_to_store,
     * copy and tv_false.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ly_to_store:
                // Without seller data there is no store id to open, so the tap does nothing.
                if (entity.getSellerDO() == null) {
                    break;
                }
                // Only the store id is sent; nickName and iconUrl are passed as empty strings.
                Intent intent = new Intent(ComplaintDelActivity.this, MerchantShopActivity.class);
                intent.putExtra("uid", entity.getSellerDO().getId());
                intent.putExtra("nickName", "");
                intent.putExtra("iconUrl", "");
                startActivity(intent);
                break;
            case R.id.copy://复制顾客微信号
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied ID comes from getUserDO, not from entity.getWxNumber, which is the
                // value shown in the text.
                ClipData clip = ClipData.newPlainText("", entity.getUserDO().getWxNumber());
                clipboard.setPrimaryClip(clip);
                ToastUtils.showShortSafe("已复制到粘贴板");
                break;
            case R.id.tv_false:
                showSuccessDialog(entity.getId());
                break;
        }
    }

    /**
     * Asks for confirmation before withdrawing. Cancel only closes the dialog; confirm closes it
     * and then sends the request.
     */
    private void showSuccessDialog(final String id) {
        mRePortDialog =
                DialogUtils.showRePortDialog(this, "确定撤销投诉吗?",
                        "取消", "确定",
                        "撤销后将从投诉列表移除",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mRePortDialog.dismiss();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mRePortDialog.dismiss();
                                revokeComplaint(id);
                            }
                        });
    }

    private void revokeComplaint(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The request body holds only the complaint id and is sent with setAes(true) and
        // setCbc(false).
        OkPost<String> post = new OkPost<>(this, "https://shop.example/complaint/undoComplaintDetails?marketCode=gz", new TypeReference<String>() {
        }.getType());
        post.setAes(true);
        post.setCbc(false);
        post.execute(map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> jsonResultModel) {
                // DialogUtils.dismiss runs on both the success and the failure path before the
                // toast is shown.
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast("撤销成功");
                    // RESULT_OK tells the starting screen the complaint was withdrawn. When the
                    // server reports failure, the screen stays open and shows the server's
                    // message.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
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
