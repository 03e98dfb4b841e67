/*
 * Search screen for orders or refund orders that hosts an OrderListFragment in search mode. The
 * identity and isSearchRefund extras choose the hint text and are also passed to the fragment as
 * arguments. When the keyboard's search action fires with a non-empty query, the keyboard is
 * hidden and the query is handed to the fragment.
 */
package com.dalrorex.gongxiangApp.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivitySearchOrderBinding;
import com.dalrorex.gongxiangApp.pay.model.SearchOrderModel;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.util.CommonUtils;

public class SearchOrderActivity extends SwipeActivity<ActivitySearchOrderBinding, SearchOrderModel> {
    /**
     * This value is compared with the OrderStatus identity constants and defaults to 0 when the
     * extra is missing.
     */
    private int identity;
    private boolean isSearchRefund = false;
    private OrderListFragment mFragment;

    @Override
    public void initData() {
        super.initData();
        identity = getIntent().getIntExtra("identity", 0);
        isSearchRefund = getIntent().getBooleanExtra("isSearchRefund", false);
        // The refund branch tests for the buyer and the order branch tests for the seller, so any
        // other identity uses the else hint of each branch. For example, a seller searching
        // refunds gets the refund number or nickname hint.
        if (isSearchRefund) {
            if (identity == OrderStatus.IDENTITY_BUYER) {
                viewModel.searchHint.set("搜索退款单号");
            } else {
                viewModel.searchHint.set("搜索退款单号/昵称");
            }
        } else {
            if (identity == OrderStatus.IDENTITY_SELLER) {
                viewModel.searchHint.set("搜索订单号/手机号/商家昵称/关键字");
            } else {
                viewModel.searchHint.set("搜索订单号/关键字/商家昵称");
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The arguments copy the fields filled in initData, so the fragment searches in the same
        // mode as the hint shows.
        Bundle bundle = new Bundle();
        bundle.putInt("identity", identity);
        bundle.putBoolean("search", true);
        bundle.putBoolean("isSearchRefund", isSearchRefund);
        mFragment = new OrderListFragment();
        mFragment.setArguments(bundle);
        // mFragment is kept so the editor listener can send queries straight to this instance.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_refund_order, mFragment, "SearchOrder")
                .commit();
        binding.etSearchOrder.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Other editor actions return false and fall through to default handling. An empty
                // query still consumes the search action but does nothing.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(binding.etSearchOrder.getText().toString())) {
                        CommonUtils.hideSoftInputMethod(binding.etSearchOrder);
                        mFragment.search(binding.etSearchOrder.getText().toString());
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_order;
    }

    @Override
    public int initVariableId() {
        return BR.searchOrderModel;
    }

    @Override
    public void post(Runnable r) {

    }
}
