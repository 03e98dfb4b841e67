/*
 * Shows two evaluation lists, "newest" and "overall rank", as EvaluateRankFragment pages in a
 * ViewPager with a MagicIndicator tab bar. initData builds the fragments, the pager adapter and
 * the navigator. A page-change listener forwards each selection to the indicator and triggers
 * loadData on the chosen fragment. The first page is loaded through a delayed post, because the
 * listener does not cover the initial page.
 */
package com.dalrorex.gongxiangApp.ui.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityEvaluateRankBinding;
import com.dalrorex.gongxiangApp.ui.adapter.MyFragmentPagerAdapter;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.EvaluateRankViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.BarUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class EvaluateRankActivity extends SwipeActivity<ActivityEvaluateRankBinding, EvaluateRankViewModel> {
    /**
     * The order of these string resources sets both the tab order and the pageType index each
     * fragment receives.
     */
    private final Integer[] tabList = new Integer[]{R.string.txt_newest, R.string.txt_overall_rank};

    /**
     * Forwards ViewPager selections to the indicator, so the tab titles update their selected
     * state.
     */
    private FragmentContainerHelper containerHelper;

    /**
     * Holds one fragment per tab, in the order of tabList. The listener and the delayed load index
     * into it by page position.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar background transparent once the base class has set up the window.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
    }

    @Override
    public void initData() {
        initFragment(tabList);
    }

    private void initFragment(Integer[] tabList) {
        // Tab index i becomes the fragment's pageType, so 0 is the newest list and 1 is the
        // overall rank list.
        for (int i = 0; i < tabList.length; i++) {
            Fragment fragment = new EvaluateRankFragment();
            Bundle data = new Bundle();
            data.putInt("pageType", i);
            fragment.setArguments(data);
            mFragments.add(fragment);
        }
        containerHelper = new FragmentContainerHelper(binding.magicIndicator);
        MyFragmentPagerAdapter fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        // The limit equals the fragment count, 2, so both pages stay alive and keep their state
        // while the user switches tabs.
        binding.viewPage.setOffscreenPageLimit(mFragments.size());
        binding.viewPage.setAdapter(fragmentAdapter);
        CommonNavigator commonNavigator = getCommonNavigator(tabList);
        binding.magicIndicator.setNavigator(commonNavigator);
        // The ViewPager does not call onPageSelected for the page shown at start, so page 0 loads
        // through this call, posted 300 ms after setup. The cast assumes index 0 holds an
        // EvaluateRankFragment.
        binding.viewPage.postDelayed(() -> ((EvaluateRankFragment) mFragments.get(0)).loadData(), 300);
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only selection is forwarded, not scroll progress, so the titles switch style
                // when a page is selected rather than following the drag.
                containerHelper.handlePageSelected(position);
                Fragment fragment = mFragments.get(position);
                // Runs on every selection, so a tab reloads its data each time the user returns to
                // it.
                if (fragment instanceof EvaluateRankFragment)
                    ((EvaluateRankFragment) fragment).loadData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private CommonNavigator getCommonNavigator(Integer[] tabList) {
        CommonNavigator commonNavigator = new CommonNavigator(EvaluateRankActivity.this);
        // Because getIndicator returns null, no shared indicator is drawn. The underline is the
        // iv_line view inside each title instead.
        final IPagerIndicator indicatorView = null;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.evaluate_title);
                int titleRes = tabList[index];
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title_home_page);
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line_home_page);
                tv_title.setText(titleRes);
                // Jumps to the tab without smooth scrolling. onPageSelected still fires, so the
                // tapped page loads its data.
                commonPagerTitleView.setOnClickListener(v -> binding.viewPage.setCurrentItem(index, false));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        iv_line.setVisibility(View.VISIBLE);
                        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                        tv_title.setTextSize(17);
                        tv_title.setTextColor(Color.parseColor("#1D1D1D"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        iv_line.setVisibility(View.INVISIBLE);
                        tv_title.setTextSize(16);
                        tv_title.setTypeface(Typeface.DEFAULT);
                        tv_title.setTextColor(Color.parseColor("#999999"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return indicatorView;
            }
        });
        return commonNavigator;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_evaluate_rank;
    }

    @Override
    public int initVariableId() {
        return 67;
    }
}
