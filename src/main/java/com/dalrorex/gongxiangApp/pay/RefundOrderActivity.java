/*
 * Hosts the refund-order list inside a single fragment container. It reads the caller's identity
 * from the intent extra "identity" and picks the search hint to match. A list fragment then
 * receives that identity and a type of -1 through its arguments. The fragment is added only if
 * none with the tag "RefundOrder" exists yet.
 */
package com.dalrorex.gongxiangApp.pay;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityRefundOrderBinding;
import com.dalrorex.gongxiangApp.pay.model.RefundOrderModel;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;

public class RefundOrderActivity extends SwipeActivity<ActivityRefundOrderBinding, RefundOrderModel> {


    @Override
    public void initData() {
        super.initData();
        // A missing extra gives 0. The hint drops "/昵称" (nickname) only when the identity equals
        // IDENTITY_BUYER.
        viewModel.mIdentity = getIntent().getIntExtra("identity", 0);
        if (viewModel.mIdentity == OrderStatus.IDENTITY_BUYER) {
            viewModel.tips.set("搜索退款单号");
        } else {
            viewModel.tips.set("搜索退款单号/昵称");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // After recreation the fragment manager already holds the restored fragment under this
        // tag. Adding another would stack a second list in the same container.
        if (getSupportFragmentManager().findFragmentByTag("RefundOrder") != null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("identity", viewModel.mIdentity);
        bundle.putInt("type", -1);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.frame_refund_order, fragment, "RefundOrder").commit();
    }

    @Override
    public void post(Runnable action) {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_refund_order;
    }

    @Override
    public int initVariableId() {
        return BR.refundOrderModel;
    }
}
