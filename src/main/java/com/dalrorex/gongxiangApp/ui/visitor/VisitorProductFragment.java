/*
 * Shows product visitor statistics for a chosen period, using a four-tab day-range strip, a
 * pull-to-refresh list and a three-slot header. The period tabs and the filter passed in through
 * optionsData both write into the view model (searchDay, searchType) and then start a request and
 * a pull-to-refresh. The view model answers through its uc events, and the fragment turns them
 * into: refresh and load-more completion, load-more toggling, switching mStatusLayout between
 * content, empty and error, and header restyling in changeTop. mStatusLayout is built in initData,
 * and the error, tab, refresh and view-model handlers all call it afterwards.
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
import com.dalrorex.gongxiangApp.databinding.FragmentVisitorProductBinding;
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

public class VisitorProductFragment extends BaseFragment<FragmentVisitorProductBinding, VisitorListModel> {
    /**
     * Tab labels (today, yesterday, last 7 days, last 30 days); the click handler maps index 0 to
     * 3 onto searchDay 0, 1, 7 and 30, so this order must match that mapping.
     */
    private String[] mTitle = {"今天", "昨天", "近7天", "近30天"};
    /**
     * Used in changeTop for both texts of a header slot whose count is "0".
     */
    private int color_empty = Color.parseColor("#999999");
    /**
     * Label colour of a header slot with a non-zero count.
     */
    private int color = Color.parseColor("#666666");
    /**
     * Count colour of a header slot with a non-zero count.
     */
    private int color_normal = Color.parseColor("#1D1D1D");
    /**
     * Wraps refreshLayout to swap between the content, empty and error views; created in initData
     * and used by the refresh, tab and view-model handlers.
     */
    private StatusLayout mStatusLayout;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_visitor_product;
    }

    @Override
    public int initVariableId() {
        return BR.visitorListModel;
    }

    /**
     * Returns the base type; VisitorsActivity casts it back to VisitorProductFragment to call
     * optionsData and getType.
     */
    public static BaseFragment newInstance() {
        return new VisitorProductFragment();
    }

    /**
     * Builds the status layout, then starts the first load with two calls: autoRefresh, which
     * reaches onRefreshCommand through the listener set in initViewObservable, and a direct
     * requestData for the current searchDay.
     */
    @Override
    public void initData() {
        super.initData();
        //初始化StatusLayout管理类
        mStatusLayout = new StatusLayout.Builder(binding.refreshLayout)
                //点击事件
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onErrorClick(View view) {
                        // Switches back to the content view before retrying; the outcome then
                        // picks content, empty or error again through the uc observers.
                        mStatusLayout.showContentLayout();
                        binding.refreshLayout.autoRefresh();
                    }

                    // Tapping the empty view has no effect; only the error view retries.
                    @Override
                    public void onEmptyClick(View view) {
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
        viewModel.mSelectType = 1;
        binding.refreshLayout.autoRefresh();
        viewModel.requestData(viewModel.searchDay);
    }

    /**
     * 更新列表数据
     *
     * @param searchType 搜索类型
     */
    public void optionsData(int searchType) {
        // Called from VisitorsActivity.refreshData with 1, 2 or 3 from the filter popup. It clears
        // any empty or error view, stores the type and reloads for the day range already chosen in
        // the tab strip. For example, type 2 with the last-7-days tab gives requestData(7) with
        // searchType 2.
        mStatusLayout.showContentLayout();
        viewModel.searchType = searchType;
        binding.refreshLayout.autoRefresh();
        viewModel.requestData(viewModel.searchDay);

    }

    /**
     * 获取类型
     *
     * @return searchType
     */
    public int getType() {
        // Read by VisitorsActivity.showPopView to mark the matching popup entry (1, 2 or 3).
        return viewModel.searchType;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // No ViewPager backs this strip, so the title clicks drive the helper by hand; that keeps
        // the indicator line and onSelected/onDeselected on the tapped tab.
        final FragmentContainerHelper containerHelper = new FragmentContainerHelper(binding.mDatIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the four titles evenly across the full width.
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
                final TextView tvNum = (TextView) commonPagerTitleView.findViewById(R.id.tvNum);
                // The shared title layout has a count badge that this strip never shows.
                tvNum.setVisibility(View.GONE);
                titleText.setText(mTitle[index]);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator first, then maps the index to a day span: 0→0, 1→1,
                        // 2→7, 3→30. Any other index keeps the previous searchDay.
                        containerHelper.handlePageSelected(index);
                        if (index == 0) {
                            viewModel.searchDay = 0;
                        } else if (index == 1) {
                            viewModel.searchDay = 1;
                        } else if (index == 2) {
                            viewModel.searchDay = 7;
                        } else if (index == 3) {
                            viewModel.searchDay = 30;
                        }
                        // Content is shown before the request so a previous empty or error view
                        // does not stay over the new results; each tab tap then issues both a
                        // direct request and a pull-to-refresh.
                        mStatusLayout.showContentLayout();
                        viewModel.requestData(viewModel.searchDay);
                        binding.refreshLayout.autoRefresh();

                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tab gets dark bold text and deselected tabs get grey regular
                        // text; both callbacks are triggered through
                        // containerHelper.handlePageSelected.
                        titleText.setTextColor(Color.parseColor("#1D1D1D"));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#999999"));
                        titleText.setTypeface(Typeface.DEFAULT);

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
                // A fixed 35dp by 2dp line; MODE_EXACTLY uses this width instead of the title's
                // width.
                linePagerIndicator.setLineHeight(CommonUtils.dp2px(Utils.getContext(), 2));
                linePagerIndicator.setLineWidth(CommonUtils.dp2px(Utils.getContext(), 35));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_page_title_text));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }
        });
        binding.mDatIndicator.setNavigator(commonNavigator);
        //添加刷新监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging state lives in the view model; the finishLoadmore event closes the
                // load-more footer.
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Switches back to the list before reloading; the finishRefreshing event closes
                // the header.
                mStatusLayout.showContentLayout();
                viewModel.onRefreshCommand.execute();
            }
        });
        // Turning off nested scrolling leaves scroll gestures to the surrounding refresh layout.
        binding.rvVisitor.setNestedScrollingEnabled(false);
        // Set after the listener, so this pull-to-refresh reaches onRefreshCommand.
        binding.refreshLayout.autoRefresh();
        //关闭刷新
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
        //结束加载更多
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        //是否开启上拉加载更多
        viewModel.uc.isLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                // The view model decides whether more pages exist; false disables the load-more
                // footer.
                binding.refreshLayout.setEnableLoadMore(b);
            }
        });
        // This observer and the two below pick which StatusLayout view is visible after a load.
        viewModel.uc.showContent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mStatusLayout.showContentLayout();
            }
        });
        viewModel.uc.emptyData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mStatusLayout.showEmptyLayout();
            }
        });
        viewModel.uc.errorData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mStatusLayout.showErrorLayout();
            }
        });
        viewModel.uc.countChange.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Fired when the top-three counts change; restyles the header from firstNum,
                // secondNum and thirdNum.
                changeTop();
            }
        });
    }

    /**
     * 头部改变显示
     */
    private void changeTop() {
        // Each slot is checked on its own. A count string of exactly "0" gets the placeholder
        // image and grey texts. Any other value, including null because the check is
        // "0".equals(...), gets the normal colours. Only the zero case replaces the image.
        if ("0".equals(viewModel.firstNum.get())) {
            binding.civFirstVisitorProduct.setImageResource(R.drawable.icon_safa);
            binding.tvFirstCountVisitorProduct.setTextColor(color_empty);
            binding.tvFirstVisitorProduct.setTextColor(color_empty);

        } else {
            binding.tvFirstCountVisitorProduct.setTextColor(color_normal);
            binding.tvFirstVisitorProduct.setTextColor(color);
        }
        if ("0".equals(viewModel.secondNum.get())) {
            binding.civSecondVisitorProduct.setImageResource(R.drawable.icon_safa);
            binding.tvSecondCountVisitorProduct.setTextColor(color_empty);
            binding.tvSecondVisitorProduct.setTextColor(color_empty);
        } else {
            binding.tvSecondCountVisitorProduct.setTextColor(color_normal);
            binding.tvSecondVisitorProduct.setTextColor(color);
        }

        if ("0".equals(viewModel.thirdNum.get())) {
            binding.civThirdVisitorProduct.setImageResource(R.drawable.icon_safa);
            binding.tvThirdCountVisitorProduct.setTextColor(color_empty);
            binding.tvThirdVisitorProduct.setTextColor(color_empty);
        } else {
            binding.tvThirdCountVisitorProduct.setTextColor(color_normal);
            binding.tvThirdVisitorProduct.setTextColor(color);
        }
    }
}
