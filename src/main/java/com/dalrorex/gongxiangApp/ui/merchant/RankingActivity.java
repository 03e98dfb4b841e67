/*
 * Hosts a RankingFragment in the flContent container, hands it the "t" value from the starting
 * intent, and triggers its data load once it is in place. The back arrow finishes the activity.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityRankingBinding;
import com.dalrorex.gongxiangApp.ui.fragment.RankingFragment;
import com.dalrorex.gongxiangApp.ui.merchant.model.RankingModel;

/**
 * 排行榜
 */
public class RankingActivity extends SwipeActivity<ActivityRankingBinding, RankingModel> {
    @Override
    public void initViewObservable() {
        binding.ivBackShoppingDetail.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        int t = getIntent().getIntExtra("t", 0);
        RankingFragment rankingFragment;
        // A RankingFragment already in flContent, such as one restored after recreation, is reused
        // so that no second copy is added. Only a newly created fragment receives the is_activity
        // flag and t as arguments.
        if (getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof RankingFragment) {
            rankingFragment = (RankingFragment) getSupportFragmentManager().findFragmentById(R.id.flContent);
        } else {
            rankingFragment = new RankingFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_activity", true);
            bundle.putInt("t", t);
            rankingFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.flContent, rankingFragment).commit();
        }
        // commit() runs asynchronously, so loadData is posted 500 ms later on the container
        // instead of being called at once. This happens for both the reused and the new fragment.
        binding.flContent.postDelayed(rankingFragment::loadData, 500);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ranking;
    }

    @Override
    public int initVariableId() {
        return 67;
    }
}
