/*
 * Screen that hosts one RecordFragment, choosing its title and passing on a type taken from the
 * launching intent; the back icon just finishes the activity.
 */
package com.dalrorex.gongxiangApp.record;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityRecordBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.record.model.RecordModel;

public class RecordActivity extends SwipeActivity<ActivityRecordBinding, RecordModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_record;
    }

    @Override
    public int initVariableId() {
        return BR.recordModel;
    }

    @Override
    public void post(Runnable action) {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.ivBackRecord.setOnClickListener(v -> finish());

        initFragment();
    }

    private void initFragment() {
        // A missing extra defaults to 0; 0 titles the screen as forwarding records, and any other
        // value titles it as the favourites centre.
        int type = getIntent().getIntExtra("type", 0);
        binding.tvTitleRecord.setText(type == 0 ? "转发记录" : "收藏中心");
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(bundle);
        // The fragment is added, not replaced, into frameRecord, and gets the same type through
        // its arguments bundle.
        getSupportFragmentManager().beginTransaction().add(R.id.frameRecord, fragment).commit();
    }
}
