package com.dalrorex.gongxiangApp.pay.address;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityEditAddressBinding;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.address.model.AddAddressModel;

/**
 * New address form, on the same layout and view model as the edit screen. With actType
 * "deliveryAddress" it adds a return address (type 1), otherwise a shipping address (type 0).
 * Started with isTurnToConfirmOrder, a saved address goes on to order confirmation; otherwise the
 * new address is handed back under "entity".
 */
public class AddAddressActivity extends SwipeActivity<ActivityEditAddressBinding, AddAddressModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_address;
    }

    @Override
    public int initVariableId() {
        return BR.addAddressModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.isTurnToConfirmOrder = getIntent().getBooleanExtra("isTurnToConfirmOrder", false);
        if ("deliveryAddress".equals(getIntent().getStringExtra("actType"))) {
            viewModel.addressType = 1;
            viewModel.editTitleText.set("添加退货地址");
        } else {
            viewModel.editTitleText.set("添加收货地址");
        }
        // Nothing to delete yet.
        viewModel.tvDelVisibility.set(View.GONE);
        // The picker and the pasted-text recognition both read the region lists.
        viewModel.initJsonData(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Text pasted into the recognition box is split into name, phone, region and street.
        viewModel.copyAddressText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!TextUtils.isEmpty(viewModel.copyAddressText.get())) {
                    viewModel.CopyText();
                }
            }
        });
        viewModel.uc.dialogShow.observe(this, o -> viewModel.showPickerView(AddAddressActivity.this));
        viewModel.uc.addAddress.observe(this, o -> viewModel.postAddAddress());
        viewModel.uc.finshEvent.observe(this, o -> {
            if (viewModel.isTurnToConfirmOrder) {
                startActivity(ConfirmOrderActivity.class);
            } else {
                Intent data = new Intent();
                data.putExtra("entity", viewModel.addressEntity);
                setResult(RESULT_OK, data);
            }
            finish();
        });
    }

    @Override
    public void post(Runnable runnable) {

    }
}
