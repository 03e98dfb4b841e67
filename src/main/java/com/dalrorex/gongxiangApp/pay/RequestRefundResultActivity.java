/*
 * Shows the outcome of a refund request for one order. The order number and refund order id come
 * from the intent, and when the model signals a withdrawal the screen asks for confirmation before
 * calling payBack.
 */
package com.dalrorex.gongxiangApp.pay;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityRequestRefundResultBinding;
import com.dalrorex.gongxiangApp.pay.model.RequestRefundResultModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;

public class RequestRefundResultActivity extends SwipeActivity<ActivityRequestRefundResultBinding, RequestRefundResultModel> {

    private MaterialDialog mConfirmPayBack;

    @Override
    public void initData() {
        super.initData();
        // The key here is "orderSN", spelled differently from the "orderSn" key used by the other
        // refund screens, so callers must pass this exact spelling.
        viewModel.orderSN = getIntent().getStringExtra("orderSN");
        viewModel.refundOrderId = getIntent().getStringExtra("refundOrderId");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.ui.confirmPayBackEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showConfirmPayBackDialog();
            }
        });
    }

    private void showConfirmPayBackDialog() {
        // The dialog is built on the first event and reused afterwards. Its listeners refer to the
        // field, so they dismiss whichever instance is stored there.
        if (mConfirmPayBack == null) {
            mConfirmPayBack = DialogUtil.showDialog(this, "确定撤回退款申请吗？",
                    "撤回后交易继续", "取消", "撤回",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mConfirmPayBack.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes before payBack runs; cancel only closes it.
                            mConfirmPayBack.dismiss();
                            viewModel.payBack();
                        }
                    });
        }
        mConfirmPayBack.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_request_refund_result;
    }

    @Override
    public int initVariableId() {
        return BR.requestRefundResultModel;
    }

    @Override
    public void post(Runnable r) {

    }
}
