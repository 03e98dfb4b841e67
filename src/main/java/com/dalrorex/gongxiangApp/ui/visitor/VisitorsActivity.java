/*
 * Hosts the visitor screens: a two-page ViewPager (client behaviour at index 0, product statistics
 * at index 1) under a white-on-dark tab strip, plus a filter popup opened from ivScreen. Page
 * changes record mIndex and sync the strip. The popup reads the current fragment's type to
 * preselect an entry, and a choice stores mSearchType and passes it to the current page's fragment
 * through optionsData. Fragments are looked up and cast by position, so the order built in
 * initFragment must match the casts in showPopView and refreshData.
 */
package com.dalrorex.gongxiangApp.ui.visitor;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityVisitorBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.adapter.CommonTabAdapter;
import com.dalrorex.gongxiangApp.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.BarUtils;
import me.goldze.mvvmhabit.utils.Utils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class VisitorsActivity extends SwipeActivity<ActivityVisitorBinding, BaseViewModel> {
    private List<Fragment> mFragments;
    private CommonTabAdapter adapter;
    /**
     * Strip labels, in the same order as mFragments (customer behaviour, product statistics).
     */
    private String[] mTitle = {"客户行为", "产品统计"};
    /**
     * Built on the first showPopView and reused; tvBrowse, tvShare and tvSave are assigned only at
     * that point.
     */
    private PopupWindow mPopupWindow;
    private TextView tvBrowse, tvShare, tvSave;
    /**
     * Last filter chosen in the popup (1 browse, 2 share, 3 save); shared by both pages and only
     * passed on in refreshData.
     */
    private int mSearchType = 1;
    /**
     * Page index kept by onPageSelected; showPopView uses it to pick the label and the fragment.
     */
    private int mIndex = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_visitor;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Status bar takes the title colour; light mode false keeps its icons light-coloured.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_page_title_text));
        BarUtils.setStatusBarLightMode(VisitorsActivity.this, false);
        // Fragments must exist before initBottomTab builds the adapter and sets the offscreen
        // limit from their count.
        initFragment();
        initBottomTab();
        binding.ivScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopView();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Runnables handed to this override are neither run nor queued.
     */
    @Override
    public void post(Runnable runnable) {

    }

    /**
     * 初始化内容
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        // Position 0 must be VisitorClientFragment and position 1 VisitorProductFragment, because
        // showPopView and refreshData cast by these positions.
        mFragments.add(VisitorClientFragment.newInstance());
        mFragments.add(VisitorProductFragment.newInstance());
    }

    /**
     * 初始化导航栏
     */
    private void initBottomTab() {
        final FragmentContainerHelper containerHelper = new FragmentContainerHelper(binding.indicator);
        adapter = new CommonTabAdapter(getSupportFragmentManager(), mFragments);
        binding.mViewPage.setScrollable(true);
        // With the limit equal to the page count (2), both pages stay loaded, so the popup and
        // refreshData can reach either fragment.
        binding.mViewPage.setOffscreenPageLimit(mFragments.size());
        binding.mViewPage.setAdapter(adapter);
        binding.mViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Records the page for the popup, asks the new current fragment's view to lay out
                // again if it has one, then moves the strip's indicator. Both swipes and title
                // taps reach the strip only through this callback.
                mIndex = position;
                Fragment current = adapter.getCurrentFragment();
                if (current != null) {
                    if (current.getView() != null) {
                        current.getView().requestLayout();
                    }
                }
                containerHelper.handlePageSelected(position);
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(VisitorsActivity.this);
                commonPagerTitleView.setContentView(R.layout.page_title);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.tvTitle);
                final TextView tvNum = (TextView) commonPagerTitleView.findViewById(R.id.tvNum);
                tvNum.setVisibility(View.GONE);
                // Starts white; onSelected and onDeselected then switch it between white and grey.
                titleText.setTextColor(getResources().getColor(R.color.white));
                titleText.setText(mTitle[index]);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only changes the page; onPageSelected then updates mIndex and the
                        // indicator.
                        binding.mViewPage.setCurrentItem(index);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#FFFFFF"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#999999"));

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
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineHeight(CommonUtils.dp2px(Utils.getContext(), 2));
                // Fixed 52dp by 2dp white line, wider than the 35dp line on
                // VisitorProductFragment's day tabs.
                linePagerIndicator.setLineWidth(CommonUtils.dp2px(Utils.getContext(), 52));
                linePagerIndicator.setColors(getResources().getColor(R.color.white));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
    }

    /**
     * 弹窗内容选择状态更改
     *
     * @param searchType 选择的类型(查看/分享/保存)
     */
    private void changePopTextState(int searchType) {
        // Marks exactly one entry for 1, 2 or 3; any other value leaves the current marks
        // unchanged.
        switch (searchType) {
            case 1:
                tvBrowse.setSelected(true);
                tvSave.setSelected(false);
                tvShare.setSelected(false);
                break;
            case 2:
                tvBrowse.setSelected(false);
                tvShare.setSelected(true);
                tvSave.setSelected(false);
                break;
            case 3:
                tvBrowse.setSelected(false);
                tvShare.setSelected(false);
                tvSave.setSelected(true);
                break;
        }
    }

    /**
     * 展示筛选条件
     */
    private void showPopView() {
        int oldSearchType;
        // Set-up runs only once; later calls reuse the same window and views.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            View v = LayoutInflater.from(this).inflate(R.layout.popup_window_visitor, null);
            tvBrowse = v.findViewById(R.id.tvBrowse);
            tvShare = v.findViewById(R.id.tvShare);
            tvSave = v.findViewById(R.id.tvSave);
            // 设置pop窗口
            mPopupWindow.setWidth(CommonUtils.dp2px(Utils.getContext(), 130));
            mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            // Focusable, so while shown the popup takes key events and outside touches.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setContentView(v);
            // 响应返回键
            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_window));
            // 设置阴影
            mPopupWindow.setElevation(4);
            // Default mark, overwritten by the sync with the current page below.
            tvBrowse.setSelected(true);

        }
        // The first entry's label depends on the page. The selection comes from that page's own
        // stored type, not from mSearchType: after choosing 3 on page 0 and swiping to page 1, the
        // popup shows page 1's type.
        if (mIndex == 0) {
            if (tvBrowse != null) {
                tvBrowse.setText("看款排行");
            }
            oldSearchType = ((VisitorClientFragment) mFragments.get(mIndex)).getType();
        } else {
            if (tvBrowse != null) {
                tvBrowse.setText("浏览排行");
            }
            oldSearchType = ((VisitorProductFragment) mFragments.get(mIndex)).getType();
        }
        changePopTextState(oldSearchType);
        //查看
        tvBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchType = 1;
                mPopupWindow.dismiss();
                tvBrowse.setSelected(true);
                tvSave.setSelected(false);
                tvShare.setSelected(false);
                refreshData();
            }
        });
        //分享
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchType = 2;
                mPopupWindow.dismiss();
                tvBrowse.setSelected(false);
                tvShare.setSelected(true);
                tvSave.setSelected(false);
                refreshData();
            }
        });
        //保存
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchType = 3;
                mPopupWindow.dismiss();
                tvBrowse.setSelected(false);
                tvShare.setSelected(false);
                tvSave.setSelected(true);
                refreshData();
            }
        });
        // Drops below the filter icon, shifted 30 pixels to the left.
        mPopupWindow.showAsDropDown(binding.ivScreen, -30, 0);
    }

    private void refreshData() {
        // Reads the pager's current item rather than mIndex; the two agree once onPageSelected has
        // run. The cast follows the fixed order from initFragment.
        if (binding.mViewPage.getCurrentItem() == 0) {
            ((VisitorClientFragment) mFragments.get(0)).optionsData(mSearchType);
        } else {
            ((VisitorProductFragment) mFragments.get(1)).optionsData(mSearchType);
        }
    }
}
