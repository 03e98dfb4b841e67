/*
 * Shows the user's shipping addresses in a pull-to-refresh list, with empty and error overlays
 * whose clicks hide the overlay and reload. initData reads the chosen address id and action type
 * from the launching Intent, builds the status overlay, and attaches an adapter that shares the
 * view model's item list. initViewObservable connects pull-down refresh to the view model's
 * refresh command, starts a first load, and reacts to view model events: it shows content, stops
 * the spinner, or opens the add-address screen. A successful return from that screen reloads the
 * list.
 */
package com.dalrorex.gongxiangApp.pay.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.teltabex.library.statuslayout.StatusClickListener;
import com.teltabex.library.statuslayout.StatusLayout;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityShippingAddressBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.adapter.ShippingAddressAdapter;
import com.dalrorex.gongxiangApp.pay.address.model.ShippingAddressModel;

public class ShippingAddressActivity extends SwipeActivity<ActivityShippingAddressBinding, ShippingAddressModel> {

    /**
     * Request code for the add-address screen; onActivityResult matches it to decide whether to
     * reload.
     */
    public final int ADDADDRESS=20001;

    // 装饰者状态
    private StatusLayout mStatusLayout;
    ShippingAddressAdapter adapter;
    /**
     * Starts empty so the adapter gets a non-null id when the Intent has no addressId extra.
     */
    public String chooseAddressId="";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shipping_address;
    }

    @Override
    public int initVariableId() {
        return BR.shippingAddressModel;
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra returns null when the extra is absent, and in that case the empty default
        // is kept.
        if(getIntent().getStringExtra("addressId")!=null){
            chooseAddressId=getIntent().getStringExtra("addressId");
        }
        // 网络加载装饰者
        mStatusLayout = new StatusLayout.Builder(binding.refreshLayout)
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                        // 点击空布局回调
                        mStatusLayout.showContentLayout();
                        // Hiding the overlay before autoRefresh lets the refresh spinner and list
                        // show while the view model reloads.
                        binding.refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onErrorClick(View view) {
                        // 点击失败布局回调
                        mStatusLayout.showContentLayout();
                        binding.refreshLayout.autoRefresh();
                    }
                })
                .setOnEmptyLayout(R.layout.state_empty_layout)
                .setOnEmptyImg(R.drawable.image_state_empty)
                .setOnEmptyText("暂无内容")
                .setOnEmptyClickText("点击刷新")
                .setOnErrorLayout(R.layout.state_error_layout)
                .setOnErrorImg(R.drawable.image_state_network)
                .setOnErrorText("网络未连接")
                .setOnErrorClickText("点击刷新")
                .build();
        binding.rvContent.setNestedScrollingEnabled(false);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Defaults to 0 when the launcher sends no actType, and is passed unchanged to the adapter
        // along with the chosen id.
        int actType=getIntent().getIntExtra("actType",0);
        adapter=new ShippingAddressAdapter(this,actType,chooseAddressId);
        adapter.setItemBinding(viewModel.itemBinding);
        adapter.setItems(viewModel.observableList);
        binding.rvContent.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is used, because all addresses come in one load with no paging.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        /*
         * 监听下拉刷新
         */
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // 刷新
            viewModel.onRefreshCommand.execute();

        });
        // Runs after the listener is set, so this first refresh reaches onRefreshCommand and loads
        // the list when the screen opens.
        binding.refreshLayout.autoRefresh();

        /*
         * 加载时显示内容布局
         */
        viewModel.uc.dialogShow.observe(this, pWrapper -> {
            // Each new load clears any empty or error overlay left by the previous attempt.
            mStatusLayout.showContentLayout();
        });

        /*
         * 监听下拉刷新状态
         */
        viewModel.uc.finishRefreshing.observe(this, pWrapper -> {
            binding.refreshLayout.finishRefresh();
        });
        viewModel.uc.addEvent.observe(this, v->{
            Intent intent= new Intent(this, AddAddressActivity.class);
            // The outcome comes back through onActivityResult with ADDADDRESS as the request code.
            startActivityForResult(intent, ADDADDRESS);
        });
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed add-address screen leaves the list as it is.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case ADDADDRESS:
                    // Reloads so the newly added address appears in the list.
                    binding.refreshLayout.autoRefresh();
                    break;
                default:
                    break;
            }
        }
    }

}
