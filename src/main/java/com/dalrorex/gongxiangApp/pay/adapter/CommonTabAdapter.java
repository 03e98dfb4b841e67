/*
 * Pages a list of fragments in a ViewPager and remembers which one is primary. The pager reports
 * the primary page through setPrimaryItem, and getCurrentFragment returns the last fragment passed
 * there. A null list counts as zero pages.
 */
package com.dalrorex.gongxiangApp.pay.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per fragment; remembers the fragment currently shown.
 */
public class CommonTabAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> list;
    /**
     * Null until the pager first calls setPrimaryItem, so callers of getCurrentFragment must allow
     * for null.
     */
    private Fragment mCurrentFragment;

    public CommonTabAdapter(FragmentManager fm, List<? extends Fragment> list) {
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

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
