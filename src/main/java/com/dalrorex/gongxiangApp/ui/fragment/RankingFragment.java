/*
 * Builds a merchant ranking screen with seven RankMerchantFragment pages in a ViewPager whose
 * swiping is turned off. A MagicIndicator title strip changes pages when a title is clicked.
 * Selecting a page updates the indicator, asks that page to load its data, and lets only the
 * selected page run its marquee. loadData, reached through lazyLoadData, runs once: it fetches one
 * list of new merchants, hands the same list to every page, and loads the page currently shown.
 * The search box opens StoreListActivity with the typed text when the keyboard's search action
 * fires.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.BaseResponseObserver;
import com.dalrorex.gongxiangApp.pay.service.GXHYService;
import com.dalrorex.gongxiangApp.ui.adapter.RankTabAdapter;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.dalrorex.gongxiangApp.ui.merchantarea.StoreListActivity;
import com.dalrorex.gongxiangApp.ui.search.OnSoftKeyBoardChangeListener;
import com.dalrorex.gongxiangApp.ui.search.SoftKeyBoardListener;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.RxUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RankingFragment extends BaseFragment {

    @BindView(R.id.indicator_rank)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_rank)
    NoScrollViewPager viewPager;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.linear_search)
    LinearLayout linear_search;

    /**
     * Pages in tab order. Index i here must match title index i in titelist, since the pager and
     * the navigator both work by position.
     */
    List<RankMerchantFragment> fragmentsList = new ArrayList<>();
    /**
     * Passed as the second argument to each RankMerchantFragment.create call in init, so it must
     * be set before init runs for the pages to receive it.
     */
    String type;
    /**
     * Tab titles. The navigator takes its count from this list, so it must keep the same length
     * and order as fragmentsList.
     */
    List<String> titelist = new ArrayList<>();
    /**
     * Guard for loadData: once it is true, later loadData calls return at once. The shown code
     * only ever sets it to true.
     */
    private boolean isLoaData = false;
    /**
     * Last result of getNewJoinUsers. It is null until that request succeeds and is read through
     * getNewMerchantList.
     */
    private List<SponsorMerchant> newMerchantList;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void init() {
        // Seven titles, one for each page created below and in the same order.
        titelist.add("担保排行");
        titelist.add("回复速度");
        titelist.add("发货速度");
        titelist.add("退货款率");
        titelist.add("实力排行");
        titelist.add("本月销量");
        titelist.add("入驻时长");

        // Each page gets a ranking code string plus type. The codes are passed through as they
        // stand.
        RankMerchantFragment rankStubbleFragment = RankMerchantFragment.create("8",type);
        RankMerchantFragment rankHairLossFragment = RankMerchantFragment.create("10",type);
        RankMerchantFragment rankShoutFragment = RankMerchantFragment.create("9",type);
        RankMerchantFragment rankThankFragment = RankMerchantFragment.create("11",type);
        RankMerchantFragment newRankFragment = RankMerchantFragment.create("0",type);
        RankMerchantFragment areaRankFragment = RankMerchantFragment.create("5", type);
        RankMerchantFragment categoryRankFragment = RankMerchantFragment.create("7",type);
        fragmentsList.add(rankStubbleFragment);
        fragmentsList.add(rankHairLossFragment);
        fragmentsList.add(rankShoutFragment);
        fragmentsList.add(rankThankFragment);
        fragmentsList.add(newRankFragment);
        fragmentsList.add(areaRankFragment);
        fragmentsList.add(categoryRankFragment);

        // The helper is not bound to the ViewPager, so onPageSelected must call handlePageSelected
        // itself to move the indicator.
        final FragmentContainerHelper containerHelper = new FragmentContainerHelper(magicIndicator);


        RankTabAdapter tabAdapter = new RankTabAdapter(getChildFragmentManager(), fragmentsList);
        // Keeps all seven pages alive offscreen, so going back to a tab does not recreate its
        // fragment.
        viewPager.setOffscreenPageLimit(fragmentsList.size());
        viewPager.setAdapter(tabAdapter);
        // With swiping off, pages change only through setCurrentItem, which here comes from title
        // clicks.
        viewPager.setScrollAllowed(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-lays out the newly shown page when its view exists. A page whose view is not
                // created yet returns null and is skipped.
                RankMerchantFragment carouselFragment = fragmentsList.get(position);
                if (carouselFragment != null && carouselFragment.getView() != null) {
                    carouselFragment.getView().requestLayout();
                }
                // Moves the indicator line and the selected or deselected title styles to this
                // position.
                containerHelper.handlePageSelected(position);
                viewPager.setCurrentItem(position);
                RankMerchantFragment theFragment = fragmentsList.get(position);
                if (theFragment != null){
                    // Every selection calls the page's loadData. Whether that refetches is decided
                    // inside RankMerchantFragment.
                    theFragment.loadData();
                }
                // 只让当前页的跑马灯滚动
                for (int i = 0; i < fragmentsList.size(); i++) {
                    RankMerchantFragment rankFragment = fragmentsList.get(i);
                    if (rankFragment != null) {
                        rankFragment.looperMarquee(position == i);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 进而给指示器标题栏设置 自定义适配器
        CommonNavigator navigator = new CommonNavigator(getContext());

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titelist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                titleView.setContentView(R.layout.rank_page_title);
                // Declared final so the selection listener below restyles this same title view.
                final TextView tv_title = titleView.findViewById(R.id.tv_title_view_page);
                tv_title.setText(titelist.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Since swiping is off, a title click is the only way to change page;
                        // setCurrentItem then reaches onPageSelected above.
                        viewPager.setCurrentItem(index);
                        turnToTop();
                    }
                });
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        // Selected titles are bold, size 14 and dark, and onDeselected restores
                        // regular, size 13 and grey, so the two callbacks must stay mirror images.
                        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                        tv_title.setTextSize(14);
                        tv_title.setTextColor(Color.parseColor("#1D1D1D"));
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        tv_title.setTextSize(13);
                        tv_title.setTypeface(Typeface.DEFAULT);
                        tv_title.setTextColor(Color.parseColor("#666666"));
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }
                });
                return titleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(CommonUtils.dp2px(context, 1));
                indicator.setLineWidth(CommonUtils.dp2px(context, 65));
                indicator.setColors(getResources().getColor(R.color.color_1D));
                // MODE_EXACTLY keeps the line at the fixed 65dp width set above instead of
                // following each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);

        // Closes the shared loading dialog once the tabs are built.
        DialogUtils.dismiss();
        initEvent();

        //监听软键盘显示和影藏
        SoftKeyBoardListener.setListener(getActivity(), new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow() {
            }

            @Override
            public void keyBoardHide() {
                // Drops focus from the search field when the keyboard hides, so the cursor does
                // not stay in it.
                et_search.clearFocus();
            }
        });
    }

    private void initEvent() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is acted on; other actions do nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = et_search.getText().toString();
                    // Empty text does not navigate, but focus is still cleared below.
                    if (!TextUtils.isEmpty(search)) {
                        startActivity(StoreListActivity.getIntent(getActivity(), search));
                    }
                    et_search.clearFocus();
                }
                // Returning false leaves the event to default handling, the search action
                // included.
                return false;
            }
        });
    }

    private void turnToTop() {
    }

    @Override
    protected void lazyLoadData() {
        // BaseFragment decides when lazyLoadData fires; it simply routes to loadData.
        loadData();
    }

    /**
     * Runs at most once per fragment instance once the views are bound. It returns early if it has
     * already run or if viewPager is null, which happens before binding or after unbind. Otherwise
     * it starts the new-member request and loads the current page. The flag is set before the
     * bounds check, so an out-of-range index still counts as the one run.
     */
    public void loadData() {
        if (isLoaData) {
            return;
        }
        if (viewPager == null) {
            return;
        }
        isLoaData = true;
        getNewJoinUsers();
        int currentItem = viewPager.getCurrentItem();
        // Skips loading when the index is past the last page. For example, an empty fragmentsList
        // gives currentItem 0 > -1, so nothing loads.
        if (currentItem > fragmentsList.size() - 1) {
            return;
        }
        RankMerchantFragment rankMerchantFragment = fragmentsList.get(currentItem);
        if (rankMerchantFragment!=null){
            rankMerchantFragment.loadData();
        }

    }

    /**
     * Returns null until getNewJoinUsers has delivered a result.
     */
    public List<SponsorMerchant> getNewMerchantList() {
        return newMerchantList;
    }

    /**
     * 获取担保排行榜的新增用户
     */
    /**
     * Redraws the rank tabs after a language change.
     */
    public void changeLang() {
        // The null checks cover calls made before binding or after unbind. notifyDataSetChanged
        // rebuilds every title through the navigator adapter in init.
        if (magicIndicator != null && magicIndicator.getNavigator() != null) {
            magicIndicator.getNavigator().notifyDataSetChanged();
        }
    }

    /**
     * Requests page index 0 with size 10 and source "3" from findArchivesMouths, with threading
     * applied by RxUtils.schedulersTransformer. The result arrives asynchronously, is stored, and
     * is then pushed to every page. Error handling is left to BaseResponseObserver.
     */
    public void getNewJoinUsers() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageIndex", 0);
        hashMap.put("pageSize", 10);
        hashMap.put("source", "3");
        RetrofitGZClient.create(GXHYService.class).findArchivesMouths(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseResponseObserver<List<SponsorMerchant>>(){


                    @Override
                    public void onDatResult(List<SponsorMerchant> data) throws Exception {

                        // Stored before the pages are updated, so getNewMerchantList returns the
                        // same list the pages receive.
                        newMerchantList = data;
                        if (fragmentsList == null || fragmentsList.size() == 0){

                        }else {
                            for (RankMerchantFragment rankMerchantFragment : fragmentsList) {
                                // Every page receives the same list instance.
                                rankMerchantFragment.setNewUserData(data);
                            }
                        }

                    }
                });
    }


}
