/*
 * Supplies MerchantHomeSearchFragment pages to a ViewPager and lets the whole set be replaced at
 * runtime. setList detaches the old fragments from the FragmentManager, stores the new list and
 * notifies the pager. Because getItemPosition returns POSITION_NONE, the pager then drops every
 * page and asks getItem again.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.ui.merchant.MerchantHomeSearchFragment;

import java.util.List;

public class SearchTabAdapter extends FragmentPagerAdapter {

    private FragmentManager fm;
    private List<MerchantHomeSearchFragment> list;

    /**
     * FragmentPagerAdapter reuses a fragment it finds under its generated tag instead of calling
     * getItem. The old fragments are therefore removed, and the removal is executed at once,
     * before the new list is published. Otherwise the pager would keep showing the old instances.
     * When no list was set before, nothing is removed.
     */
    public void setList(List<MerchantHomeSearchFragment> list){
        if (this.list!=null){
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment f : this.list) {
                transaction.remove(f);
            }
            transaction.commit();
            fm.executePendingTransactions();
        }
        this.list=list;
        notifyDataSetChanged();
    }

    public SearchTabAdapter(FragmentManager fm, List<MerchantHomeSearchFragment> fragments) {
        super(fm);
        this.fm=fm;
        this.list = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a crash.
        return list ==null? 0 : list.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages from the
        // current list.
        return PagerAdapter.POSITION_NONE;
    }
}
