/*
 * Runs the home tab: a banner carousel, two animated shortcut buttons, and a row of merchant-type
 * tabs over a pager holding one MerchantFragment per type. lazyLoadData builds the tabs from the
 * locally cached type list when there is one, and always asks the server for a fresh list. It
 * loads the banner from the application-wide copy or from the network. The selected tab's typeId
 * is kept in mType, and each time a tab is selected the banner is fetched again for that type. The
 * app bar offset decides whether the pager can be swiped and whether the host activity shows its
 * search bar.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.event.TopBinner;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.listener.OnScrollStateChange;
import com.dalrorex.gongxiangApp.util.GlideRoundImageLoader;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.CommonTabAdapter;
import com.dalrorex.gongxiangApp.ui.entity.BannerEntity;
import com.dalrorex.gongxiangApp.ui.entity.Index;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.entity.MerchantClassification;
import com.dalrorex.gongxiangApp.ui.entity.MerchantTypeEntity;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.StrategyWebView;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.merchantclassification.MerchantClassificationActivity;
import com.dalrorex.gongxiangApp.ui.report.MyReportActivity;
import com.dalrorex.gongxiangApp.util.CRoundView;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.dalrorex.gongxiangApp.widget.NoScrollViewPager;
import com.hyphenate.util.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    /**
     * 72dp converted to pixels in init().
     */
    private int limitY = 0;
    /**
     * True when tabs were already built from the cached type list. The network reply in
     * requestTypeData then only refreshes the cache instead of building tabs again.
     */
    private boolean isReady = false;
    private List<Merchant> mNewJoinMerchantList = new ArrayList<>();
    private List<MerchantFragment> mFragments = new ArrayList<>();      //type对应的fragment
    private List<MerchantTypeEntity> mTypeList = new ArrayList<>();     //type分类
    private List<String> mBannerPics = new ArrayList<>();               //banner图片
    private List<BannerEntity> mBannerList = new ArrayList<>();         //banner内容
    /**
     * typeId of the selected tab, sent with every banner request. It is empty until a tab is
     * selected.
     */
    private String mType = "";
    /**
     * Guards initView so the fragments and tab navigator are built only once, even though the
     * cache path and the network path can both reach it.
     */
    private boolean isInit = false;
    private int scrollY = 0;

    @BindView(R.id.ll_top_home)
    LinearLayout ll_top;
    @BindView(R.id.rl_bar_home)
    RelativeLayout rl_bar;
    @BindView(R.id.rl_search)
    LinearLayout ll_search_home;
    @BindView(R.id.indicator_home)
    MagicIndicator magicIndicator;
    @BindView(R.id.iv_type_home)
    ImageView iv_type;
    @BindView(R.id.vp_home)
    NoScrollViewPager viewPager;
    @BindView(R.id.banner_merchant)
    Banner banner;
    @BindView(R.id.im_post)
    CRoundView im_post;
    @BindView(R.id.im_fankui)
    CRoundView im_fankui;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    private OnScrollStateChange onScrollStateChange;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // Registering here must be matched by the unregister in onDestroy. Otherwise the bus keeps
        // a reference to the destroyed fragment.
        limitY = DensityUtil.dip2px(getContext(), 72);
        EventBus.getDefault().register(this);
        initEvent();
        initBanner();
    }

    @Override
    protected void lazyLoadData() {
        // Tabs are set up before the banner, so a cached type list shows at once.
        initType();
        // Uses the banner list held by the application when present, so no network request is
        // needed here.
        if(SampleApplication.getBannerList()!=null){
            mBannerList = SampleApplication.getBannerList();
            setBannerData();
        }else {
            requestBannerData();
        }
    }


    private void initEvent() {
        im_post.setOnClickListener(v -> {
            // Both a missing login and a login without binding go to the login screen. Only a
            // bound login opens the report screen.
            if (CacheUtils.getLoginVO() == null) {
                toLogin();
            } else {
                if (!CacheUtils.getLoginVO().isBinding()) {
                    //未绑定
                    toLogin();
                } else {
                    startActivity(new Intent(getActivity(), MyReportActivity.class));

                }

            }
        });
        im_fankui.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), StrategyWebView.class);
            intent.putExtra("url", "https://app.example/html/article.html");
            intent.putExtra("share", true);
            startActivity(intent);

        });
        iv_type.setOnClickListener(v -> {
            // Request code 0 is the one onActivityResult checks to read back the chosen type id.
            startActivityForResult(new Intent(getActivity(), MerchantClassificationActivity.class), 0);
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // i is the app bar offset: 0 when fully expanded, minus getTotalScrollRange when
                // fully collapsed. Tab swiping is off while expanded and on only once fully
                // collapsed. Offsets in between leave the pager and the search bar unchanged. Only
                // HomeActivity has the search bar (HomeActivityV2 hosts this fragment too).
                if (i == 0) {
                    viewPager.setScrollAllowed(false);
                    if (getActivity() instanceof HomeActivity) ((HomeActivity) getActivity()).SetGoneSearch();
                } else if (null != appBarLayout && Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    if (getActivity() instanceof HomeActivity) ((HomeActivity) getActivity()).SetVisibilitySearch(true);
                    viewPager.setScrollAllowed(true);

                }
            }
        });


    }

    /**
     * Delivered on the main thread, so the banner reload can touch views. Any TopBinner event
     * refetches the banner for the current mType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TopBinner binner) {
        requestBannerData();
    }

    private void toLogin() {
        Intent intent = new Intent();
        intent.setClass(getContext(), LoginWeChatActivity.class);
        // Marks the login screen as opened with the "shop" action type.
        intent.putExtra("actType", "shop");
        startActivity(intent);

    }

    /**
     * 初始化分类数据（从缓存中读取）
     */
    public void initType() {
        // Calls isEmpty on the result without a null check, so DataHelper must return an empty
        // list when nothing is cached.
        List<MerchantTypeEntity> types = DataHelper.getMerchantTypeSF(getContext());
        if (!types.isEmpty()) {
            isReady = true;
            // Appends to mTypeList; initView's isInit guard stops a second call from creating
            // duplicate fragments.
            mTypeList.addAll(types);
            initView();
        } else {
            isReady = false;
        }
        // Runs whether or not the cache hit, so the stored type list is refreshed for the next
        // start.
        requestTypeData();

    }

    /**
     * 设置Banner数据
     */
    private void setBannerData() {
        // Rebuilds the URL list in the same order as mBannerList, so a carousel position can be
        // matched back to its entity.
        mBannerPics.clear();
        for (int i = 0; i < mBannerList.size(); i++) {
            mBannerPics.add(mBannerList.get(i).getImage());
        }
        if (mBannerPics.size() > 0) {
            // In review mode the banner stays hidden and the GIF buttons are not loaded, but
            // images are still set and the carousel started.
            if (SampleApplication.isReview) {
                banner.setVisibility(View.GONE);
            } else {
                banner.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).asGif().load(R.drawable.syju).into(im_post);
                Glide.with(getActivity()).asGif().load(R.drawable.gonglv).into(im_fankui);
                im_post.setVisibility(View.VISIBLE);
                im_fankui.setVisibility(View.VISIBLE);
            }
            // Reached whenever there is at least one image, whether the banner is visible or not.
            banner.setImages(mBannerPics);
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }
    }


    /**
     * init banner
     */
    private void initBanner() {
        //圆角图片
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideRoundImageLoader());
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.LEFT);
        banner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
                // Matches by image URL rather than by index, and acts on every entry whose image
                // equals the clicked one. Action 0 opens a merchant shop with ext as the uid.
                // Actions 1 and 2 open a web page with ext as the URL. Any other action does
                // nothing.
                for (int j = 0; mBannerList.size() > j; j++) {
                    if (mBannerPics.get(position).equals(mBannerList.get(j).getImage())) {
                        if (mBannerPics.get(position).equals(
                                mBannerList.get(j).getImage())) {
                            if (mBannerList.get(j).getAction() == 0) {
                                Intent intent = new Intent(getActivity(),
                                        MerchantShopActivity.class);
                                intent.putExtra("uid", mBannerList.get(j)
                                        .getExt());
                                startActivity(intent);
                            } else if (mBannerList.get(j).getAction() == 1
                                    || mBannerList.get(j).getAction() == 2) {
                                startActivity(new Intent(getContext(), WebViewActivity.class)
                                        .putExtra("url", mBannerList.get(j).getExt()));
                            }
                        }
                    }
                }

            }
        });

    }

    /*
      获取上面滚动的banner
     */
    private void requestBannerData() {

        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(mType))
            params.put("typeId", mType);

        // Only mType is sent to the service; the params map is not passed.
        RetrofitGZClient.createService().getSuperStickSourceFreeV2(mType)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<BannerEntity>>>() {

                    @Override
                    public void onResult(JsonResultModel<List<BannerEntity>> listJsonResultModel) throws Exception {
                        // A failed or data-less reply leaves the current banner as it is.
                        if (listJsonResultModel.isSuccess() && listJsonResultModel.getData() != null) {
                            // Cleared and refilled in place rather than replaced, so the click
                            // listener reads the new entries.
                            mBannerList.clear();
                            mBannerList.addAll(listJsonResultModel.getData());
                            setBannerData();

                        }
                    }
                });



    }

    private void initView() {
        if(isInit){ return;}
        isInit=true;

        for (int i = 0; i < mTypeList.size(); i++) {
            // Each fragment gets its tab index and typeId. Tab i in mTypeList and page i in
            // mFragments stay aligned.
            MerchantFragment fragment = MerchantFragment.create(i, mTypeList.get(i).getTypeId());
            mFragments.add(fragment);
        }

        FragmentContainerHelper containerHelper = new FragmentContainerHelper(magicIndicator);
        CommonTabAdapter commonTabAdapter = new CommonTabAdapter(getChildFragmentManager(), mFragments);
        // Keeps every type page alive, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(commonTabAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                MerchantFragment fragment = mFragments.get(i);
                if (fragment != null) {
                    if (fragment.getView() != null) {
                        // Forces the newly shown page to lay out again.
                        fragment.getView().requestLayout();
                    }
                }
                // Keeps the tab indicator in step with swipes as well as tab clicks.
                containerHelper.handlePageSelected(i);
                mType = mTypeList.get(i).getTypeId();
                if (fragment != null) {
                    // Asks the selected page to load its data, then refetches the banner for the
                    // new type.
                    fragment.loaData();
                }

                requestBannerData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTypeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.home_page_title);

                // Only the last tab gets 40dp of right padding. For 5 types, that is index 4.
                if(index>=mTypeList.size()-1){
                    commonPagerTitleView.setPadding(0,0, DensityUtil.dip2px(context,40),0);
                }
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title_home_page);
                final ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line_home_page);

                tv_title.setText(mTypeList.get(index).getTypeName());
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After switching pages, setting the behavior's offset to 0 moves the app
                        // bar back to the fully expanded position.
                        viewPager.setCurrentItem(index);
                        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)
                                ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                        if (behavior != null) {
                            behavior.setTopAndBottomOffset(0);
                        }
                    }
                });

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tab: underline shown, bold 16sp dark text. Deselected:
                        // underline hidden, normal 14sp grey text.
                        iv_line.setVisibility(View.VISIBLE);
                        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
                        tv_title.setTextSize(16);
                        tv_title.setTextColor(Color.parseColor("#1D1D1D"));

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        iv_line.setVisibility(View.INVISIBLE);
                        tv_title.setTextSize(14);
                        tv_title.setTypeface(Typeface.DEFAULT);
                        tv_title.setTextColor(Color.parseColor("#666666"));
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
                // No separate indicator is drawn; the selected tab is shown by its own underline
                // image.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // Closes the loading dialog that requestTypeData opens when no cached types exist.
        DialogUtils.dismiss();

       }



    /**
     * 获取分类
     */
    private void requestTypeData() {
        // The dialog appears only when there are no cached tabs, since otherwise the tabs are
        // already on screen.
        if (!isReady) {
            DialogUtils.show(getContext());
        }
        RetrofitGZClient.createService().findMarketByTypeV2()
                .compose(RxUtils.<JsonResultModel<List<MerchantClassification>>>schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<MerchantClassification>>>() {

                    @Override
                    public void onResult(JsonResultModel<List<MerchantClassification>> listJsonResultModel) throws Exception {
                        if (listJsonResultModel.isSuccess() && listJsonResultModel.getData() != null) {

                            // Maps each server classification to a tab entity: name to typeName,
                            // id to typeId, iconBg to typeImage.
                            List<MerchantTypeEntity> merchantTypeEntities = new ArrayList<MerchantTypeEntity>();
                            for (int i = 0; i < listJsonResultModel.getData().size(); i++) {
                                MerchantTypeEntity merchantTypeEntity = new MerchantTypeEntity();
                                merchantTypeEntity.setTypeName(listJsonResultModel.getData().get(i).getName());
                                merchantTypeEntity.setTypeId(listJsonResultModel.getData().get(i).getId());
                                merchantTypeEntity.setTypeImage(listJsonResultModel.getData().get(i).getIconBg());
                                merchantTypeEntities.add(merchantTypeEntity);
                            }
                            // The fresh list is cached every time. The tabs on screen change only
                            // when no cached tabs were built.
                            saveData(merchantTypeEntities);
                            if (!isReady) {
                                mTypeList.addAll(merchantTypeEntities);
                                initView();
                            }

                        } else if (!isReady) {
                            // On an unsuccessful or data-less response with no cached tabs, a
                            // single "全部" tab with an empty typeId is appended.
                            addAllType();
                        }
                    }
                });

    }


    private void addAllType() {
        MerchantTypeEntity merchantTypeEntity = new MerchantTypeEntity();
        // The empty typeId matches the initial value of mType.
        merchantTypeEntity.setTypeId("");
        merchantTypeEntity.setTypeName("全部");
        merchantTypeEntity.setTypeImage("");
        mTypeList.add(merchantTypeEntity);

        initView();
    }

    /**
     * 将类型缓存到本地，供给App启动时获取分类显示
     * @param entities
     */
    private void saveData(List<MerchantTypeEntity> entities) {
        DataHelper.setMerchantTypeSF(getContext(), entities);
    }

    public void setOnScrollStateChange(OnScrollStateChange onScrollStateChange) {
        this.onScrollStateChange = onScrollStateChange;
    }



    /**
     * 改变topLayout状态
     * @param mainScrollY
     */
    private void changeTopLayoutStatus(final int mainScrollY) {
        // Remembers the latest scroll position. A non-zero position reports scrolling right away,
        // and changeScrollState reports the stop later.
        scrollY = mainScrollY;
        if (mainScrollY != 0) {
            if (onScrollStateChange != null) {
                onScrollStateChange.onScrollStateChange(true);
            }
        }

        changeScrollState(mainScrollY);
    }

    private void changeScrollState(final int y) {
        // Runs 200ms later on the UI thread. It reports "not scrolling" only if scrollY still
        // equals the value captured then. For example, calls with y=120 then y=150 within 200ms
        // leave only the second check able to fire.
        ThreadPoolUtils.runTaskInUIThread(new Runnable() {
            @Override
            public void run() {
                if (y == scrollY && onScrollStateChange != null) {
                    onScrollStateChange.onScrollStateChange(false);
                }
            }
        }, 200L);
    }


    private void requestNewJoinMerchantData() {
        OkGet <Index> okGet=new OkGet<>(getActivity());
        // Parses the response into Index using the TypeReference type.
        okGet.getString("https://app.example/market/mainV3.action?marketCode=gz", new TypeReference<Index>() {}.getType(), new RequestCallback<Index>() {



            @Override
            public void parseNetworkResponse(JsonResultModel<Index> result) {
                if(result.isSuccess()&&result.getData()!=null){
                    if(result.getData().getArchivesMouths()!=null){
                        mNewJoinMerchantList =result.getData().getArchivesMouths();
                        // Posts the new-merchant list on EventBus only when the reply succeeds and
                        // the list is non-null.
                        EventBus.getDefault().post(mNewJoinMerchantList);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches request code 0 from the type button. A null result intent, as when the screen
        // closes with nothing chosen, is ignored.
        if (requestCode == 0 && data != null) {
            String id = data.getStringExtra("id");
            changeType(id);
        }
    }

    /**
     * 分类改变
     * @param type
     */
    private void changeType(String type) {
        // Stays -1 when no tab has the given typeId, and then the current page is left unchanged.
        // The first match wins.
        int position = -1;
        for (int i = 0; i < mTypeList.size(); i++) {
            if(type.equals(mTypeList.get(i).getTypeId())){
                position = i;
                break;
            }
        }
        if(0<=position&&position<=mTypeList.size()){
            viewPager.setCurrentItem(position);
        }


    }

    /**
     * Redraws the type tabs after a language change.
     */
    public void changeLang() {
        if (magicIndicator != null && magicIndicator.getNavigator() != null) {
            // Rebuilds the title views, which re-read each type's name through getTitleView.
            magicIndicator.getNavigator().notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, matching the register call in init().
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
