/*
 * Shows invite records in two tabs. Each tab holds an InviteRecordFragment, one created with 1 and
 * one with 2, inside a ViewPager under a MagicIndicator title bar. The CommonNavigator builds one
 * title view per entry in mTitle. A tapped title moves the pager, and the pager's page-change
 * listener reports swipes, so both paths feed FragmentContainerHelper to keep the indicator's
 * selection in step. A selected title is bold and dark, and the others are regular and grey.
 */
package com.dalrorex.gongxiangApp.ui.invite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityInviteListBinding;
import com.dalrorex.gongxiangApp.pay.adapter.CommonTabAdapter;
import com.dalrorex.gongxiangApp.ui.invite.vm.InviteListModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class InviteListActivity
        extends SwipeActivity<ActivityInviteListBinding, InviteListModel> {
    /**
     * Page order must match mTitle order, since title index i selects page i.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * String resource ids rather than text. Their count sets how many titles the navigator builds.
     */
    private final Integer[] mTitle = new Integer[]{R.string.txt_invited, R.string.txt_invite};

    @Override
    public void initData() {
        mFragments.add(InviteRecordFragment.get(1));
        mFragments.add(InviteRecordFragment.get(2));
        CommonTabAdapter adapter = new CommonTabAdapter(getSupportFragmentManager(), mFragments);
        // With the limit equal to the page count, both fragments stay alive while switching tabs.
        binding.vp.setOffscreenPageLimit(mFragments.size());
        binding.vp.setAdapter(adapter);
        // This helper is the only route through which the indicator learns about selection
        // changes, from both title taps and swipes.
        FragmentContainerHelper containerHelper = new FragmentContainerHelper(binding.magicIndicator);

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the navigator's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(InviteListActivity.this);
                pagerTitleView.setContentView(R.layout.page_title_invite);
                final TextView titleText = pagerTitleView.findViewById(R.id.tvTitle);
                titleText.setText(mTitle[index]);
                // Setting the pager's current item also triggers onPageSelected below when the
                // page changes, so the helper can be told the same index twice.
                pagerTitleView.setOnClickListener(view -> {
                    binding.vp.setCurrentItem(index);
                    containerHelper.handlePageSelected(index);
                });

                // Styling changes only on select and deselect. onEnter and onLeave are empty, so
                // nothing is blended while swiping.
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#1D1D1D"));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#999999"));
                        titleText.setTypeface(Typeface.DEFAULT);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles. Only the title
                // styling shows the current tab.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(navigator);

        // Swipes reach the indicator only through this listener.
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                containerHelper.handlePageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite_list;
    }

    @Override
    public int initVariableId() {
        return 67;
    }
}
