/*
 * Lists the seller's freight templates in a refresh layout with load-more turned off. A pull, a
 * tap on the empty text and every resume all lead to the view model's refresh command. The view
 * model's finishRefreshing event stops the refresh spinner. Its chooseDialogShow event carries a
 * template and opens a two-item menu.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivitySetFreightBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SetFreightEntity;
import com.dalrorex.gongxiangApp.pay.seller.model.SetFreightModel;

/**
 * The seller's freight templates. A tapped template can be edited (region screen) or deleted.
 */
public class SetFreightActivity extends SwipeActivity<ActivitySetFreightBinding, SetFreightModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_freight;
    }

    @Override
    public int initVariableId() {
        return BR.setFreightModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        // autoRefresh fires the refresh listener that initViewObservable registers, so this tap
        // runs the same refresh command as a pull.
        binding.tvClickEmpty.setOnClickListener(v -> binding.refreshLayout.autoRefresh());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.onRefreshCommand.execute());
        viewModel.uc.finishRefreshing.observe(this, o -> binding.refreshLayout.finishRefresh());
        viewModel.uc.chooseDialogShow.observe(this, o -> showChooseDialog((SetFreightEntity) o));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also reloads after a template was added or edited on the region screen.
        binding.refreshLayout.autoRefresh();
    }

    private void showChooseDialog(final SetFreightEntity entity) {
        new MaterialDialog.Builder(this)
                .items("编辑", "删除")
                .itemsCallback((dialog, itemView, position, text) -> {
                    // Position 0 is edit. Any other position, and there is only one other, deletes
                    // at once with no confirmation step.
                    if (position == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("setFreightEntity", entity);
                        startActivity(ChooseRegionActivity.class, bundle);
                    } else {
                        viewModel.deleteFreight(entity.id);
                    }
                })
                .show();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
