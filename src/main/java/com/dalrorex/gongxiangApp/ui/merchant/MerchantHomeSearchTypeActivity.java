/*
 * Shows a merchant's products split into one tab per store label, with a sort bar and a search box
 * above a ViewPager of search fragments. initData reads the uid from the intent, shows a skeleton
 * screen and asks the view model for store info. When storeInfoEvent delivers that info,
 * setUserInfo builds one fragment per label, wires up the tab strip, hides the skeleton and loads
 * the starting page. Sort, service-filter and search actions keep their state in this activity
 * (list, serviceIds, terms, freeShip) and send it to whichever fragment is current through
 * sortLoad. getStoreInfo, isShowPicCollect and onScrollStateChanged expose state and the fade of
 * the display toggle to callers outside this class.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityMerchantHomeSearchTypeBinding;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.skeleton.ViewSkeletonScreen;
import com.dalrorex.gongxiangApp.ui.adapter.SearchTabAdapter;
import com.dalrorex.gongxiangApp.ui.entity.HotSortEntity;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.merchant.model.MerchantSearchViewModel;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.ResUtils;
import com.dalrorex.gongxiangApp.widget.camera.CameraActivity;
import com.dalrorex.gongxiangApp.widget.popupwindow.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.BarUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MerchantHomeSearchTypeActivity extends SwipeActivity<ActivityMerchantHomeSearchTypeBinding, MerchantSearchViewModel> {
    //    2 不排序，0 和 1 切换排序方向
    private int sortOrder = 2;
    /**
     * View id of the sort button clicked last. It starts at 0, which matches neither button, so
     * the first click on either one resets sortOrder to 2 before stepping.
     */
    private int sortColumn;
    /**
     * Sort entries sent with every sortLoad, including search and service-filter reloads; empty
     * when no column is active.
     */
    private List<HotSortEntity> list = new ArrayList<>();
    /**
     * One fragment per store label, in label order, so a list index is also the ViewPager page
     * index.
     */
    private final List<MerchantHomeSearchFragment> mFragments = new ArrayList<>();
    /**
     * Whether the current page shows pictures; flipped by the display toggle and used to pick its
     * icon.
     */
    private boolean showPicCollect = false;
    private FragmentContainerHelper containerHelper;
    /**
     * Page to open first, taken from the selectLabel extra; stays 0 when no label matches.
     */
    private int selectIndex = 0;
    /**
     * Service filters chosen in the popup. They stay null until the first choice and are then
     * passed unchanged with every later sort or search.
     */
    private List<String> serviceIds;
    private List<String> terms;
    private boolean freeShip;
    /**
     * Created on the first click of the service button and reused afterwards, so the popup and its
     * callback are built once.
     */
    private EasyPopup easyPopup;
    /**
     * Shown before store info loads; hidden and cleared once the tabs are built.
     */
    private ViewSkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar in light mode, so the status bar icons are drawn dark over the
        // page content.
        BarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent));
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public void initData() {
        binding.ivCollect.setImageResource(ResUtils.iconAlbum());
        binding.titleSearch.ivBack.setOnClickListener(v -> finish());
        // Every fragment's arguments and the image-search intent carry this uid, so it is set
        // before either is built.
        viewModel.uid = getIntent().getStringExtra("uid");
        // Shown first and hidden at the end of initFragment, covering the wait for store info.
        initSkeleton();//骨架屏
        // The result comes back through storeInfoEvent, observed in initViewObservable, and that
        // path builds the tabs.
        viewModel.getStoreInfo();
        // All five buttons share one handler that dispatches on the view id.
        binding.llPrice.setOnClickListener(this::sort);
        binding.llHot.setOnClickListener(this::sort);
        binding.llServer.setOnClickListener(this::sort);
        binding.llChangeShow.setOnClickListener(this::sort);
        binding.titleSearch.ivImage.setOnClickListener(this::sort);
        binding.llCondition.setVisibility(View.GONE);//隐藏这一层筛选
        // On the keyboard's search action, the typed text is sent to the visible page only,
        // together with the current sort entries and service filters. Returning false leaves the
        // action unconsumed, so the editor's default handling still runs.
        binding.titleSearch.icetSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                MerchantHomeSearchFragment fragment = getCurFragment();
                if (fragment == null) {
                    return false;
                }
                String searchContent = binding.titleSearch.icetSearch.getText().toString();
                fragment.sortLoad(list, serviceIds, terms, searchContent, freeShip);
                binding.flContent.setVisibility(View.VISIBLE);
            }
            return false;
        });
        //商品分类
        binding.ivAllType.setOnClickListener(v -> {
            // Without labels there is nothing to list, so the click does nothing.
            if (viewModel.storeInfo == null || viewModel.storeInfo.getUserLabel() == null || viewModel.storeInfo.getUserLabel().isEmpty()) {
                return;
            }
            // The chosen position is used directly as the page index, so it relies on the dialog
            // listing labels in the same order the tabs were built.
            MerchantHomeDialog.showMerchantTypeDialog(this, viewModel.storeInfo.getUserLabel(), (position, label) -> {
                binding.viewPage.setCurrentItem(position, false);
            });
        });
    }

    public boolean isShowPicCollect() {
        return showPicCollect;
    }

    /**
     * Price and hot share one sortOrder, cycling 2 → 0 → 1 → 2. A click on the other column
     * restarts the cycle and resets the first column's look. Each active step rebuilds list as
     * the button's own entry first (1 for price, 3 for hot), then the 0 entry, both with the
     * current sortOrder.
     */
    private void sort(View v) {
        MerchantHomeSearchFragment fragment;
        switch (v.getId()) {
            // Example: the first price click moves sortOrder from 2 to 0 and builds list
            // [(1,0),(0,0)]; a second click gives [(1,1),(0,1)]; a third click clears list and
            // sends it empty.
            case R.id.ll_price://价格切换
                if (sortColumn != R.id.ll_price) {
                    sortOrder = 2;
                    binding.tvHot.setTextColor(getResources().getColor(R.color.color_page_title_text));
                    binding.ivHot.setImageResource(R.drawable.icon_filter);
                }
                sortColumn = R.id.ll_price;
                if (sortOrder == 2) {
                    sortOrder = 0;
                    // A fresh list is built rather than edited, so the list object a fragment
                    // received earlier is not changed by this step.
                    list = new ArrayList<>();
                    HotSortEntity entity1 = new HotSortEntity(0, sortOrder);
                    HotSortEntity entity = new HotSortEntity(1, sortOrder);
                    list.add(entity);
                    list.add(entity1);

                    binding.tvPrice.setTextColor(getResources().getColor(R.color.colorFilterText));
                    binding.ivPrice.setImageResource(R.drawable.icon_filter_selected);
                } else if (sortOrder == 0) {
                    list = null;
                    sortOrder = 1;
                    list = new ArrayList<>();
                    HotSortEntity entity1 = new HotSortEntity(0, sortOrder);
                    HotSortEntity entity = new HotSortEntity(1, sortOrder);
                    list.add(entity);
                    list.add(entity1);
                    binding.tvPrice.setTextColor(getResources().getColor(R.color.colorFilterText));
                    binding.ivPrice.setImageResource(R.drawable.icon_filter_enable);
                } else if (sortOrder == 1) {
                    // The same list object is emptied, and that empty list is what is sent for the
                    // unsorted state.
                    list.clear();
                    sortOrder = 2;
                    binding.tvPrice.setTextColor(getResources().getColor(R.color.color_page_title_text));
                    binding.ivPrice.setImageResource(R.drawable.icon_filter);
                }
                fragment = getCurFragment();
                if (fragment == null) {
                    return;
                }

                // Sort clicks pass an empty search string, so they do not carry the text typed in
                // the search box.
                fragment.sortLoad(list, serviceIds, terms, "", freeShip);
                break;
            case R.id.ll_hot://热度切换
                // Example: if price is at order 0 and hot is clicked, sortOrder resets to 2 and
                // price goes back to its plain look. Hot then steps to 0 with list [(3,0),(0,0)].
                if (sortColumn != R.id.ll_hot) {
                    sortOrder = 2;
                    binding.tvPrice.setTextColor(getResources().getColor(R.color.color_page_title_text));
                    binding.ivPrice.setImageResource(R.drawable.icon_filter);
                }
                sortColumn = R.id.ll_hot;
                if (sortOrder == 2) {
                    sortOrder = 0;
                    list = new ArrayList<>();
                    HotSortEntity entity1 = new HotSortEntity(0, sortOrder);
                    HotSortEntity entity = new HotSortEntity(3, sortOrder);
                    list.add(entity);
                    list.add(entity1);

                    binding.tvHot.setTextColor(getResources().getColor(R.color.colorFilterText));
                    binding.ivHot.setImageResource(R.drawable.icon_filter_selected);
                } else if (sortOrder == 0) {
                    list = null;
                    sortOrder = 1;
                    list = new ArrayList<>();
                    HotSortEntity entity1 = new HotSortEntity(0, sortOrder);
                    HotSortEntity entity = new HotSortEntity(3, sortOrder);
                    list.add(entity);
                    list.add(entity1);
                    binding.tvHot.setTextColor(getResources().getColor(R.color.colorFilterText));
                    binding.ivHot.setImageResource(R.drawable.icon_filter_enable);
                } else if (sortOrder == 1) {
                    sortOrder = 2;
                    list.clear();
                    binding.tvHot.setTextColor(getResources().getColor(R.color.color_page_title_text));
                    binding.ivHot.setImageResource(R.drawable.icon_filter);
                }
                fragment = getCurFragment();
                if (fragment == null) {
                    return;
                }
                fragment.sortLoad(list, serviceIds, terms, "", freeShip);
                break;
            case R.id.ll_server:
                // Later clicks reopen the existing popup at the button.
                if (easyPopup != null) {
                    easyPopup.showAtAnchorView(v, 2, 0);
                    return;
                }
                // The callback stores the chosen filters before reloading, so later sort clicks
                // and searches reuse them. The reload itself keeps the current sort list.
                easyPopup = DialogUtils.showServicePop(this, binding.llServer, (serviceIds1, terms1, freeShip1) -> {
                    this.serviceIds = serviceIds1;
                    this.terms = terms1;
                    this.freeShip = freeShip1;
                    MerchantHomeSearchFragment cr = getCurFragment();
                    if (cr == null) {
                        return;
                    }
                    cr.sortLoad(list, serviceIds1, terms1, "", freeShip1);
                    easyPopup.dismiss();
                });
                break;
            case R.id.ivImage://以图搜图
                // Image search opens the camera screen with the same merchant uid.
                Intent camera = new Intent(this, CameraActivity.class);
                camera.putExtra("uid", viewModel.uid);
                startActivity(camera);
                break;
            case R.id.llChangeShow://切换图片显示
                MerchantHomeSearchFragment cr = getCurFragment();
                if (cr == null) {
                    return;
                }
                // The flag is flipped only when a current page exists, so it matches what that
                // fragment shows; other pages are not told to switch.
                showPicCollect = !showPicCollect;

                cr.changeShow();
                // The list icon is shown while showPicCollect is true and the album icon
                // otherwise, matching the album icon set in initData.
                binding.ivCollect.setImageResource(showPicCollect ? ResUtils.iconList() : ResUtils.iconAlbum());
                break;
        }
    }

    @Override
    public void initViewObservable() {
        // setUserInfo ignores a null value; a non-null one builds the tabs.
        viewModel.storeInfoEvent.observe(this, this::setUserInfo);
    }

    private void setUserInfo(StoreInfo info) {
        if (info == null) {
            return;
        }
        initFragment(info.getUserLabel());
    }

    private void initFragment(List<StoreInfo.UserLabelBean> userLabel) {
        // If several labels match, the last one wins; if none match or the extra is absent,
        // selectIndex stays 0.
        String label = getIntent().getStringExtra("selectLabel");
        for (int i = 0; i < userLabel.size(); i++) {
            StoreInfo.UserLabelBean item = userLabel.get(i);
            if (item.getLabel_id().equals(label)) {
                selectIndex = i;
            }
            MerchantHomeSearchFragment fragment = new MerchantHomeSearchFragment();
            Bundle b = new Bundle();
            b.putString("uid", viewModel.uid);
            b.putString("labelId", item.getLabel_id());
            fragment.setArguments(b);
            mFragments.add(fragment);
        }
        containerHelper = new FragmentContainerHelper(binding.magicIndicatorType);
        SearchTabAdapter adapter = new SearchTabAdapter(getSupportFragmentManager(), mFragments);
        // The limit equals the page count, so every fragment stays attached once created instead
        // of being destroyed when it is off screen.
        binding.viewPage.setOffscreenPageLimit(mFragments.size());
        binding.viewPage.setAdapter(adapter);
        CommonNavigator commonNavigator = getCommonNavigator(userLabel);
        binding.magicIndicatorType.setNavigator(commonNavigator);
        // Runs after 300 ms, by which time the listener below is attached. Page 0 is loaded
        // directly, because the pager already shows it and no onPageSelected fires for it. Any
        // other page is reached through setCurrentItem, and its onPageSelected callback does the
        // load.
        binding.viewPage.postDelayed(() -> {
            if (selectIndex == 0) {
                if (!mFragments.isEmpty()) {
                    mFragments.get(0).loadData();
                }
            } else {
                binding.viewPage.setCurrentItem(selectIndex, false);
                // 这里加载在 onPageSelected
            }
        }, 300);
        // 界面切换, 加载数据
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip's selection in step with swipes and with programmatic page
                // changes.
                containerHelper.handlePageSelected(position);

                MerchantHomeSearchFragment fragment = mFragments.get(position);
                if (fragment != null){
                    // Runs on every selection, revisits included, so a page loads each time it
                    // becomes current.
                    fragment.loadData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The field is nulled after hiding, so the skeleton is hidden only once.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            skeletonScreen = null;
        }
    }

    /**
     * Builds one title per label in list order, matching the mFragments indexes.
     */
    private CommonNavigator getCommonNavigator(List<StoreInfo.UserLabelBean> typeList) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return typeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.user_search_product_title);

                StoreInfo.UserLabelBean item = typeList.get(index);
                final TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title_home_page);
                final ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line_home_page);

                tv_title.setText(item.getLabel_name());

                // Tapping a title jumps to its page without animation; the pager listener then
                // updates the strip and loads the page.
                commonPagerTitleView.setOnClickListener(view -> binding.viewPage.setCurrentItem(index, false));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected style: underline shown, bold, 13 sp, darker text. onDeselected
                        // reverses it with a hidden underline, normal 12 sp type and the other
                        // text colour.
                        iv_line.setVisibility(View.VISIBLE);
                        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                        tv_title.setTextSize(13);
                        tv_title.setTextColor(Color.parseColor("#1D1D1D"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        iv_line.setVisibility(View.INVISIBLE);
                        tv_title.setTextSize(12);
                        tv_title.setTypeface(Typeface.DEFAULT);
                        tv_title.setTextColor(Color.parseColor("#666666"));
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
                // No shared indicator is drawn; each title's own underline image marks the
                // selection.
                return null;
            }
        });

        return commonNavigator;
    }

    public void initSkeleton() {
        // Overlays a non-shimmering placeholder layout on the root until initFragment hides it.
        skeletonScreen = Skeleton.bind(binding.llRoot)
                .shimmer(false)
                .angle(20)
                .color(R.color.line)
                .load(R.layout.activity_merchant_home_search_skeleton)
                .show();
    }

    public StoreInfo getStoreInfo() {
        return viewModel.storeInfo;
    }

    public void onScrollStateChanged(int newState) {
        // State 0 fades the display toggle in over 1000 ms; any other state fades it out over 500
        // ms and hides it. The visibility checks stop the fade from restarting on repeated calls
        // with the same state.
        if (newState == 0) {
            if (binding.llChangeShow.getVisibility() == View.VISIBLE) {
                return;
            }
            binding.llChangeShow.setVisibility(View.VISIBLE);
            //创建动画
            AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
            //设置动画执行的时间
            alphaAnimation.setDuration(1000);
            //为界面设置动画
            binding.llChangeShow.startAnimation(alphaAnimation);
        } else {
            if (binding.llChangeShow.getVisibility() == View.GONE) {
                return;
            }
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
            //设置动画执行的时间
            alphaAnimation.setDuration(500);
            //为界面设置动画
            binding.llChangeShow.startAnimation(alphaAnimation);
            binding.llChangeShow.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the fragment for the pager's current page, or null before any fragments exist.
     */
    private MerchantHomeSearchFragment getCurFragment() {
        if (mFragments.isEmpty()) {
            return null;
        }
        final int position = binding.viewPage.getCurrentItem();
        if (position > mFragments.size()) {
            return null;
        }
        MerchantHomeSearchFragment f = mFragments.get(position);
        LoggerUtils.e("getCurFragment:" + f);
        return f;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_merchant_home_search_type;
    }

    @Override
    public int initVariableId() {
        return 67;
    }
}
