/*
 * Form for submitting a new refund request or editing an existing one. initData fills the model
 * either from a refund order id (modify mode) or from the selected goods ids, order number and
 * refund type, then sets the amount cap from "totalPrice" and loads the refund reasons. Watchers
 * on the amount and phone fields refresh the model's status, and the amount watcher clamps the
 * value to the cap. Model events open the reason picker, the image picker and a confirmation
 * dialog whose confirm button starts the image upload. Picked image paths come back through
 * onActivityResult into the model.
 */
package com.dalrorex.gongxiangApp.pay;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.GlideImageLoader;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityRequestRefundBinding;
import com.dalrorex.gongxiangApp.pay.adapter.RefundReasonAdapter;
import com.dalrorex.gongxiangApp.pay.event.OnItemClickListener;
import com.dalrorex.gongxiangApp.pay.model.RequestRefundModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

public class RequestRefundActivity extends SwipeActivity<ActivityRequestRefundBinding, RequestRefundModel> {

    /**
     * The reason dialog is built once and reused, but its adapter and listeners are rebound each
     * time it is shown. The confirmation dialog is rebuilt on every confirm event.
     */
    private MaterialDialog mRefundReasonDialog;
    private MaterialDialog mConfirmTKDialog;
    /**
     * Set just before the amount watcher rewrites its own field, so the afterTextChanged call
     * caused by that setText is skipped once.
     */
    private boolean isAutoUpdate = false;

    @Override
    public void initData() {
        super.initData();
        // In modify mode the type, ids and order number extras are not read; the model loads the
        // existing refund order by id instead.
        viewModel.isModify = getIntent().getBooleanExtra("isModify", false);
        if (viewModel.isModify) {
            viewModel.mModifyRefundOrderId = getIntent().getStringExtra("refundOrderId");
            viewModel.getModifyRefundOrder();
        }else {
            viewModel.mType = getIntent().getIntExtra("type", 0);
            // Outside modify mode the "ids" extra is required, because addAll throws when given a
            // null list.
            viewModel.mOrderGoodsIdList.addAll(getIntent().getStringArrayListExtra("ids"));
            viewModel.orderSn = getIntent().getStringExtra("orderSn");
            // 退货类型
            if (viewModel.mType == 0) {
                viewModel.refundWay.set("仅退款");
            } else if (viewModel.mType == 1) {
                viewModel.refundWay.set("退货退款");
            }
            viewModel.initImage();
        }
        // Both fields start from the same extra, and totalPrice acts as the cap for the amount
        // watcher. If the extra is missing the cap is 0, so any positive amount is clamped to 0.
        viewModel.totalPrice = viewModel.totalsPrice = getIntent().getDoubleExtra("totalPrice", 0);
        viewModel.price.set(CommonUtils.doubleToString(viewModel.totalPrice));
        viewModel.totalPriceText.set("商品金额：￥" + CommonUtils.doubleToString(viewModel.totalPrice) + "，退款金额不能大于商品金额");
        // Reasons are requested in both modes so the picker has a list ready when it is asked for.
        viewModel.getAllRefundReason();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The message field accepts at most 200 characters.
        binding.etMessageRequestRefund.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        // Stops this list from running nested scrolling of its own inside the page.
        binding.rvRequestRefund.setNestedScrollingEnabled(false);
        binding.etPriceRequestRefund.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: with a cap of 50, typing 80 calls updateStatus, finds 80 > 50, sets the
                // flag and writes "50". That write fires this method again, which only clears the
                // flag.
                if (isAutoUpdate) {
                    isAutoUpdate = false;
                } else {
                    // updateStatus runs for the text as typed. When the value is clamped, the
                    // rewrite that follows is skipped by the flag, so updateStatus is not called
                    // again for the clamped text.
                    viewModel.updateStatus();
                    double price = CommonUtils.stringToDouble(editable.toString());
                    if (price > viewModel.totalPrice) {
                        isAutoUpdate = true;
                        binding.etPriceRequestRefund.setText(CommonUtils.doubleToString(viewModel.totalPrice));
                    }
                }
            }
        });
        binding.etPhoneRequestRefund.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Changes to the phone number only refresh the status; there is no clamp here.
                viewModel.updateStatus();
            }
        });
        // The three events carry no data that is used; each one only triggers its dialog or
        // picker.
        viewModel.ui.refundReasonEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showRefundReasonDialog();
            }
        });
        viewModel.ui.chooseImageEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                chooseImage();
            }
        });
        viewModel.ui.onConfirmEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showTKDialog();
            }
        });

    }

    /**
     * The message shows the amount currently in the model's price field. Confirm closes the dialog
     * and then calls uploadImages; cancel only closes it.
     */
    private void showTKDialog() {
        mConfirmTKDialog = DialogUtil.showDialog(this, "退款申请",
                "您的退款金额为" + viewModel.price.get() + "是否确定提交?",
                "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mConfirmTKDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mConfirmTKDialog.dismiss();
                        viewModel.uploadImages();
                    }
                });
        mConfirmTKDialog.show();
    }

    // 选取图片
    private void chooseImage() {
        // ImagePicker is a shared instance, so its settings are reapplied before every launch.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        // Up to 9 images can be chosen in each pick; each batch is passed to addImage separately.
        imagePicker.setSelectLimit(9);    //选中数量限制
        Intent intent = new Intent(this, ImageGridActivity.class);
        // 跳转到ImageGridActivity
        startActivityForResult(intent, 0);
    }

    /**
     * 显示退款原因弹框
     */
    private void showRefundReasonDialog() {
        // If the reasons have not loaded yet, this only requests them again and returns; the user
        // has to open the picker a second time.
        if (viewModel.mRefundReasonList.isEmpty()) {
            viewModel.getAllRefundReason();
            return;
        }

        // Once created, the dialog is reused, but its views are looked up and rebound on each
        // showing.
        if (mRefundReasonDialog == null) {
            mRefundReasonDialog = DialogUtil.showCustomDialog(this,
                    R.layout.dialog_refund_reason_layout, true);
        }
        RecyclerView recyclerView = (RecyclerView) mRefundReasonDialog.findViewById(R.id.rv_refund_reason_dialog);
        TextView cancel = (TextView) mRefundReasonDialog.findViewById(R.id.tv_cancel_refund_reason_dialog);
        TextView confirm = (TextView) mRefundReasonDialog.findViewById(R.id.tv_confirm_refund_reason_dialog);
        // 隐藏确定按钮
        confirm.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // A fresh adapter is built over the same model list each time, so the selected flags on
        // the items carry over between showings.
        RefundReasonAdapter adapter = new RefundReasonAdapter(this, viewModel.mRefundReasonList);
        adapter.setOnItemClickListen(new OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // 选择条目则dismiss，并将选择的条目index保留
                int index = recyclerView.getChildAdapterPosition(view);
                // Tapping the row that is already selected returns early and leaves the dialog
                // open.
                if (index == viewModel.mSelectedRefundReasonIndex) {
                    return;
                }
                // Bounds checks cover a stored index that lies outside the list, such as a
                // negative starting value.
                if (viewModel.mSelectedRefundReasonIndex >= 0 && viewModel.mSelectedRefundReasonIndex < viewModel.mRefundReasonList.size()) {
                    viewModel.mRefundReasonList.get(viewModel.mSelectedRefundReasonIndex).setSelected(false);
                }
                // If getChildAdapterPosition returns -1, the old selection is still cleared, but
                // no new row is marked and the stored index is not changed.
                if (index >= 0 && index < viewModel.mRefundReasonList.size()) {
                    viewModel.mRefundReasonList.get(index).setSelected(true);
                    viewModel.mSelectedRefundReasonIndex = index;
                }
                adapter.notifyDataSetChanged();
                mRefundReasonDialog.dismiss();
                // Called after the index is stored, so the model reads the new choice.
                viewModel.updateRefundReason();
            }
        });
        recyclerView.setAdapter(adapter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRefundReasonDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRefundReasonDialog.dismiss();
            }
        });

        mRefundReasonDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 0 with the picker's item result code are handled; anything
        // else is ignored.
        if (requestCode == 0 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                // Only each picked image's path is passed on to the model, as one batch.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    List<String> path = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        path.add(images.get(i).path);
                    }
                    viewModel.addImage(path);
                }
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_request_refund;
    }

    @Override
    public int initVariableId() {
        return BR.requestRefundModel;
    }

    @Override
    public void post(Runnable r) {

    }
}
