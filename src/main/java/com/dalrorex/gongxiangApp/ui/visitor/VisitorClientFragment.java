/*
 * Shows a visitor list under a four-tab day-range bar, with a pull-to-refresh list wrapped in a
 * status layout that switches between content, empty and error views. Tab clicks set
 * viewModel.searchDay and optionsData sets viewModel.searchType, and both then call autoRefresh,
 * whose onRefresh callback runs the view model's refresh command. The view model answers through
 * its uc LiveData events, which end refresh or load-more, toggle load-more, pick the status view
 * and recolor the three counters. mStatusLayout, built in initData, is shared by the tab, refresh
 * and status callbacks set up in initViewObservable.
 */
package com.dalrorex.gongxiangApp.ui.visitor;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltabex.library.statuslayout.StatusClickListener;
import com.teltabex.library.statuslayout.StatusLayout;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.FragmentVisitorClientBinding;
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorListModel;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.Utils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class VisitorClientFragment extends BaseFragment<FragmentVisitorClientBinding, VisitorListModel> {
    private StatusLayout mStatusLayout;
    /**
     * Tab labels, whose count sets the number of tabs; the click handler maps each index to a day
     * count (0 today, 1 yesterday, 7 and 30 days).
     */
    private String[] mTitle = new String[]{"今天", "昨天", "近7天", "近30天"};
    /**
     * Grey used by changeTop for a zero count and its label; color_normal is used for a non-zero
     * number and color for its label.
     */
    private int color_empty = Color.parseColor("#999999");
    private int color = Color.parseColor("#666666");
    private int color_normal = Color.parseColor("#1D1D1D");
    public static BaseFragment newInstance() {

        return new VisitorClientFragment();
    }

    @Override
    public void initData() {
        super.initData();
        // The status layout wraps refreshLayout; clicking the error view goes back to the content
        // view and retries by refreshing, while clicking the empty view does nothing.
        mStatusLayout = new StatusLayout.Builder(binding.refreshLayout)
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                    }

                    @Override
                    public void onErrorClick(View view) {
                        mStatusLayout.showContentLayout();
                        binding.refreshLayout.autoRefresh();
                    }
                })
                .setOnEmptyLayout(R.layout.state_empty_layout)
                .setOnEmptyImg(R.drawable.image_state_empty)
                .setOnEmptyText("暂无内容")
                .setOnEmptyClickText("")
                .setOnErrorLayout(R.layout.state_error_layout)
                .setOnErrorImg(R.drawable.image_state_network)
                .setOnErrorText("网络未连接")
                .setOnErrorClickText("点击刷新")
                .build();
        //首次加载判断
        viewModel.mSelectType = 0;
        // autoRefresh fires the onRefresh listener set in initViewObservable, so this first load
        // also goes through viewModel.onRefreshCommand.
        binding.refreshLayout.autoRefresh();

    }


    /**
     * Changes only searchType; the day range chosen by the tabs is kept, so the reload uses both
     * values.
     */
    public void optionsData(int type) {
        mStatusLayout.showContentLayout();
        viewModel.searchType = type;
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Returns the type last set by optionsData, or the view model's own value if optionsData was
     * never called.
     */
    public int getType() {
        return viewModel.searchType;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // No ViewPager is attached, so this helper drives the indicator's selection by hand;
        // handlePageSelected triggers the onSelected and onDeselected callbacks below.
        final FragmentContainerHelper containerHelper = new FragmentContainerHelper(binding.mDatIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        //顶部切换栏
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());
                commonPagerTitleView.setContentView(R.layout.page_title);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.tvTitle);
                TextView tvNum = commonPagerTitleView.findViewById(R.id.tvNum);
                // The count badge in the shared title layout is not used for these tabs.
                tvNum.setVisibility(View.GONE);

                titleText.setText(mTitle[index]);
                // 自定义标题栏
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator is moved before the query changes, so the highlight
                        // follows the tap even if the reload fails.
                        containerHelper.handlePageSelected(index);
                        //按选中的标签设置查询天数
                        if (index == 0) {
                            viewModel.searchDay = 0;
                        } else if (index == 1) {
                            viewModel.searchDay = 1;
                        } else if (index == 2) {
                            viewModel.searchDay = 7;
                        } else if (index == 3) {
                            viewModel.searchDay = 30;
                        }
                        // The content view is restored first so a previous empty or error view
                        // does not hide the list while the new range loads.
                        mStatusLayout.showContentLayout();
                        binding.refreshLayout.autoRefresh();
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Same colors as color_normal and color_empty; the selected tab is also
                        // bold.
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

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Line is 2dp high and 35dp wide; MODE_EXACTLY keeps that fixed width rather than
                // stretching it to the title text.
                linePagerIndicator.setLineHeight(CommonUtils.dp2px(Utils.getContext(), 2.0F));
                linePagerIndicator.setLineWidth(CommonUtils.dp2px(Utils.getContext(), 35.0F));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_page_title_text));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }
        });
        binding.mDatIndicator.setNavigator(commonNavigator);
        // Every reload path (first load, tab click, optionsData, error retry) ends in onRefresh
        // here, which resets the status view before asking the view model for data.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mStatusLayout.showContentLayout();
                viewModel.onRefreshCommand.execute();
            }
        });
        binding.rvVisitor.setNestedScrollingEnabled(false);
        //结束刷新
        viewModel.uc.finishRefreshing.observe(VisitorClientFragment.this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        //结束加载
        viewModel.uc.finishLoadmore.observe(VisitorClientFragment.this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        //是否能加载更多
        viewModel.uc.isLoadMore.observe(VisitorClientFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.refreshLayout.setEnableLoadMore(aBoolean);
            }
        });

        //显示内容
        viewModel.uc.showContent.observe(VisitorClientFragment.this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                mStatusLayout.showContentLayout();
            }
        });

        // An empty result replaces the list with the empty view; a later refresh goes back to
        // content through onRefresh.
        viewModel.uc.emptyData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mStatusLayout.showEmptyLayout();
            }
        });

        // On failure the error view shows, and tapping it retries through onErrorClick set in
        // initData.
        viewModel.uc.errorData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mStatusLayout.showErrorLayout();
            }
        });
        // Fired when the browse, share or save counts change, so the header colors are recomputed.
        viewModel.uc.countChange.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                changeTop();
            }
        });
    }
/**
 * Each counter is checked against the string "0": for browseNum "0" both the number and the label
 * turn #999999, and for "12" the number becomes #1D1D1D and the label #666666. A null value is
 * treated as non-zero, because "0".equals(null) is false.
 */
private void changeTop(){
    if("0".equals(viewModel.browseNum.get())){
        binding.tvBrowseNum.setTextColor(color_empty);
        binding.tvBrowse.setTextColor(color_empty);
    }else{
        binding.tvBrowseNum.setTextColor(color_normal);
        binding.tvBrowse.setTextColor(color);
    }
    if("0".equals(viewModel.shareNum.get())){
        binding.tvShareNum.setTextColor(color_empty);
        binding.tvShare.setTextColor(color_empty);
    }else{
        binding.tvShareNum.setTextColor(color_normal);
        binding.tvShare.setTextColor(color);
    }
    if("0".equals(viewModel.saveNum.get())){
        binding.tvSaveNum.setTextColor(color_empty);
        binding.tvSave.setTextColor(color_empty);
    }else{
        binding.tvSaveNum.setTextColor(color_normal);
        binding.tvSave.setTextColor(color);
    }
}
    /**
     * Layout inflated by the base fragment into the data-binding object used throughout this
     * class.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_visitor_client;
    }

    /**
     * Binding variable id that the base fragment uses to give the layout the VisitorListModel.
     */
    @Override
    public int initVariableId() {
        return BR.visitorListModel;
    }
}
