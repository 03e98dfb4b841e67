package com.dalrorex.gongxiangApp.pay.seller;

import android.os.Bundle;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivitySettlementListBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.seller.model.SettlementListModel;

/**
 * Settlement list of one kind ("type": 0 unsettled, 1 settled); the list itself is a
 * SettlementFragment placed below the title.
 */
public class SettlementListActivity extends SwipeActivity<ActivitySettlementListBinding, SettlementListModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_settlement_list;
    }

    @Override
    public int initVariableId() {
        return BR.settlementListModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The layout has no container of its own, so one is added under the title.
        getLayoutInflater().inflate(R.layout.layout_settlement_container, (ViewGroup) binding.getRoot(), true);
        if (getSupportFragmentManager().findFragmentById(R.id.flSettlementContainer) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flSettlementContainer, SettlementFragment.newInstance(getIntent().getIntExtra("type", 0)))
                    .commit();
        }
    }

    @Override
    public void post(Runnable runnable) {

    }
}
