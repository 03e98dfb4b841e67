/*
 * Confirms an order for the cart items handed over through ConfirmOrderDataUtil and loads the
 * shipping addresses. It hides a subtitle until the page is scrolled down and drops input focus
 * when the soft keyboard closes. Adding or choosing an address opens another screen, and the
 * AddressEntity it returns is handed to the model.
 */
package com.dalrorex.gongxiangApp.pay;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityConfirmOrderBinding;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.ShippingAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.model.ConfirmOrderModel;
import com.dalrorex.gongxiangApp.ui.search.OnSoftKeyBoardChangeListener;
import com.dalrorex.gongxiangApp.ui.search.SoftKeyBoardListener;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import me.goldze.mvvmhabit.utils.BarUtils;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends SwipeActivity<ActivityConfirmOrderBinding, ConfirmOrderModel> {

    /**
     * Last EditText that gained focus anywhere in the window; set by the focus listener, cleared
     * on keyboard hide.
     */
    private EditText currentFocusedEditText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(ConfirmOrderActivity.this, getResources().getColor(R.color.color_page_title_text));
        BarUtils.setStatusBarLightMode(ConfirmOrderActivity.this, false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }

    @Override
    public int initVariableId() {
        return BR.confirmOrderModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The IDs are copied into the model before the shared holder is cleared, so this screen
        // keeps them while the next screen opened starts with an empty holder.
        viewModel.mCartIdList.addAll(ConfirmOrderDataUtil.getInstance().getList());
        ConfirmOrderDataUtil.getInstance().clear();
        // Runs after the cart IDs are in place.
        viewModel.getAllShippingAddress();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Only EditText targets are recorded, so focus moving to another view keeps the previous
        // field.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            if (newFocus instanceof EditText) {
                currentFocusedEditText = (EditText) newFocus;

            }
        });

        SoftKeyBoardListener.setListener(ConfirmOrderActivity.this, new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow() {

            }

            @Override
            public void keyBoardHide() {
                // Clearing focus when the keyboard closes stops the field from keeping its cursor;
                // nothing happens if no field was recorded.
                if (currentFocusedEditText != null) {
                    currentFocusedEditText.clearFocus();
                    currentFocusedEditText = null;
                }
            }
        });

        // With nested scrolling off, the list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        binding.rvConfirmOrder.setNestedScrollingEnabled(false);

        // View.setOnScrollChangeListener needs API 23, so on older devices the subtitle visibility
        // is never changed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nestedScrollViewConfirmOrder.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The 72dp threshold is converted to pixels, e.g. 216px at a density of 3, so
                    // the subtitle appears once the content has scrolled past it.
                    if (scrollY > CommonUtils.dp2px(ConfirmOrderActivity.this, 72.0F)) {
                        binding.tvSubTitleConfirmOrder.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSubTitleConfirmOrder.setVisibility(View.GONE);
                    }

                }
            });
        }

        viewModel.ui.addShippingAddressEvent.observe(ConfirmOrderActivity.this, new Observer() {
            @Override
            public void onChanged(Object object) {
                Intent intent = new Intent(ConfirmOrderActivity.this, AddAddressActivity.class);
                // Request code 0 marks adding and 1 marks choosing, but onActivityResult does not
                // check the code, so both results are handled the same way.
                startActivityForResult(intent, 0);
            }
        });

        viewModel.ui.updateShippingAddressEvent.observe(ConfirmOrderActivity.this, new Observer() {
            @Override
            public void onChanged(Object object) {
                Intent intent = new Intent(ConfirmOrderActivity.this, ShippingAddressActivity.class);
                intent.putExtra("addressId", viewModel.addressId);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result carrying a non-null "entity" extra changes the address; a cancelled or
        // empty result leaves the current one.
        if (resultCode == RESULT_OK && data != null) {
            AddressEntity entity = (AddressEntity) data.getSerializableExtra("entity");
            if (entity != null) {
                viewModel.setShippingAddress(entity);
            }
        }
    }

    @Override
    public void post(Runnable runnable) {

    }
}
