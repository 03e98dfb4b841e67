/*
 * Shows the goods of one order that can still be refunded, inside a status overlay that switches
 * between the list, an empty state and a network error state. The order number and type come from
 * the launching intent and are handed to the view model before the first load. The model's empty
 * and error events swap the overlay, and a tap on either state returns to the list and reloads.
 */
package com.dalrorex.gongxiangApp.pay;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltabex.library.statuslayout.StatusClickListener;
import com.teltabex.library.statuslayout.StatusLayout;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityRefundProductBinding;
import com.dalrorex.gongxiangApp.pay.model.RefundProductModel;

public class RefundProductActivity extends SwipeActivity<ActivityRefundProductBinding, RefundProductModel> {

    private StatusLayout mStatusLayout;

    @Override
    public void initData() {
        super.initData();
        // The "orderSn" and "type" extras are copied onto the model before getOrderData is called;
        // a missing type falls back to 0.
        viewModel.orderSn = getIntent().getStringExtra("orderSn");
        viewModel.mType = getIntent().getIntExtra("type", 0);
        viewModel.getOrderData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The overlay wraps the recycler view. It is assigned here, before the observers below are
        // registered, so the click listener and observers always find it set.
        mStatusLayout = new StatusLayout.Builder(binding.rvRefundProduct)
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onEmptyClick(View v) {
                        // Both retry paths show the list again and reload. If the reload fails
                        // again, the model's error event puts the error layout back.
                        mStatusLayout.showContentLayout();
                        viewModel.getOrderData();
                    }

                    @Override
                    public void onErrorClick(View v) {
                        mStatusLayout.showContentLayout();
                        viewModel.getOrderData();
                    }
                })
                .setOnEmptyLayout(R.layout.state_empty_layout)
                .setOnEmptyImg(R.drawable.image_state_empty)
                .setOnEmptyText("暂无可退款商品")
                .setOnEmptyClickText("")
                .setOnErrorLayout(R.layout.state_error_layout)
                .setOnErrorImg(R.drawable.image_state_network)
                .setOnErrorText("网络异常")
                .setOnErrorClickText("点击重试").build();

        // The events carry no payload that is used; only the fact that they fired matters.
        viewModel.ui.onEmptyDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mStatusLayout.showEmptyLayout();
            }
        });

        viewModel.ui.onErrorDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mStatusLayout.showErrorLayout();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_refund_product;
    }

    @Override
    public int initVariableId() {
        return BR.refundProductModel;
    }

    @Override
    public void post(Runnable r) {

    }
}
