/*
 * Serves both creating and editing a freight template. initData copies the template passed in the
 * intent into the view model and runs its refresh. The view model's editFreihgtDialogShow event
 * opens a dialog with four fields. On confirm, the four values go to addFreight when no template
 * was passed, and to editFreight otherwise.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityChooseRegionBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SetFreightEntity;
import com.dalrorex.gongxiangApp.pay.seller.model.ChooseRegionModel;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Regions of a freight template: a new one when "setFreightEntity" is null, else that template.
 * The add button asks for the four freight amounts and submits the template.
 */
public class ChooseRegionActivity extends SwipeActivity<ActivityChooseRegionBinding, ChooseRegionModel> {

    /**
     * The dialog is built on first use and kept. Later openings show the same dialog, with
     * whatever the user last typed still in its fields.
     */
    private MaterialDialog mFreightDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_region;
    }

    @Override
    public int initVariableId() {
        return BR.chooseRegionModel;
    }

    @Override
    public void initData() {
        super.initData();
        // This is set before the refresh command runs. A missing extra casts to null, and null
        // later selects addFreight over editFreight.
        viewModel.setFreightEntity = (SetFreightEntity) getIntent().getSerializableExtra("setFreightEntity");
        viewModel.onRefreshCommand.execute();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.editFreihgtDialogShow.observe(this, o -> showFreightDialog());
    }

    private void showFreightDialog() {
        // The fields, the prefill and the click listener are set up only inside this branch. So
        // the fields are filled from the template once, and later openings do not refill them.
        if (mFreightDialog == null) {
            mFreightDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_edit_freight, false);
            final EditText etStartNum = (EditText) mFreightDialog.findViewById(R.id.etStartNum);
            final EditText etStartFee = (EditText) mFreightDialog.findViewById(R.id.etStartFee);
            final EditText etContinueNum = (EditText) mFreightDialog.findViewById(R.id.etContinueNum);
            final EditText etContinueFee = (EditText) mFreightDialog.findViewById(R.id.etContinueFee);
            TextView tvConfirm = (TextView) mFreightDialog.findViewById(R.id.tvConfirm);
            SetFreightEntity entity = viewModel.setFreightEntity;
            // Each value goes through String.valueOf, so the fields show the template's numbers in
            // their Java text form.
            if (entity != null) {
                etStartNum.setText(String.valueOf(entity.start_num));
                etStartFee.setText(String.valueOf(entity.start_fee));
                etContinueNum.setText(String.valueOf(entity.continue_num));
                etContinueFee.setText(String.valueOf(entity.continue_fee));
            }
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String startNum = etStartNum.getText().toString();
                    String startFee = etStartFee.getText().toString();
                    String continueNum = etContinueNum.getText().toString();
                    String continueFee = etContinueFee.getText().toString();
                    // All four fields must be non-empty. If any is blank, the dialog stays open, a
                    // toast appears and nothing is sent. Only emptiness is checked; the values are
                    // passed on as strings.
                    if (TextUtils.isEmpty(startNum) || TextUtils.isEmpty(startFee)
                            || TextUtils.isEmpty(continueNum) || TextUtils.isEmpty(continueFee)) {
                        ToastUtils.showShortSafe("请输入");
                        return;
                    }
                    // The dialog is dismissed before the request is made, so the outcome of the
                    // request does not reopen it.
                    mFreightDialog.dismiss();
                    // The field is read at click time, not captured when the dialog was built, so
                    // it follows the current value of setFreightEntity.
                    if (viewModel.setFreightEntity == null) {
                        viewModel.addFreight(startNum, startFee, continueNum, continueFee);
                    } else {
                        viewModel.editFreight(startNum, startFee, continueNum, continueFee);
                    }
                }
            });
        }
        mFreightDialog.show();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
