/*
 * Shows one product's detail page, built from a MerchantDynamic passed in the intent and then
 * refreshed from the server. getDetails replaces the product, sets the collect state and fills the
 * page. It then sets uid to the product holder and starts the store-info, spec and recent-buyer
 * requests. Separately, a recommendation list is loaded into a horizontally paged RecyclerView
 * whose dot indicators follow PagingScrollHelper page changes. The bottom bar lets the user
 * collect, share, chat, add to cart or buy; buying chains buyNow, then checkShippingAddress, then
 * either the confirm-order or the add-address screen.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.base.BaseStateActivity;
import com.dalrorex.gongxiangApp.manager.GlideImageLoader;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.ShoppingCartActivity;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecDetailEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.adapter.BuyListAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.GoodSpecAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.ProDetailsImageAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.RecommendAdapter;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.BuyListDetailEntity;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.ProductDetailsEntity;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.layoutmanager.HorizontalPageLayoutManager;
import com.dalrorex.gongxiangApp.ui.merchant.layoutmanager.PagingScrollHelper;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.ui.web.TradeWebViewActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.InitSaveProductDataUtil;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.ShareImageDownloadUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements onPageChangeListener so the recommendation pager can report the current page index
 * back to onPageChange, which moves the highlighted dot.
 */
public class RecommendActivity extends BaseStateActivity implements PagingScrollHelper.onPageChangeListener {

    ImageView ivBack;
    ImageView ivShare;
    ImageView ivCollect;
    RecyclerView recyclerView;
    RelativeLayout rlShoppingCart;
    View viewCart;
    TextView tvAttrs;
    TextView tvMouthSale;
    TextView tvBuyCount;
    TextView tv_time;
    RecyclerView rvBuyList;
    private BuyListAdapter mBuyListAdapter;
    LinearLayout llContact;
    LinearLayout llBuyList;
    DrawableTextView rl_tag_Consult;
    LinearLayout ly_to_store;
    TextView tv_shop_code;
    TextView tv_price;
    TextView tv_details;
    JCVideoPlayerStandard jcVideo;
    Banner banner;
    LinearLayout llNoBuyBottom;
    LinearLayout llBuyBottom;
    TextView tvChat;
    TextView tvShare;
    TextView tvAddCart;
    TextView tvBuyNow;
    RecyclerView rvSpec;
    private GoodSpecAdapter mSpecAdapter;
    LinearLayout llCount;
    LinearLayout llBuyCount;
    EditText etCount;
    ImageView ivLessCount;
    ImageView ivAddCount;
    TextView tv_name;
    TextView tv_des;
    CircleImageView iv_circle;
    private RecommendAdapter recommendAdapter;
    /**
     * Backing list for the recommendation adapter; getRecommend swaps in the server's list and
     * builds a fresh adapter over it.
     */
    private List<ProductVO> storeCommodityLists = new ArrayList<>();

    RecyclerView recycler_view;
    LinearLayout ly_price;
    LinearLayout img_layout;
    LinearLayout llService;
    ImageTextLayout itlReturn;
    ImageTextLayout itlGuarantee;
    View vi_view;
    TextView tv_recommend;

    /**
     * Product shown on the page: first the one read from the intent, then replaced by the product
     * in the getDetails response. Most actions return early or read from it, so it must be set
     * before any of them runs.
     */
    private MerchantDynamic mMerchantProduct;

    /**
     * Builds the launch intent, storing the page URL under "url" and the serializable product
     * under "product"; initData reads the product back with getSerializableExtra, so
     * MerchantDynamic must stay Serializable.
     */
    public static Intent getIntent(Context context, String url, MerchantDynamic merchantProduct) {
        Intent intent = new Intent(context, com.dalrorex.gongxiangApp.ui.merchant.RecommendActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("product", merchantProduct);
        return intent;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play follows the visible lifecycle: it starts in onStart and stops in
        // onStop, so the carousel does not keep cycling while the page is hidden.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void initView() {
        // The loading overlay is shown at once and is hidden only in the callbacks of
        // requestMerchantStoreInfo, on both success and failure.
        layLoading.setVisibility(View.VISIBLE);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);

        // Specs are laid out five per row; each cell is a selectable chip handled by the
        // child-click listener set up in initEvents.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rvSpec.setLayoutManager(gridLayoutManager);
        mSpecAdapter = new GoodSpecAdapter();
        rvSpec.setAdapter(mSpecAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvBuyList.setLayoutManager(linearLayoutManager);
        mBuyListAdapter = new BuyListAdapter();
        rvBuyList.setAdapter(mBuyListAdapter);

        initEvents();
        // Set after initEvents so the TextWatcher is already attached; the text "1" runs
        // afterTextChanged, which disables the minus button because 1 is not greater than 1.
        etCount.setText("1");
    }

    private void initEvents() {
        ivBack.setOnClickListener(v -> finish());
        ly_to_store.setOnClickListener(view -> {
            turnToMerchant();
        });
        ivCollect.setOnClickListener(v -> collect());
        rlShoppingCart.setOnClickListener(v -> turnToShoppingCart());
        ivShare.setOnClickListener(v -> downloadProductImage());
        ivLessCount.setOnClickListener(v -> changeCount(-1));
        ivAddCount.setOnClickListener(v -> changeCount(1));
        llBuyCount.setOnClickListener(v -> turnToBuyList());
        tvShare.setOnClickListener(v -> turnToTrade());
        tvChat.setOnClickListener(v -> turnToChat());

        rl_tag_Consult.setOnClickListener(v -> turnToChat());
        llContact.setOnClickListener(v -> turnToChat());

        // The quantity is read from the text field at click time; addCart and buyNow each raise
        // any value below 1 to 1 before sending it.
        tvAddCart.setOnClickListener(v -> addCart(CommonUtils.stringToInt(etCount.getText().toString())));
        tvBuyNow.setOnClickListener(v -> buyNow(CommonUtils.stringToInt(etCount.getText().toString())));

        // The dialog gets isGuarantee from updateUI and serviceId and serviceText from
        // requestMerchantStoreInfo. Tapping before those callbacks run passes the defaults false,
        // 0 and an empty string.
        llService.setOnClickListener(v -> DialogUtil.showServiceDescriptionDialog(this, isGuarantee, serviceId, serviceText));

        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-checks the count: the minus button is enabled only above 1. For
                // example, typing "3" enables it and typing "1" disables it.
                int count = CommonUtils.stringToInt(s.toString());
                ivLessCount.setEnabled(count > 1);
                // Any value below 1 is replaced with "1". That setText runs this watcher again,
                // but the second pass reads 1, so the loop stops after one extra call.
                if (count < 1) {
                    etCount.setText("1");
                }
            }
        });

        // Keeps exactly one spec selected. mSelectedSpecIndex holds the selected row, or -1 before
        // any list is loaded. Only the old and new rows are refreshed, not the whole grid.
        mSpecAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvGoodSpecItem) {
                if (position >= 0 && position < mSpecAdapter.getData().size()) {
                    // Tapping the spec that is already selected changes nothing, so the state and
                    // views are left as they are.
                    if (position == mSelectedSpecIndex) {
                        return;
                    }

                    // Clears the previous selection first. For example, going from spec 0 to spec
                    // 2 unselects and redraws row 0, then selects and redraws row 2.
                    if (mSelectedSpecIndex != -1) {
                        mSpecAdapter.getData().get(mSelectedSpecIndex).setSelected(false);
                        mSpecAdapter.notifyItemChanged(mSelectedSpecIndex);
                    }
                    mSpecAdapter.getData().get(position).setSelected(true);
                    mSpecAdapter.notifyItemChanged(position);

                    // Stored after both rows are redrawn so the next tap can find and clear this
                    // row.
                    mSelectedSpecIndex = position;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Without a product extra, code and id stay null and getDetails is skipped. Only the
        // recommendation request still runs, with the pid parameter built from a null id.
        mMerchantProduct = (MerchantDynamic) getIntent().getSerializableExtra("product");
        if (null != mMerchantProduct) {
            // code keys the detail, spec, buy-list and cart requests. id keys only the
            // recommendation request.
            code = mMerchantProduct.getCode();
            id = mMerchantProduct.getId();
            getDetails();
        }

        // A first adapter is attached at once so the click listener below has an owner.
        // getRecommend later replaces this adapter and moves the same listener onto the new one.
        recommendAdapter = new RecommendAdapter(R.layout.item_recommend_layout, storeCommodityLists);
        recycler_view.setAdapter(recommendAdapter);
        getRecommend();
        //点击推荐商品记录浏览并跳转详情
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A browse record is sent for any child click on a recommendation item, before the
                // view id is checked.
                ProductVO productVO = recommendAdapter.getItem(position);
                addBrowse(productVO.getPid());
                if (view.getId() == R.id.ll_recommend_bt) {
                    // Converts the recommended ProductVO into a MerchantDynamic through a JSON
                    // round trip, so only fields with matching JSON names carry over. The parent
                    // id is then set to the current store holder's uid.
                    MerchantDynamic bean = JsonUtils.parseObject(JsonUtils.toJson(productVO), MerchantDynamic.class);
                    bean.setParentId(uid);
                    String url = "https://city.shopmarket.example/market/index.action?marketCode=gz#/detailIndex?code=" + productVO.getCode();
                    // Opens another instance of this same activity for the recommended product, so
                    // tapping through recommendations stacks detail pages.
                    startActivity(com.dalrorex.gongxiangApp.ui.merchant.RecommendActivity.getIntent(RecommendActivity.this, url, bean));
                }
            }
        });
    }

    //点
    private ImageView[] dotViews = {};

    /**
     * Highlights the dot at the reported page index and resets all the others. An index beyond
     * dotViews.length leaves every dot unselected.
     */
    @Override
    public void onPageChange(int index) {
        for (int i = 0; i < dotViews.length; i++) {
            if (index == i) {
                dotViews[i].setSelected(true);
                dotViews[i].setImageResource(R.mipmap.icon_details_point_sel);
            } else {
                dotViews[i].setSelected(false);
                dotViews[i].setImageResource(R.mipmap.icon_details_point_nor);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart badge is re-requested on each resume, so cart changes made on other screens
        // appear when the user comes back.
        getShoppingCartData();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_shopping_details;
    }

    /**
     * Collect state from the server's hasCollect flag; collectProduct and cancelCollect flip it
     * after a successful response, and collect uses it to choose which one to call.
     */
    private boolean isCollected = false;
    /**
     * Holder of the product, set from getHolder in getDetails (and in the getRecommend failure
     * path); used as the store key for store info, the shop screen, the trade page and
     * recommendation links.
     */
    private String uid;
    private String id;
    private String code;

    /**
     * Fills the page from mMerchantProduct. It assumes getPrice and getPics are non-null;
     * getDetails calls it only after storing a non-null response.
     */
    private void updateUI() {
        ivCollect.setSelected(isCollected);
        // A buyable product shows the purchase bar, quantity row and recent-buyer block. Otherwise
        // the no-buy bar is shown and the spec grid, quantity and buyer list are hidden.
        if (mMerchantProduct.canBuy()) {
            llBuyBottom.setVisibility(View.VISIBLE);
            llCount.setVisibility(View.VISIBLE);
            llBuyList.setVisibility(View.VISIBLE);
        } else {
            llNoBuyBottom.setVisibility(View.VISIBLE);
            rvSpec.setVisibility(View.GONE);
            llCount.setVisibility(View.GONE);
            llBuyList.setVisibility(View.GONE);
        }
        tv_price.setText(CommonUtils.doubleToString(mMerchantProduct.getPrice().doubleValue()));
        tv_details.setText(mMerchantProduct.getDescription());
        // A creation time later than now is moved back 200 calendar years before formatting. A
        // time at or before now is formatted as it is.
        if (mMerchantProduct.getCreatedTime() > System.currentTimeMillis()) {
            Date date = new Date(mMerchantProduct.getCreatedTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, -200); // 倒退200年
            tv_time.setText(CommonUtils.convertToString(calendar.getTime().getTime()));
        } else {
            tv_time.setText(CommonUtils.convertToString(mMerchantProduct.getCreatedTime()));
        }

        tvAttrs.setText(mMerchantProduct.attr);
        tv_shop_code.setText(mMerchantProduct.getCode());
        // An open-cloud-payment value of 1 marks the product as third-party guaranteed; any other
        // value uses the platform-guarantee label. The flag is also passed to the service dialog.
        isGuarantee = mMerchantProduct.getIsOpenCloudPayment() == 1;
        if (isGuarantee) {
            itlGuarantee.setTextString("第三方担保");
        } else {
            itlGuarantee.setTextString("平台担保");
        }

        // Pictures take priority: if any exist, the banner and the vertical image list show them
        // and the video is hidden. With no pictures, the first video is used. With neither, both
        // the banner and the player are hidden.
        if (mMerchantProduct.getPics().getPicList().size() > 0) {
            jcVideo.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            banner.setImages(mMerchantProduct.getPics().getPicList());
            banner.start();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            ProDetailsImageAdapter adapter = new ProDetailsImageAdapter(this, mMerchantProduct.getPics().getPicList());
            recyclerView.setAdapter(adapter);
        } else if (mMerchantProduct.getPics().getVideoList().size() > 0) {
            banner.setVisibility(View.GONE);
            jcVideo.setVisibility(View.VISIBLE);
            // The thumbnail is loaded only when setUp accepts the video. It uses the first entry
            // of getVideoThumb, so that list must be non-empty whenever a video is present.
            if (jcVideo.setUp(mMerchantProduct.getPics().getVideoList().get(0), 1, "")) {
                Glide.with(this).load(mMerchantProduct.getPics().getVideoThumb().get(0)).into(jcVideo.thumbImageView);
            }
        } else {
            banner.setVisibility(View.GONE);
            jcVideo.setVisibility(View.GONE);
        }
    }

    private void collect() {
        // Toggles on the cached isCollected flag rather than the icon state. Both paths return
        // early when mMerchantProduct is null.
        if (isCollected) {
            cancelCollect();
        } else {
            collectProduct();
        }
    }

    private void turnToShoppingCart() {
        // The cart needs a cached login that is also bound; otherwise the user is sent to the
        // login screen instead.
        if (null != CacheUtils.getLoginVO() && CacheUtils.getLoginVO().isBinding()) {
            startActivity(new Intent(this, ShoppingCartActivity.class));
        } else {
            startActivity(new Intent(this, LoginWeChatActivity.class));
        }
    }

    /**
     * A null image returns without sharing, so a failed icon lookup shares nothing. The
     * mini-program id comes from the cached city contact when one exists, otherwise the fixed id
     * string is passed.
     */
    private void share(byte[] imageData) {
        if (imageData == null) {
            return;
        }

        // Sharing goes through only when the package given to checkPackInfo is installed;
        // otherwise a toast asks the user to install it.
        if (CommonShareUtils.checkPackInfo(this, "com.tencent.mm")) {
            if (CacheUtils.getCityContact() != null) {
                AppletsUtils.shareProductApplets(mMerchantProduct, imageData, CacheUtils.getCityContact().marketSmallId);
            } else {
                AppletsUtils.shareProductApplets(mMerchantProduct, imageData, "YOUR_MINI_PROGRAM_ID");
            }
        } else {
            ToastUtils.showShortSafe("请先安装微信");
        }
    }

    /**
     * Adds the step to the current text and keeps the result at least 1. For example, "1" with -1
     * gives 0, which is raised to 1; "4" with +1 gives 5.
     */
    private void changeCount(int change) {
        int count = CommonUtils.stringToInt(etCount.getText().toString());
        count += change;
        count = count < 1 ? 1 : count;
        etCount.setText(String.valueOf(count));
    }

    /**
     * Passes the product code so the full buyer list can be loaded for the same goods.
     */
    private void turnToBuyList() {
        Intent intent = new Intent(this, BuyListActivity.class);
        intent.putExtra("code", code);
        startActivity(intent);
    }

    /**
     * Opens the store page keyed only by uid; the nickname and icon are sent as empty strings.
     */
    private void turnToMerchant() {
        Intent intent = new Intent(this, MerchantShopActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("nickName", "");
        intent.putExtra("iconUrl", "");
        startActivity(intent);
    }

    /**
     * Serializes the whole product to JSON under the "imageData" extra for ShareProductActivity.
     */
    private void turnToShare() {
        if (mMerchantProduct != null) {
            Intent intent = new Intent(this, ShareProductActivity.class);
            intent.putExtra("imageData", new Gson().toJson(mMerchantProduct));
            startActivity(intent);
        }
    }

    /**
     * Opens the trade-guide web page with the store uid and the product as JSON.
     */
    private void turnToTrade() {
        startActivity(TradeWebViewActivity.getIntent(this, "https://city.shopmarket.example/html/howtrade.html",
                uid, new Gson().toJson(mMerchantProduct)));
    }

    private void turnToChat() {
        // A user without a cached login goes to the login screen tagged with actType "shop", and
        // nothing else runs.
        if (null == CacheUtils.getLoginVO()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginWeChatActivity.class);
            intent.putExtra("actType", "shop");
            startActivity(intent);
            return;
        }

        String nickName = CacheUtils.getLoginVO().getUser().getNickName();
        String iconUrl = CacheUtils.getLoginVO().getUser().getIconUrl();

        // Product data is saved before the chat starts, even when storeInfo is not loaded yet and
        // no chat screen opens.
        InitSaveProductDataUtil.saveProductData(this, mMerchantProduct);

        // The chat opens only after requestMerchantStoreInfo has stored storeInfo; before that,
        // the tap saves the product data and stops.
        if (storeInfo != null) {
            saveEaseUser(storeInfo.getNickName());
            Bundle bundle = new Bundle();
            bundle.putString("userId", storeInfo.getUser().getId());
            bundle.putString("FromUserNick", nickName);
            bundle.putString("FromUserIconUrl", iconUrl);
            bundle.putString("ToUserNick", storeInfo.getNickName());
            bundle.putString("ToUserIconUrl", storeInfo.getUser().getIconUrl());
            bundle.putInt("intentType", 1);
            // archiesId is added only when the store has archive data; the receiving screen must
            // cope with it missing.
            if (storeInfo.getArchies() != null) {
                bundle.putString("archiesId", storeInfo.getArchies().getId());
            }
            bundle.putString("wxNumber", "");
            bundle.putString("storeWxNumber", storeInfo.getUser().getWxNumber());
            bundle.putString("storeQqNumber", storeInfo.getUser().getQqNumber());
            bundle.putString("storePhoneNumber", storeInfo.getUser().getPhone());
            bundle.putString("ToUserIconUrl", storeInfo.getUser().getIconUrl());
            Intent intent = new Intent(this, ChatRoomActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 存对方用户信息
     */
    private void saveEaseUser(String toUserNick) {
        // Saves the other party's id, icon and the given nickname to the local GreenDao store so
        // the chat can show them. Without storeInfo nothing is saved.
        if (storeInfo == null) {
            return;
        }
        EaseUser user = new EaseUser();
        user.setId(storeInfo.getUser().getId());
        user.setUserIcon(storeInfo.getUser().getIconUrl());
        user.setUserName(toUserNick);
        GreenDaoManager.getInstance().saveEaseUser(user);
    }
//***********************************店铺信息***********************************

    private void requestMerchantStoreInfo() {
        // Store info is looked up by userName set to uid, so getDetails must assign uid before
        // calling this.
        Map<String, String> params = new HashMap<>();
        params.put("userName", uid);
        Type type = new TypeReference<StoreInfo>() {
        }.getType();
        final OkPost<StoreInfo> objectOkPost = new OkPost<>(this, "https://city.shopmarket.example/myStore/myStoreInfo.action?marketCode=gz", type);
        // Unlike the shopping requests, which call setAes(false), this request enables setAes and
        // disables setCbc.
        objectOkPost.setAes(true);
        objectOkPost.setCbc(false);
        objectOkPost.execute(params, new RequestCallback<StoreInfo>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<StoreInfo> response) {
                // Hides the overlay shown in initView whatever the response is.
                layLoading.setVisibility(View.GONE);
                if (response.isSuccess()) {
                    storeInfo = response.getData();
                    tv_name.setText(storeInfo.getNickName());
                    tv_des.setText(storeInfo.getUser().getDescription());
                    ManagerImage.load(RecommendActivity.this, iv_circle, storeInfo.getUser().getIconUrl());
                    // Scans the store's service list and uses the first entry whose id is "1", "2"
                    // or "3". That entry sets serviceId, serviceText and the return-policy icon.
                    // Other ids are skipped, and if none match, serviceId stays 0 and itlReturn is
                    // left unchanged.
                    if (storeInfo.getArchies() != null && storeInfo.getArchies().getService().size() > 0) {
                        for (int i = 0; i < storeInfo.getArchies().getService().size(); i++) {
                            // Each id string picks its own drawable. For example, a list of ids
                            // "5" then "2" skips the first and uses the exchange icon with the
                            // second entry's text.
                            if (storeInfo.getArchies().getService().get(i).id.equals("1")) {
                                serviceId = 1;
                                serviceText = storeInfo.getArchies().getService().get(i).description;
                                itlReturn.setImageRes(R.drawable.icon_shopping_return);
                                itlReturn.setTextString(serviceText);
                                itlReturn.setVisibility(View.VISIBLE);
                                break;
                            } else if (storeInfo.getArchies().getService().get(i).id.equals("2")) {
                                serviceId = 2;
                                serviceText = storeInfo.getArchies().getService().get(i).description;
                                itlReturn.setImageRes(R.drawable.icon_shopping_exchange);
                                itlReturn.setTextString(serviceText);
                                itlReturn.setVisibility(View.VISIBLE);
                                break;
                            } else if (storeInfo.getArchies().getService().get(i).id.equals("3")) {
                                serviceId = 3;
                                serviceText = storeInfo.getArchies().getService().get(i).description;
                                itlReturn.setImageRes(R.drawable.icon_shopping_without_return);
                                itlReturn.setTextString(serviceText);
                                itlReturn.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                } else {
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                layLoading.setVisibility(View.GONE);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * Requests the full detail using code as the pid. On success the product is replaced and the
     * collect flag set. On every failure path the holder of the current product still becomes uid
     * and store info is requested, so the store header loads and the overlay closes.
     */
    private void getDetails() {
        new OkGet<ProductDetailsEntity>(this).getString("https://city.shopmarket.example/personProduct/productPrivateDetailsV2.action?pid=" + code,
                new TypeReference<ProductDetailsEntity>() {
                }.getType(), new RequestCallback<ProductDetailsEntity>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<ProductDetailsEntity> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                // A hasCollect value of 1 means collected; updateUI then sets the
                                // collect icon from this flag.
                                isCollected = response.getData().getHasCollect() == 1;
                                mMerchantProduct = response.getData().getProduct();
                                // updateUI runs before uid is taken from the new product. The spec
                                // and buyer requests follow the store request and all use the code
                                // from the intent.
                                updateUI();
                                uid = mMerchantProduct.getHolder();
                                requestMerchantStoreInfo();
                                getGoodSpec();
                                getBuyList();

                            } else {
                                // Success with no data keeps the product from the intent and still
                                // resolves the store so the page is not left loading.
                                MToastUtil.showBottomToast("获取产品信息失败，请稍后再试");
                                uid = mMerchantProduct.getHolder();
                                requestMerchantStoreInfo();
                            }
                        } else {
                            MToastUtil.showBottomToast(response.getMsg());
                            uid = mMerchantProduct.getHolder();
                            requestMerchantStoreInfo();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        MToastUtil.showBottomToast("网络异常，请稍后再试");
                        // On network failure the product from the intent supplies the holder; it
                        // is non-null here because getDetails runs only when it was present.
                        uid = mMerchantProduct.getHolder();
                        requestMerchantStoreInfo();
                    }
                });
    }

    /**
     * Loads recommendations for the product id. On success it rebuilds the adapter, attaches the
     * paging helper and horizontal layout, and creates one dot per page.
     */
    private void getRecommend() {
        new OkGet<List<ProductVO>>(this).getString("https://city.shopmarket.example/personProduct/productRecommend?appType=0" + "&pid=" + id,
                new TypeReference<List<ProductVO>>() {
                }.getType(), new RequestCallback<List<ProductVO>>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<List<ProductVO>> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                // The response list becomes the new backing list. It is also set
                                // on the current adapter, just before that adapter is replaced
                                // below.
                                storeCommodityLists = response.getData();
                                recommendAdapter.setNewData(storeCommodityLists);

                                PagingScrollHelper scrollHelper = new PagingScrollHelper();
                                HorizontalPageLayoutManager horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, 3);
                                // 初始化
                                BaseQuickAdapter.OnItemChildClickListener childClickListener = recommendAdapter.getOnItemChildClickListener();
                                // A new adapter is built over the same list, and the listener read
                                // from the old adapter is reattached; without that, recommendation
                                // taps would stop working.
                                recommendAdapter = new RecommendAdapter(R.layout.item_recommend_layout, storeCommodityLists);
                                recommendAdapter.setOnItemChildClickListener(childClickListener);
                                recycler_view.setAdapter(recommendAdapter);

                                // The helper is attached and given this activity as its page
                                // listener before the layout manager is swapped.
                                // updateLayoutManger is then called so the helper sees the new
                                // manager before scrolling to page 0.
                                scrollHelper.setUpRecycleView(recycler_view);
                                scrollHelper.setOnPageChangeListener(RecommendActivity.this);
                                recycler_view.setLayoutManager(horizontalPageLayoutManager);
                                scrollHelper.updateLayoutManger();
                                scrollHelper.scrollToPosition(0);
                                recycler_view.setHorizontalScrollBarEnabled(true);
                                // Dots are added before the empty check. An empty list creates no
                                // dots, and the whole recommendation block is hidden.
                                initImageview(storeCommodityLists);
                                // A non-empty list shows the dot row, divider, title and list; an
                                // empty one hides all four.
                                if (storeCommodityLists.size() != 0) {
                                    img_layout.setVisibility(View.VISIBLE);
                                    vi_view.setVisibility(View.VISIBLE);
                                    tv_recommend.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                } else {
                                    img_layout.setVisibility(View.GONE);
                                    vi_view.setVisibility(View.GONE);
                                    tv_recommend.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                            } else {
                                // Null data or an unsuccessful response hide the divider and title
                                // and show a toast, but the list and dot row keep their current
                                // visibility.
                                vi_view.setVisibility(View.GONE);
                                tv_recommend.setVisibility(View.GONE);
                                MToastUtil.showBottomToast("获取产品信息失败，请稍后再试");
                            }
                        } else {
                            vi_view.setVisibility(View.GONE);
                            tv_recommend.setVisibility(View.GONE);
                            MToastUtil.showBottomToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Network failure hides the list, divider and title. If a product exists,
                        // it also requests store info, so this request and getDetails may both ask
                        // for it.
                        recycler_view.setVisibility(View.GONE);
                        vi_view.setVisibility(View.GONE);
                        tv_recommend.setVisibility(View.GONE);
                        super.onFailure(e);
                        if (mMerchantProduct != null) {
                            uid = mMerchantProduct.getHolder();
                            requestMerchantStoreInfo();
                        }
                    }
                });
    }

    /* 初始化小圆点 */
    private void initImageview(List<ProductVO> productList) {
        // One LayoutParams with 10-pixel side margins is shared by every dot.
        LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        margin.setMargins(10, 0, 10, 0);
        //有几页就新建几个imageview
        dotViews = new ImageView[(productList.size() + 2) / 3];
        // The page count is the item count divided by three, rounded up: 7 items give (7+2)/3 = 3
        // dots, 3 give 1, and 0 give none. The new dots are appended to img_layout.
        for (int i = 0; i < dotViews.length; i++) {
            ImageView view = new ImageView(this);
            view.setLayoutParams(margin);
            view.setImageResource(R.mipmap.icon_details_point_nor);
            if (i == 0) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            dotViews[i] = view;
            // The first dot gets the selected image and selected state so it matches the scroll to
            // page 0.
            dotViews[0].setImageResource(R.mipmap.icon_details_point_sel);
            img_layout.addView(view);
        }
    }

    /**
     * Sends the browse record with pid as a parameter. Both success and failure are ignored, so it
     * never changes the page.
     */
    private void addBrowse(String pid) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        new OkGet<String>(this).getString("https://city.shopmarket.example/personProduct/addBrowseRecord.action?marketCode=gz",
                new TypeReference<String>() {
                }.getType(), params, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> response) {

            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
    }
//*********************************shoping start******************************************

    private void getShoppingCartData() {
        // Asks for the buyer's cart summary and shows the red dot when the order count is above
        // zero. A failed or empty response leaves the dot as it was.
        new OkGet<BuyerInfoEntity>(this).getString("https://shopmarket.example/shopping/buyerInformation.action?appType=1",
                new TypeReference<BuyerInfoEntity>() {
                }.getType(), new RequestCallback<BuyerInfoEntity>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<BuyerInfoEntity> response) {
                        if (response.isSuccess() && null != response.getData()) {
                            if (response.getData().getShoppingCartOrderNum() > 0) {
                                viewCart.setVisibility(View.VISIBLE);
                            } else {
                                viewCart.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * Loads the specs for code, puts them into the grid and selects the first one, so a spec is
     * already chosen before any tap.
     */
    private void getGoodSpec() {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsCode", code);

        Type type = new TypeReference<GoodSpecDetailEntity>() {
        }.getType();
        final OkPost<GoodSpecDetailEntity> objectOkPost = new OkPost<>(this, "https://shopmarket.example/shopping/findGoodsSpec.action", type);
        objectOkPost.setAes(false);
        objectOkPost.setCbc(false);
        objectOkPost.execute(params, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> response) {
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().getGoodsSpec() != null) {
                        // The list is cleared and refilled in place, then notifyDataSetChanged
                        // redraws the grid. mSelectedSpecIndex is reset to 0 only when the list is
                        // non-empty.
                        mSpecAdapter.getData().clear();
                        mSpecAdapter.getData().addAll(response.getData().getGoodsSpec());
                        if (!mSpecAdapter.getData().isEmpty()) {
                            mSpecAdapter.getData().get(0).setSelected(true);
                            mSelectedSpecIndex = 0;
                        }

                        // A single spec needs no choice, so the grid is hidden, but that one spec
                        // stays selected and is still sent by addCart and buyNow.
                        if (mSpecAdapter.getData().size() == 1) {
                            rvSpec.setVisibility(View.GONE);
                        } else {
                            rvSpec.setVisibility(View.VISIBLE);
                        }
                        mSpecAdapter.notifyDataSetChanged();
                    } else {
                        MToastUtil.showBottomToast("获取产品规格失败，请稍后再试");
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ToastUtils.showShort("网络请求失败，获取规格失败~");
            }
        });
    }

    /**
     * Index of the selected spec in mSpecAdapter, or -1 when none is selected yet; updated by the
     * grid's click listener and by getGoodSpec.
     */
    private int mSelectedSpecIndex = -1;

    /**
     * Requests the most recent sales (size=4 in the query) for code. It shows the total count in
     * the header and the monthly-sales label when that count is above zero.
     */
    private void getBuyList() {
        String temp = "https://shopmarket.example/product/getRecentlySaleList.action?appType=1&index=0&size=4&goodsCode=" + code;

        new OkGet<BuyListDetailEntity>(this).getString(temp, new TypeReference<BuyListDetailEntity>() {
        }.getType(), new RequestCallback<BuyListDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<BuyListDetailEntity> response) {
                if (response.isSuccess() && null != response.getData()) {

                    // The header shows the full total from the server, not the number of rows
                    // shown; a total of 12 with four rows still shows 12.
                    String tips = "最近购买（" + response.getData().getTotal() + "）";
                    tvBuyCount.setText(tips);
                    if (response.getData().getMonthSaleCount() > 0) {
                        tvMouthSale.setVisibility(View.VISIBLE);
                    } else {
                        tvMouthSale.setVisibility(View.GONE);
                    }

                    // The buyer block is shown only with at least one row; a null or empty list,
                    // an unsuccessful response or a network failure hide it.
                    if (response.getData().getList() != null && !response.getData().getList().isEmpty()) {
                        mBuyListAdapter.getData().clear();
                        mBuyListAdapter.addData(response.getData().getList());
                        mBuyListAdapter.notifyDataSetChanged();
                        llBuyList.setVisibility(View.VISIBLE);
                    } else {
                        llBuyList.setVisibility(View.GONE);
                    }
                } else {
                    llBuyList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                llBuyList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Adds the chosen spec and quantity to the cart. It needs a product, a bound login and at
     * least one spec, and returns early otherwise.
     */
    private void addCart(int count) {
        if (null == mMerchantProduct) {
            return;
        }
        // A missing or unbound login opens the login screen instead.
        if (null == CacheUtils.getLoginVO() || !CacheUtils.getLoginVO().isBinding()) {
            startActivity(new Intent(this, LoginWeChatActivity.class));
            return;
        }
        if (mSpecAdapter.getData().isEmpty()) {
            MToastUtil.showBottomToast("商品暂无规格，无法添加");
            return;
        }

        // This local id shadows the field id. It holds the first selected spec row, or 0 if none
        // is selected, so the first spec is the fallback.
        int id = 0;
        for (int i = 0; i < mSpecAdapter.getData().size(); i++) {
            if (mSpecAdapter.getData().get(i).isSelected()) {
                id = i;
                break;
            }
        }

        // The quantity is raised to at least 1 again here in case the text could not be parsed.
        // For example, 0 or a negative value is sent as 1.
        int c = count < 1 ? 1 : count;
        DialogUtils.show(RecommendActivity.this);
        Map<String, Object> params = new HashMap<>();
        params.put("goodsCode", code);
        params.put("goodsName", mMerchantProduct.getDescription());
        params.put("specId", mSpecAdapter.getData().get(id).getId());
        params.put("goodsNum", c);

        Type type = new TypeReference<Object>() {
        }.getType();
        final OkPost<Object> objectOkPost = new OkPost<>(this, "https://shopmarket.example/shopping/addProductToCart.action?appType=1", type);
        objectOkPost.setAes(false);
        objectOkPost.setCbc(false);
        objectOkPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    ToastUtils.showShort("添加成功");
                    // After a successful add, the cart dot is shown without waiting for the next
                    // cart refresh.
                    if (viewCart.getVisibility() == View.GONE) {
                        viewCart.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });
    }

    /**
     * Creates an order for the chosen spec and quantity. It uses the same checks, spec choice and
     * quantity rule as addCart, then goes on to the address check.
     */
    private void buyNow(int count) {
        if (null == mMerchantProduct) {
            return;
        }

        if (null == CacheUtils.getLoginVO() || !CacheUtils.getLoginVO().isBinding()) {
            startActivity(new Intent(this, LoginWeChatActivity.class));
            return;
        }

        if (mSpecAdapter.getData().isEmpty()) {
            MToastUtil.showBottomToast("商品暂无规格，无法购买");
            return;
        }

        int id = 0;
        for (int i = 0; i < mSpecAdapter.getData().size(); i++) {
            if (mSpecAdapter.getData().get(i).isSelected()) {
                id = i;
                break;
            }
        }
        int c = count < 1 ? 1 : count;

        DialogUtils.show(RecommendActivity.this);
        Map<String, Object> params = new HashMap<>();
        params.put("goodsCode", code);
        params.put("goodsName", mMerchantProduct.getDescription());
        params.put("specId", mSpecAdapter.getData().get(id).getId());
        params.put("goodsNum", c);

        Type type = new TypeReference<ShoppingResultEntity>() {
        }.getType();
        final OkPost<ShoppingResultEntity> objectOkPost = new OkPost<>(this, "https://shopmarket.example/shopping/buyNow.action?appType=1", type);
        objectOkPost.setAes(false);
        objectOkPost.setCbc(false);
        objectOkPost.execute(params, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    // Posts a cart summary with count 1 on RxBus so other screens listening for
                    // BuyerInfoEntity can update.
                    BuyerInfoEntity buyerInfoEntity = new BuyerInfoEntity();
                    buyerInfoEntity.setShoppingCartOrderNum(1);
                    RxBus.getDefault().post(buyerInfoEntity);

                    // The new order id is stored as a one-item list in ConfirmOrderDataUtil before
                    // any confirm-order screen is opened. It assumes successful data is non-null.
                    String contactsOrderId = response.getData().getId();
                    List<String> list = new ArrayList<>();
                    list.add(contactsOrderId);
                    ConfirmOrderDataUtil.getInstance().setList(list);
                    checkShippingAddress();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });
    }

    /**
     * Fetches the user's addresses with adressType 0 to decide where buying goes next.
     */
    private void checkShippingAddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("adressType", 0);

        Type type = new TypeReference<List<AddressEntity>>() {
        }.getType();
        final OkPost<List<AddressEntity>> objectOkPost = new OkPost<>(this, "https://shopmarket.example/shopping/viewAddress.action?appType=1", type);
        objectOkPost.setAes(false);
        objectOkPost.setCbc(false);
        objectOkPost.execute(params, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> response) {
                DialogUtils.dismiss();
                // At least one address opens the confirm-order screen. An unsuccessful response,
                // null data or an empty list open the add-address screen instead.
                if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                    turnToConfirmOrder();
                } else {
                    emptyShippingAddress();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                // A network failure still goes to confirm-order.
                turnToConfirmOrder();
            }
        });
    }

    /**
     * The flag asks AddAddressActivity to go on to confirm-order once the address is saved.
     */
    private void emptyShippingAddress() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    /**
     * Opens the confirm-order screen, which is expected to read the order id list stored by
     * buyNow.
     */
    private void turnToConfirmOrder() {
        startActivity(new Intent(this, ConfirmOrderActivity.class));
    }
//*********************************shoping end******************************************

    private void collectProduct() {
        // Builds a ProductVO from the current product with fixed default values plus the loaded
        // specs, and posts it. The tid in the response is stored on the product, because
        // cancelCollect sends that tid later.
        if (null == mMerchantProduct) {
            return;
        }
        DialogUtils.show(this);
        // Copies the identity, text, picture and price fields. The zero/one constants fill the
        // collection record's remaining fields.
        ProductVO productVO = new ProductVO();
        productVO.setCode(mMerchantProduct.getCode());
        productVO.setMediaType(String.valueOf(mMerchantProduct.getMediaType()));
        productVO.setProductId(mMerchantProduct.getId());
        productVO.setDescription(mMerchantProduct.getDescription());
        productVO.setTitle(mMerchantProduct.getTitle());
        productVO.setTid(mMerchantProduct.getTid());
        productVO.setPicturePath(mMerchantProduct.getPicturePath());
        productVO.setCollectPriceType(0);
        productVO.setIncrease("0");
        productVO.setPrice(mMerchantProduct.getPrice());
        productVO.setState(1);
        productVO.setCategoryId("0");
        productVO.setCrowdId("0");

        // The whole spec list, with each spec's selected flag, is sent with the product.
        if (null != mSpecAdapter) {
            productVO.setgVos(mSpecAdapter.getData());
        }

        // Unlike the other requests, this path is relative and the request keeps the OkPost
        // default encryption settings.
        new OkPost<ProductVO>(this, "/personProduct/V3/collectBrother.action?marketType=0",
                new TypeReference<ProductVO>() {
                }.getType()).execute(productVO, new RequestCallback<ProductVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> m) {
                DialogUtils.dismiss();
                if (m.isSuccess() && m.getData() != null) {
                    ToastUtils.showShort("收藏成功");
                    // The returned tid replaces the product's tid so a later cancel sends the new
                    // record's tid.
                    mMerchantProduct.setTid(m.getData().getTid());
                    isCollected = true;
                    ivCollect.setSelected(true);
                } else {
                    ToastUtils.showShort(m.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });
    }

    /**
     * Removes the collection: the product's tid is sent as "pid" and its pid as "id". On success
     * the icon and isCollected are cleared.
     */
    private void cancelCollect() {
        if (null == mMerchantProduct) {
            return;
        }
        DialogUtils.show(this);
        Map<String, Object> params = new HashMap<>();
        // tid must come from getDetails or from a collectProduct response for the server to find
        // the record.
        params.put("pid", mMerchantProduct.getTid());
        params.put("id", mMerchantProduct.getPid());

        Type type = new TypeReference<String>() {
        }.getType();
        final OkPost<String> objectOkPost = new OkPost<>(this, "https://shopmarket.example/personProduct/deleteMarketShare.action?marketType=0&searchType=1", type);
        objectOkPost.setAes(false);
        objectOkPost.setCbc(false);
        objectOkPost.execute(params, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    ToastUtils.showShort("已取消收藏");
                    ivCollect.setSelected(false);
                    isCollected = false;
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络异常，请稍后再试");
            }
        });
    }

    /**
     * Store details from requestMerchantStoreInfo; stays null until that call succeeds, and
     * turnToChat and saveEaseUser do nothing while it is null.
     */
    private StoreInfo storeInfo;
    /**
     * Return-policy service chosen from the store's service list: 1, 2 or 3, or 0 when no entry
     * matched; passed to the service dialog.
     */
    private int serviceId = 0;
    /**
     * Set in updateUI from the open-cloud-payment flag; decides the guarantee label and the dialog
     * text.
     */
    private boolean isGuarantee = false;
    private String serviceText = "";

    /**
     * 下载商品图片的方法
     */
    private void downloadProductImage() {
        // Chooses a share image and passes its bytes to share. Without a product or pictures it
        // does nothing.
        if (mMerchantProduct == null || mMerchantProduct.getPics() == null) {
            return;
        }

        // The first picture is used; if there are no pictures, the first video thumbnail; if
        // neither, imageUrl stays empty and the app icon is shared.
        String imageUrl = "";
        if (mMerchantProduct.getPics().getPicList() != null && !mMerchantProduct.getPics().getPicList().isEmpty()) {
            imageUrl = mMerchantProduct.getPics().getPicList().get(0);
        } else if (mMerchantProduct.getPics().getVideoThumb() != null && !mMerchantProduct.getPics().getVideoThumb().isEmpty()) {
            imageUrl = mMerchantProduct.getPics().getVideoThumb().get(0);
        }

        // 如果没有图片，直接使用应用图标进行分享
        if (TextUtils.isEmpty(imageUrl)) {
            // A missing icon gives null, which share ignores.
            byte[] imageData = ShareImageDownloadUtil.getAppIconImageData(this);
            share(imageData);
            return;
        }

        // 显示加载对话框
        DialogUtils.show(this, "图片下载中...");

        // 使用工具类下载图片
        ShareImageDownloadUtil.downloadImage(this, imageUrl, new ShareImageDownloadUtil.OnDownloadCallback() {
            @Override
            public void onSuccess(byte[] imageData) {
                // 下载成功，关闭对话框并进行分享
                DialogUtils.dismiss();
                // The dialog is closed before sharing so it does not cover the share screen; on
                // error only the message is shown and nothing is shared.
                share(imageData);
            }

            @Override
            public void onError(String errorMsg) {
                // 下载失败，关闭对话框并显示错误信息
                DialogUtils.dismiss();
                MToastUtil.showBottomToast(errorMsg);
            }
        });
    }
}
