/*
 * Shows an existing address in editable fields, then lets the user save, delete or pick a new
 * region. The address arrives in the launching intent, and the screen shares its view model with
 * the add-address flow. initData copies the entity's name, phone, address text, region and default
 * flag into the model's observable fields. initViewObservable turns the model's events into
 * actions here: the region picker, a save request, a delete prompt and the final result. Save and
 * delete both send the entity's id, or an empty id if no entity was passed.
 */
package com.dalrorex.gongxiangApp.pay.address;

import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityEditAddressBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.address.model.AddAddressModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;

/**
 * Edits or deletes the address passed under "entity". With actType "deliveryAddress" it is a
 * return address (type 1), otherwise a shipping address (type 0).
 */
public class EditAddressActivity extends SwipeActivity<ActivityEditAddressBinding, AddAddressModel> {

    /**
     * Address being edited, read from the "entity" extra. It is null when the extra is missing,
     * and the fields then keep whatever the model already holds.
     */
    private AddressEntity mEntity;
    /**
     * Built on the first delete request and reused after that, so repeated taps don't stack new
     * dialogs.
     */
    private MaterialDialog mDeleteDialog;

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
        if ("deliveryAddress".equals(getIntent().getStringExtra("actType"))) {
            viewModel.addressType = 1;
            viewModel.editTitleText.set("编辑退货地址");
        } else {
            viewModel.editTitleText.set("编辑收货地址");
        }
        viewModel.tvDelVisibility.set(View.VISIBLE);
        viewModel.initJsonData(this);
        mEntity = (AddressEntity) getIntent().getSerializableExtra("entity");
        if (mEntity != null) {
            viewModel.nameText.set(mEntity.trueName);
            viewModel.phoneText.set(mEntity.getPhone());
            viewModel.addressText.set(mEntity.address);
            // The saved region is sent back unchanged unless a new one is picked.
            viewModel.areaAttributeEntity = mEntity.area_attribute;
            if (mEntity.area_attribute != null) {
                // Joins the names of the pro, city and area levels with no separator, and a
                // missing level adds nothing. For example, a first name of "广东省", a null city and
                // an area of "天河区" give "广东省天河区".
                String area = (mEntity.area_attribute.getPro() == null ? "" : mEntity.area_attribute.getPro().getName())
                        + (mEntity.area_attribute.getCity() == null ? "" : mEntity.area_attribute.getCity().getName())
                        + (mEntity.area_attribute.getArea() == null ? "" : mEntity.area_attribute.getArea().getName());
                viewModel.areaText.set(area);
            }
            viewModel.isDefaultPrefixOpen = mEntity.isDefault;
            viewModel.remarkDefaultDrawable.set(viewModel.getDrawable());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.dialogShow.observe(this, o -> viewModel.showPickerView(EditAddressActivity.this));
        // Reads mEntity when the event fires rather than when the observer is registered, so the
        // id sent is the one loaded in initData.
        viewModel.uc.addAddress.observe(this, o -> viewModel.postEditAddress(mEntity == null ? "" : mEntity.getId()));
        viewModel.uc.deleteEvent.observe(this, o -> showDeleteDialog());
        // RESULT_OK is set before finish() so that it reaches the activity that started this
        // screen.
        viewModel.uc.finshEvent.observe(this, o -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Shows the confirmation dialog, creating it on first use. Its confirm button closes the
     * dialog and only then asks the model to delete the address.
     */
    private void showDeleteDialog() {
        if (mDeleteDialog == null) {
            mDeleteDialog = DialogUtil.showCommonDialog(this, "确定删除该地址吗？", "", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDeleteDialog.dismiss();
                    viewModel.postDeletAddress(mEntity == null ? "" : mEntity.getId());
                }
            });
        }
        mDeleteDialog.show();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
