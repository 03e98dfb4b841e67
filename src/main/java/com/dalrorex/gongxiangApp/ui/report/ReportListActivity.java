/*
 * Shows the user's reports in three swipeable tabs, one ReportListFragment per tab, each given a
 * "ReportStatus" argument. A MagicIndicator with a CommonNavigator draws the tab titles, and
 * tapping a title moves the ViewPager. FragmentContainerHelper passes page changes back to the
 * indicator so the title styles follow swipes. initView reads the incoming "ReportStatus" extra
 * and builds the pager, and initData turns that status into the first tab to show, so initData
 * depends on initView having run.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.pay.adapter.CommonTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ReportListActivity extends BaseActivity {

    /**
     * Title order must match the order of mFragments, and the array length sets the number of
     * titles.
     */
    public String[] mText = {"审核中", "已通过", "未通过"};
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.magicIndicatorReportList)
    MagicIndicator magicIndicatorReportList;
    @BindView(R.id.viewPagerReportList)
    ViewPager viewPagerReportList;

    private List<Fragment> mFragments;

    /**
     * Status from the intent, 0 when the extra is absent; initData uses it only to pick the first
     * tab.
     */
    private int mType;

    @Override
    public int intiLayout() {
        return R.layout.my_report_list;
    }

    @Override
    public void initView() {

        mType = getIntent().getIntExtra("ReportStatus", 0);

        mFragments = new ArrayList<>();

        // Tab index to status: tab 0 gets 0, tab 1 gets 4, tab 2 gets 2. The switch in initData
        // maps them back the other way.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("ReportStatus", 0);
        ReportListFragment fragment1 = new ReportListFragment();
        fragment1.setArguments(bundle1);
        mFragments.add(fragment1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("ReportStatus", 4);
        ReportListFragment fragment2 = new ReportListFragment();
        fragment2.setArguments(bundle2);
        mFragments.add(fragment2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("ReportStatus", 2);
        ReportListFragment fragment3 = new ReportListFragment();
        fragment3.setArguments(bundle3);
        mFragments.add(fragment3);

        // Attached to the indicator; it only learns about page changes through handlePageSelected
        // below.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicatorReportList);

        final CommonTabAdapter adapter = new CommonTabAdapter(getSupportFragmentManager(), mFragments);
        // With the limit set to the fragment count (3), all three fragments stay created while the
        // user swipes between them.
        viewPagerReportList.setOffscreenPageLimit(mFragments.size());
        viewPagerReportList.setAdapter(adapter);
        // setNestedScrollingEnabled on View exists only from API 21 (Lollipop), so it is called
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewPagerReportList.setNestedScrollingEnabled(false);
        }

        viewPagerReportList.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected( int i) {
                // Either the fragment or its view can be null, for example before the fragment has
                // created its view, so each step is checked before asking for a layout pass.
                Fragment currentFragment = adapter.getCurrentFragment();
                if (currentFragment != null) {
                    View fragmentRootView = currentFragment.getView();
                    if (fragmentRootView != null) {
                        //触发fragment重新布局
                        fragmentRootView.requestLayout();
                    }
                }
                // Without this call, title styles would change only on taps and not when the user
                // swipes.
                fragmentContainerHelper.handlePageSelected(i);
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the three titles share the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mText.length;
            }

            @SuppressLint("Range")
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_page_title_layout);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.tv_title_view_page);
                ImageView mImageView = (ImageView) commonPagerTitleView.findViewById(R.id.iv_line_view_page);
                // The underline image is hidden, so the selected tab is shown only by its text
                // style.
                mImageView.setVisibility(View.GONE);
                titleText.setText(mText[index]);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the captured tab position, which is also the matching ViewPager
                        // item.
                        viewPagerReportList.setCurrentItem(index);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected titles are bold, dark and 16sp; deselected ones below are
                        // normal, grey and 14sp, since setTextSize(float) uses sp units.
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                        titleText.setTextColor(Color.parseColor("#1D1D1D"));
                        titleText.setTextSize(16);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTypeface(Typeface.DEFAULT);
                        titleText.setTextColor(Color.parseColor("#999999"));
                        titleText.setTextSize(14);
                    }

                    // With these left empty, the style changes all at once on selection instead of
                    // blending during a swipe.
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
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }
        });
        magicIndicatorReportList.setNavigator(commonNavigator);
    }

    @Override
    public void initData() {

        // Reverses the status mapping; for example, mType 4 selects item 1. Any other value leaves
        // the pager on its default first page.
        switch (mType) {
            case 0:
                viewPagerReportList.setCurrentItem(0);
                break;
            case 2:
                viewPagerReportList.setCurrentItem(2);
                break;
            case 4:
                viewPagerReportList.setCurrentItem(1);
                break;
        }

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
