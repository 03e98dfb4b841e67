/*
 * Shows one merchant's shop page: a header of store facts sits above a paged list of that
 * merchant's products, with search, category filtering, follow and remark actions, contact
 * shortcuts, and cart and buy flows. initView wires the views and listeners. initData then
 * registers with EventBus, shows the skeleton and starts the product and store-info requests. The
 * header views are created in initRecyclerView and live inside the adapter's header, so they exist
 * before any response arrives. requestProduct builds its query from the shared fields keyword,
 * keywordname, labelId and pageIndex; search, the search pop-up, the category dialog and
 * pull-to-refresh each set these fields before calling it. storeInfo stays null until the
 * store-info request succeeds, and many click handlers return early until then. Buying runs
 * through spec loading, the buy dialog, then addCart or buyNow, and buyNow checks for a shipping
 * address before it opens order confirmation.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.dao.MearchartDaoUtil;
import com.dalrorex.gongxiangApp.event.AddCartEvent;
import com.dalrorex.gongxiangApp.event.AttentionTopEvent;
import com.dalrorex.gongxiangApp.event.BindEvent;
import com.dalrorex.gongxiangApp.event.LoadMoreEvent;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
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
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.service.GXHYService;
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.ui.automaticForward.AutomaticForwardActivity;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.EMMessageEvent;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.MerchartVO;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.entity.WeekInfoEntity;
import com.dalrorex.gongxiangApp.ui.feedback.ComplaintActivity;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImageListActivity;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.main.StrategyWebView;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.DownImageUtils;
import com.dalrorex.gongxiangApp.util.DownloadImageListener;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.LogUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.ShareListener;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.TimeUtil;
import com.dalrorex.gongxiangApp.util.dialog.BaseNiceDialog;
import com.dalrorex.gongxiangApp.util.dialog.NiceDialog;
import com.dalrorex.gongxiangApp.util.dialog.ViewConvertListener;
import com.dalrorex.gongxiangApp.util.dialog.ViewHolder;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget.camera.CameraActivity;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the item-child listener for the product adapter, the click listener for the header
 * views, the share listener for image saving, and the preload listener that triggers load-more.
 * The views ptr, rvProduct, IcetSearch, EtRearch, llChangeShow, rlWx, Rl_tag_zdzf, llNoData and
 * iv_search_gif are used from initView onward, so they must already be bound when initView runs.
 */
public class MerchantShopActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, ShareListener, View.OnClickListener, BaseProductAdapter.OnPreLoadListener {
    SmartRefreshLayout ptr;
    RecyclerView rvProduct;
    /**
     * Created in initRecyclerView and holds the shop header as its only header view. The header is
     * at adapter position 0, which the grid span lookup depends on.
     */
    private MerchantProductAdapter showProductAdapter;
    CircleImageView cvUserHead;
    TextView tvnickName, tvRemarkName;
    ImageView ivSetRemark;
    TextView tvRemark;
    TextView tvBrowses, tvHour, tvMinute;
    TextView itJiaoyi;
    TextView itlGuarantee;
    TextView itlSort;
    TextView tvMouthSale;
    TextView tvPercentage, tvAttentionsWeek, tvDeadline;
    TextView tvAttention;
    RelativeLayout rl_week_follow_count;
    LinearLayout llHour;
    LinearLayout llComplain;
    LinearLayout llMinute;
    LinearLayout llServiceMerchantShop;
    LinearLayout mImclose;
    RelativeLayout llServerDesc;
    TextView server_desc;
    ImageView mBack;
    ImageView shopImg;
    View viewCircular;
    /**
     * Inflated once in initRecyclerView. Every header field below, from cvUserHead to
     * rl_week_follow_count, is looked up from this view rather than from the activity layout.
     */
    View headerView;
    RelativeLayout ll_nodata;
    RelativeLayout rlSearch;
    LinearLayout llNoData;
    EditText EtRearch;
    ImageView IvSponsor;
    ImageView iv_search_gif;
    /**
     * Text of EtRearch just before and just after each edit. After is the value the search pop-up
     * shows when the keyboard's search key is pressed.
     */
    String After = "", Befour = "";
    LinearLayout rlContact;
    LinearLayout rlWx;
    LinearLayout Rl_tag_zdzf;
    /**
     * Current search term sent with product requests. An empty string means no keyword or code
     * filter, and refresh resets it to empty.
     */
    String keyword = "";
    /**
     * Chooses how keyword is sent. "商品编号" sends it as "code" with type 3 and switches load-more
     * off. Any other value sends it as "keyWord" with type 4.
     */
    String keywordname = "";
    ImageView iv_collect;
    LinearLayout llattention;
    ImageView imageAdd;
    RelativeLayout rlCart;
    /**
     * Zero-based page sent as "pageIndex". A fresh load sets it to 0 and a load-more increments it
     * before sending. A failed load-more decrements it again, so the next attempt asks for the
     * same page.
     */
    private int pageIndex = 0;
    /**
     * Number of images that have finished in the current downloadImgs run. The run resets it to 0
     * and uses it to compute the progress percentage.
     */
    private int loadCount;
    /**
     * Mobile-verified flag from the cached login, 0 by default. A value of 0, together with
     * isShowBind false or TimeMillis equal to -1, makes collect, add-to-cart, follow and complain
     * open the bind-phone dialog instead.
     */
    private int isBindPhone;
    private String uid;
    private String nickName;
    private String iconUrl;
    private boolean isShowBind;
    /**
     * Long value read from the "newTimeMillis" preference. The gating checks treat -1 the same way
     * as a time that is not today.
     */
    private long TimeMillis;
    /**
     * Cart count from the last AddCartEvent. Only its sign matters here: a positive count shows
     * the cart entry.
     */
    private int mShoppingCartNum = 0;
    /**
     * New-members type from the store archive. 0 clears the badge image; any other value loads the
     * image that ManagerImage.getSponsorImage returns for it.
     */
    int sponsor;
    ImageView ivSearch;
    private Dialog cateDialog;
    private RecyclerView rvCate;
    /**
     * One-element array sent as "labels" when its value is above 0, which also forces type 1. The
     * category dialog sets it, and search and refresh reset it to 0 to drop the category filter.
     */
    private int labelId[] = new int[1];
    private MerchantLabelAdapter labelAdapter = new MerchantLabelAdapter();

    /**
     * Last non-null city contact copied from the cache by turnToApplets; it stays null until such
     * a contact has been seen.
     */
    private CityContact cityContact;

    /**
     * 是否关注
     */
    private boolean showFollow = true;
    /**
     * 周关注数据
     */
    private WeekInfoEntity weekInfoEntity = new WeekInfoEntity();

    private MaterialDialog mPermissionDialogT;//权限的Dialog
    /**
     * The dialogs are kept in fields because their button listeners dismiss them through the
     * field. The listener reads the field when clicked, by which time it holds the dialog created
     * in the same call.
     */
    private MaterialDialog materialDialog, AttentionDialog, AbnormalDialog, TimeDialog;

    ImageView ivImage, imDan;
    private boolean isGuarantee = false;//图片是否在线交易

    /**
     * Last remark the server accepted in setRemark. When it is non-empty, it replaces the server's
     * friend remark as the starting text of the remark dialog.
     */
    String oldRemark;
    LinearLayout llChangeShow;//切换图片与列表展示
    RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * A new pop-up is built on each keyboard search in EtRearch. The field only keeps the latest
     * one.
     */
    private PopupWindow mPopWindow;
    private View mPopWindowView;
    AutoCompleteTextView IcetSearch;

    /**
     * Whether the merchant is pinned in the follow list. Store info sets it from isAttentionTop ==
     * 1, and a successful postAttentionTop updates it. It decides whether the pin menu offers
     * pinning or unpinning.
     */
    Boolean isShowTop = false;

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindEvent bindEvent) {
        isBindPhone = CacheUtils.getLoginVO().getUser().getMobileVerified();
        TimeMillis = DataHelper.getLongSF(this, "newTimeMillis");
        isShowBind = TimeUtil.isToday(TimeMillis);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // The no-data view stays hidden until a failed store-info response shows it.
        llNoData.setVisibility(View.GONE);
        // In review mode both the contact row and the auto-forward tag are hidden. Outside review
        // mode only rlWx is forced visible, and Rl_tag_zdzf keeps whatever visibility the layout
        // gave it.
        if (SampleApplication.isReview) {
            rlWx.setVisibility(View.GONE);
            Rl_tag_zdzf.setVisibility(View.GONE);
        } else {
            rlWx.setVisibility(View.VISIBLE);
        }
        // Without a cached login, isBindPhone keeps its default of 0, so the bind gate can still
        // fire.
        if (CacheUtils.getLoginVO() != null) {
            isBindPhone = CacheUtils.getLoginVO().getUser().getMobileVerified();
        }
        TimeMillis = DataHelper.getLongSF(this, "newTimeMillis");
        // isShowBind is true only when the stored time falls on the current day, as
        // TimeUtil.isToday decides.
        isShowBind = TimeUtil.isToday(TimeMillis);
        initRecyclerView();
        initPtr();
        Glide.with(this).asGif().load(R.drawable.gif_search).into(iv_search_gif);
        // uid names the merchant in every request on this page. nickName and iconUrl are
        // fallbacks: failure codes S1001 and S1002 show them, and share data, browsing history and
        // chat messages use them.
        uid = getIntent().getStringExtra("uid");
        nickName = getIntent().getStringExtra("nickName");
        iconUrl = getIntent().getStringExtra("iconUrl");
        // Defaults to true when the caller does not pass the extra. false makes showAbnormalDialog
        // draw the button in the followed state.
        showFollow = getIntent().getBooleanExtra("showFollow", true);
        IcetSearch.setHint("输入ID或关键字搜索动态圈");
        adapter = new AutoCompleteAdapter(this);
        IcetSearch.setAdapter(adapter);
        IcetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Suggestions change only for numeric text. For "123" the list becomes ["123",
                // "123"], and picking row 0 or row 1 calls search with that position, which means
                // a code search or a keyword search. Non-numeric text leaves the suggestion list
                // as it was.
                if (StringUtils.isNotEmpty(s.toString())) {
                    if (CommonUtils.isNUm(s.toString())) {
                        List<String> list = new ArrayList<>();
                        list.add(s.toString());
                        list.add(s.toString());
                        adapter.setDatas(list);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Fades the list/grid toggle llChangeShow in over 1000 ms when scrolling stops and out
        // over 500 ms while scrolling. The early returns make each fade run once per change of
        // state, not on every scroll-state callback.
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动
                    if (llChangeShow.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    llChangeShow.setVisibility(View.VISIBLE);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                    alphaAnimation.setDuration(1000);
                    llChangeShow.startAnimation(alphaAnimation);
                } else {
                    if (llChangeShow.getVisibility() == View.GONE) {
                        return;
                    }
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    alphaAnimation.setDuration(500);
                    llChangeShow.startAnimation(alphaAnimation);
                    llChangeShow.setVisibility(View.GONE);
                }
            }
        });

        IcetSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen drop-down row's position picks the search mode, since both rows hold
                // the same text.
                String keywords = IcetSearch.getText().toString();
                search(keywords, position);
            }
        });
        IcetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断输入法的软键盘是否是搜索键，或则是点击确认按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = IcetSearch.getText().toString();
                    if (!TextUtils.isEmpty(keywords)) {//根据关键字搜索
                        // The keyboard search key always uses keyword mode (position 1).
                        search(keywords, 1);
                    } else {
                        // An empty box clears keyword, so the reload returns the unfiltered list.
                        keyword = "";
                        search(keyword, 1);
                    }
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs after the search.
                return false;
            }
        });
        EtRearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Befour = EtRearch.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                After = EtRearch.getText().toString();
            }
        });
        EtRearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Shows the code-or-keyword chooser under rlSearch for the text after the last
                    // edit. Returning true consumes the key.
                    showPopupWindow(rlSearch, After);
                    return true;
                }
                return false;
            }
        });
        // The adapter calls onPreload as the user nears the end of the list, which requests the
        // next page. That load-more is dropped while another request is in flight.
        showProductAdapter.setOnPreLoadListener(this);

    }

    /**
     * Placeholder rows drawn over rvProduct until the store-info response hides them. Header-style
     * repeats use the two skeleton layouts: one for the shop header and one for product rows.
     */
    public void initSkeleton() {
        skeletonScreen = Skeleton.bind(rvProduct)
                .adapter(showProductAdapter)
                .shimmer(true)//是否开启闪光
                .angle(20)//shimmer的倾斜角度
                .count(10)//显示骨架屏的Item条目数量
                .frozen(false)//是否显示骨架屏时冻结整个View
                .color(R.color.line)//设置骨架屏的颜色
                .duration(1000)//shimmer动画时长
                .itemRepeatType(RecyclerViewSkeletonScreen.Builder.ItemRepeatType.Header)
                .loadArrayOfLayouts(new int[]{R.layout.item_skeleton_prduct_heard, R.layout.item_skeleton_dynic})
                .show();
    }

    /**
     * Starts a fresh first-page search. It clears any category filter and then hides the keyboard.
     * Position 0 selects code search and 1 keyword search; any other position keeps the previous
     * mode. For example, search("88", 0) sends code "88" with type 3.
     */
    public void search(String keywords, int position) {
        pageIndex = 0;
        keyword = keywords;
        labelId[0] = 0;
        if (position == 0) {
            keywordname = "商品编号";
        } else if (position == 1) {
            keywordname = "关键字";
        }
        requestProduct(false);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(IcetSearch.getWindowToken(), 0);
        }
    }

    @Override
    public void initData() {
        // The @Subscribe handlers receive events only after this registration. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // The skeleton is shown before the requests so that placeholders cover the list until a
        // response arrives.
        initSkeleton();
        // The product list and the store info load independently and may finish in either order.
        requestProduct(false);
        requestMerchantStoreInfo();
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_merchant_shop;
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddCartEvent event) {
        // The cart entry is visible only for a count above 0; zero or a negative count hides it.
        mShoppingCartNum = event.getCartCount();
        rlCart.setVisibility(mShoppingCartNum > 0 ? View.VISIBLE : View.GONE);

    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadMoreEvent loadMoreEvent) {
        //查看更多界面返回的加载跟多图片
        if (!"merchant_shop".equals(loadMoreEvent.getTag())) {
            return;
        }
        if (showProductAdapter == null || rvProduct == null) {
            return;
        }
        LoggerUtils.i("LoadMoreEvent:" + JSON.toJSONString(loadMoreEvent));
        int position = loadMoreEvent.getPosition();
        // Scrolls only to a position inside the loaded data, so a stale position from the viewer
        // cannot overrun the list.
        if (position < showProductAdapter.getData().size()) {
            rvProduct.scrollToPosition(position);
        }
        if (loadMoreEvent.isLoadMore()) {
            // isPreview is true, so the new page is also appended to ProductList, the shared list
            // the image viewer reads.
            requestProduct(true, true);
        }
    }

    /**
     * Null until the store-info request succeeds. attention and cancelAttention update its
     * isAttention locally, so the header and the click handlers agree without a reload.
     */
    private StoreInfo storeInfo;

    /**
     * Fires two independent requests: store info, which fills the header, and weekly follow info.
     * They can complete in either order. The skeleton is hidden 300 ms after any store-info
     * response or failure.
     */
    private void requestMerchantStoreInfo() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userName", uid);
        OkPost<StoreInfo> okPost = new OkPost<>(this, "https://gz.shopmarket.example/myStore/myStoreInfoV2.action?marketCode=gz", new TypeReference<StoreInfo>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(stringObjectMap, new RequestCallback<StoreInfo>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<StoreInfo> jsonResultModel) {
                // The skeleton is hidden whatever the outcome, including an unsuccessful response.
                rvProduct.postDelayed(() -> skeletonScreen.hide(), 300);
                if (jsonResultModel.isSuccess()) {
                    storeInfo = jsonResultModel.getData();
                    // iconUrl now takes the server's icon. Sharing and browsing history use this
                    // value later, not the intent extra.
                    iconUrl = storeInfo.getUser().getIconUrl();
                    ManagerImage.load(MerchantShopActivity.this, cvUserHead, iconUrl);
                    ManagerImage.load(MerchantShopActivity.this, shopImg, iconUrl);
                    // A null isAttention skips both the name display and the follow button setup,
                    // leaving them as the layout drew them.
                    if (storeInfo.getIsAttention() != null) {
                        // When the user follows the merchant and has set a remark, the remark
                        // becomes the main name and the real nickname is shown beneath it. Remark
                        // "A" with nickname "B" shows "A" above "B".
                        if (storeInfo.getIsAttention() > 0 && storeInfo.getFriendInfo() != null && !TextUtils.isEmpty(storeInfo.getFriendInfo().getRemark())) {
                            tvRemarkName.setVisibility(View.VISIBLE);
                            tvnickName.setText(storeInfo.getFriendInfo().getRemark());
                            tvRemarkName.setText(storeInfo.getUser().getNickName());
                        } else {
                            tvnickName.setText(storeInfo.getUser().getNickName());
                        }
                        // Only exactly 1 shows the followed state on the button, while the name
                        // logic above accepts any positive value.
                        if (storeInfo.getIsAttention() == 1) {
                            tvAttention.setText("已关注");
                            tvAttention.setTextColor(getResources().getColor(R.color.textLesser));
                            ivSetRemark.setVisibility(View.VISIBLE);
                            llattention.setBackground(getResources().getDrawable(R.drawable.guanzhu_sel));
                            imageAdd.setVisibility(View.GONE);
                        } else {
                            tvAttention.setText("关注");
                            tvAttention.setTextColor(getResources().getColor(R.color.white));
                            ivSetRemark.setVisibility(View.GONE);
                            imageAdd.setVisibility(View.VISIBLE);
                            llattention.setBackground(getResources().getDrawable(R.drawable.guanzhu_nor));
                        }

                    }
                    if (SampleApplication.isReview) {
                        tvRemark.setVisibility(View.GONE);
                    } else {
                        tvRemark.setText(storeInfo.getUser().getDescription());
                        tvRemark.setVisibility(View.VISIBLE);
                    }
                    // Without an archive all three statistics blocks are skipped, because each
                    // view text is then null.
                    String shipFastView = storeInfo.archies != null ? storeInfo.archies.shipFastView : null;
                    // A short value such as "12" hides the number view and puts the whole string
                    // in tvHour.
                    if (!TextUtils.isEmpty(shipFastView) && shipFastView.length() < 3) {
                        tvBrowses.setVisibility(View.INVISIBLE);
                        tvHour.setText(shipFastView);
                    } else if (!TextUtils.isEmpty(shipFastView)) {
                        // The last three characters go to tvHour and the rest to tvBrowses. A
                        // five-character value "ABCDE" shows "AB" and "CDE". A non-empty value
                        // shorter than three characters is shown whole in tvHour instead.
                        String s = shipFastView.substring(0, shipFastView.length() - 3);
                        String substring = shipFastView.substring(shipFastView.length() - 3, shipFastView.length());
                        tvBrowses.setText(s);
                        tvHour.setText(substring);
                    }


                    String replyFastView = storeInfo.archies != null ? storeInfo.archies.replyFastView : null;
                    // A value shorter than three characters, such as "0", hides the number view
                    // and is shown whole in tvMinute, so it never reaches the three-character
                    // split below.
                    if (!TextUtils.isEmpty(replyFastView) && replyFastView.length() < 3){
                        tvMouthSale.setVisibility(View.INVISIBLE);
                        tvMinute.setText(replyFastView);
                    }else if (!TextUtils.isEmpty(replyFastView)) {
                        String s = replyFastView.substring(0, replyFastView.length() - 3);
                        String substring = replyFastView.substring(replyFastView.length() - 3, replyFastView.length());
                        tvMouthSale.setText(s);
                        tvMinute.setText(substring);
                    }


                    // A value containing "%" is split at the first "%": "12%" puts "12" in
                    // tvAttentionsWeek and "%" in tvPercentage. Any other non-empty value goes
                    // whole into tvPercentage, and the number view is made invisible.
                    String returnRateView = storeInfo.archies != null ? storeInfo.archies.returnRateView : null;
                    if (!TextUtils.isEmpty(returnRateView)) {
                        if (returnRateView.contains("%") && !returnRateView.equals("0")) {
                            String[] split = returnRateView.split("%");
                            tvAttentionsWeek.setVisibility(View.VISIBLE);
                            tvAttentionsWeek.setText(split[0]);
                            tvPercentage.setText("%");
                        } else {
                            tvPercentage.setText(returnRateView);
                            tvAttentionsWeek.setVisibility(View.INVISIBLE);
                        }

                    }

                    if (storeInfo.isAttentionTop == 1) {
                        isShowTop = true;
                    } else {
                        isShowTop = false;
                    }
                    // The color strings must be values Color.parseColor accepts, such as
                    // "#RRGGBB", because they are parsed without a check.
                    if (!TextUtils.isEmpty(storeInfo.showExpireTime)) {
                        itJiaoyi.setText(storeInfo.showExpireTime);
                        itJiaoyi.setTextColor(Color.parseColor(storeInfo.showExpireTimecolor));
                    }


                    if (!TextUtils.isEmpty(storeInfo.illegalNum)) {
                        itlGuarantee.setText(storeInfo.illegalNum);
                        itlGuarantee.setTextColor(Color.parseColor(storeInfo.illegalNumcolor));
                    }

                    if (storeInfo.getArchies() != null) {
                        // Shows the archive's deadline count inside the text "入驻…个月".
                        tvDeadline.setText("入驻" + storeInfo.getArchies().getDeadline() + "个月");
                        sponsor = storeInfo.getArchies().getNewMembersType();
                        if (sponsor == 0) {
                            IvSponsor.setImageResource(0);
                        } else {
                            ManagerImage.load(MerchantShopActivity.this, IvSponsor, ManagerImage.getSponsorImage(sponsor));
                        }
                        if (!TextUtils.isEmpty(storeInfo.getArchies().guaranteeIcon)) {
                            //商家货源标签
                            ManagerImage.load(MerchantShopActivity.this, imDan, storeInfo.getArchies().guaranteeIcon);
                        }

                        // expireTime is compared with System.currentTimeMillis, so it is in epoch
                        // milliseconds. A value of 0 or less means no reminder.
                        long expireTime = storeInfo.getArchies().getExpireTime();
                        if (expireTime > 0) {
                            long leftTime = expireTime - System.currentTimeMillis();
                            //29天以内显示到期提醒弹窗
                            if (leftTime <= 1000L * 60 * 60 * 24 * 29) {
                                // Integer division truncates: 3.5 days left, 302,400,000 ms, gives
                                // day 3. A past expiry gives 0 or a negative count.
                                long day = leftTime / (1000 * 60 * 60 * 24);
                                String desc = "天";
                                desc = day + desc;
                                String msg = "该商家" + "<font color='#FF0000'>" + desc + "</font>" + "之后可能会退出平台推广，存在交易隐患！如果喜欢Ta店铺的产品也可以提醒Ta继续推广";
                                showMessage(Html.fromHtml(msg));
                            }
                        }
                        // Scans the services in order and stops at the first id of "1" or "2",
                        // copying that id and its description into serviceId and serviceText.
                        if (storeInfo.getArchies().getService()!=null&&storeInfo.getArchies().getService().size()>0){
                            for (int i = 0; i < storeInfo.getArchies().getService().size(); i++) {
                                if (storeInfo.getArchies().getService().get(i).id.equals("1")){
                                    serviceId = 1;
                                    serviceText = storeInfo.getArchies().getService().get(i).description;
                                    break;
                                }else if (storeInfo.getArchies().getService().get(i).id.equals("2")){
                                    serviceId = 2;
                                    serviceText = storeInfo.getArchies().getService().get(i).description;
                                    break;
                                }
                            }
                        }



                    }

                } else {
                    // On an unsuccessful response, the abnormal dialog and the empty view are
                    // shown. Codes S1001 and S1002 also fill the header from the intent's nickName
                    // and iconUrl.
                    showAbnormalDialog(jsonResultModel.getCode(), jsonResultModel.getMsg());
                    llNoData.setVisibility(View.VISIBLE);
                    if ("S1001".equals(jsonResultModel.getCode()) || "S1002".equals(jsonResultModel.getCode())) {
                        tvnickName.setText(nickName);
                        if (iconUrl != null) {
                            ManagerImage.load(MerchantShopActivity.this, cvUserHead, iconUrl);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                rvProduct.postDelayed(() -> skeletonScreen.hide(), 300);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });

        // The weekly follow data goes into weekInfoEntity. A failure is only logged, and the
        // earlier value stays.
        String url = "https://gz.shopmarket.example/market/getWeekInfo?uid=" + uid + "&marketCode=gz";
        new OkGet<WeekInfoEntity>(this).getString(url, new TypeReference<WeekInfoEntity>() {
        }.getType(), new RequestCallback<WeekInfoEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<WeekInfoEntity> jsonResultModel) {
                if (jsonResultModel.isSuccess()) {
                    weekInfoEntity = jsonResultModel.getData();
                } else {
                    LogUtils.e("jianwen==", "获取周关注接口失败getWeekInfo");
                }
            }
        });
    }

    private void initRecyclerView() {
        // Vertical list layout whose vertical scrolling is always enabled. The toggle in
        // onViewClicked swaps this for a three-column grid and back.
        rvProduct.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // The adapter is bound to the RecyclerView before the header is added, so it owns the
        // header from the first layout.
        showProductAdapter = new MerchantProductAdapter();
        showProductAdapter.bindToRecyclerView(rvProduct);
        headerView = getLayoutInflater().inflate(R.layout.activity_merchant_shopheard, null);
        cvUserHead = headerView.findViewById(R.id.cv_user_head);
        IvSponsor = headerView.findViewById(R.id.cv_user_sponsor);
        tvAttention = headerView.findViewById(R.id.tv_attention);
        llattention = headerView.findViewById(R.id.llattention);
        imageAdd = headerView.findViewById(R.id.im_add);
        llServiceMerchantShop = headerView.findViewById(R.id.llServiceMerchantShop);
        imDan = headerView.findViewById(R.id.imDan);
        llComplain = headerView.findViewById(R.id.llComplain);
        tvDeadline = headerView.findViewById(R.id.itDeadline);
        tvnickName = headerView.findViewById(R.id.tv_nick_name);
        tvRemarkName = headerView.findViewById(R.id.tv_remark_name);
        ivSetRemark = headerView.findViewById(R.id.iv_set_remark);
        tvRemark = headerView.findViewById(R.id.tv_remark);
        tvBrowses = headerView.findViewById(R.id.tv_browses);
        tvHour = headerView.findViewById(R.id.tv_hour);
        llHour = headerView.findViewById(R.id.llshopweb);
        tvMinute = headerView.findViewById(R.id.tv_minute);
        itlSort = headerView.findViewById(R.id.itlSort);
        tvMouthSale = headerView.findViewById(R.id.tv_mouth_sale);
        tvPercentage = headerView.findViewById(R.id.tv_percentage);
        tvAttentionsWeek = headerView.findViewById(R.id.tv_attentions_week);
        viewCircular = headerView.findViewById(R.id.view_circular);
        itlGuarantee = headerView.findViewById(R.id.itlGuaranteeMerchantDetail);
        itJiaoyi = headerView.findViewById(R.id.itjiaoyi);
        llMinute = headerView.findViewById(R.id.llminute);
        rl_week_follow_count = headerView.findViewById(R.id.rl_week_follow_count);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header takes adapter position 0. The grid span lookup gives that position all 3
        // columns.
        showProductAdapter.addHeaderView(headerView);
        // Taps on child views inside product rows go to onItemChildClick.
        showProductAdapter.setOnItemChildClickListener(this);
        rvProduct.setAdapter(showProductAdapter);
        tvnickName.setOnClickListener(this);
        llHour.setOnClickListener(this);
        llMinute.setOnClickListener(this);
        rl_week_follow_count.setOnClickListener(this);
        llattention.setOnClickListener(this);
        llComplain.setOnClickListener(this);
        itlGuarantee.setOnClickListener(this);
        ivSetRemark.setOnClickListener(this);
        tvRemark.setOnClickListener(this);
        cvUserHead.setOnClickListener(this);
        itJiaoyi.setOnClickListener(this);
        itlSort.setOnClickListener(this);
        tvDeadline.setOnClickListener(this);
        IvSponsor.setOnClickListener(this);
        // Keeps up to 20 off-screen rows cached, so short scrolls back do not rebind them.
        rvProduct.setItemViewCacheSize(20);
    }

    private AutoCompleteAdapter adapter;

    @SuppressLint("SetTextI18n")
    private void requestProduct(boolean isLoadMore) {
        requestProduct(isLoadMore, false);
    }

    /**
     * Loads one page of 30 products for uid. A load-more made while another call is in flight is
     * dropped before pageIndex changes, so a skipped load-more never advances the page. A fresh
     * load always runs, and only the latest call's response is applied. isLoadMore moves to the
     * next page; otherwise the list restarts at page 0.
     */
    @SuppressLint("SetTextI18n")
    private void requestProduct(boolean isLoadMore, boolean isPreview) {
        if (isLoading && isLoadMore) {
            return;
        }
        isLoading = true;
        // Each call takes a new sequence number. Response handlers compare it with
        // productRequestSeq to discard answers that a later call has superseded.
        final int requestSeq = ++productRequestSeq;
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;

        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("uid", uid);
        // Pages hold 30 products. The page number comes from pageIndex after the change above.
        stringObjectMap.put("pageSize", 30);
        stringObjectMap.put("pageIndex", pageIndex);
        // Keyword modes: keywordname "商品编号" with keyword "A12" sends code "A12" with type 3. Any
        // other mode sends keyWord "A12" with type 4.
        if (!keyword.equals("")) {
            if (keywordname.equals("商品编号")) {
                stringObjectMap.put("code", keyword);
                stringObjectMap.put("type", 3);
            } else {
                stringObjectMap.put("keyWord", keyword);
                stringObjectMap.put("type", 4);
            }
        } else {
            stringObjectMap.remove("keyWord");
        }
        // A category filter overrides type with 1 but leaves any keyword or code in the map. After
        // a keyword search for "x", picking category 5 sends keyWord "x", type 1 and labels [5].
        if (labelId[0] > 0) {
            stringObjectMap.put("type", 1);
            stringObjectMap.put("labels", labelId);
        } else {
            stringObjectMap.remove("labels");
        }
        // Results arrive in onResult for parsed responses and in onError for failures; both check
        // the sequence number first.
        RetrofitGZClient.create(GXHYService.class).getPersonProductByType(stringObjectMap).
                compose(RxUtils.schedulersTransformer()).subscribe(new ErrorHandleSubscriber<JsonResultModel<List<ProductVO>>>() {

            @Override
            public void onResult(JsonResultModel<List<ProductVO>> jsonResultModel) throws Exception {
                // A superseded response changes nothing, including isLoading, which then belongs
                // to the newest call.
                if (requestSeq != productRequestSeq) {
                    return;
                }
                // Both refresh indicators are stopped, since it is not tracked which gesture
                // started the request.
                DialogUtils.dismiss();
                ptr.finishRefresh();
                ptr.finishLoadMore();
                isLoading = false;
                if (jsonResultModel.isSuccess()) {
                    // A product-code search switches off load-more on the refresh layout; any
                    // other list switches it back on.
                    if (!keyword.equals("") && keywordname.equals("商品编号")) {
                        ptr.setEnableLoadMore(false);
                    } else {
                        ptr.setEnableLoadMore(true);
                    }
                    // An empty data list means there is nothing more. The first product of a
                    // non-empty page feeds updateServiceUI.
                    if (jsonResultModel.getData().size() > 0) {
                        ll_nodata.setVisibility(View.GONE);
                        List<ProductVO> data = jsonResultModel.getData();
                        updateServiceUI(data.get(0));
                        // Reads the field pageIndex when the response arrives. Only the latest
                        // call's response gets here, so it matches the page that call requested:
                        // page 0 replaces the list and later pages append.
                        if (pageIndex == 0) {
                            showProductAdapter.setNewData(data);
                        } else {
                            if (isPreview){
                                ProductList.addProductData(data);
                            }
                            showProductAdapter.addData(data);
                        }

                    } else {
                        // An empty first page clears the list and shows the empty view. An empty
                        // later page keeps what is loaded. Both show the no-more-data toast.
                        if (pageIndex == 0) {
                            showProductAdapter.setNewData(new ArrayList<>());
                            ll_nodata.setVisibility(View.VISIBLE);
                        }
                        MToastUtil.showBottomToast("没有更多数据了");
                    }
                } else {
                    // Undoes the increment from the request. If page 2 fails, pageIndex goes back
                    // to 1, and the next load-more asks for page 2 again.
                    if (isLoadMore) {
                        pageIndex--;
                    }
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Same staleness rule as onResult; only the newest call clears isLoading and rolls
                // back the page.
                if (requestSeq != productRequestSeq) {
                    return;
                }
                isLoading = false;
                DialogUtils.dismiss();
                if (isLoadMore) {
                    pageIndex--;
                }
                ptr.finishRefresh();
                ptr.finishLoadMore();
            }
        });
    }

    /**
     * Latches after the first non-null product, so isGuarantee reflects only the first product
     * seen on this page.
     */
    private boolean hasSetGuaranteeServiceUI = false;

    /**
     * Sets isGuarantee from the product's isOpenCloudPayment: 1 gives true, anything else false. A
     * null product returns without using up the one allowed run.
     */
    private void updateServiceUI(ProductVO productVO) {

        if (hasSetGuaranteeServiceUI) {
            return;//只执行一次
        }

        if (productVO == null) {
            return;
        }
        hasSetGuaranteeServiceUI = true;

        int isOpenCloudPayment = productVO.getIsOpenCloudPayment();
        isGuarantee = isOpenCloudPayment == 1;
    }

    /**
     * Button labels for showAbnormalDialog, which overwrites these fields and never restores them.
     * Once a call sets them to "" and "我知道了", later calls keep those labels. The right button
     * cancels the follow only while rightText is still "不再关注".
     */
    String leftText = "我知道了";
    String rightText = "不再关注";

    private void showAbnormalDialog(String code, String msg) {
        // showFollow false draws the followed state and leaves ivSetRemark as it is. true draws
        // the unfollowed state and switches the dialog to a single button.
        if (!showFollow) {
            tvAttention.setText("已关注");
            imageAdd.setVisibility(View.GONE);
            tvAttention.setTextColor(getResources().getColor(R.color.textLesser));
            llattention.setBackground(getResources().getDrawable(R.drawable.guanzhu_sel));
        } else {
            leftText = "";
            rightText = "我知道了";
            tvAttention.setText("关注");
            tvAttention.setTextColor(getResources().getColor(R.color.white));
            ivSetRemark.setVisibility(View.GONE);
            imageAdd.setVisibility(View.VISIBLE);
            llattention.setBackground(getResources().getDrawable(R.drawable.guanzhu_nor));
        }
        // Codes "S1002" and "01" always give a single "我知道了" button. "01" is the code the click
        // handlers pass for a merchant whose contact is closed.
        if ("S1002".equals(code) || "01".equals(code)) {
            leftText = "";
            rightText = "我知道了";
        }
        AbnormalDialog = DialogUtil.showDialog(this, "温馨提示", msg, leftText, rightText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AbnormalDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightText.equals("不再关注")) {
                    cancelAttention(uid);
                }
                AbnormalDialog.dismiss();
            }
        });
        AbnormalDialog.show();
    }

    /**
     * Single-button notice whose buttons both just close it; the empty left label leaves only
     * "我知道了" as text.
     */
    private void showTimeDialog(String msg) {
        TimeDialog = DialogUtil.showDialog(this, "温馨提示", msg, "", "我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeDialog.dismiss();
            }
        });
        TimeDialog.show();
    }

    /**
     * The NewbieGuide label "shop" with a show count of 1 limits the guide to one showing for that
     * label. It highlights the given view and rlContact as rectangles.
     */
    private void showGuide(View view) {
        NewbieGuide.with(this)
                .setLabel("shop")
                .setShowCounts(1)//显示的次数
                .addGuidePage(GuidePage.newInstance().addHighLight(view, HighLight.Shape.RECTANGLE, 0, 10, null)
                        .addHighLight(rlContact, HighLight.Shape.RECTANGLE, 0, 10, null)
                        .setLayoutRes(R.layout.view_merchant_guide))
                .show();
    }

    /**
     * Returns true when there is no cached login, after opening the login screen with actType
     * "shop". Callers therefore stop with if (IsLogin()) return.
     */
    private boolean IsLogin() {
        if (CacheUtils.getLoginVO() == null) {
            Intent intent = new Intent();
            intent.setClass(this, LoginWeChatActivity.class);
            intent.putExtra("actType", "shop");
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Handles the clicks on views outside the header, dispatching on view id. The ids are tested
     * one after another, and a view matches at most one branch.
     */
    public void onViewClicked(View view) {
        // The camera needs the merchant's data loaded first, so both views do nothing until store
        // info arrives.
        if (view.getId() == R.id.ivImage || view.getId() == R.id.iv_search_gif) {
            if (storeInfo == null) {
                return;
            }
            startCamera();
            return;
        }
        if (view.getId() == R.id.rlCartMerchantShop) {
            startActivity(new Intent(this, ShoppingCartActivity.class));
            return;
        }
        if (view.getId() == R.id.rl_contact) {
            if (storeInfo == null) return;
            // For a merchant whose contact is closed, the blocked notice replaces the chat.
            if (storeInfo.closeConcat) {
                showAbnormalDialog("01", "该商家因违反平台售后服务规则，当前处于\n屏蔽状态，暂时无法联系，请谨慎交易");
                return;
            }
            turnToChat();
            return;
        }
        if (view.getId() == R.id.im_close) {
            llServerDesc.setVisibility(View.GONE);
            return;
        }
        // Switches between the list and a three-column grid where position 0, the header, spans
        // all 3 columns. The adapter flag flips after the layout manager changes. In the grid
        // (flag true), a tap sets the list layout, sets the flag to false and shows
        // icon_list_collect.
        if (view.getId() == R.id.llChangeShow) {
            boolean showPicCollect = showProductAdapter.isShowPicCollect();
            if (showPicCollect) {
                rvProduct.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                });
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        //头部占满一行
                        if (position == 0) {
                            return 3;
                        }
                        return 1;
                    }
                });
                rvProduct.setLayoutManager(gridLayoutManager);
            }
            showProductAdapter.setShowPicCollect(!showPicCollect);
            iv_collect.setImageResource(showPicCollect ? R.mipmap.icon_list_collect : R.mipmap.icon_pic_collect);
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }

        // The contact row first records the click through addUserInfo. A missing number or "无"
        // then stops with a toast. A merchant not yet followed is followed, with a toast and the
        // follow dialog. Finally the number is copied with a prompt, or, when the cached city
        // contact has a sourceQcSmallId, turnToApplets opens instead.
        if (view.getId() == R.id.rl_wx) {
            if (storeInfo == null) return;
            if (storeInfo.closeConcat) {
                llServiceMerchantShop.setVisibility(View.GONE);
                showAbnormalDialog("01", "该商家因违反平台售后服务规则，当前处于\n屏蔽状态，暂时无法联系，请谨慎交易");
                return;
            }
            addUserInfo();
            String storeWx = storeInfo.getWxNumber();
            if (TextUtils.isEmpty(storeWx) || storeWx.equals("无")) {
                ToastUtils.showShort("商家暂未设置微信");
                return;
            }
            // Both a null and a 0 isAttention count as not followed here.
            if (storeInfo.getIsAttention() == null || storeInfo.getIsAttention() == 0) {
                showAttentionDialog();
                attention(uid, true);
            }

            //没有商家二维码，智能跳转
            if (CacheUtils.getCityContact() == null || StringUtils.isEmpty(CacheUtils.getCityContact().sourceQcSmallId)) {
                CommonUtils.copyText(this, storeWx);
                DialogUtils.showMessage(this, "打开微信");
            } else {
                turnToApplets();
            }
        }
        // Copies the merchant's number and shows a two-button dialog. When the merchant is not yet
        // followed, attention runs silently with isShowToast false, and the message says the
        // merchant has been followed.
        if (view.getId() == R.id.rl_copy_wx) {
            if (storeInfo == null) {
                ToastUtils.showShort("商家暂未设置微信");
                return;
            }
            String storeWx = storeInfo.getWxNumber();
            if (TextUtils.isEmpty(storeWx) || storeWx.equals("无")) {
                ToastUtils.showShort("商家暂未设置微信");
                return;
            }
            addUserInfo();
            CommonUtils.copyText(this, storeInfo.getWxNumber());
            String content = "";
            if (storeInfo.getIsAttention() != null && storeInfo.getIsAttention() != 0) {
                content = "请打开微信添加好友，加好友时请备注来\n自共享货源";
            } else {
                attention(uid, false);
                content = "已为您关注该商家，可前往关注列表查看\n该商家更新状态，以及到期提醒";
            }
            materialDialog = DialogUtil.showDialog(this,
                    "复制微信号成功",
                    content,
                    "我知道了",
                    "打开微信", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                            // 打开微信
                            if (CommonUtils.isWeChatClientAvailable(MerchantShopActivity.this)) {
                                Intent intent = new Intent();
                                // Opens the launcher activity of package com.tencent.mm directly.
                                // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                intent.setAction(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setComponent(cmp);
                                startActivity(intent);
                            } else {
                                MToastUtil.showBottomToast("没有安装微信！");
                            }
                        }
                    }
            );
            materialDialog.show();

        }
        // Auto-forward setup requires a login, loaded store info and an open contact, and then
        // passes uid on.
        if (view.getId() == R.id.rl_tag_zdzf) {
            if (IsLogin()) return;
            if (storeInfo == null) return;
            if (storeInfo.closeConcat) {
                showAbnormalDialog("01", "该商家因违反平台售后服务规则，当前处于\n屏蔽状态，暂时无法联系，请谨慎交易");
                return;
            }
            Intent tag = new Intent(this, AutomaticForwardActivity.class);
            tag.putExtra("uid", uid);
            startActivity(tag);
            return;
        }

    }

    /**
     * Reports a click on the merchant's contact details by posting the archive id. The response is
     * ignored, and nothing is sent without an archive.
     */
    private void addUserInfo() {
        if (storeInfo == null || storeInfo.getArchies() == null){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", storeInfo.getArchies().getId());
        OkPost<Object> okPost = new OkPost<>(MerchantShopActivity.this, "https://gz.shopmarket.example/myStore/clickUserInfo.action?marketCode=gz", new TypeReference<Object>(){}.getType());
        // Same encryption flags (AES on, CBC off) as the store-info, follow and remark requests.
        // The shopping requests below turn AES off.
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                
                
            }
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
        
        
    }

    /**
     * Shown next to the automatic follow in the contact row. Its left button undoes that follow
     * through cancelAttention.
     */
    private void showAttentionDialog() {
        AttentionDialog = DialogUtil.showDialog(this, "已为您关注该商家",
                "可前往关注列表查看该商家更新状态，\n以及到期提醒",
                "取消关注", "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelAttention(uid);
                        AttentionDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AttentionDialog.dismiss();
                    }
                });
        AttentionDialog.show();

    }

    /**
     * Review mode goes straight to turnToApplets. Otherwise a login is required, and the merchant
     * is saved as a chat user before the chat opens. The bundle carries both sides' names and
     * icons plus the store's contact numbers.
     */
    private void turnToChat() {
        if (SampleApplication.isReview) {
            turnToApplets();
            return;
        }
        if (CacheUtils.getLoginVO() == null) {
            Intent intent = new Intent();
            intent.setClass(this, LoginWeChatActivity.class);
            intent.putExtra("actType", "shop");
            startActivity(intent);
            return;
        }
        String fromUserNick = CacheUtils.getLoginVO().getUser().getNickName();
        String fromUserIconUrl = CacheUtils.getLoginVO().getUser().getIconUrl();
        if (storeInfo != null) {
            saveEaseUser(storeInfo.getNickName());
            Bundle bundle = new Bundle();
            bundle.putString("userId", storeInfo.getUser().getId());
            bundle.putString("ToUserNick", storeInfo.getNickName());
            bundle.putString("ToUserIconUrl", storeInfo.getUser().getIconUrl());
            bundle.putString("FromUserNick", fromUserNick);
            bundle.putString("FromUserIconUrl", fromUserIconUrl);
            bundle.putInt("intentType", 1);
            if (storeInfo.getArchies() != null) {
                bundle.putString("archiesId", storeInfo.getArchies().getId());
            }
            bundle.putString("wxNumber", "");
            bundle.putString("storeWxNumber", storeInfo.getWxNumber());
            bundle.putString("storeQqNumber", storeInfo.getQQNumber());
            bundle.putString("storePhoneNumber", storeInfo.getPhone());
            bundle.putString("ToUserIconUrl", storeInfo.getUser().getIconUrl());
            Intent intent = new Intent(this, ChatRoomActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            MToastUtil.showBottomToast("该商家已退出平台，已提醒商家续费");
            sendMessageToMerchant();
        }

    }

    /**
     * cityContact keeps the last non-null cached contact; with none cached yet, a toast says there
     * is no data. The package com.tencent.mm must be installed; otherwise only a toast appears.
     */
    private void turnToApplets() {
        if (storeInfo == null || storeInfo.isEmptyContactInfo()) {
            MToastUtil.showBottomToast("商家暂未设置联系方式");
            return;
        }
        if (CacheUtils.getCityContact()!=null){
            cityContact = CacheUtils.getCityContact();
        }
        if (cityContact == null) {
            ToastUtils.showShortSafe("没有数据");
        } else if (CommonShareUtils.checkPackInfo(this,"com.tencent.mm")){
            AppletsUtils.turnToAppletsToNewContact(storeInfo.getNickName(),
                    storeInfo.archies.qrCode, storeInfo.getUser().getIconUrl(),
                    storeInfo.getUser().getDescription(), storeInfo.getPhone(),
                    storeInfo.getWxNumber(), storeInfo.getQQNumber(),cityContact.sourceQcSmallId);
        }else {
            ToastUtils.showShortSafe("请先安装微信");
        }
    }

    /**
     * Expects storeInfo to be loaded. It is reached only through showAttentionTop, which returns
     * while storeInfo is null. On success an empty remark restores the real nickname as the main
     * name and hides the second line. Any other remark becomes the main name with the nickname
     * below.
     */
    private void setRemark(String remark) {

        if (TextUtils.isEmpty(storeInfo.getUser().getId())) {
            MToastUtil.showBottomToast("修改备注失败，请重新进入页面");
            return;
        }
        DialogUtils.show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("fid", storeInfo.getUser().getId());
        params.put("remark", remark);
        OkPost<Object> okPost = new OkPost<>(this, "https://gz.shopmarket.example/myStore/setRemark.action", new TypeReference<Object>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    oldRemark = remark;
                    String nickName = "";
                    if (!TextUtils.isEmpty(remark)) {
                        nickName = remark;
                        tvnickName.setText(nickName);
                        tvRemarkName.setVisibility(View.VISIBLE);
                        tvRemarkName.setText(storeInfo.getUser().getNickName());
                    } else {
                        tvnickName.setText(storeInfo.getUser().getNickName());
                        tvRemarkName.setVisibility(View.GONE);
                    }
                    // Tells other screens about the change: RemarkRefreshEvent carries uid and the
                    // remark, or "" when it was cleared, and EMMessageEvent(null) follows. The
                    // chat user is then re-saved under the same name.
                    EventBus.getDefault().post(new RemarkRefreshEvent(uid, nickName));
                    EventBus.getDefault().post(new EMMessageEvent(null));
                    saveEaseUser(nickName);
                } else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });

    }

    /**
     * Counts above 999 become thousands with one decimal and a K: 1234 gives "1.2K" and 15600
     * gives "15.6K". 999 and below stay plain, so 999 gives "999".
     */
    private String setNum(int num) {
        String number = "0";
        if (num > 999) {
            number = new DecimalFormat("#.0K").format(num / 1000.0);
        } else {
            number = String.valueOf(num);
        }
        return number;
    }


    /**
     * Load-more requests the next page. Refresh first clears the category, page, keyword and
     * search box, then reloads both the store info and the first page.
     */
    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestProduct(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The filters are reset before the requests because requestProduct reads these
                // fields when it builds its query.
                labelId[0] = 0;
                pageIndex = 0;
                keyword = "";
                IcetSearch.setText("");
                requestMerchantStoreInfo();
                requestProduct(false);

            }
        });
    }


    /**
     * The explanation dialog is built once and reused by later permission requests.
     */
    private void showTurnToPermissiondescDialog() {
        if (mPermissionDialogT == null) {
            mPermissionDialogT = DialogUtil.showCustomTopDialog(MerchantShopActivity.this, R.layout.dialog_common_permission, true, true);
            TextView tvTitle = (TextView) mPermissionDialogT.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) mPermissionDialogT.findViewById(R.id.tvContent);
            tvTitle.setText(R.string.permissiondesc);
            tvContent.setText(R.string.wenjiandesc);
        }
        mPermissionDialogT.show();
    }


    /**
     * 权限的申请
     */
    @SuppressLint("CheckResult")
    private void initPermission(ProductVO productVO) {
        // The explanation dialog appears before the request and is closed on the answer.
        // RxPermissions emits true only when both storage permissions are granted, and only then
        // is the share screen opened.
        showTurnToPermissiondescDialog();
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        mPermissionDialogT.dismiss();
                        if (!granted) {
                            MToastUtil.showBottomToast("部分权限被拒绝,将导致某些功能不可用");
                        } else {//两个权限都授予后跳转到分享页面

                            Intent intent = new Intent(MerchantShopActivity.this, ShareProductActivity.class);
                            // Mutates the product itself before serializing it: the parent id
                            // becomes uid, the address the intent nickName, and the icon the
                            // current iconUrl. The JSON goes to the share screen under
                            // "imageData".
                            productVO.setParentId(uid);
                            productVO.setAddress(nickName);
                            productVO.setUserIcon(iconUrl);
                            intent.putExtra("imageData", new Gson().toJson(productVO));
                            startActivity(intent);

                        }
                    }
                });
    }

    private boolean isLoading = false;
    /**
     * Counts product requests; only the latest one's response is applied.
     */
    private int productRequestSeq = 0;

    /**
     * On success the button returns to the unfollowed look. With store info loaded, isAttention
     * becomes 0 and the main name shows the store nickname instead of any remark. That name, or ""
     * without store info, is saved as the chat user's name before the refresh events are posted.
     */
    private void cancelAttention(String uid) {

        DialogUtils.show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("attentionUid", uid);
        OkPost<Object> okPost = new OkPost<>(this, "https://gz.shopmarket.example/market/delMarketAttention.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast("取消关注成功");
                    tvAttention.setText("关注");
                    tvAttention.setTextColor(getResources().getColor(R.color.white));
                    llattention.setBackground(getResources().getDrawable(R.drawable.guanzhu_nor));
                    imageAdd.setVisibility(View.VISIBLE);
                    ivSetRemark.setVisibility(View.GONE);
                    String nickName = "";
                    if (storeInfo != null) {
                        storeInfo.setIsAttention(0);
                        nickName = storeInfo.getNickName();
                        tvnickName.setText(nickName);
                    }
                    saveEaseUser(nickName);
                    EventBus.getDefault().post(new RemarkRefreshEvent("", ""));
                    EventBus.getDefault().post(new EMMessageEvent(null));

                } else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * On success the button shows the followed state and the remark icon appears. storeInfo's
     * isAttention becomes 1, which needs storeInfo loaded, and every caller shown checks that
     * first. The chat user is saved under the currently displayed name. isShowToast false
     * suppresses the success toast.
     */
    private void attention(String uid, boolean isShowToast) {
        DialogUtils.show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("attentionUid", uid);
        OkPost<Object> okPost = new OkPost<>(this, "https://gz.shopmarket.example/market/addMarketAttention.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    if (isShowToast) {
                        MToastUtil.showBottomToast("关注成功");
                    }
                    storeInfo.setIsAttention(1);
                    tvAttention.setText("已关注");
                    tvAttention.setTextColor(getResources().getColor(R.color.textLesser));
                    llattention.setBackground(getResources().getDrawable(R.drawable.guanzhu_sel));
                    imageAdd.setVisibility(View.GONE);
                    ivSetRemark.setVisibility(View.VISIBLE);
                    saveEaseUser(tvnickName.getText().toString());
                    EventBus.getDefault().post(new RemarkRefreshEvent("", ""));

                } else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }


    /**
     * Records a browse of the tapped product before looking at which child view was tapped. Every
     * branch below therefore follows one browse request.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ProductVO productVO = showProductAdapter.getItem(position);
        addBrowse(productVO.getId());
        switch (view.getId()) {
            case R.id.ivCollection:
                // Same bind-phone gate as follow and add-to-cart: unverified and not bound today,
                // or TimeMillis -1, opens the bind dialog.
                if (isBindPhone == 0 && (!isShowBind || TimeMillis == -1)) {
                    BindPhoneDialog.showBindPhoneDialog(this);
                    return;
                }
                if (showProductAdapter.getData().get(position)==null)return;
                // hasCollect 0 means not yet collected; any other value cancels the collection.
                if (showProductAdapter.getData().get(position).hasCollect==0){
                    collectProduct(position);
                }else {
                    cancelCollect(position);
                }
                break;
            case R.id.tv_state:
                Intent intent = new Intent(this,WebViewActivity.class);
                intent.putExtra("url","https://gz.shopmarket.example/html/term.html");
                startActivity(intent);
                break;
            case R.id.tv_share:
                if (IsLogin()) return;
                initPermission(productVO);
                break;
            case R.id.ivPicture:
            case R.id.iv_pic1:
                // The whole loaded list goes into ProductList before the viewer opens at this
                // position. The viewer's LoadMoreEvent, tagged "merchant_shop", returns here to
                // scroll or load more.
                ProductList.setProductData(showProductAdapter.getData());
                ImageListActivity.showImageForResult(this,"merchant_shop",position,1,uid);
                break;
            case R.id.llDownloadMerchantShopItem:
                downloadImgs(productVO.getPics().getPicList(), productVO.getDescription());
                break;
            case R.id.ivAddCartMerchantShopItem:
                if (isBindPhone == 0 && (!isShowBind || TimeMillis == -1)) {
                    BindPhoneDialog.showBindPhoneDialog(this);
                    return;
                }

                if (storeInfo == null) return;
                if (storeInfo.closeConcat) {
                    showAbnormalDialog("01", "该商家因违反平台售后服务规则，当前处于\n屏蔽状态，暂时无法联系，请谨慎交易");
                    return;
                }

                if (showProductAdapter.getData().get(position)==null)return;
                // Specs already attached to the product open the buy dialog at once. Otherwise the
                // row's position is remembered, and the specs are fetched first.
                if (!showProductAdapter.getData().get(position).getgVos().isEmpty()) {
                    DialogUtil.showBuyDialog(this, showProductAdapter.getData().get(position).formatToMerchantDynamic(), mOnBuyListen);
                } else {
                    mOperateItemPosition = position;
                    getProductSpecList(showProductAdapter.getData().get(position).formatToMerchantDynamic());
                }

                break;
            case R.id.rlContentMerchantShopItem:
                // A JSON round trip copies the product into a MerchantDynamic for the detail
                // screen, which is opened with the product code.
                MerchantDynamic dynamic = JsonUtils.parseObject(JsonUtils.toJson(productVO),MerchantDynamic.class);
                dynamic.setParentId(uid);
                startActivity(ShoppingDetailsActivity.getIntent(MerchantShopActivity.this, "https://gz.shopmarket.example/market/index.action?marketCode=gz#/detailIndex?code=" + productVO.getCode(), dynamic));
                //将浏览的商品表插入数据库
                MearchartDaoUtil<MerchartVO> mMearchartDaoUtil = new MearchartDaoUtil(this);
                MerchartVO merchartVO = new MerchartVO();
                merchartVO.setAddtime(DateUtil.getNowTime());
                merchartVO.setCode(productVO.getCode());
                merchartVO.setId(String.valueOf(productVO.getId()));
                merchartVO.setPid(productVO.getPid());
                merchartVO.setTid(productVO.getTid());
                merchartVO.setParentid(uid);
                merchartVO.setIcon(iconUrl);
                merchartVO.setName(nickName);
                merchartVO.setDesc(productVO.getDescription());//描述
                merchartVO.hasCollect = productVO.hasCollect;
                merchartVO.setPrice(productVO.getPrice());//默认价格
                // Marked buyable only when the product has a price and cloud payment is 1.
                if (productVO.hasPrice() && productVO.getIsOpenCloudPayment() == 1) {
                    merchartVO.setIscanbuy(true);
                }
                if (productVO.getPics() != null && productVO.getPics().getPicList() != null && !productVO.getPics().getPicList().isEmpty()) {
                    merchartVO.setPic(productVO.getPics().getPicList().get(0));
                }
                // Replaces the name set above: the follow remark when followed and a remark
                // exists, otherwise the product's address field.
                if (productVO.getIsAttention()>0&&!TextUtils.isEmpty(productVO.getMarketAttentionRemark())){
                    merchartVO.setName(productVO.getMarketAttentionRemark());
                }else {
                    merchartVO.setName(productVO.getAddress());
                }
                List<MerchartVO> merchartVOList = new ArrayList<>();
                // Caps the browsing history. At 1000 or more rows the whole table is cleared
                // before the insert, so 1000 rows become 1.
                List<MerchartVO> all = mMearchartDaoUtil.queryList();
                if (all.size() >= 1000) {
                    mMearchartDaoUtil.deleteAll(MerchartVO.class);
                }
                mMearchartDaoUtil.insert(merchartVO);

                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned "keyWork" extra fills the box and runs a keyword search.
        if (requestCode == 99&&resultCode==RESULT_OK){
            if (data == null){
                return;
            }
            String keywork = data.getStringExtra("keyWork");
            IcetSearch.setText(keywork);
            search(keywork,1);
        }
    }

    /**
     * Row whose specs are being fetched, -1 when none. getProductSpecList checks it against the
     * list before writing the specs back.
     */
    private int mOperateItemPosition = -1;

    /**
     * Buy-dialog callbacks: the cart button calls addCart and the buy button calls buyNow, both
     * with the chosen spec and quantity. The picture argument is not used.
     */
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        @Override
        public void onShoppingCar(MerchantDynamic dynamic, int num, String gno) {
            addCart(dynamic.getCode(), dynamic.getDescription(), gno, num);
        }

        @Override
        public void onBuy(MerchantDynamic dynamic, int num, String gno, String gpic) {
            buyNow(dynamic.getCode(), dynamic.getDescription(), gno, num);
        }
    };

    /**
     * Handles taps on the header views registered in initRecyclerView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_remark:
                if (storeInfo == null) return;
                DialogUtils.showShopInfo(this, "商家简介", storeInfo.getUser().getDescription());
                break;

            // The remark icon is visible only in the followed state and opens the pin-and-remark
            // menu.
            case R.id.iv_set_remark:
                showAttentionTop();
                break;
            case R.id.llattention:
                if (IsLogin()) {
                    return;
                }
                if (isBindPhone == 0 && (!isShowBind || TimeMillis == -1)) {
                    BindPhoneDialog.showBindPhoneDialog(this);
                    return;
                }
                // With store info not yet loaded, the tap always unfollows.
                if (storeInfo == null) {
                    cancelAttention(uid);
                    return;
                }
                // Exactly 1 means followed and unfollows; any other value follows.
                if (storeInfo.getIsAttention() == 1) {
                    cancelAttention(uid);
                } else {
                    attention(uid, true);
                }
                break;

            case R.id.llComplain:
                if (storeInfo == null) {
                    return;
                }

                if (isBindPhone == 0 && (!isShowBind || TimeMillis == -1)) {
                    BindPhoneDialog.showBindPhoneDialog(this);
                    return;
                }
                Intent intent = new Intent(this, ComplaintActivity.class)
                        .putExtra("avatarUrl", storeInfo.getUser().getIconUrl())
                        .putExtra("storeName", storeInfo.getNickName())
                        .putExtra("fid", storeInfo.getUser().getId());
                startActivity(intent);
                break;

            // All of these header views open the same shop-information web page for uid, without
            // sharing.
            case R.id.cv_user_head:
            case R.id.cv_user_sponsor:
            case R.id.tv_nick_name:
            case R.id.llshopweb:
            case R.id.llminute:
            case R.id.rl_week_follow_count:
                if (storeInfo == null) return;
                Intent intenta = new Intent(this, StrategyWebView.class);
                intenta.putExtra("url", "https://sys.shopmarket.example/#/shop_info?uid=" + uid);
                intenta.putExtra("share", false);
                startActivity(intenta);
                break;

            case R.id.itDeadline:
            case R.id.itjiaoyi:
                if (storeInfo == null) return;
                Intent j = new Intent(this, WebViewActivity.class);
                j.putExtra("url", "https://gz.shopmarket.example/html/expireSeller.html");
                startActivity(j);
                break;
            case R.id.itlGuaranteeMerchantDetail:
                if (storeInfo == null) return;
                if (!TextUtils.isEmpty(storeInfo.illegalNumUrl)) {
                    Intent i = new Intent(this, WebViewActivity.class);
                    i.putExtra("url", storeInfo.illegalNumUrl);
                    startActivity(i);
                }

                break;
            case R.id.itlSort:
                if (storeInfo == null) return;
                if (storeInfo.closeConcat) {
                    showAbnormalDialog("01", "该商家因违反平台售后服务规则，当前处于\n屏蔽状态，暂时无法联系，请谨慎交易");
                    return;
                }
                // The category list opens only when the merchant has at least one label.
                if (storeInfo.getUserLabel().size() > 0) {
                    showCateShop();
                } else {
                    MToastUtil.showBottomToast("该商家未设置商品分类");
                }

                break;
        }
    }

    /**
     * Offers pinning when isShowTop is false and unpinning when it is true, plus a remark option
     * that opens showRemarkDialog. Each option closes the menu.
     */
    private void showAttentionTop() {
        if (storeInfo == null) return;
        MaterialDialog materialDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_attention_top, true, false);
        TextView tvTop = (TextView) materialDialog.findViewById(R.id.tvTop);
        TextView tvNoSelect = (TextView) materialDialog.findViewById(R.id.tvNoSelect);
        TextView tvRemark = (TextView) materialDialog.findViewById(R.id.tvRemark);
        TextView tvCancel = (TextView) materialDialog.findViewById(R.id.tvCancel);
        if (isShowTop) {
            tvNoSelect.setVisibility(View.VISIBLE);
            tvTop.setVisibility(View.GONE);
        } else {
            tvTop.setVisibility(View.VISIBLE);
            tvNoSelect.setVisibility(View.GONE);
        }
        tvTop.setOnClickListener(v -> {
            postAttentionTop("1");
            materialDialog.dismiss();
        });
        tvNoSelect.setOnClickListener(v -> {
            postAttentionTop("0");
            materialDialog.dismiss();
        });
        tvRemark.setOnClickListener(v -> {
            showRemarkDialog();
            materialDialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            materialDialog.dismiss();
        });
        materialDialog.show();
    }

    /**
     * state "1" pins and "0" unpins. On success isShowTop follows the choice and an
     * AttentionTopEvent is posted; on failure isShowTop is left as it was.
     */
    private void postAttentionTop(String str) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("state", str);
        OkPost<Object> okPost = new OkPost<>(this, "https://gz.shopmarket.example/myStore/setAttentionTop.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    if (str.equals("1")) {
                        MToastUtil.showBottomToast("置顶成功");
                        isShowTop = true;
                    } else {
                        MToastUtil.showBottomToast("取消置顶");
                        isShowTop = false;
                    }
                    EventBus.getDefault().post(new AttentionTopEvent());
                } else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * The dialog starts from the server's friend remark, which a non-empty oldRemark replaces. The
     * confirm view's tag carries the new text. A tag that is not a String throws
     * ClassCastException, the empty catch drops it, and no request is sent.
     */
    private void showRemarkDialog() {
        String remark = "";
        if (storeInfo.getFriendInfo() != null) {
            remark = storeInfo.getFriendInfo().getRemark();
        }
        if (!TextUtils.isEmpty(oldRemark)) {
            remark = oldRemark;
        }
        DialogUtils.showSetRemark(this, remark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String name = (String) v.getTag();
                    setRemark(name);
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    public void shareComplete() {
        DialogUtils.dismiss();

    }


    @SuppressLint({"InflateParams", "SetTextI18n"})
    public void showPopupWindow(View v, String order) {
        mPopWindowView = getLayoutInflater().inflate(R.layout.popupwindow_screen, null);
        TextView mTextView3 = mPopWindowView.findViewById(R.id.tv_number);
        TextView mTextView4 = mPopWindowView.findViewById(R.id.tv_keyword);
        mTextView3.setText(order);
        mTextView4.setText(order);
        RelativeLayout mRelativeLayout1 = mPopWindowView.findViewById(R.id.rl_number);
        RelativeLayout mRelativeLayout2 = mPopWindowView.findViewById(R.id.rl_keyword);
        mRelativeLayout1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                keywordname = "商品编号";
                keyword = EtRearch.getText().toString().trim();
                pageIndex = 0;
                requestProduct(false);
            }
        });
        mRelativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywordname = "关键字";
                pageIndex = 0;
                keyword = EtRearch.getText().toString().trim();
                requestProduct(false);
            }
        });
        // Full width and wrapped height, created focusable. A transparent background is set before
        // it is shown under the anchor view.
        mPopWindow = new PopupWindow(mPopWindowView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.showAsDropDown(v);
    }


    public void startCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("uid", uid);
        startActivity(intent);
    }


    /**
     * Expiry-reminder dialog 320 wide that does not close on outside touches. The close icon just
     * dismisses. The known button opens the expiring-seller page. The notice button tips the
     * seller and sends the merchant a chat message.
     */
    private void showMessage(Spanned content) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_merchant_message)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        TextView tvContent = holder.getView(R.id.tvContent);
                        TextView tvKnown = holder.getView(R.id.tvKnown);
                        TextView tvNotice = holder.getView(R.id.tvNotice);
                        ImageView tvSkip = holder.getView(R.id.tvSkip);
                        tvContent.setText(content);
                        tvSkip.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        tvKnown.setOnClickListener(v -> {
                            dialog.dismiss();
                            Intent intent = new Intent(MerchantShopActivity.this, WebViewActivity.class);
                            intent.putExtra("url", "https://gz.shopmarket.example/html/expireSeller.html");
                            startActivity(intent);
                        });
                        tvNotice.setOnClickListener(v -> {
                            dialog.dismiss();
                            MToastUtil.showBottomToast("提醒成功");
                            sendSeller();
                            sendMessageToMerchant();
                        });

                    }
                })
                .setWidth(320)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    /**
     * Sends the seller id in the query string with no body. Only failures are reported.
     */
    private void sendSeller() {

        String url = "https://gz.shopmarket.example/market/tipSeller" + "?appType=0&sellerId=" + uid;
        OkPost<Object> okPost = new OkPost<>(this, url, new TypeReference<Object>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(null, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                if (!jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * Requires a login. Saves the merchant as a chat user with iconUrl, or "" if null, and
     * nickName, or uid if null. Then it sends the fixed renewal text as a one-to-one chat message
     * carrying both sides' names and icons.
     */
    private void sendMessageToMerchant() {
        if (CacheUtils.getLoginVO() == null) {
            Intent intent = new Intent();
            intent.setClass(this, LoginWeChatActivity.class);
            intent.putExtra("actType", "shop");
            startActivity(intent);
            return;
        }
        String userId = uid;
        if (null != userId && !TextUtils.isEmpty(userId)) {
            EaseUser easeUser = new EaseUser();
            easeUser.setId(uid);
            String icon = iconUrl == null ? "" : iconUrl;
            easeUser.setUserIcon(icon);
            String name = nickName == null ? uid : nickName;
            easeUser.setUserName(name);
            GreenDaoManager.getInstance().saveEaseUser(easeUser);
            String fromUserNick = CacheUtils.getLoginVO().getUser().getNickName();
            String fromUserIconUrl = CacheUtils.getLoginVO().getUser().getIconUrl();
            String CONTENT = getMessageContent();
            EMMessage message = EMMessage.createTxtSendMessage(CONTENT, uid);
            addMessageAttribute(message, fromUserNick, fromUserIconUrl, name, icon);
            message.setChatType(EMMessage.ChatType.Chat);
            EMClient.getInstance().chatManager().sendMessage(message);
        }
    }

    private void addMessageAttribute(EMMessage message, String fromUserNick, String fromUserIconUrl, String name, String icon) {
        message.setAttribute("FromUserNick", fromUserNick);
        message.setAttribute("FromUserIconUrl", fromUserIconUrl);
        message.setAttribute("ToUserNick", name);
        message.setAttribute("ToUserIconUrl", icon);
    }

    /**
     * The dialog and its cancel button are set up once, but the list is rebound to the current
     * store labels on every opening. label_id must be a numeric string, since it is parsed with
     * Integer.parseInt. Choosing a label keeps any keyword and reloads from page 0.
     */
    private void showCateShop() {
        if (cateDialog == null) {
            cateDialog = new Dialog(this, R.style.myDialogTheme);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_shop_cate, null);
            cateDialog.setContentView(contentView);
            ButterKnife.findById(cateDialog, R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cateDialog.dismiss();
                }
            });
        }
        rvCate = cateDialog.findViewById(R.id.rvCate);
        rvCate.setLayoutManager(new LinearLayoutManager(this));
        labelAdapter.setNewData(storeInfo.getUserLabel());
        rvCate.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                labelId[0] = Integer.parseInt(labelAdapter.getItem(position).getLabel_id());
                pageIndex = 0;
                requestProduct(false);
                // The loading dialog opened here is closed in requestProduct's response handlers.
                DialogUtils.show(MerchantShopActivity.this);
                cateDialog.dismiss();
            }
        });
        cateDialog.show();

    }


    /**
     * Records a browse of the given product with a GET request; the response and failures are
     * ignored.
     */
    private void addBrowse(String pid) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        String url = "https://gz.shopmarket.example/personProduct/addBrowseRecord.action" + "?marketCode=gz";
        new OkGet<String>(this).getString(url, new TypeReference<String>() {
        }.getType(), params, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> stringJsonResultModel) {

            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
    }


    /**
     * Stores the merchant's user id and icon with the given display name as a chat user. Nothing
     * is saved before store info loads.
     */
    private void saveEaseUser(String nickName) {
        if (storeInfo == null) {
            return;
        }
        EaseUser easeUser = new EaseUser();
        easeUser.setId(storeInfo.getUser().getId());
        easeUser.setUserIcon(storeInfo.getUser().getIconUrl());
        easeUser.setUserName(nickName);
        GreenDaoManager.getInstance().saveEaseUser(easeUser);
    }


    /**
     * 获取购物车相关数据
     */
    public void initShoppingData() {
        if (CacheUtils.getLoginVO() != null && CacheUtils.getLoginVO().isBinding()) {
            RetrofitClient.create(BuyerService.class).getBuyerInfo().
                    compose(RxUtils.schedulersTransformer()).
                    subscribe(new ErrorHandleSubscriber<BaseResponse<BuyerInfoEntity>>() {

                        @Override
                        public void onResult(BaseResponse<BuyerInfoEntity> baseResponse) throws Exception {
                            if (baseResponse.isSuccess()) {
                                BuyerInfoEntity buyerInfoEntity = baseResponse.getResult();
                                if (buyerInfoEntity != null) {
                                    initData(buyerInfoEntity);
                                }
                            }
                        }
                    });
        } else {
            //未登录时隐藏购物车入口
            initData(null);
        }
    }

    /**
     * Overload of the lifecycle initData with a different signature. A null entity hides the cart
     * entry.
     */
    private void initData(@Nullable BuyerInfoEntity buyerInfoEntity) {
        boolean hasShoppingCart = buyerInfoEntity != null && buyerInfoEntity.getShoppingCartOrderNum() > 0;
        rlCart.setVisibility(hasShoppingCart ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        initShoppingData();
    }

    /**
     * 获取产品规格列表
     */
    private void getProductSpecList(MerchantDynamic productVO) {
        DialogUtils.show(this);

        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCode", productVO.getCode());
        OkPost<GoodSpecDetailEntity> okPost = new OkPost<>(this, "https://shopmarket.example/shopping/findGoodsSpec.action", new TypeReference<GoodSpecDetailEntity>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    if (jsonResultModel.getData() != null && jsonResultModel.getData().getGoodsSpec() != null) {
                        List<GoodSpecEntity> goodSpecEntityList = jsonResultModel.getData().getGoodsSpec();
                        if (!goodSpecEntityList.isEmpty()) {
                            goodSpecEntityList.get(0).setSelected(true);
                        }
                        productVO.setgVos(jsonResultModel.getData().getGoodsSpec());

                        // The remembered position is range-checked, and must still hold this
                        // product, because the list may have changed while the request was in flight.
                        if (mOperateItemPosition >= 0 && mOperateItemPosition < showProductAdapter.getData().size()
                                && TextUtils.equals(showProductAdapter.getData().get(mOperateItemPosition).getCode(), productVO.getCode())) {
                            showProductAdapter.getData().get(mOperateItemPosition).setgVos(jsonResultModel.getData().getGoodsSpec());
                        }
                        DialogUtil.showBuyDialog(MerchantShopActivity.this, productVO, mOnBuyListen);
                    } else {
                        MToastUtil.showBottomToast("获取产品规格失败，请稍后再试");
                    }
                } else {
                    MToastUtil.showBottomToast(jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，获取规格失败~");
            }
        });
    }

    /**
     * 添加商品到购物车
     *
     * @param productId   产品编号
     * @param productName 产品名称
     * @param spec        规格id
     * @param num         数量
     */
    private void addCart(String productId, String productName, String spec, int num) {
        DialogUtils.show(this);
        if (num < 1) {
            num = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCode", productId);
        params.put("goodsName", productName);
        params.put("specId", spec);
        params.put("goodsNum", num);
        OkPost<Object> okPost = new OkPost<>(this, "https://shopmarket.example/shopping/addProductToCart.action?appType=1", new TypeReference<Object>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    rlCart.setVisibility(View.VISIBLE);
                    ToastUtils.showShort("添加成功");
                } else {
                    ToastUtils.showShort(jsonResultModel.getMsg());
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
     * 立即购买
     *
     * @param productId   产品编号
     * @param productName 产品名称
     * @param spec        规格id
     * @param num         数量
     */
    private void buyNow(String productId, String productName, String spec, int num) {
        DialogUtils.show(this);

        if (num < 1) {
            num = 1;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCode", productId);
        params.put("goodsName", productName);
        params.put("specId", spec);
        params.put("goodsNum", num);
        OkPost<ShoppingResultEntity> okPost = new OkPost<>(this, "https://shopmarket.example/shopping/buyNow.action?appType=1", new TypeReference<ShoppingResultEntity>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    BuyerInfoEntity buyerInfoEntity = new BuyerInfoEntity();
                    buyerInfoEntity.setShoppingCartOrderNum(1);
                    RxBus.getDefault().post(buyerInfoEntity);

                    String orderId = jsonResultModel.getData().getId();
                    List<String> orderIds = new ArrayList<>();
                    orderIds.add(orderId);
                    ConfirmOrderDataUtil.getInstance().setList(orderIds);
                    checkShippingAddress();
                } else {
                    ToastUtils.showShort(jsonResultModel.getMsg());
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
     * 检查默认收货地址
     */
    private void checkShippingAddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("adressType", 0);
        OkPost<List<AddressEntity>> okPost = new OkPost<>(this, "https://shopmarket.example/shopping/viewAddress.action?appType=1", new TypeReference<List<AddressEntity>>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess() && jsonResultModel.getData() != null && jsonResultModel.getData().size() > 0) {
                    turnToConfirmOrder();
                } else {
                    emptyShippingAddress();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();

                turnToConfirmOrder();
            }
        });
    }


    /**
     * 收货地址为空
     */
    private void emptyShippingAddress() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("isTurnToConfirmOrder", true);//添加地址成功后，是否跳转至确认订单页面
        startActivity(intent);
    }


    /**
     * 跳转至确认订单页面
     */
    private void turnToConfirmOrder() {
        startActivity(new Intent(this, ConfirmOrderActivity.class));
    }

    /**
     * Progress is the share of images finished, truncated. With 3 images it shows 33, 66, then
     * 100. When the last one finishes, the paths are saved to the gallery with the description,
     * and shareComplete later closes the dialog.
     */
    private void downloadImgs(List<String> pics, String desc) {
        loadCount = 0;
        DialogUtils.show(this);
        DownImageUtils downImageUtils = new DownImageUtils(this, pics, new DownloadImageListener() {
            @Override
            public void onSuccess(List<String> paths) {
                loadCount++;
                int i = (int) (loadCount * 1f / pics.size() * 100);
                DialogUtils.setMessage("下载图片资源" + i + "%");
                if (loadCount >= pics.size()) {
                    DialogUtils.dismiss();
                    CommonShareUtils commonShareUtils = CommonShareUtils.getInstance(MerchantShopActivity.this);
                    commonShareUtils.saveToGallery(paths, desc);
                    commonShareUtils.setShareListener(MerchantShopActivity.this);
                }
            }
        });
        downImageUtils.startDownLoad();
    }


    /**
     * 收藏商品
     */
    private void collectProduct(int position) {
        if (showProductAdapter.getData().get(position)==null){
            return;
        }
        ProductVO productVO = showProductAdapter.getData().get(position);
        ProductVO productVO1 = new ProductVO();
        productVO1.setCode(productVO.getCode());
        productVO1.setMediaType(String.valueOf(productVO.getMediaType()));
        productVO1.setProductId(productVO.getId());
        productVO1.setDescription(productVO.getDescription());
        productVO1.setTitle(productVO.getTitle());
        productVO1.setTid(productVO.getTid());
        productVO1.setPicturePath(productVO.getPicturePath());
        productVO1.setCollectPriceType(0);
        productVO1.setIncrease("0");
        productVO1.setPrice(productVO.getPrice());
        productVO1.setState(1);
        productVO1.setCategoryId("0");
        productVO1.setCrowdId("0");

        OkPost<ProductVO> okPost = new OkPost<>(this, "/personProduct/V3/collectBrother.action?marketType=0", new TypeReference<ProductVO>() {
        }.getType());
        okPost.execute(productVO1, new RequestCallback<ProductVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess() && jsonResultModel.getData()!=null) {
                    ToastUtils.showShort("收藏成功");
                    showProductAdapter.getData().get(position).hasCollect = 1;
                    showProductAdapter.getData().get(position).setTid(jsonResultModel.getData().getTid());
                    Log.e("当前pid",showProductAdapter.getData().get(position).getTid());
                    showProductAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(jsonResultModel.getMsg());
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
     * 取消收藏
     */
    private void cancelCollect(int position) {
        if (showProductAdapter.getData().get(position)==null){
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("pid",showProductAdapter.getData().get(position).getTid());
        map.put("id",showProductAdapter.getData().get(position).getId());
        OkPost<String> okPost = new OkPost<>(this, "https://shopmarket.example/personProduct/deleteMarketShare.action?marketType=0&searchType=1", new TypeReference<String>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    ToastUtils.showShort("已取消收藏");
                    showProductAdapter.getData().get(position).hasCollect = 0;
                    showProductAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(jsonResultModel.getMsg());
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPreload() {
        requestProduct(true);
    }

    /**
     * Fixed text of the renewal message that sendMessageToMerchant sends.
     */
    private String getMessageContent() {
        return "你好，你的商家号快到期了，快去续费，没有平台担保，不敢在你那里下单了";
    }

    /**
     * 0 and "" until store info lists a service with id "1" or "2". They then hold the first such
     * entry's id and description.
     */
    private int serviceId = 0;
    private String serviceText = "";
}
