package com.dalrorex.gongxiangApp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalrorex.gongxiangApp.ui.fragment.RankMerchantFragment;

import java.util.List;

/**
 * One page per ranking list fragment.
 */
public class RankTabAdapter extends FragmentPagerAdapter {

    private final List<RankMerchantFragment> list;

    public RankTabAdapter(FragmentManager fm, List<RankMerchantFragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
