/*
 * Shows the seller centre through data binding. On every resume it asks the view model for fresh
 * figures. At creation it opens a message dialog if the launching intent sets "show" to true. The
 * dialog's close icon and its button both do the same thing: they dismiss it.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.databinding.ActivitySellerCenterBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.seller.model.SellerCenterModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;

/**
 * Seller centre: today's totals, order counts and the seller tools. Opened with "show" true after
 * the deposit was paid, it first tells the user the application is under review.
 */
public class SellerCenterActivity extends SwipeActivity<ActivitySellerCenterBinding, SellerCenterModel> {

    /**
     * The dialog is built anew on each call to showPaidDialog. It is kept in a field so that both
     * click listeners can dismiss it.
     */
    private MaterialDialog mShowDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seller_center;
    }

    @Override
    public int initVariableId() {
        return BR.sellerCenterModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra defaults to false, so only callers that set it get the dialog. onResume still
        // runs afterwards, so the data load starts while the dialog is showing.
        if (getIntent().getBooleanExtra("show", false)) {
            showPaidDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts change while the order screens opened from here are in front.
        viewModel.getData();
    }

    private void showPaidDialog() {
        mShowDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_message, false);
        // The dialog layout must provide these four views with these exact types. Each one is cast
        // and then used directly below.
        DrawableTextView tvTitle = (DrawableTextView) mShowDialog.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) mShowDialog.findViewById(R.id.tvContent);
        ImageView ivClose = (ImageView) mShowDialog.findViewById(R.id.ivClose);
        TextView tvBtn = (TextView) mShowDialog.findViewById(R.id.tvBtn);
        tvTitle.setText("审核结果将以手机短信通知");
        tvContent.setText("通常1个工作日给予反馈");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowDialog.dismiss();
            }
        });
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowDialog.dismiss();
            }
        });
        mShowDialog.show();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
