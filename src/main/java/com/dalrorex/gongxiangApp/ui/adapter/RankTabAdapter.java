package com.dalrorex.gongxiangApp.ui.adapter;

import android.support.v4.app.FragmentManager;

import com.dalrorex.gongxiangApp.ui.fragment.RankMerchantFragment;

import java.util.List;

/**
 * One page per ranking list fragment, as MyFragmentPagerAdapter pages its fragments.
 */
public class RankTabAdapter extends MyFragmentPagerAdapter {

    public RankTabAdapter(FragmentManager fm, List<RankMerchantFragment> list) {
        super(fm, list);
    }
}
