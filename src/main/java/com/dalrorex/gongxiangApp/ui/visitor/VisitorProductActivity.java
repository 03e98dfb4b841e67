/*
 * Shows visitor records for one item in a pull-to-refresh list, with three counted tabs and a
 * day-range filter popup. initData copies intent extras into the view model's value, searchType
 * and searchDay, then starts a refresh. The refresh listener forwards pulls to the view model's
 * refresh or load-more commands, and LiveData events from the view model end the animations,
 * toggle load-more, switch the status layout between content, empty and error, and rebuild the tab
 * counts. Tab clicks and popup choices both write searchType or searchDay on the view model and
 * then call autoRefresh, so the view model loads with these shared fields.
 */
package com.dalrorex.gongxiangApp.ui.visitor;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teltabex.library.statuslayout.StatusClickListener;
import com.teltabex.library.statuslayout.StatusLayout;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityVisitorProductBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorProductModel;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.utils.Utils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class VisitorProductActivity extends SwipeActivity<ActivityVisitorProductBinding, VisitorProductModel> {


    /**
     * Created together with containerHelper on the first initView call and reused on later calls.
     */
    private CommonNavigator bottomNavigator;
    private FragmentContainerHelper containerHelper;
    /**
     * Titles in tab order; index 0, 1 and 2 map to searchType 1, 2 and 3 and to the browseNum,
     * shareNum and saveNum counts.
     */
    private String[] mTitle = {"被浏览", "被分享", "被加入"};

    /**
     * The popup and its four option views are built only on the first showPopView call; setSelect
     * dereferences these TextViews, so it must not run before that.
     */
    private PopupWindow mPopupWindow;
    private TextView tvToDay;
    private TextView tvYesterday;
    private TextView tvSevenDays;
    private TextView tvThirtyDays;
    /**
     * Built in initData; every listener below that calls it assumes initData has already run.
     */
    private StatusLayout mStatusLayout;

    @Override
    public void post(Runnable action) {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_visitor_product;
    }

    @Override
    public int initVariableId() {
        return BR.visitorProductModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Both retry clicks restore the content view and then call autoRefresh, which reaches the
        // onRefresh listener and so the view model's refresh command.
        mStatusLayout = new StatusLayout.Builder(binding.trlVisitorProduct)
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                        mStatusLayout.showContentLayout();
                        binding.trlVisitorProduct.autoRefresh();
                    }
                    @Override
                    public void onErrorClick(View view) {
                        mStatusLayout.showContentLayout();
                        binding.trlVisitorProduct.autoRefresh();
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
        // Absent extras make getStringExtra return null for the title and mValue; searchType falls
        // back to 1 (first tab) and searchDay to 0 (the first popup option).
        binding.tvVisitorProduct.setText(getIntent().getStringExtra("name"));
        viewModel.mValue=getIntent().getStringExtra("value");
        viewModel.searchType = getIntent().getIntExtra("searchType", 1);
        viewModel.searchDay = getIntent().getIntExtra("searchDay", 0);
        // First load, using the filters just seeded from the intent.
        binding.trlVisitorProduct.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // initView reads viewModel.searchType to choose the highlighted tab, so it shows the
        // intended tab only if initData has already copied the extra.
        initView();
        binding.trlVisitorProduct.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the status layout before each reload, so an earlier empty or error screen
                // does not cover the refreshed list.
                mStatusLayout.showContentLayout();
                viewModel.onRefreshCommand.execute();
            }
        });
        //监听下拉刷新完成
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.trlVisitorProduct.finishRefresh();
            }
        });
        //监听上拉加载完成
        viewModel.uc.finishLoadMore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.trlVisitorProduct.finishLoadMore();
            }
        });
        //监听是否可加载更多
        viewModel.uc.isLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value disables pull-up loading until a later true arrives.
                binding.trlVisitorProduct.setEnableLoadMore(aBoolean);
            }
        });
        viewModel.uc.showContent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mStatusLayout.showContentLayout();
            }
        });
        viewModel.uc.emptyData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mStatusLayout.showEmptyLayout();
            }
        });
        viewModel.uc.errorData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mStatusLayout.showErrorLayout();
            }
        });

        viewModel.uc.countChange.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // notifyDataSetChanged makes the navigator request new title views, and
                // getTitleView reads the current counts; this is the only path by which updated
                // counts reach the tabs.
                binding.indicatorVisitorProduct.getNavigator().notifyDataSetChanged();
            }
        });
        binding.ivSortVisitorProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopView();
            }
        });
    }

    /**
     * 初始化顶部导航栏
     */
    private void initView() {
        // The guard keeps one helper and navigator, but a new adapter is created on every call and
        // replaces the previous one.
        if (containerHelper == null) {
            containerHelper = new FragmentContainerHelper(binding.indicatorVisitorProduct);
            bottomNavigator = new CommonNavigator(this);
        }
        // Adjust mode spreads the three titles evenly across the indicator width instead of
        // letting them scroll.
        bottomNavigator.setAdjustMode(true);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(VisitorProductActivity.this);
                commonPagerTitleView.setContentView(R.layout.page_title);

                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.tvTitle);
                final TextView tv_num = (TextView) commonPagerTitleView.findViewById(R.id.tvNum);
                tv_num.setTypeface(Typeface.DEFAULT_BOLD);

                titleText.setText(mTitle[index]);
                // Counts are read once, when the title view is built; they change on screen only
                // after a countChange rebuild.
                if (index == 0){
                    tv_num.setText(String.valueOf(viewModel.browseNum.get()));
                }else if (index == 1){
                    tv_num.setText(String.valueOf(viewModel.shareNum.get()));
                }else if (index == 2){
                    tv_num.setText(String.valueOf(viewModel.saveNum.get()));
                }
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // handlePageSelected moves the indicator and fires onSelected and
                        // onDeselected on the title views; for example, tapping index 2 sets
                        // searchType 3 and reloads the list.
                        containerHelper.handlePageSelected(index);
                        if (index == 0) {
                            viewModel.searchType = 1;
                        } else if (index == 1) {
                            viewModel.searchType = 2;
                        } else if (index == 2) {
                            viewModel.searchType = 3;
                        }
                        // Same reset-then-reload order as the retry clicks, so the new tab's data
                        // is not hidden behind a stale status view.
                        mStatusLayout.showContentLayout();
                        binding.trlVisitorProduct.autoRefresh();
                    }
                });

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab shows dark bold text; onDeselected reverts it to grey
                        // regular text.
                        titleText.setTextColor(Color.parseColor("#1D1D1D"));
                        tv_num.setTextColor(Color.parseColor("#1D1D1D"));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                        tv_num.setTypeface(Typeface.DEFAULT_BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#999999"));
                        tv_num.setTextColor(Color.parseColor("#999999"));
                        titleText.setTypeface(Typeface.DEFAULT);
                        tv_num.setTypeface(Typeface.DEFAULT);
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
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(CommonUtils.dp2px(Utils.getContext(), 2));
                // With MODE_EXACTLY the indicator line keeps this fixed 44dp width rather than
                // matching the title width.
                indicator.setLineWidth(CommonUtils.dp2px(Utils.getContext(), 44));
                indicator.setColors(getResources().getColor(R.color.color_page_title_text));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        };
        bottomNavigator.setAdapter(adapter);
        binding.indicatorVisitorProduct.setNavigator(bottomNavigator);
        // Reverse of the click mapping; a searchType outside 1 to 3 leaves no tab selected.
        if (viewModel.searchType == 1) {
            containerHelper.handlePageSelected(0);
        } else if (viewModel.searchType == 2) {
            containerHelper.handlePageSelected(1);
        } else if (viewModel.searchType == 3) {
            containerHelper.handlePageSelected(2);
        }

    }

    /**
     * 显示筛选窗口
     */
    private void showPopView() {
        // Built once with a 130dp width; being focusable with a background drawable lets a back
        // press or an outside touch dismiss it.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            View view = LayoutInflater.from(this).inflate(R.layout.popup_window_visitor_detail, null);
            tvToDay = (TextView) view.findViewById(R.id.tvToDay);
            tvYesterday = (TextView) view.findViewById(R.id.tvYesterday);
            tvSevenDays = (TextView) view.findViewById(R.id.tvSevenDays);
            tvThirtyDays = (TextView) view.findViewById(R.id.tvThirtyDays);
            mPopupWindow.setWidth(CommonUtils.dp2px(Utils.getContext(), 130));
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setContentView(view);
            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_window));
            // setSelect, called right after, overrides this with the state that matches searchDay.
            tvToDay.setSelected(true);
        }
        // Resyncs the highlight with searchDay each time the popup opens, since searchDay may have
        // come from the intent rather than a popup click.
        setSelect();
        // Listeners are reassigned on every open and replace the earlier ones; each writes
        // searchDay (0, 1, 7 or 30), dismisses, re-highlights and reloads.
        tvToDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.searchDay = 0;
                mPopupWindow.dismiss();
                setSelect();
                mStatusLayout.showContentLayout();
                binding.trlVisitorProduct.autoRefresh();
            }
        });

        tvYesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.searchDay = 1;
                mPopupWindow.dismiss();
                setSelect();
                mStatusLayout.showContentLayout();
                binding.trlVisitorProduct.autoRefresh();
            }
        });

        tvSevenDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.searchDay = 7;
                mPopupWindow.dismiss();
                setSelect();
                mStatusLayout.showContentLayout();
                binding.trlVisitorProduct.autoRefresh();
            }
        });

        tvThirtyDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.searchDay = 30;
                mPopupWindow.dismiss();
                setSelect();
                mStatusLayout.showContentLayout();
                binding.trlVisitorProduct.autoRefresh();
            }
        });
        // Anchored below the sort icon, moved 30 pixels to the left, with no vertical offset.
        mPopupWindow.showAsDropDown(binding.ivSortVisitorProduct, -30, 0);
    }

    /**
     * 设置选中状态
     */
    private void setSelect() {
        // Clears all four first so at most one stays selected; for example, searchDay 7 leaves
        // only tvSevenDays selected, and a value other than 0, 1, 7 or 30 leaves none selected.
        tvToDay.setSelected(false);
        tvYesterday.setSelected(false);
        tvSevenDays.setSelected(false);
        tvThirtyDays.setSelected(false);
        switch (viewModel.searchDay) {
            case 0:
                tvToDay.setSelected(true);
                break;
            case 1:
                tvYesterday.setSelected(true);
                break;
            case 7:
                tvSevenDays.setSelected(true);
                break;
            case 30:
                tvThirtyDays.setSelected(true);
                break;
        }
    }
}
