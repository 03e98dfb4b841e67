/*
 * Shows one visitor's activity detail as a three-tab indicator and a popup of four day ranges. The
 * tabs set viewModel.searchType and the popup sets viewModel.searchDay to 0, 1, 7 or 30. A status
 * layout around the refresh layout switches between the content, empty and error views. initData
 * reads the uid, both filters and a nickname from the launching intent and makes the first
 * request, while initViewObservable builds the tabs and binds view-model events to the refresh and
 * status views. Every filter change writes the view-model field first and then calls autoRefresh,
 * whose onRefresh listener runs onRefreshCommand with the new values.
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
import com.dalrorex.gongxiangApp.databinding.ActivityVisitorDetialBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorDetailModel;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import javax.annotation.Nullable;

import me.goldze.mvvmhabit.utils.Utils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 访客详情
 * */
public class VisitorsDetailActivity extends SwipeActivity<ActivityVisitorDetialBinding, VisitorDetailModel> {

    /**
     * Popup entries, assigned only when showPopView first builds the popup, so initSelect and
     * setSelect must not run before that.
     */
    private TextView tvToDay;
    private TextView tvYesterday;
    private TextView tvSevenDays;
    private TextView tvThirtyDays;
    /**
     * Created once in initView together with bottomNavigator; it tells the indicator which tab is
     * selected.
     */
    private FragmentContainerHelper containerHelper;
    private CommonNavigator bottomNavigator;
    /**
     * Tab titles; indexes 0, 1 and 2 map to searchType 1, 2 and 3 and to browseNum, shareNum and
     * saveNum, so adding a title needs matching branches in getTitleView and its click handler.
     */
    private String[] mTitle={"看款","分享","加入"};
    /**
     * Built on the first filter click and reused on later clicks.
     */
    private PopupWindow mPopupWindow;
    /**
     * Wraps refreshLayout; built in initData and used by the refresh, tab and popup handlers to
     * return to the content view before reloading.
     */
    private StatusLayout mStatusLayout;

    @Override
    public void post(Runnable runnable) {
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the VisitorDetailModel is handed to the layout.
        return BR.visitorDetailModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Both retry clicks show the content layout again and call autoRefresh, which reaches
        // onRefresh below and so reloads with the current filters.
        mStatusLayout =new StatusLayout.Builder(binding.refreshLayout)
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                        mStatusLayout.showContentLayout();
                        binding.refreshLayout.autoRefresh();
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
        // Extras seed the filters: a missing searchType defaults to 1 (first tab) and a missing
        // searchDay to 0 (the today entry). They are set here so requestData and initView's tab
        // selection see them.
        viewModel.mUid=getIntent().getStringExtra("uid");
        viewModel.searchType=getIntent().getIntExtra("searchType",1);
        viewModel.searchDay=getIntent().getIntExtra("searchDay",0);
        binding.tvTitle.setText(getIntent().getStringExtra("nickName"));
        // The first load calls the view model directly rather than going through autoRefresh.
        viewModel.requestData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initView();
        // Pull-to-refresh and load-more map onto the view-model commands; refresh resets the
        // status layout first so the list is visible while it reloads.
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
        //监听下拉刷新完成
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Stops the pull animation once the view model reports the refresh is done;
                // without it the header keeps spinning.
                binding.refreshLayout.finishRefresh();
            }
        });
        //监听上拉加载完成
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        //监听加载更多
        viewModel.uc.isLoadMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The view model decides whether further pages exist, and load-more is turned on
                // or off to match.
                binding.refreshLayout.setEnableLoadMore(aBoolean);
            }
        });
        // showContent, emptyData and errorData each switch the status layout; its retry clicks
        // lead back to the content layout.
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
                // Title views are built with the counts current at that moment, so notifying the
                // navigator makes it call getTitleView again and re-read browseNum, shareNum and
                // saveNum.
                binding.indicator.getNavigator().notifyDataSetChanged();
            }
        });
        binding.ivScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             showPopView();
            }
        });
    }
    private void initView() {
        // Guard so the helper and navigator are created only once, even though a new adapter is
        // set on every call.
        if (containerHelper==null){
            containerHelper=new FragmentContainerHelper(binding.indicator);
            bottomNavigator=new CommonNavigator(this);
        }
            // Adjust mode spreads the three titles evenly across the indicator width.
            bottomNavigator.setAdjustMode(true);
        bottomNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                // Each title inflates page_title with the tab name and a bold count beneath or
                // beside it.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(VisitorsDetailActivity.this);
                commonPagerTitleView.setContentView(R.layout.page_title);
                final TextView titleText = commonPagerTitleView.findViewById(R.id.tvTitle);
                final TextView tv_num = commonPagerTitleView.findViewById(R.id.tvNum);
                tv_num.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setText(mTitle[i]);
                // Picks the count for this tab, for example index 1 shows shareNum.
                if (i==0){
                    tv_num.setText(String.valueOf(viewModel.browseNum.get()));
                }else  if (i==1){
                    tv_num.setText(String.valueOf(viewModel.shareNum.get()));
                }else  if (i==2){
                    tv_num.setText(String.valueOf(viewModel.saveNum.get()));
                }
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the indicator and fires onSelected/onDeselected first; searchType
                        // is then set one higher than the index, for example tab 2 gives
                        // searchType 3.
                        containerHelper.handlePageSelected(i);
                        if (i==0){
                            viewModel.searchType=1;
                        }else  if (i==1){
                            viewModel.searchType=2;
                        }else  if (i==2){
                            viewModel.searchType=3;
                        }
                        mStatusLayout.showContentLayout();
                        // Reloads with the new searchType through the onRefresh listener.
                        binding.refreshLayout.autoRefresh();
                    }
                });
                // Selected titles use the darker colour and bold text, and deselected ones the
                // grey colour and normal weight; onLeave and onEnter are empty, so styles switch
                // at once without a transition.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        titleText.setTextColor(Color.parseColor("#1D1D1D"));
                        tv_num.setTextColor(Color.parseColor("#1D1D1D"));
                        titleText.setTypeface(Typeface.DEFAULT_BOLD);
                        tv_num.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    @Override
                    public void onDeselected(int i, int i1) {
                        titleText.setTextColor(Color.parseColor("#999999"));
                        tv_num.setTextColor(Color.parseColor("#999999"));
                        titleText.setTypeface(Typeface.DEFAULT);
                        tv_num.setTypeface(Typeface.DEFAULT);
                    }
                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {
                    }
                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line is 2dp high and, in MODE_EXACTLY, exactly 44dp wide, converted to
                // pixels for the current screen.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setLineHeight(CommonUtils.dp2px(Utils.getContext(),2));
                linePagerIndicator.setLineWidth(CommonUtils.dp2px(Utils.getContext(),44));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_page_title_text));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }
        });
        // The navigator must be attached before handlePageSelected so the helper has titles to
        // update.
        binding.indicator.setNavigator(bottomNavigator);
        // Converts searchType back to a tab index, for example 2 selects tab 1; any value outside
        // 1 to 3 leaves no tab selected.
        if (viewModel.searchType==1){
            containerHelper.handlePageSelected(0);
        }else  if (viewModel.searchType==2){
            containerHelper.handlePageSelected(1);
        }else  if (viewModel.searchType==3){
            containerHelper.handlePageSelected(2);
        }
    }

    private void showPopView() {
        // Built once: inflates the four entries, gives the popup a fixed width of 130dp and the
        // height its content needs, and makes it focusable with a background drawable.
        if (mPopupWindow==null){
            mPopupWindow=new PopupWindow();
            View view = LayoutInflater.from(this).inflate(R.layout.popup_window_visitor_detail, null);
            tvToDay = view.findViewById(R.id.tvToDay);
            tvYesterday = view.findViewById(R.id.tvYesterday);
            tvSevenDays = view.findViewById(R.id.tvSevenDays);
            tvThirtyDays = view.findViewById(R.id.tvThirtyDays);
            mPopupWindow.setWidth(CommonUtils.dp2px(Utils.getContext(),130));
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setContentView(view);
            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_window));
            tvToDay.setSelected(true);
        }
        // Highlights the entry matching the current searchDay, which may have come from the intent
        // rather than from an earlier popup click.
        initSelect();
        // Each entry sets searchDay (0, 1, 7 or 30), dismisses the popup, highlights itself and
        // reloads through autoRefresh; the listeners are set again each time the popup opens.
        tvToDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.searchDay=0;
                mPopupWindow.dismiss();
                setSelect(tvToDay);
                mStatusLayout.showContentLayout();
                binding.refreshLayout.autoRefresh();
            }
        });
        tvYesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.searchDay=1;
                mPopupWindow.dismiss();
                setSelect(tvYesterday);
                mStatusLayout.showContentLayout();
                binding.refreshLayout.autoRefresh();
            }
        });
        tvSevenDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.searchDay=7;
                mPopupWindow.dismiss();
                setSelect(tvSevenDays);
                mStatusLayout.showContentLayout();
                binding.refreshLayout.autoRefresh();
            }
        });
        tvThirtyDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.searchDay=30;
                mPopupWindow.dismiss();
                setSelect(tvThirtyDays);
                mStatusLayout.showContentLayout();
                binding.refreshLayout.autoRefresh();
            }
        });
        // Anchored below the filter icon and shifted 30 pixels left.
        mPopupWindow.showAsDropDown(binding.ivScreen,-30,0);
    }

    /**
     * Clears every entry and then marks the one matching searchDay; a value other than 0, 1, 7 or
     * 30 leaves none marked.
     */
    private void initSelect() {
        tvToDay.setSelected(false);
        tvYesterday.setSelected(false);
        tvSevenDays.setSelected(false);
        tvThirtyDays.setSelected(false);
        switch (viewModel.searchDay){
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
            default:break;
        }
    }
    /**
     * Keeps a single entry selected, for example tapping the seven-day entry clears the today
     * highlight.
     */
    private void setSelect(TextView textView){
        tvToDay.setSelected(false);
        tvYesterday.setSelected(false);
        tvSevenDays.setSelected(false);
        tvThirtyDays.setSelected(false);
        textView.setSelected(true);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated and bound to ActivityVisitorDetialBinding.
        return R.layout.activity_visitor_detial;
    }
}
