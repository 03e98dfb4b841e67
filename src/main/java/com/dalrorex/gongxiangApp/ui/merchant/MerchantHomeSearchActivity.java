/*
 * Runs a search screen inside one store: it reads a store uid and optional keyword from the
 * launching Intent, hosts a single lazily created MerchantHomeSearchFragment, and drives that
 * fragment's sortLoad with the current sort list, service filters and search text. Taps on the
 * price and hot columns cycle a shared sortOrder field and rebuild listSort. The service popup
 * fills serviceIds, terms and freeShip. The IME search action resets all of these before loading.
 * When the store info arrives through the view model, setUserInfo starts the first load if a
 * keyword was passed in. The fragment calls back into onScrollStateChanged, hasData, clearSearch
 * and the getters.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityMerchantHomeSearchBinding;
import com.dalrorex.gongxiangApp.ui.entity.HotSortEntity;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.merchant.model.MerchantSearchViewModel;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.ResUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.camera.CameraActivity;
import com.dalrorex.gongxiangApp.widget.popupwindow.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.BarUtils;

public class MerchantHomeSearchActivity extends SwipeActivity<ActivityMerchantHomeSearchBinding, MerchantSearchViewModel> {

    /**
     * Created on first use by getCurFragment, so every load and display toggle goes to this one
     * fragment instance.
     */
    private MerchantHomeSearchFragment searchResultFragment;
    /**
     * Sort state shared by the price and hot columns: 2 is the neutral state with no sort
     * entities, 0 pairs with the icon_filter_selected icon, and 1 pairs with icon_filter_enable.
     */
    private int sortOrder = 2;
    /**
     * View id of the sort column tapped last. It starts at 0, so the first tap on either column
     * resets sortOrder to 2.
     */
    private int sortColumn;
    /**
     * Cached service-filter popup, reused by later taps on the service row. It is set to null on a
     * new keyword search so the next tap builds a fresh popup.
     */
    private EasyPopup easyPopup;
    private List<HotSortEntity> listSort = new ArrayList<>();
    /**
     * Filter values written only by the service popup callback. They stay null until that popup is
     * first confirmed and are cleared on a new keyword search.
     */
    private List<String> serviceIds;
    private List<String> terms;
    private boolean freeShip;
    /**
     * Becomes true after an IME search and false in clearSearch. While false, sort and filter
     * loads send an empty key instead of the text in the search box.
     */
    private boolean searchModel = false;
    /**
     * Tracks which list layout the fragment shows; the fragment reads it through isShowPicCollect.
     */
    private boolean showPicCollect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent and switches it to light mode, which gives dark status
        // icons.
        BarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent));
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_merchant_home_search;
    }

    @Override
    public int initVariableId() {
        return 67;
    }


    @Override
    public void initData() {
        binding.ivCollect.setImageResource(ResUtils.iconAlbum());

        binding.titleSearch.ivBack.setOnClickListener((v)->{
            this.finish();
        });

        // Both extras may be absent; a missing keyword sends initData down the branch that opens
        // the keyboard.
        viewModel.uid = getIntent().getStringExtra("uid");
        viewModel.keyword = getIntent().getStringExtra("keyword");
        // With a keyword, the box is prefilled and setUserInfo later runs the search. Without one,
        // the keyboard opens after 200 ms, giving the view time to be laid out and focusable.
        if (StringUtils.isNotEmpty(viewModel.keyword)) {
            binding.titleSearch.icetSearch.setText(viewModel.keyword);
        } else {
            binding.titleSearch.icetSearch.postDelayed(()->{
                CommonUtils.showSoftInputMethod(binding.titleSearch.icetSearch);
            },200);
        }

        // The condition bar stays hidden until the fragment reports results through hasData.
        binding.llCondition.setVisibility(View.GONE);

        // The result comes back through storeInfoEvent, which initViewObservable routes to
        // setUserInfo.
        viewModel.getStoreInfo();

        binding.llPrice.setOnClickListener(this::sort);
        binding.llHot.setOnClickListener(this::sort);
        binding.llServer.setOnClickListener(this::sort);
        binding.llChangeShow.setOnClickListener(this::sort);
        binding.titleSearch.ivImage.setOnClickListener(this::sort);


        // A new keyword search sets the neutral sort state, clears every filter and marks the
        // screen as being in search mode. It then loads the first page with the typed text.
        binding.titleSearch.icetSearch.setOnEditorActionListener((v,action,event)->{
            if(action == EditorInfo.IME_ACTION_SEARCH){
                MerchantHomeSearchFragment fragment = getCurFragment();
                if(fragment == null)return  false;
                //改成综合排序
                sortOrder = 2;
                //字体变化
                binding.tvHot.setTextColor(getResources().getColor(R.color.color_page_title_text));
                binding.ivHot.setImageResource(R.drawable.icon_filter);
                //字体变化
                binding.tvPrice.setTextColor(getResources().getColor(R.color.color_page_title_text));
                binding.ivPrice.setImageResource(R.drawable.icon_filter);
                //改成不筛选

                if(listSort !=null) listSort.clear();
                if(serviceIds !=null) serviceIds.clear();
                if(terms !=null)  terms.clear();
                freeShip = false;
                searchModel = true;
                // Dropping the cached popup means the next tap on the service row builds a new
                // popup, with no stale selections shown.
                easyPopup = null;
                searchState();
                // The text is read inside the delayed task, so the key is whatever the box holds
                // 200 ms later. The extra argument 1 is passed only on this keyword path and in
                // setUserInfo.
                binding.titleSearch.icetSearch.postDelayed(()->{
                    String key = binding.titleSearch.icetSearch.getText().toString();
                    fragment.sortLoad(listSort,serviceIds,terms,key,freeShip,1);
                },200);
                CommonUtils.hideKeyboard(binding.titleSearch.icetSearch);
            }
            // Returning false leaves the event unconsumed for every action, including search.
            return false;
        });

    }


    public boolean isShowPicCollect() {
        return showPicCollect;
    }

    /**
     * Handles a tap on any of the five controls registered in initData. The camera, layout-toggle
     * and service-popup cases return early. The price and hot cases fall through to the shared
     * reload at the end.
     */
    private void sort(View v) {
        String key = "";
        switch (v.getId()) {
            case R.id.ivImage:
                // Opens the camera screen for the same store by forwarding uid.
                Intent intent = new Intent(this,CameraActivity.class);
                intent.putExtra("uid",viewModel.uid);
                startActivity(intent);
                return;
            case R.id.llChangeShow: {
                MerchantHomeSearchFragment curFragment = getCurFragment();
                // Flips the flag before changeShow, so the fragment sees the new value if it reads
                // isShowPicCollect. The icon then shows the layout a further tap would switch to.
                showPicCollect = !showPicCollect;
                curFragment.changeShow();
                binding.ivCollect.setImageResource(showPicCollect ? ResUtils.iconList() : ResUtils.iconAlbum());
                return;
            }
            // Each tap cycles sortOrder 2 -> 0 -> 1 -> 2. Price and hot share this one field, so a
            // tap on the other column restarts the cycle and resets the first column's look.
            case R.id.ll_price:
                if (sortColumn != R.id.ll_price) {
                    sortOrder = 2;
                    binding.tvHot.setTextColor(getResources().getColor(R.color.color_page_title_text));
                    binding.ivHot.setImageResource(R.drawable.icon_filter);
                }
                sortColumn = R.id.ll_price;

                // Example: a first price tap goes from 2 to 0 and builds [(1,0),(0,0)]. A second
                // tap goes to 1 and builds [(1,1),(0,1)]. A third tap empties the list and returns
                // to 2. The hot case is the same but uses 3 in place of 1.
                if (sortOrder == 2) {
                    //如果当前状态是综合 则先变成降序
                    sortOrder = 0;
                    listSort = new ArrayList<>();
                    HotSortEntity hotSortEntity = new HotSortEntity(0, sortOrder);
                    HotSortEntity priceOrderEntity = new HotSortEntity(1, sortOrder);

                    listSort.add(priceOrderEntity);
                    listSort.add(hotSortEntity);

                    binding.tvPrice.setTextColor(getResources().getColor(R.color.colorFilterText));
                    binding.ivPrice.setImageResource(R.drawable.icon_filter_selected);
                } else if (sortOrder == 0) {
                    //降序
                    listSort = null;
                    sortOrder = 1;
                    listSort = new ArrayList<>();
                    HotSortEntity hotSortEntity = new HotSortEntity(0, sortOrder);
                    HotSortEntity priceOrderEntity = new HotSortEntity(1, sortOrder);
                    listSort.add(priceOrderEntity);
                    listSort.add(hotSortEntity);
                    binding.tvPrice.setTextColor(getResources().getColor(R.color.colorFilterText));
                    binding.ivPrice.setImageResource(R.drawable.icon_filter_enable);
                } else if (sortOrder == 1) {
                    //升序
                    listSort.clear();
                    sortOrder = 2;
                    binding.tvPrice.setTextColor(getResources().getColor(R.color.color_page_title_text));
                    binding.ivPrice.setImageResource(R.drawable.icon_filter);
                }
                break;
            case R.id.ll_hot:
                if (sortColumn != R.id.ll_hot) {
                    sortOrder = 2;
                    binding.tvPrice.setTextColor(getResources().getColor(R.color.color_page_title_text));
                    binding.ivPrice.setImageResource(R.drawable.icon_filter);
                }
                sortColumn = R.id.ll_hot;
                if (sortOrder == 2) {
                    //如果当前状态是综合 则先变成降序
                    sortOrder = 0;
                    listSort = new ArrayList<>();
                    HotSortEntity hotSortEntity = new HotSortEntity(0, sortOrder);
                    HotSortEntity priceOrderEntity = new HotSortEntity(3, sortOrder);

                    listSort.add(priceOrderEntity);
                    listSort.add(hotSortEntity);

                    binding.tvHot.setTextColor(getResources().getColor(R.color.colorFilterText));
                    binding.ivHot.setImageResource(R.drawable.icon_filter_selected);
                } else if (sortOrder == 0) {
                    //降序
                    listSort = null;
                    sortOrder = 1;
                    listSort = new ArrayList<>();
                    HotSortEntity hotSortEntity = new HotSortEntity(0, sortOrder);
                    HotSortEntity priceOrderEntity = new HotSortEntity(3, sortOrder);
                    listSort.add(priceOrderEntity);
                    listSort.add(hotSortEntity);
                    binding.tvHot.setTextColor(getResources().getColor(R.color.colorFilterText));
                    binding.ivHot.setImageResource(R.drawable.icon_filter_enable);
                } else if (sortOrder == 1) {
                    //升序
                    sortOrder = 2;
                    listSort.clear();
                    binding.tvHot.setTextColor(getResources().getColor(R.color.color_page_title_text));
                    binding.ivHot.setImageResource(R.drawable.icon_filter);
                }
                break;
            case R.id.ll_server:
                // A cached popup is shown again at the service row. Confirming it runs the
                // callback that was captured when it was built.
                if (easyPopup != null) {
                    easyPopup.showAtAnchorView(v, 2, 0);
                    return;
                }
                // The callback saves the chosen filters, updates the service row's look and
                // reloads with the current listSort. It then dismisses the popup that is stored in
                // easyPopup.
                easyPopup = DialogUtils.showServicePop(this, binding.llServer, (List<String> sIds, List<String> sTerms, boolean fs) -> {
                    serviceIds = sIds;
                    terms = sTerms;
                    freeShip = fs;

                    MerchantHomeSearchFragment fragment = getCurFragment();
                    if(fragment == null) return;
                    String searchText = "";
                    if (searchModel) {
                        searchText = binding.titleSearch.icetSearch.getText().toString();
                    }
                    searchState();
                    fragment.sortLoad(listSort, serviceIds, terms, searchText,freeShip);
                    easyPopup.dismiss();
                });
                return;
            default:
                return;
        }
        // Shared reload for the price and hot cases, keeping the current service filters. The
        // fragment is created here if no load has happened yet.
        MerchantHomeSearchFragment fragment = getCurFragment();
        if(fragment == null) return;
        if (searchModel) {
            key = binding.titleSearch.icetSearch.getText().toString();
        }
        fragment.sortLoad(listSort, serviceIds, terms, key,freeShip);
    }

    /**
     * Since && binds tighter than ||, the service row is highlighted when any of these holds:
     * serviceIds is non-empty, freeShip is set, or terms is non-empty.
     */
    private void searchState() {
        if (serviceIds != null && !serviceIds.isEmpty() || freeShip || terms != null && !terms.isEmpty()) {
            binding.tvServer.setTextColor(getResources().getColor(R.color.colorFilterText));
            binding.ivMerchantList.setImageResource(R.drawable.icon_filter_enable);
        } else {
            binding.tvServer.setTextColor(getResources().getColor(R.color.color_text));
            binding.ivMerchantList.setImageResource(R.drawable.icon_filter);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.storeInfoEvent.observe(this,this::setUserInfo);

    }

    /**
     * The StoreInfo argument is not read here. Its arrival only triggers the first load when the
     * Intent carried a keyword. That load uses the same 200 ms delay and page argument as the IME
     * search.
     */
    private void setUserInfo(StoreInfo storeInfo) {

        if (StringUtils.isNotEmpty(viewModel.keyword)) {

            MerchantHomeSearchFragment fragment = getCurFragment();
            binding.titleSearch.icetSearch.postDelayed(()->{
                String key = binding.titleSearch.icetSearch.getText().toString();
                fragment.sortLoad(listSort, serviceIds, terms, key,freeShip,1);
            },200);
        }

    }

    public StoreInfo getStoreInfo() {
        return viewModel.storeInfo;
    }

    /**
     * A state of 0 fades the layout toggle in over 1000 ms; any other state fades it out over 500
     * ms. The early returns stop the animation from restarting while the view already has the
     * target visibility.
     */
    public void onScrollStateChanged(int newState) {
        if (newState == 0) {
            if (binding.llChangeShow.getVisibility() == View.VISIBLE) {
                return;
            }

            binding.llChangeShow.setVisibility(View.VISIBLE);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(1000);
            binding.llChangeShow.startAnimation(alphaAnimation);
        } else {
            if (binding.llChangeShow.getVisibility() == View.GONE) {
                return;
            }

            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(500);
            binding.llChangeShow.startAnimation(alphaAnimation);
            // GONE is set right after the fade-out starts, and the view's own animation still
            // plays.
            binding.llChangeShow.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the fragment with the store uid and an empty labelId, adds it to flContent and
     * commits with state loss allowed. This lets a load reached from a callback add the fragment
     * even after the state has been saved.
     */
    private MerchantHomeSearchFragment getCurFragment() {
        if (searchResultFragment == null) {
            searchResultFragment = new MerchantHomeSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("uid", viewModel.uid);
            bundle.putString("labelId", "");
            searchResultFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flContent, searchResultFragment)
                    .show(searchResultFragment).commitAllowingStateLoss();
            binding.llCondition.setVisibility(View.GONE);
        }
        return searchResultFragment;
    }



    /**
     * Leaves sort and filter state unchanged. Only the key sent by later sort or filter loads
     * becomes empty.
     */
    public void clearSearch() {
        searchModel = false;
        binding.titleSearch.icetSearch.setText("");
    }

    /**
     * Shows the condition bar whatever the value of result.
     */
    public void hasData(boolean result) {
        binding.llCondition.setVisibility(View.VISIBLE);
    }
}
