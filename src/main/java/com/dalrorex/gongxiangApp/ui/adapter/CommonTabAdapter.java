/*
 * Pages a list of MerchantFragment tabs and lets the whole list be swapped. setList removes the
 * old fragments from the FragmentManager right away, and getItemPosition returns POSITION_NONE.
 * Together these make the pager drop every page and build the new ones when the list changes.
 */
package com.dalrorex.gongxiangApp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.ui.fragment.MerchantFragment;

import java.util.List;

public class CommonTabAdapter extends FragmentPagerAdapter {

    private List<MerchantFragment> list;
    private FragmentManager fm;

    public CommonTabAdapter(FragmentManager fm, List<MerchantFragment> list) {
        super(fm);
        this.fm = fm;
        this.list = list;
    }

    /**
     * The old fragments are removed, and executePendingTransactions runs that removal at once.
     * Without this, FragmentPagerAdapter would find the old fragments by their tags and reuse them
     * rather than calling getItem for the new list.
     */
    public void setList(List<MerchantFragment> list) {
        if (this.list != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.list) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages
        // instead of keeping the current ones.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so a pager with no tabs is allowed.
        return list == null ? 0 : list.size();
    }

}
