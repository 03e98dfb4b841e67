/*
 * Shows a paged product feed in a pull-to-refresh list, with search entry points (rotating hot
 * keywords, picture search, voice search) and per-item actions such as add to cart, buy now,
 * collect, share and merchant or detail pages. lazyLoadData loads the keywords, the carousel and
 * the first feed page once. Refresh, load-more, adapter preload and a LoadMoreEvent from the image
 * preview all go through requestDynamic, which shares isLoading and pageIndex. Voice search runs
 * an iFlytek recognizer between a press and a release of the voice button. Partial results collect
 * in mSpeechResult and are joined into one query unless a slide-cancel set mIsCancelRecordAudio.
 * Buying goes from the spec dialog to addCart or buyNow; buyNow then checks the shipping address
 * and opens either the confirm-order or the add-address screen.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeFragment;
import com.dalrorex.gongxiangApp.dao.ProductDaoUtil;
import com.dalrorex.gongxiangApp.databinding.FragmentCustomerDynamicV2Binding;
import com.dalrorex.gongxiangApp.event.AddCartEvent;
import com.dalrorex.gongxiangApp.event.BindEvent;
import com.dalrorex.gongxiangApp.event.LoadMoreEvent;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.event.WantRedEvent;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecDetailEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.service.GXHYService;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.permission.PermissionUtils;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.source_supply.SourceSupplyActivity;
import com.dalrorex.gongxiangApp.ui.adapter.CarouseVoViewAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.MarqueeViewAdapter;
import com.dalrorex.gongxiangApp.ui.entity.AdsEntity;
import com.dalrorex.gongxiangApp.ui.entity.CarouseVo;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.HotSortEntity;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.SpeechResultEntity;
import com.dalrorex.gongxiangApp.ui.evaluate.EvaluateRankActivity;
import com.dalrorex.gongxiangApp.ui.findkeyword.FindHotKeyWordActivity;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImageListActivity;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.main.viewModel.CustomerDynamicViewModel;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.search.SearchFilterActivity;
import com.dalrorex.gongxiangApp.ui.search.Searchparams;
import com.dalrorex.gongxiangApp.ui.search.VoiceResultActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.ProductUtils;
import com.dalrorex.gongxiangApp.util.ResUtils;
import com.dalrorex.gongxiangApp.util.TimeUtil;
import com.dalrorex.gongxiangApp.util.UiUtils;
import com.dalrorex.gongxiangApp.widget.camera.CameraActivity;
import com.dalrorex.gongxiangApp.widget.popupwindow.EasyPopup;
import com.dalrorex.gongxiangApp.widget_new.VoiceView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's child-click and preload listeners, so row button taps and near-end
 * scrolling both arrive in this fragment.
 */
public class CustomerDynamicFragmentV2 extends SwipeFragment<FragmentCustomerDynamicV2Binding, CustomerDynamicViewModel> implements BaseQuickAdapter.OnItemChildClickListener, ProductCommonAdapter.OnPreLoadListener {

    /**
     * Created in initRecyclerView. initViewObservable calls that method before
     * setOnPreLoadListener and initSkeleton, because both of those use this adapter.
     */
    private ProductCommonAdapter customerDynamicAdapter;
    /**
     * Zero-based page number sent as pageIndex in the feed request.
     */
    private int pageIndex = 0;
    /**
     * Selects the assure field of the feed request: 1 when true, 0 when false. Pull-to-refresh
     * resets it to false.
     */
    private boolean isSecuredTransactions = false;
    private boolean isLoading = false;
    /**
     * Sort criteria sent as the sort field. Refresh sets it to null, which makes requestDynamic
     * leave the sort key out of the request.
     */
    private List<HotSortEntity> list = new ArrayList();
    /**
     * Placeholder rows shown over the list until the first first-page response arrives.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    private EasyPopup easyPopup;
    /**
     * Shared by both showBuyDialog calls. The cart choice goes to addCart and the buy choice goes
     * to buyNow, each passing the product code as goodsCode and the description as goodsName.
     */
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        @Override
        public void onShoppingCar(MerchantDynamic product, int goodsNum, String specId) {
            addCart(product.getCode(), product.getDescription(), specId, goodsNum);
        }

        @Override
        public void onBuy(MerchantDynamic product, int goodsNum, String specId, String goodsPrice) {
            buyNow(product.getCode(), product.getDescription(), specId, goodsNum);
        }
    };
    /**
     * Hot keywords shown in the marquee. The index of the keyword currently on screen picks which
     * one a search tap uses. getAdsKeyWord fills this list.
     */
    private final List<HotKeyWord> mAdsList = new ArrayList<>();
    private MarqueeViewAdapter mAdsAdapter;
    /**
     * Set to false on each press and true on a slide-cancel. onResult reads it when the last
     * fragment arrives, so cancelled speech opens no search.
     */
    private Boolean mIsCancelRecordAudio = false;
    /**
     * Time read from the "newTimeMillis" preference. isShowBind records whether that time falls
     * today. Together they decide whether the bind-phone dialog blocks cart and collection taps,
     * and a value of -1 always lets the dialog show.
     */
    private long TimeMillis;
    private boolean isShowBind;

    /**
     * 语音识别
     */
    private SpeechRecognizer mIat = null;
    /**
     * Raw JSON strings of the recognition fragments for the current utterance, in arrival order.
     */
    List<String> mSpeechResult = new ArrayList<>();
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {

        }

        @Override
        public void onBeginOfSpeech() {
            // Switches the voice image to the animated GIF once speech is detected; voicePressed
            // had loaded it as a still bitmap.
            Glide.with(requireActivity()).asGif().load(R.drawable.image_voice).into(binding.voiceBase.ivVoiceMain);
            // Cleared at the start of each utterance, so fragments from an earlier utterance are
            // never joined into this one.
            mSpeechResult.clear();
        }

        @Override
        public void onEndOfSpeech() {

        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {

            // Each callback delivers one fragment. Fragments are only stored until isLast, then
            // parsed all together.
            mSpeechResult.add(recognizerResult.getResultString());

            if (isLast) {//一句话说完
                // After a slide-cancel the collected fragments are ignored and no search opens.
                if (!mIsCancelRecordAudio) {
                    Gson gson = new GsonBuilder().create();

                    List<SpeechResultEntity> speechResultEntityList = new ArrayList<>();
                    //将每一句话的结果解析后拼接成完整文字
                    for (int i = 0; i < mSpeechResult.size(); i++) {
                        // Each fragment is one JSON object, which Gson maps into
                        // SpeechResultEntity.
                        SpeechResultEntity speechResultEntity = gson.fromJson(mSpeechResult.get(i), SpeechResultEntity.class);
                        speechResultEntityList.add(speechResultEntity);
                    }
                    StringBuilder resultBuffer = new StringBuilder("");

                    // Text is built in order: fragments as they arrived, then each ws entry, then
                    // every w in that entry's cw list. For example, fragments with ws
                    // [{cw:[{w:"A"}]},{cw:[{w:"B"}]}] and [{cw:[{w:"C"}]}] give "ABC".
                    for (SpeechResultEntity speechResultEntity : speechResultEntityList) {
                        List<SpeechResultEntity.SpeechWordsEntity> speechWordsList = speechResultEntity.ws;
                        for (SpeechResultEntity.SpeechWordsEntity speechWords : speechWordsList) {
                            List<SpeechResultEntity.SpeechWordsEntity.SpeechKeyWordEntity> keyWordList = speechWords.cw;

                            for (SpeechResultEntity.SpeechWordsEntity.SpeechKeyWordEntity word : keyWordList) {
                                resultBuffer.append(word.w);
                            }
                        }
                    }

                    String result = resultBuffer.toString();
                    // An empty result, for example from silence, opens nothing.
                    if (!TextUtils.isEmpty(result)) {
                        Searchparams params = new Searchparams();
                        params.voice = result;
                        startActivity(VoiceResultActivity.getIntent(requireContext(), params, false));
                        // Sets the same isSearchChu flag that turnToSearchResult sets after a
                        // keyword search.
                        DataHelper.setBooleanSF(requireContext(), "isSearchChu", true);
                    }

                }
            }

        }

        @Override
        public void onError(SpeechError speechError) {
            // Any recognizer error shows one short toast. Fragments collected so far stay in
            // mSpeechResult until the next begin-of-speech clears them.
            ToastUtils.showShort(R.string.voice_not_recognized);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

        }
    };

    @Override
    public void initViewObservable() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The red dot follows the persisted wantProductRed flag. The WantRedEvent handler repeats
        // this check, and opening the buying-goods entry while logged in clears the flag.
        Boolean wantProductRed = DataHelper.getBooleanSF(getActivity(), "wantProductRed", false);
        if (wantProductRed) {
            binding.ivRedDot.setVisibility(View.VISIBLE);
        } else {
            binding.ivRedDot.setVisibility(View.GONE);
        }
        binding.ivQiugou.setImageResource(ResUtils.imgQiugou());
        initRecyclerView();
        customerDynamicAdapter.setOnPreLoadListener(this);
        binding.voiceBase.rlSearchPic.setOnClickListener(this::onViewClicked);
        binding.voiceBase.rlSearchPicType.setOnClickListener(this::onViewClicked);
        binding.rlSearch.setOnClickListener(this::onViewClicked);
        binding.tvSearch.setOnClickListener(this::onViewClicked);
        binding.llBuyingGoods.setOnClickListener(this::onViewClicked);
        // Loads the bind-phone timing state. BindEvent reloads it later so the click checks see a
        // bind made elsewhere.
        TimeMillis = DataHelper.getLongSF(getContext(), "newTimeMillis");
        isShowBind = TimeUtil.isToday(TimeMillis);
        initSkeleton();
        initPtr();
        // Sends the voice button's press, slide-cancel and release events to voicePressed,
        // voiceSlideCancel and voiceReleased.
        binding.voiceBase.voiceType.setCallback(new VoiceView.ITouchEventCallback() {

            /**
             * 按下事件
             */
            @Override
            public void onPressed() {
                voicePressed();
            }

            /**
             * 滑动取消
             */
            @Override
            public void onSlideCancel() {
                voiceSlideCancel();
            }

            /**
             * 结束事件
             */
            @Override
            public void onReleased(boolean isCancel) {
                //语音识别 停止
                voiceReleased();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindEvent event) {
        // Rereads the stored time after a bind so the next cart or collection tap no longer shows
        // the bind dialog when the new time is today.
        TimeMillis = DataHelper.getLongSF(getContext(), "newTimeMillis");
        isShowBind = TimeUtil.isToday(TimeMillis);
    }

    private void initRecyclerView() {
        binding.rvDynamic.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // Keeps up to 20 off-screen rows built so scrolling back does not rebind them.
        binding.rvDynamic.setItemViewCacheSize(20);
        customerDynamicAdapter = new ProductCommonAdapter();
        customerDynamicAdapter.setOnItemChildClickListener(this);
        // The adapter is bound to the RecyclerView before setEmptyView, because the layout-id form
        // of setEmptyView inflates against the bound view.
        customerDynamicAdapter.bindToRecyclerView(binding.rvDynamic);
        customerDynamicAdapter.setEmptyView(R.layout.layout_no_data);
        binding.rvDynamic.setAdapter(customerDynamicAdapter);
    }

    public void initSkeleton() {
        // Shows 10 shimmering placeholder rows from item_skeleton_dynic on top of the real
        // adapter. requestDynamic hides them on a first-page response.
        skeletonScreen =
                Skeleton.bind(binding.rvDynamic)
                        .adapter(customerDynamicAdapter)
                        .shimmer(true)
                        .angle(20)
                        .count(10)
                        .frozen(false)
                        .color(R.color.line)
                        .duration(1000)
                        .load(R.layout.item_skeleton_dynic)
                        .show();

    }

    /**
     * Click handler for the search, picture search and buying-goods views, registered in
     * initViewObservable. It dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rlSearchPic:
                Intent intent = new Intent(requireActivity(), CameraActivity.class);
                startActivity(intent);
                break;
            case R.id.rlSearchPicType:
                startActivity(SearchFilterActivity.Companion.genIntent(requireActivity(), "", "", 2));
                break;
            // 搜索内容
            case R.id.rl_search:
                Intent toFindHotKeyWordIntent = new Intent(requireActivity(), FindHotKeyWordActivity.class);
                //当前轮播的关键字内容
                int displayedChild = binding.marqueeView.getDisplayedChild();
                // With no keywords loaded, the tap does nothing.
                if (mAdsList == null || mAdsList.isEmpty()) {
                    return;
                }
                toFindHotKeyWordIntent.putExtra("keyWord"
                        , displayedChild >= mAdsList.size() ? mAdsList.get(0).getName() : mAdsList.get(displayedChild).getName()
                );
                startActivity(toFindHotKeyWordIntent);
                break;
            case R.id.tvSearch://搜索
                turnToSearchResult();
                break;
            case R.id.ll_buying_goods:
                //求购商品

                if (CacheUtils.getLoginVO() == null) {
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(getActivity(), LoginWeChatActivity.class);
                    loginIntent.putExtra("actType", "shop");
                    startActivity(loginIntent);
                } else {
                    DataHelper.setBooleanSF(getActivity(), "wantProductRed", false);
                    binding.ivRedDot.setVisibility(View.GONE);
                    Intent buyIntent = new Intent(getActivity(), SourceSupplyActivity.class);
                    startActivity(buyIntent);
                }

                break;
            default:
                break;
        }

    }

    private void turnToSearchResult(){
        int displayedChild = binding.marqueeView.getDisplayedChild();
        // Picks the keyword on screen. A null result ends the tap without navigating.
        HotKeyWord keyWord = CommonUtils.getItem(mAdsList, displayedChild);
        if (keyWord == null) {
            return;
        }

        //搜索全部内容
        Searchparams params = new Searchparams();
        // Sets mKeyWord rather than voice, so VoiceResultActivity receives a typed-style keyword
        // search.
        params.mKeyWord = keyWord.getName();
        startActivity(VoiceResultActivity.getIntent(requireActivity(),params,false));
        DataHelper.setBooleanSF(requireActivity(),"isSearchChu",true);
    }

    private void requestDynamic(boolean isLoadMore) {
        // Ordinary paging passes false for isPreviewImage, so loaded pages go only to the adapter.
        requestDynamic(isLoadMore, false);
    }

    /**
     * Only one feed request runs at a time. A call made while another is loading is dropped, not
     * queued, so onPreload, onLoadMore and LoadMoreEvent can all fire without doubling a page.
     * pageIndex moves before the request goes out. Only a call with isLoadMore false sets it back
     * to 0, and a failed load-more steps it back by one, for example 0 → 1 → 2 across two
     * load-mores, then 0 on refresh.
     */
    private void requestDynamic(boolean isLoadMore, boolean isPreviewImage) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        final Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // Pages hold a fixed 30 items, and searchType is always 2 for this feed.
        map.put("pageSize", 30);
        map.put("searchType", 2);
        if (isSecuredTransactions) {
            map.put("assure", 1);
        } else {
            map.put("assure", 0);
        }
        // After a refresh, list is null and the sort key is omitted instead of being sent as null.
        if (list != null) {
            map.put("sort", list);
        }
        RetrofitGZClient
                .create(GXHYService.class)
                .getMarketFriendsTimeLineV4(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<MerchantProductEntity>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<MerchantProductEntity>> model) throws Exception {
                        DialogUtils.dismiss();
                        // Both indicators are stopped whichever one started the request, because
                        // one response path serves refresh and load-more.
                        binding.ptr.finishRefresh();
                        binding.ptr.finishLoadMore();
                        // Only first-page responses hide the skeleton. Load-more results appear
                        // below rows that are already real.
                        if (skeletonScreen != null && !isLoadMore) {
                            skeletonScreen.hide();
                        }
                        isLoading = false;

                        // An empty page turns off load-more. A non-empty first page turns it back
                        // on, so a refresh restores paging that had reached the end.
                        if (model.getData().size() > 0) {
                            if (isLoadMore) {
                                // When the load-more came from the image preview, the new items
                                // are also appended to ProductList so the preview can page into
                                // them.
                                if (isPreviewImage){
                                    ProductList.addData(new ArrayList<MerchantDynamic>(model.getData()));
                                }
                                customerDynamicAdapter.addData(model.getData());
                            } else {
                                // A first page replaces all rows instead of appending.
                                customerDynamicAdapter.setNewData(model.getData());
                                binding.ptr.setEnableLoadMore(true);
                            }
                        } else {
                            binding.ptr.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        // Clears the guard so the next trigger can retry the same page.
                        isLoading = false;
                        if (isLoadMore) {
                            pageIndex--;
                        }
                        binding.ptr.finishRefresh();
                        binding.ptr.finishLoadMore();
                        DialogUtils.dismiss();
                    }
                });
    }

    private void initPtr() {

        // Load-more asks for the next page. Refresh first drops the popup, the sort list and the
        // assure choice, then loads page 0 with no filters.
        binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestDynamic(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                easyPopup = null;
                list = null;
                isSecuredTransactions = false;
                requestDynamic(false);
            }


        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RemarkRefreshEvent event) {
        // autoRefresh runs the same onRefresh listener, so this event also clears the sort and
        // assure filters.
        binding.ptr.autoRefresh();
    }

    /**
     * Reapplies language-dependent images and texts after a language switch. Any exception here,
     * such as views not yet ready, is caught and printed rather than thrown.
     */
    public void changeLang() {
        try {
        if (binding.ivQiugou == null) {
            return;
        }
        binding.ivQiugou.setImageResource(ResUtils.imgQiugou());
        binding.voiceBase.imPic.setImageResource(ResUtils.searchPicIcon());
        binding.voiceBase.imText.setImageResource(ResUtils.searchIcon());
        binding.voiceBase.voiceType.setText(getString(R.string.voice_text));
        easyPopup = null;
        if (customerDynamicAdapter != null) {
            // Rebinds every row so their text is read again from the current resources.
            customerDynamicAdapter.notifyDataSetChanged();
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WantRedEvent event) {
        Boolean wantProductRed = DataHelper.getBooleanSF(getActivity(), "wantProductRed", false);
        if (wantProductRed) {
            binding.ivRedDot.setVisibility(View.VISIBLE);
        } else {
            binding.ivRedDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // A null item ends the click without any action.
        MerchantProductEntity productVO = customerDynamicAdapter.getItem(position);
        if (productVO == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivAddCart:
                // Bind-phone gate: it applies when the user is logged in, the mobile is
                // unverified, and the stored time is not today or equals -1. For example,
                // unverified with yesterday's time shows the dialog and the spec dialog does not
                // open.
                if (CacheUtils.getLoginVO() != null && CacheUtils.getLoginVO().getUser().getMobileVerified() == 0 && (!isShowBind || TimeMillis == -1)) {
                    BindPhoneDialog.showBindPhoneDialog(getContext());
                    return;
                }
                // Next the cart needs a login whose isBinding is true; otherwise the login screen
                // opens.
                if (CacheUtils.getLoginVO() == null || CacheUtils.getLoginVO().isBinding() == false){
                    startActivity(new Intent(getActivity(), LoginWeChatActivity.class));
                    return;
                }
                //加入购物车
                if (!productVO.getgVos().isEmpty()) {
                    DialogUtil.showBuyDialog(getContext(), productVO, mOnBuyListen);
                } else {
                    getProductSpecList(productVO);
                }
                break;
            case R.id.ivCollection:
                //收藏
                if (CacheUtils.getLoginVO() != null && CacheUtils.getLoginVO().getUser().getMobileVerified() == 0 && (!isShowBind || TimeMillis == -1)) {
                    BindPhoneDialog.showBindPhoneDialog(getActivity());
                    return;
                }
                // hasCollect 0 means not collected. The success handlers flip it, so the next tap
                // does the opposite action.
                if (productVO.hasCollect == 0) {
                    collectProduct(position);
                } else {
                    cancelCollect(position);
                }
                break;
            case R.id.iv_photo:
                // 查看大图
                ProductUtils.addBrowse(productVO.getId());
                // Copies the whole loaded list into ProductList for the preview. The preview
                // reports back through LoadMoreEvent with the "frag_dynamic" tag passed here.
                ProductList.setData(new ArrayList<MerchantDynamic>(customerDynamicAdapter.getData()));
                ImageListActivity.showImage(requireActivity(), "frag_dynamic", position, 2, "");
                break;
            case R.id.tv_state:
                //协议链接
                Intent webIntent = new Intent(getActivity(), WebViewActivity.class);
                webIntent.putExtra("url", "https://gz.market.example/html/term.html");
                startActivity(webIntent);
                break;

            case R.id.ll_merchant:
            case R.id.nameTv:
                // The merchant shop opens for the product's parentId, with an empty nickName and
                // the product's user icon.
                String uid = productVO.getParentId();
                String iconUrl = productVO.getUserIcon();
                Intent merchantIntent = new Intent(getActivity(), UiUtils.getMerchantShop());
                merchantIntent.putExtra("uid", uid);
                merchantIntent.putExtra("nickName", "");
                merchantIntent.putExtra("iconUrl", iconUrl);
                startActivity(merchantIntent);

                break;

            case R.id.llCustomerDynamicItem://商品详情
                // The detail link is the fixed page with the product code appended. The product is
                // saved through ProductDaoUtil after the screen starts.
                String link = "https://gz.market.example/market/index.action?marketCode=gz#/detailIndex?code=" + productVO.getCode();
                startActivity(ShoppingDetailsActivity.getIntent(getActivity(), link, productVO));
                //保存数据
                ProductDaoUtil.insert(productVO);
                break;
            case R.id.tvDownload:
                //下载图片
                initPermission(productVO);
                break;
            case R.id.zhuanfa:
                // Forwarding requires a login but skips the bind-phone gate.
                if (CacheUtils.getLoginVO() == null) {
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(getActivity(), LoginWeChatActivity.class);
                    loginIntent.putExtra("actType", "shop");
                    startActivity(loginIntent);
                    return;
                }
                ProductUtils.addBrowse(productVO.getId());
                Intent shareIntent = new Intent(getActivity(), ShareProductActivity.class);
                // The share screen gets the whole product as Gson JSON in the "imageData" extra.
                String productJson = new Gson().toJson(productVO);
                shareIntent.putExtra("imageData",productJson);
                startActivity(shareIntent);
                break;

            default:
                break;
        }
    }

    private void getProductSpecList(final MerchantProductEntity productVO) {
        // Shows a blocking dialog, which both callbacks dismiss.
        DialogUtils.show(getContext());
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsCode", productVO.getCode());

        OkPost<GoodSpecDetailEntity> okPost = new OkPost<>(getContext(), "https://market.example/shopping/findGoodsSpec.action", new TypeReference<GoodSpecDetailEntity>() {
        }.getType());
        // Both flags are switched off here, as in addCart, buyNow and cancelCollect.
        // collectProduct leaves them at their defaults.
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    if (result.getData() != null && result.getData().getGoodsSpec() != null) {
                        if (!result.getData().getGoodsSpec().isEmpty()) {
                            // The first spec is preselected so the dialog opens with a choice. An
                            // empty list still opens the dialog with nothing selected.
                            result.getData().getGoodsSpec().get(0).setSelected(true);
                        }
                        // Stores the specs on the product, so the next cart tap on it finds gVos
                        // non-empty and skips this fetch.
                        productVO.setgVos(result.getData().getGoodsSpec());

                        DialogUtil.showBuyDialog(getContext(), productVO, mOnBuyListen);
                    } else {
                        // Missing data or a null spec list gives a toast and no dialog.
                        MToastUtil.showBottomToast("\u83b7\u53d6\u4ea7\u54c1\u89c4\u683c\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    }
                } else {
                    MToastUtil.showBottomToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u83b7\u53d6\u89c4\u683c\u5931\u8d25~");
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addCart(String productId, String description, String specId, int goodsNum) {
        // Quantities below 1 are raised to 1; for example, 0 is sent as 1.
        if (goodsNum < 1) {
            goodsNum = 1;
        }
        DialogUtils.show(getContext());
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsCode", productId);
        map.put("goodsName", description);
        map.put("specId", specId);
        map.put("goodsNum", goodsNum);
        //获取
        OkPost<Object> okPost = new OkPost<>(getContext(), "https://market.example/shopping/addProductToCart.action?appType=1", new TypeReference<Object>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<Object>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<Object> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    ToastUtils.showShort(R.string.added_successfully);
                    // Posts AddCartEvent(1) so other EventBus subscribers learn that one item was
                    // added.
                    EventBus.getDefault().post(new AddCartEvent(1));
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5~");
            }
        });
    }

    private void buyNow(String productId, String description, String specId, int goodsNum) {
        if (goodsNum < 1) {
            goodsNum = 1;
        }
        DialogUtils.show(getContext());
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsCode", productId);
        map.put("goodsName", description);
        map.put("specId", specId);
        map.put("goodsNum", goodsNum);
        //获取
        OkPost<ShoppingResultEntity> okPost = new OkPost<>(getContext(), "https://market.example/shopping/buyNow.action?appType=1", new TypeReference<ShoppingResultEntity>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    BuyerInfoEntity infoEntity = new BuyerInfoEntity();
                    // Posts a BuyerInfoEntity with a cart order count of 1 through RxBus.
                    infoEntity.setShoppingCartOrderNum(1);
                    RxBus.getDefault().post(infoEntity);
                    // The created order's id becomes the only entry in ConfirmOrderDataUtil's
                    // list, which the confirm-order screen works from.
                    String id = result.getData().getId();
                    List<String> ids = new ArrayList<>();
                    ids.add(id);
                    ConfirmOrderDataUtil.getInstance().setList(ids);
                    // The buy flow continues only after the address check decides which screen to
                    // open.
                    checkShippingAddress();
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5~");
            }
        });
    }

    /**
     * 检查收货地址接口
     */
    private void checkShippingAddress() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends adressType 0 with the address lookup.
        map.put("adressType", 0);
        //获取
        OkPost<List<AddressEntity>> okPost = new OkPost<>(getContext(), "https://market.example/shopping/viewAddress.action?appType=1", new TypeReference<List<AddressEntity>>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> result) {
                DialogUtils.dismiss();
                // At least one address opens the confirm-order screen. An unsuccessful or empty
                // result opens AddAddressActivity with isTurnToConfirmOrder true.
                if (result.isSuccess() && result.getData() != null && result.getData().size() > 0) {
                    turnToConfirmOrder();
                } else {
                    emptyShippingAddress();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                // On a network failure the flow still opens the confirm-order screen, without an
                // address check.
                turnToConfirmOrder();
            }
        });
    }

    /**
     * 没有收货地址
     */
    private void emptyShippingAddress() {
        Intent intent = new Intent(getContext(), AddAddressActivity.class);
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    private void turnToConfirmOrder() {
        Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
        startActivity(intent);
    }

    /**
     * 收藏商品
     */
    private void collectProduct(int position) {
        // position comes from the row click, and the same row object is updated in place on
        // success.
        if (customerDynamicAdapter.getData().get(position) == null) {
            return;
        }
        MerchantProductEntity merchantProductEntity = customerDynamicAdapter.getData().get(position);
        ProductVO productVO = new ProductVO();
        productVO.setCode(merchantProductEntity.getCode());
        productVO.setMediaType(String.valueOf(merchantProductEntity.getMediaType()));
        productVO.setProductId(merchantProductEntity.getId());
        productVO.setDescription(merchantProductEntity.getDescription());
        productVO.setTitle(merchantProductEntity.getTitle());
        productVO.setTid(merchantProductEntity.getTid());
        productVO.setPicturePath(merchantProductEntity.getPicturePath());
        // These fields are sent with fixed values in every collect request.
        productVO.setCollectPriceType(0);
        productVO.setIncrease("0");
        productVO.setPrice(merchantProductEntity.getPrice());
        productVO.setState(1);
        productVO.setCategoryId("0");
        productVO.setCrowdId("0");

        // Unlike the other calls, this request sends the ProductVO object as its body instead of a
        // map.
        OkPost<ProductVO> okPost = new OkPost<>(getActivity(), "/personProduct/V3/collectBrother.action?marketType=0", new TypeReference<ProductVO>() {
        }.getType());
        okPost.execute(productVO, new RequestCallback<ProductVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> result) {
                DialogUtils.dismiss();
                if (result.isSuccess() && result.getData() != null) {
                    ToastUtils.showShort(R.string.collection_successful);
                    // Stores the tid returned by the server on the row. cancelCollect sends that
                    // tid as pid, so a cancel right after a collect uses the new value.
                    merchantProductEntity.setTid(result.getData().getTid());
                    merchantProductEntity.hasCollect = 1;
                    customerDynamicAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(result.getMsg());
                }

            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5~");
            }
        });
    }

    /**
     * 取消收藏接口
     */
    private void cancelCollect(int position) {
        if (customerDynamicAdapter.getData().get(position) == null) {
            return;
        }
        MerchantProductEntity merchantProductEntity = customerDynamicAdapter.getData().get(position);
        HashMap<String, Object> map = new HashMap<>();

        // pid carries the row's tid and id carries the product id.
        map.put("pid", merchantProductEntity.getTid());
        map.put("id", merchantProductEntity.getId());

        String url = "https://market.example/personProduct/deleteMarketShare.action?marketType=0&searchType=1";
        //获取
        OkPost<String> okPost = new OkPost<>(getContext(), url, new TypeReference<String>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    ToastUtils.showShort(R.string.cancel_collection);
                    // Resetting hasCollect makes the next tap on this row collect it again.
                    merchantProductEntity.hasCollect = 0;
                    customerDynamicAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initViewObservable.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    public void onPreload() {
        requestDynamic(true);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadMoreEvent event) {
        // Handles only events tagged "frag_dynamic", the tag this fragment passes when it opens
        // the preview.
        if (!"frag_dynamic".equals(event.getTag())) {
            return;
        }
        if ((customerDynamicAdapter == null) || (binding.rvDynamic == null)){
            return;
        }
        LoggerUtils.i("frag_dynamic_loadMore_event:" + JSON.toJSONString(event));
        // Scrolls to the item last viewed in the preview, but only when that position is within
        // the loaded rows.
        if (event.getPosition() < customerDynamicAdapter.getData().size()) {
            binding.rvDynamic.scrollToPosition(event.getPosition());
        }

        if(event.isLoadMore()){
            // Passing true for isPreviewImage also appends the new page to ProductList for the
            // open preview.
            requestDynamic(true, true);
        }
    }

    private void getCarouselList() {
        RetrofitGZClient
                .createService()
                .getCarouselList(1, 10)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<CarouseVo>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<CarouseVo>> model) throws Exception {
                        // An unsuccessful response leaves the carousel empty, and no click
                        // listener is set on the evaluate-rank entry.
                        if (!model.isSuccess()) {
                            return;
                        }
                        CarouseVoViewAdapter carouseVoViewAdapter = new CarouseVoViewAdapter(model.getData());
                        binding.carouseMarqueeView.setAdapter(carouseVoViewAdapter);
                        carouseVoViewAdapter.notifyDataChanged();
                        // The evaluate-rank entry only gets its click listener after a successful
                        // carousel load.
                        binding.llEvaluateRank.setOnClickListener((v -> {
                            startActivity(EvaluateRankActivity.class);
                        }));
                    }
                });
    }


    private void getAdsKeyWord() {
        RetrofitGZClient.createService().adsKeyWord().compose(RxUtils.io2main()).subscribe(new ErrorHandleSubscriber<AdsEntity>() {
            @Override
            public void onResult(AdsEntity model) throws Exception {
                // Each string in model.data becomes one HotKeyWord appended to mAdsList. An empty
                // array leaves the marquee without an adapter.
                if (model.data.length > 0) {
                    for (int i = 0; i < model.data.length; i++) {
                        HotKeyWord hot = new HotKeyWord();
                        hot.setName(model.data[i]);
                        mAdsList.add(hot);
                    }

                    mAdsAdapter = new MarqueeViewAdapter(mAdsList);
                    binding.marqueeView.setAdapter(mAdsAdapter);
                    mAdsAdapter.notifyDataChanged();
                }
            }
        });
    }

    private void startRecordAudio() {
        // A new recognizer is created on each press. An initialization error code from the
        // callback is only logged.
        mIat = SpeechRecognizer.createRecognizer(requireActivity(), code -> {
            LoggerUtils.e("\u5f55\u97f3\u521d\u59cb\u5316\u5931\u8d25\uff0c\u9519\u8bef\u7801\uff1a" + code);

        });
        if (mIat == null) {
            LoggerUtils.i("\u5f55\u97f3\u521d\u59cb\u5316\u5931\u8d25~~");
            return;
        }
        // Configures a cloud Mandarin session that returns JSON results, which onResult parses.
        mIat.setParameter("pd", "shopping");//应用领域
        mIat.setParameter("nunum", "1");//1：中文数字自动转成阿拉伯数字，0 不转换
        mIat.setParameter("request_audio_focus", "true");//请求音频焦点
        mIat.setParameter("result_type", "json");//json 数据
        mIat.setParameter("engine_type", "cloud");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "2000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "2000");
        mIat.setParameter("asr_ptt", "0");
        // Fragments and errors for this session arrive in mRecognizerListener.
        mIat.startListening(mRecognizerListener);
    }

    private void voicePressed() {
        // Reset on every press so an earlier slide-cancel cannot suppress this utterance.
        mIsCancelRecordAudio = false;
        // The overlay and recording only start after the record-audio permission is granted.
        PermissionUtils.requestRecordAudio(requireContext(), ()->{
            Glide.with(this).asBitmap().load(R.drawable.image_voice).into(binding.voiceBase.ivVoiceMain);
            binding.voiceBase.tvVoiceMain.setText(getString(R.string.voice_tip));
            binding.voiceBase.voiceType.setText(getString(R.string.voice_pressed_tip));
            binding.voiceBase.slVoiceMain.setVisibility(View.VISIBLE);
            startRecordAudio();
        });

    }

    private void voiceSlideCancel() {
        // Only the flag and the tip change. Recording goes on until release, and onResult then
        // drops the text.
        mIsCancelRecordAudio = true;
        Glide.with(this).asBitmap().load(R.drawable.image_voice).into(binding.voiceBase.ivVoiceMain);
        binding.voiceBase.voiceType.setText(getString(R.string.voice_cancel_tip));
    }

    private void voiceReleased() {
        binding.voiceBase.slVoiceMain.setVisibility(View.GONE);
        // The cancel flag stays set until the next press, and the recognizer is told to stop.
        binding.voiceBase.voiceType.setText(getString(R.string.voice_text));
        if (mIat != null) {
            mIat.stopListening();
        }
    }

    /**
     * Makes lazyLoadData run once per fragment instance. Later reloads go through pull-to-refresh.
     */
    private boolean isLoadData = false;
    public void lazyLoadData() {
        if (isLoadData) {
            return;
        }
        isLoadData = true;
        getAdsKeyWord();
        getCarouselList();
        // Loads the first page, which also resets pageIndex to 0.
        requestDynamic(false);
    }


    //转发图文
    private void initPermission(MerchantProductEntity productVO) {
        // The share screen opens only after the storage permission is granted, with the product as
        // Gson JSON in "imageData".
        PermissionUtils.requestStorage(requireContext(),()->{
            Intent intent = new Intent(requireActivity(), ShareProductActivity.class);
            String productJson = new Gson().toJson(productVO);
            intent.putExtra("imageData",productJson);
            startActivity(intent);
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated and bound for this fragment.
        return R.layout.fragment_customer_dynamic_v2;
    }


    @Override
    public int initVariableId() {
        return 67;
    }
}
