/*
 * Lists the return addresses of one refund order in a pull-to-refresh list and lets the user mark
 * one as the address to send. Each resume starts a refresh. When the view model reports the
 * refresh finished, chooseDefault picks a row and redraws the list. Choosing a row, by tap or by
 * chooseDefault, calls the item's setEntity and then redraws every row. Each row's icon shows
 * whether its entity is the view model's sendAddressEntity.
 */
package com.dalrorex.gongxiangApp.pay.address;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityDeliveryAddressListBinding;
import com.dalrorex.gongxiangApp.databinding.ItemDeliveryAddressBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.address.model.DeliveryAddressItemModel;
import com.dalrorex.gongxiangApp.pay.address.model.DeliveryAddressListModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Return-address list for one refund order ("refundOrderId"). A tapped row becomes the address to
 * send; sending it returns RESULT_OK to the order page.
 */
public class DeliveryAddressListActivity extends SwipeActivity<ActivityDeliveryAddressListBinding, DeliveryAddressListModel> {

    /**
     * Held in a field so chooseDefault can redraw the rows after the choice changes.
     */
    private DeliveryAddressAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_delivery_address_list;
    }

    @Override
    public int initVariableId() {
        return BR.deliveryAddressListModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.refundOrderId = getIntent().getStringExtra("refundOrderId");
        adapter = new DeliveryAddressAdapter();
        adapter.setItemBinding(viewModel.itemBinding);
        // The adapter shares the view model's observable list, so rows follow changes made to that
        // list.
        adapter.setItems(viewModel.observableList);
        binding.rvContent.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        // The empty-state text retries by starting a refresh.
        binding.tvClickEmpty.setOnClickListener(v -> binding.refreshLayout.autoRefresh());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.onRefreshCommand.execute());
        // The choice is made only once a refresh has finished, when the list holds the newly
        // loaded addresses.
        viewModel.uc.finishRefreshing.observe(this, o -> {
            binding.refreshLayout.finishRefresh();
            chooseDefault();
        });
        // Started without asking for a result; the new address shows up through the refresh in
        // onResume.
        viewModel.uc.addEvent.observe(this, o -> {
            Intent intent = new Intent(this, AddAddressActivity.class);
            intent.putExtra("actType", "deliveryAddress");
            startActivity(intent);
        });
        viewModel.uc.resultEvent.observe(this, o -> {
            setResult(RESULT_OK, new Intent());
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also reloads after an address was edited or deleted on the edit screen.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Keeps the chosen address if it is still listed, else takes the default one, else the first.
     */
    private void chooseDefault() {
        // The first default row is held as a fallback, and a row whose id matches the current send
        // address replaces it and ends the loop. Example: rows A, B (default) and C with a send
        // address whose id is C's. The loop holds B at B, then takes C and stops. With no send
        // address it ends on B.
        DeliveryAddressItemModel chosen = null;
        for (DeliveryAddressItemModel item : viewModel.observableList) {
            if (viewModel.sendAddressEntity != null && viewModel.sendAddressEntity.getId().equals(item.addressEntity.getId())) {
                chosen = item;
                break;
            }
            if (chosen == null && item.addressEntity.isDefault) {
                chosen = item;
            }
        }
        // If there is no match and no default, the first row is chosen. An empty list leaves
        // nothing chosen but still redraws.
        if (chosen == null && !viewModel.observableList.isEmpty()) {
            chosen = viewModel.observableList.get(0);
        }
        if (chosen != null) {
            chosen.setEntity();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Shows which row is the address to send and makes a tapped row the chosen one.
     */
    private class DeliveryAddressAdapter extends BindingRecyclerViewAdapter<DeliveryAddressItemModel> {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, final DeliveryAddressItemModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemDeliveryAddressBinding rowBinding = (ItemDeliveryAddressBinding) binding;
            // Compared by reference, not by id, so only the row whose entity object is
            // sendAddressEntity itself gets the marked icon.
            rowBinding.ivAddress.setImageDrawable(item.getDrawable(item.addressEntity == viewModel.sendAddressEntity));
            rowBinding.ryItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setEntity();
                    // Redraws every row so the row marked before loses its mark.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
