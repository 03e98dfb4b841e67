/*
 * Runs the product detail screen: it loads one product by code, then fills the header, price,
 * media, specs, recent buyers, recommendations and the seller's store panel. getDetails is the
 * hub: its success callback stores the product and the seller id, redraws through updateUI, and
 * then fires the store, spec, recent-buyer and recommendation requests, which complete on their
 * own. Those callbacks fill shared fields such as storeInfo, the spec adapter's selected flags and
 * the service values, which the click handlers later read for cart, buy-now, chat, collect, report
 * and share actions. Most user actions first pass a phone-binding gate and a login check, and
 * buy-now then chains into an address lookup before opening order confirmation.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.dalrorex.gongxiangApp.base.BaseStateActivity;
import com.dalrorex.gongxiangApp.event.BindEvent;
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
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.adapter.BuyListAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.GoodSpecAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.ProDetailsImageAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.RecommendAdapter;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.ApplyInfoDO;
import com.dalrorex.gongxiangApp.ui.entity.BuyListDetailEntity;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.ProductDetailsEntity;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.layoutmanager.HorizontalPageLayoutManager;
import com.dalrorex.gongxiangApp.ui.merchant.layoutmanager.PagingScrollHelper;
import com.dalrorex.gongxiangApp.ui.report.ReportProductActivity;
import com.dalrorex.gongxiangApp.ui.web.TradeWebViewActivity;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.InitSaveProductDataUtil;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.ShareImageDownloadUtil;
import com.dalrorex.gongxiangApp.util.TimeUtil;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//商品详情
public class ShoppingDetailsActivity extends BaseStateActivity implements PagingScrollHelper.onPageChangeListener {
    /**
     * Spec picker laid out as a 5-column grid; it is hidden when the product cannot be bought or
     * when the server returns exactly one spec, since there is then nothing to choose.
     */
    RecyclerView rvSpec;
    private GoodSpecAdapter mSpecAdapter;
    LinearLayout llBuyBottom;
    LinearLayout llNoBuyBottom;
    LinearLayout llCount;
    LinearLayout llBuyList;
    RecyclerView rvBuyList;
    private BuyListAdapter mBuyListAdapter;
    TextView tvBuyCount;
    TextView tvMouthSale;
    View viewCart;
    DrawableTextView rl_tag_Consult;
    /**
     * Starts as the product passed in the intent and is replaced by the server copy once
     * getDetails succeeds; collectProduct later writes the returned tid into it, and cancelCollect
     * sends that tid back.
     */
    private MerchantDynamic mMerchantProduct;  //商品
    /**
     * uid is filled from the product's holder after details load; it is the user name sent to the
     * store-info request and is passed on to the merchant page, the trade page and recommended
     * products.
     */
    private String uid, id;
    TextView tv_state, tv_fahuo;
    DrawableTextView dtv_error;
    /**
     * Comes from hasCollect == 1 in the details response and is flipped only when a collect or
     * uncollect request succeeds; collect() reads it to choose which of the two requests to send.
     */
    private boolean isCollected = false;
    ImageView ivCollect;
    LinearLayout mImclose;
    ImageView ivBack;
    CircleImageView iv_circle;
    RelativeLayout rlShoppingCart;
    ImageView ivShare;
    LinearLayout ly_to_store, img_layout;
    TextView tv_des, tv_name;
    Banner banner;
    TextView tv_price;
    LinearLayout ly_price;
    JCVideoPlayerStandard jcVideo;
    TextView tvAttrs;                        //商品属性
    TextView tvChat, tv_time;
    LinearLayout llContact;
    TextView tv_details;               //文字详情
    RecyclerView recyclerView;             //文字详情recycler
    /**
     * Index of the chosen spec, or -1 for none. It must match the adapter item whose selected flag
     * is true, because the click handler clears the flag at this index before setting the new one.
     */
    private int mSelectedSpecIndex = -1;   //记录已选规格的位置
    ImageView ivLessCount;      //减一
    EditText etCount;           //数量
    ImageView ivAddCount;       //加一
    LinearLayout llBuyCount;    //购买数量
    TextView tvAddCart;
    TextView tvBuyNow;
    LinearLayout llService;
    RelativeLayout llServerDesc;
    TextView server_desc;
    ImageTextLayout itlReturn;
    ImageTextLayout itlGuarantee;
    TextView tvShare;
    /**
     * Search keyword from the intent, forwarded unchanged to the report screen.
     */
    String KeyWord;//搜索关键词

    /**
     * These three values feed the service description dialog: isGuarantee is set in updateUI, and
     * serviceId/serviceText come from the first matching store service; if no service matches they
     * keep 0 and "".
     */
    private boolean isGuarantee = false;
    private int serviceId = 0;
    private String serviceText = "";

    String KeyWords;
    /**
     * Product code used as the pid of the details request and as goodsCode for specs, recent
     * buyers, cart and buy-now; the product extra overrides a VisitCode value.
     */
    private String code;
    RecyclerView recycler_view;

    private RecommendAdapter recommendAdapter;
    /**
     * Backing list for the recommendation strip; it is replaced wholesale when recommendations
     * arrive.
     */
    private List<ProductVO> storeCommodityLists = new ArrayList<>();
    /**
     * Starts empty so that onPageChange does nothing before the page dots are built in
     * initImageview.
     */
    private ImageView[] dotViews = new ImageView[0];
    View vi_view;
    TextView tv_recommend;

    /**
     * Stays null until the store request succeeds; turnToChat and buyNow return silently while it
     * is null.
     */
    private StoreInfo storeInfo;
    TextView tv_shop_code;
    /**
     * Phone-binding gate state: isBindPhone is the user's mobile-verified value (0 means not
     * verified), TimeMillis is the time saved under "newTimeMillis" when the bind dialog was last
     * shown, and isShowBind says whether that time falls today. The dialog appears when
     * isBindPhone is 0 and either the saved time is not today or TimeMillis is -1; for example, an
     * unverified user who last saw it today with a real timestamp is let through.
     */
    private int isBindPhone;
    private boolean isShowBind;
    private long TimeMillis;
    MaterialDialog AbnormalDialog;

    @Override
    public int intiLayout() {
        return R.layout.activity_shopping_details;
    }

    /**
     * Builds the launch intent; only the first optional keyword is stored, so getIntent(ctx, url,
     * p) puts a null keyWord and getIntent(ctx, url, p, "a", "b") puts "a".
     */
    public static Intent getIntent(Context context, String url, MerchantDynamic merchantDynamic, String... keyWord) {
        Intent intent = new Intent(context, ShoppingDetailsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("keyWord", keyWord.length > 0 ? keyWord[0] : null);
        intent.putExtra("product", merchantDynamic);
        return intent;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play runs only while the screen is visible and is stopped again in onStop.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
        // Hides the loading overlay when leaving, so it is not left showing if the store response
        // never arrived.
        layLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView; unregistering here keeps EventBus from
        // delivering BindEvent to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        // The overlay stays up until the store-info response hides it, whether that response
        // succeeds or not.
        layLoading.setVisibility(View.VISIBLE);
        // Registered here so that onEvent can refresh the binding gate once the user binds a phone
        // elsewhere.
        EventBus.getDefault().register(this);
        // With no cached login, isBindPhone keeps its default of 0 and is treated as unverified by
        // the gate.
        if (CacheUtils.getLoginVO() != null) {
            isBindPhone = CacheUtils.getLoginVO().getUser().getMobileVerified();
        }
        TimeMillis = DataHelper.getLongSF(this, "newTimeMillis");//获取绑定手机号弹框保存的系统时间毫秒值
        isShowBind = TimeUtil.isToday(TimeMillis);
        // Banner shows circle indicators in the center and flips every 3000 ms once images are set
        // in updateUI.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 5);//5列
        rvSpec.setLayoutManager(mLayoutManager);
        mSpecAdapter = new GoodSpecAdapter();
        rvSpec.setAdapter(mSpecAdapter);//规格

        LinearLayoutManager mBuyListLM = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBuyList.setLayoutManager(mBuyListLM);
        mBuyListAdapter = new BuyListAdapter();
        rvBuyList.setAdapter(mBuyListAdapter);//最近订单
        // Must run after mSpecAdapter is created, because initEvents attaches a child-click
        // listener to it.
        initEvents();
        // Sets the starting quantity; the text watcher then runs, sees 1 and disables the minus
        // button.
        etCount.setText("1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindEvent event) {
        // Recomputes the three gate fields after a binding event; this reads the cached login
        // without a null check.
        isBindPhone = CacheUtils.getLoginVO().getUser().getMobileVerified();
        TimeMillis = DataHelper.getLongSF(this, "newTimeMillis");//获取绑定手机号弹框保存的系统时间毫秒值
        isShowBind = TimeUtil.isToday(TimeMillis);
    }

    /**
     * 初始化点击事件
     */
    private void initEvents() {
        ivBack.setOnClickListener(v -> {
            finish();
        });
        ly_to_store.setOnClickListener(v -> {//头像
            turnToMerchant();
        });
        ivCollect.setOnClickListener(v -> {
            collect();
        });
        rlShoppingCart.setOnClickListener(v -> {
            turnToShoppingCart();
        });
        ivShare.setOnClickListener(v -> {
            downloadProductImage();
        });
        // Both buttons go through changeCount, which never lets the quantity drop below 1.
        ivLessCount.setOnClickListener(v -> {
            changeCount(-1);
        });
        ivAddCount.setOnClickListener(v -> {
            changeCount(1);
        });
        llBuyCount.setOnClickListener(v -> {
            turnToBuyList();
        });
        tvShare.setOnClickListener(v -> {
            turnToTrade();
        });
        dtv_error.setOnClickListener(view -> {
            trunToReport();
        });
        // Three entry points share one chat flow, and that flow depends on storeInfo being loaded.
        tvChat.setOnClickListener(view -> {
            turnToChat();
        });
        rl_tag_Consult.setOnClickListener(view -> {
            turnToChat();
        });
        llContact.setOnClickListener(view -> {
            turnToChat();
        });
        tv_state.setOnClickListener(view -> {
            turnToShare();
        });
        tv_fahuo.setOnClickListener(view -> {
            turnToShare();
        });
        // The quantity is parsed from the text field; addCart and buyNow clamp values below 1 to 1
        // again before sending.
        tvAddCart.setOnClickListener(v -> {
            addCart(CommonUtils.stringToInt(etCount.getText().toString()));
        });

        tvBuyNow.setOnClickListener(v -> {
            buyNow(CommonUtils.stringToInt(etCount.getText().toString()));
        });
        // The dialog reads the guarantee flag from updateUI and the service id and text from the
        // store response, so it shows defaults if opened before those load.
        llService.setOnClickListener(v -> {
            DialogUtil.showServiceDescriptionDialog(this, isGuarantee, serviceId, serviceText);
        });
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The minus button is enabled only above 1. Any value below 1 is replaced by "1";
                // that setText calls this watcher again, which now sees 1 and stops, so it cannot
                // loop.
                int count = CommonUtils.stringToInt(editable.toString());
                ivLessCount.setEnabled(count > 1);
                //输入0和不输入还是会加入购物车一个商品
                if (count < 1) {
                    etCount.setText("1");
                }
            }
        });
        mImclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llServerDesc.setVisibility(View.GONE);
            }
        });
        // Single selection: taps outside the list or on the already selected spec are ignored.
        // Otherwise the old item is cleared, the new one is set, and only those two rows are
        // redrawn.
        mSpecAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvGoodSpecItem) {
                if (position < 0 || position >= mSpecAdapter.getData().size() || position == mSelectedSpecIndex) {
                    return;
                }
                //先取消之前已选中的spec
                if (mSelectedSpecIndex != -1) {
                    mSpecAdapter.getData().get(mSelectedSpecIndex).setSelected(false);
                    mSpecAdapter.notifyItemChanged(mSelectedSpecIndex);
                }
                //更新当前点击spec的选中状态
                mSpecAdapter.getData().get(position).setSelected(true);
                mSpecAdapter.notifyItemChanged(position);
                //记录当前选中spec的位置
                mSelectedSpecIndex = position;
            }
        });
    }

    @Override
    public void initData() {
        // A VisitCode extra supplies the code directly; a product extra, when present, overrides
        // the code, records the id and loads details again.
        if (getIntent().getStringExtra("VisitCode") != null) {
            code = getIntent().getStringExtra("VisitCode");
            getDetails();
        }
        mMerchantProduct = (MerchantDynamic) getIntent().getSerializableExtra("product");
        if (mMerchantProduct != null) {
            code = mMerchantProduct.getCode();
            id = mMerchantProduct.getId();
            getDetails();
        }

        KeyWord = getIntent().getStringExtra("keyWord");

        // Starts with an empty list and hides the divider and title; getRecommend shows them only
        // when items arrive.
        recommendAdapter = new RecommendAdapter(R.layout.item_recommend_layout, storeCommodityLists);
        recycler_view.setAdapter(recommendAdapter);
        vi_view.setVisibility(View.GONE);
        tv_recommend.setVisibility(View.GONE);
    }

    @Override
    public void onPageChange(int select) {
        // Called by PagingScrollHelper with the page index; exactly one dot gets the selected
        // image. For example, select = 1 with 3 dots highlights the middle dot.
        for (int i = 0; i < dotViews.length; i++) {
            if (select == i) {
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
        // Refreshes the cart badge on every resume, so returning from the cart or checkout shows
        // the current state.
        getShoppingCartData();
    }

    /**
     * 根据数据显示UI
     */
    private void updateUI() {
        //收藏状态
        ivCollect.setSelected(isCollected);
        //按钮状态
        if (mMerchantProduct.canBuy()) {
            // A buyable product shows the buy bar, quantity row and buyer list; otherwise the
            // no-buy bar shows and the spec grid, quantity row and buyer list are hidden. Each bar
            // is only ever made visible here, never hidden, so the other one keeps its layout
            // default.
            llBuyBottom.setVisibility(View.VISIBLE);
            llCount.setVisibility(View.VISIBLE);
            llBuyList.setVisibility(View.VISIBLE);
        } else {
            llNoBuyBottom.setVisibility(View.VISIBLE);
            rvSpec.setVisibility(View.GONE);
            llCount.setVisibility(View.GONE);
            llBuyList.setVisibility(View.GONE);
        }
        // The price object is converted to a double and formatted by CommonUtils for display.
        tv_price.setText(CommonUtils.doubleToString(mMerchantProduct.getPrice().doubleValue()));//价格
        tv_details.setText(mMerchantProduct.getDescription());
        //发布时间晚于当前时间时，将其减去200年再显示
        if (mMerchantProduct.getCreatedTime() > System.currentTimeMillis()) {
            // A created time later than now is moved back 200 years with Calendar before
            // formatting. For example, a time 200 years and 3 days ahead of now displays as 3 days
            // ahead.
            Date date = new Date(mMerchantProduct.getCreatedTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, -200);
            Date dateStr = calendar.getTime();
            long time = dateStr.getTime();
            tv_time.setText(CommonUtils.convertToString(time));//发布时间
        } else {
            tv_time.setText(CommonUtils.convertToString(mMerchantProduct.getCreatedTime()));//发布时间
        }
        // Only a null attribute hides the row; an empty string still leaves it visible with no
        // text.
        if (mMerchantProduct.attrV1 != null) {
            tvAttrs.setText(mMerchantProduct.attrV1);//商品属性
        } else {
            tvAttrs.setVisibility(View.GONE);//商品属性
        }

        if (!TextUtils.isEmpty(mMerchantProduct.serviceName)) {
            tv_state.setText(mMerchantProduct.serviceName);
            // serviceView chooses the badge style: 1 uses the state color, 2 and 3 share one
            // style, and 4 uses the lesser text color. Any other value keeps the name with the
            // layout's default style.
            switch (mMerchantProduct.serviceView) {
                case 1:
                    tv_state.setTextColor(getResources().getColor(R.color.colorState));
                    tv_state.setBackgroundResource(R.drawable.seven_bg);
                    break;
                case 2:
                    tv_state.setBackgroundResource(R.drawable.huanma_bg);
                    tv_state.setTextColor(getResources().getColor(R.color.colorStates));
                    break;
                case 3:
                    tv_state.setBackgroundResource(R.drawable.huanma_bg);
                    tv_state.setTextColor(getResources().getColor(R.color.colorStates));
                    break;
                case 4:
                    tv_state.setTextColor(getResources().getColor(R.color.textLesser));
                    tv_state.setBackgroundResource(R.drawable.wei_bg);
                    break;
            }
        } else {
            tv_state.setVisibility(View.GONE);//服务内容
        }

        if (!TextUtils.isEmpty(mMerchantProduct.termName)) {
            tv_fahuo.setVisibility(View.VISIBLE);
            tv_fahuo.setText(mMerchantProduct.termName);
            // Term 1 gets the state-color badge; any other term value gets the alternate badge.
            if (mMerchantProduct.term == 1) {
                tv_fahuo.setTextColor(getResources().getColor(R.color.colorState));
                tv_fahuo.setBackgroundResource(R.drawable.seven_bg);
            } else {
                tv_fahuo.setBackgroundResource(R.drawable.huanma_bg);
                tv_fahuo.setTextColor(getResources().getColor(R.color.colorStates));
            }
        } else {
            tv_fahuo.setVisibility(View.GONE);//服务条款
        }

        tv_shop_code.setText(mMerchantProduct.getCode());
        // A cloud-payment flag of 1 selects the third-party guarantee label; any other value
        // selects the platform guarantee label. The dialog opened from llService reads the same
        // flag.
        isGuarantee = mMerchantProduct.getIsOpenCloudPayment() == 1;
        if (isGuarantee) {
            itlGuarantee.setTextString("第三方担保");
        } else {
            itlGuarantee.setTextString("平台担保");
        }
        //详情图
        if (mMerchantProduct.getPics().getPicList().size() > 0) {//有图片时展示轮播图和详情图
            jcVideo.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            banner.setImages(mMerchantProduct.getPics().getPicList());
            //开始轮播
            banner.start();
            LinearLayoutManager mAddresslayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mAddresslayoutManager);
            ProDetailsImageAdapter proDetailsImageAdapter = new ProDetailsImageAdapter(this, mMerchantProduct.getPics().getPicList());
            recyclerView.setAdapter(proDetailsImageAdapter);
        } else if (mMerchantProduct.getPics().getVideoList().size() > 0) {//当有视频时展示视频
            banner.setVisibility(View.GONE);
            jcVideo.setVisibility(View.VISIBLE);
            // The thumbnail is loaded from the first video thumb only when the player accepted the
            // URL.
            boolean setUp = jcVideo.setUp(mMerchantProduct.getPics().getVideoList().get(0), 1, "");
            if (setUp) {
                Glide.with(this).load(mMerchantProduct.getPics().getVideoThumb().get(0)).into(jcVideo.thumbImageView);
            }
        } else {
            banner.setVisibility(View.GONE);
            jcVideo.setVisibility(View.GONE);
        }

        // Any isApply value other than 0 shows the report entry.
        if (mMerchantProduct.isApply == 0) {
            dtv_error.setVisibility(View.GONE);
        } else {
            dtv_error.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 收藏/取消收藏
     */
    private void collect() {
        // Same binding gate as the cart, report and buy paths; the dialog replaces the action
        // rather than running it afterwards.
        if (isBindPhone == 0 && (!isShowBind || TimeMillis == -1)) {
            BindPhoneDialog.showBindPhoneDialog(this);
            return;
        }

        if (isCollected) {
            cancelCollect();
        } else {
            collectProduct();
        }
    }

    /**
     * 投诉
     */
    private void trunToReport() {
        if (isBindPhone == 0 && (!isShowBind || TimeMillis == -1)) {
            BindPhoneDialog.showBindPhoneDialog(this);
            return;
        }
        // A logged-in but unbound account goes to login; otherwise the server is asked whether
        // feedback is allowed. This assumes a cached login exists.
        if (!CacheUtils.getLoginVO().isBinding()) {
            startActivity(new Intent(this, LoginWeChatActivity.class));
        } else {
            getFeedbackState(mMerchantProduct);
        }
    }

    /**
     * ----------查询商品是否允许反馈
     */
    private void getFeedbackState(MerchantDynamic merchantDynamic) {
        // Sends the product's pid to ask whether feedback is allowed. A success opens the report
        // screen with the product and keyword, adding title and tag only when data came back; a
        // refusal shows the server message.
        String pid = merchantDynamic.getPid();
        String url;
        url = "https://gz.shop.example/feedback/state" + "?marketCode=gz&pid=" + pid;
        new OkGet<ApplyInfoDO>(this).getString(url, new TypeReference<ApplyInfoDO>() {
        }.getType(), new RequestCallback<ApplyInfoDO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ApplyInfoDO> model) {
                if (model.isSuccess()) {
                    Intent intent = new Intent(ShoppingDetailsActivity.this, ReportProductActivity.class);
                    intent.putExtra("merchantDynamic", merchantDynamic);
                    intent.putExtra("search", "");
                    intent.putExtra("keyWord", KeyWord);
                    if (model.getData() != null) {
                        intent.putExtra("Title", model.getData().getTitle());
                        intent.putExtra("Attr", model.getData().getTag());
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(model.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ToastUtils.showShort("网络异常，请稍后再试");
            }
        });
    }


    /**
     * 前往购物车
     */
    private void turnToShoppingCart() {
        // A missing login and an unbound login both lead to the login screen instead of the cart.
        if (CacheUtils.getLoginVO() == null || !CacheUtils.getLoginVO().isBinding()) {
            startActivity(new Intent(this, LoginWeChatActivity.class));
            return;
        }
        startActivity(new Intent(this, ShoppingCartActivity.class));
    }

    /**
     * Null bytes end the share quietly. Sharing needs the package checked below to be installed;
     * the mini-program id comes from the cached city contact, falling back to a fixed string when
     * none is cached.
     */
    private void share(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        if (CommonShareUtils.checkPackInfo(this, "com.tencent.mm")) {
            //检测当前城市存不存在
            if (CacheUtils.getCityContact() != null) {
                AppletsUtils.shareProductApplets(mMerchantProduct, bytes, CacheUtils.getCityContact().marketSmallId);
            } else {
                AppletsUtils.shareProductApplets(mMerchantProduct, bytes, "YOUR_MINI_PROGRAM_ID");
            }
        } else {
            ToastUtils.showShortSafe("请先安装微信");
        }
    }

    /**
     * 修改购买数量
     */
    private void changeCount(int change) {
        // Adds the step to the current text and clamps at 1: "3" with -1 gives 2, and "1" with -1
        // gives 0, which becomes 1.
        int count = CommonUtils.stringToInt(etCount.getText().toString()) + change;
        if (count < 1) {
            count = 1;
        }
        etCount.setText(String.valueOf(count));
    }

    private void turnToBuyList() {
        // The recent-buyer list page is keyed by the same product code used for the summary.
        Intent intent = new Intent(this, BuyListActivity.class);
        intent.putExtra("code", code);
        startActivity(intent);
    }

    /**
     * --------------------点击头像跳转到名列详情------------------------
     */
    private void turnToMerchant() {
        //名列详情
        Intent intent = new Intent(this, MerchantShopActivity.class);
        // Only the seller id is passed; nickname and icon are sent empty.
        intent.putExtra("uid", uid);
        intent.putExtra("nickName", "");
        intent.putExtra("iconUrl", "");
        startActivity(intent);
    }

    /**
     * --------------------服务------------------------
     */
    private void turnToShare() {
        // Both the service badge and the term badge open this same terms page.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://gz.shop.example/html/term.html");
        startActivity(intent);
    }

    /**
     * 跳转到交易说明页面
     */
    private void turnToTrade() {
        String howTrade = "https://gz.shop.example/html/howtrade.html";
        // Sends the seller id and the current product, serialized to JSON with Gson, to the trade
        // explanation page.
        startActivity(TradeWebViewActivity.getIntent(this, howTrade, uid, new Gson().toJson(mMerchantProduct)));
    }

    /**
     * 显示被屏蔽dialog
     */
    private void showAbnormalDialog() {
        // The dialog is kept in a field so that both button lambdas can dismiss it; either button
        // only closes it.
        AbnormalDialog = DialogUtil.showDialog(this, "温馨提示", "该商家因违反平台售后服务规则，当前处于\n屏蔽状态，暂时无法联系，请谨慎交易", "", "我知道了",
                view -> AbnormalDialog.dismiss(),
                view -> AbnormalDialog.dismiss());
        AbnormalDialog.show();
    }

    /**
     * 前往聊天页
     */
    private void turnToChat() {
        // Checks run in order: store loaded, seller not blocked, user logged in. After that it
        // saves the product data and the seller as a conversation user, then opens chat with both
        // sides' names, icons and the seller's contact numbers.
        if (storeInfo == null) {
            return;
        }
        if (storeInfo.closeConcat) {
            showAbnormalDialog();
            return;
        }
        if (CacheUtils.getLoginVO() == null) {
            Intent intent1 = new Intent();
            intent1.setClass(this, LoginWeChatActivity.class);
            intent1.putExtra("actType", "shop");
            startActivity(intent1);
            return;
        }
        String FromUserNick = CacheUtils.getLoginVO().getUser().getNickName();
        String FromUserIconUrl = CacheUtils.getLoginVO().getUser().getIconUrl();
        //存商品数据
        InitSaveProductDataUtil.saveProductData(this, mMerchantProduct);
        saveEaseUser(storeInfo.getNickName());//保存会话列表用户
        Bundle bundle = new Bundle();
        bundle.putString("userId", storeInfo.getUser().getId());
        bundle.putString("ToUserNick", storeInfo.getNickName());
        bundle.putString("ToUserIconUrl", storeInfo.getUser().getIconUrl());
        bundle.putString("FromUserNick", FromUserNick);
        bundle.putString("FromUserIconUrl", FromUserIconUrl);
        bundle.putInt("intentType", 1);
        // The archies id is sent only when the store has archies; without it the key is missing
        // from the bundle.
        if (storeInfo.getArchies() != null) {
            bundle.putString("archiesId", storeInfo.getArchies().getId());
        }
        bundle.putString("wxNumber", "");
        bundle.putString("storeWxNumber", storeInfo.getUser().getWxNumber());
        bundle.putString("storeQqNumber", storeInfo.getUser().getQqNumber());
        bundle.putString("storePhoneNumber", storeInfo.getUser().getPhone());
        Intent intent = new Intent(this, ChatRoomActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 保存EaseUser，会话列表里面的用户
     */
    private void saveEaseUser(String nickName) {
        // Writes the seller's id, icon and the given nickname through GreenDaoManager so the
        // conversation list can show them.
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
     * --------------------获取名列店铺信息，以获取对方信息------------------------
     */
    private void requestMerchantStoreInfo() {
        // POSTs the seller id as userName with AES on and CBC off. Any parsed response hides the
        // loading overlay, and on success it fills the store header and the return or exchange
        // badge.
        String url = "https://gz.shop.example/myStore/myStoreInfo.action?marketCode=gz";
        Map<String, Object> map = new HashMap<>();
        map.put("userName", uid);

        OkPost<StoreInfo> okPost = new OkPost<StoreInfo>(this, url, new TypeReference<StoreInfo>() {
        }.getType());
        okPost.setAes(true);//加密
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<StoreInfo>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<StoreInfo> model) {
                layLoading.setVisibility(View.GONE);

                if (model.isSuccess()) {
                    storeInfo = model.getData();
                    tv_name.setText(storeInfo.getNickName());
                    tv_des.setText(storeInfo.getUser().getDescription());
                    //头像
                    if (!isDestroy(ShoppingDetailsActivity.this)) {
                        ManagerImage.load(ShoppingDetailsActivity.this, iv_circle, storeInfo.getUser().getIconUrl());
                    }

                    // Scans services in order and stops at the first id equal to "1", "2" or "3",
                    // so only one badge is shown. For example, ids ["5", "2", "1"] skip "5", match
                    // "2" at index 1 and show the exchange icon.
                    if (storeInfo.getArchies() != null && storeInfo.getArchies().getService().size() > 0) {
                        for (int i = 0; i < storeInfo.getArchies().getService().size(); i++) {
                            if (storeInfo.getArchies().getService().get(i).id.equals("1")) {
                                serviceId = 1;
                                serviceText = storeInfo.getArchies().getService().get(i).description;
                                itlReturn.setImageRes(R.drawable.icon_shopping_return);
                                itlReturn.setTextString(serviceText);
                                itlReturn.setVisibility(View.VISIBLE);
                                break;
                            }
                            if (storeInfo.getArchies().getService().get(i).id.equals("2")) {
                                serviceId = 2;
                                serviceText = storeInfo.getArchies().getService().get(i).description;
                                itlReturn.setImageRes(R.drawable.icon_shopping_exchange);
                                itlReturn.setTextString(serviceText);
                                itlReturn.setVisibility(View.VISIBLE);
                                break;
                            }
                            if (storeInfo.getArchies().getService().get(i).id.equals("3")) {
                                serviceId = 3;
                                serviceText = storeInfo.getArchies().getService().get(i).description;
                                itlReturn.setImageRes(R.drawable.icon_shopping_without_return);
                                itlReturn.setTextString(serviceText);
                                itlReturn.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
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
     * True for null, finishing, or destroyed activities; isDestroyed exists only from API 17
     * (JELLY_BEAN_MR1), so older devices check just the first two.
     */
    public static boolean isDestroy(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed());
    }

    /**
     * Fetches details by code. On success it sets isCollected before updateUI so the heart icon is
     * right, then sets uid before requestMerchantStoreInfo, which puts uid into its request. It
     * then starts the spec, buyer-list and recommendation requests. On network failure it still
     * loads the store using the intent's product, when there is one.
     */
    private void getDetails() {
        String url = "https://gz.shop.example/personProduct/productPrivateDetailsV2.action" + "?pid=" + code;
        new OkGet<ProductDetailsEntity>(this).getString(url, new TypeReference<ProductDetailsEntity>() {
        }.getType(), new RequestCallback<ProductDetailsEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductDetailsEntity> model) {
                if (model.isSuccess()) {
                    if (model.getData() != null) {
                        isCollected = model.getData().getHasCollect() == 1;
                        mMerchantProduct = model.getData().getProduct();
                        updateUI();//更新UI
                        uid = mMerchantProduct.getHolder();
                        requestMerchantStoreInfo();
                        getGoodSpec();
                        getBuyList();
                       // Recommendations are keyed by product id, not by code like the other
                       // requests.
                       getRecommend(mMerchantProduct.getId());
                    } else {
                        MToastUtil.showBottomToast("获取产品信息失败，请稍后再试");
                    }
                } else {
                    MToastUtil.showBottomToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast("网络异常，请稍后再试");
                // The fallback is skipped when no product extra was given, for example when only a
                // VisitCode was passed.
                if (mMerchantProduct != null) {
                    uid = mMerchantProduct.getHolder();
                    requestMerchantStoreInfo();
                }
            }
        });
    }

    /**
     * 获取推荐接口
     */
    private void getRecommend(String proId) {
        // On success the list is shown as horizontal pages of 1 row by 3 columns, a fresh adapter
        // is installed, and page dots are built; an empty list hides the whole section, and errors
        // hide the divider and title.
        String url = "https://gz.shop.example/personProduct/productRecommend" + "?appType=0&pid=" + proId;
        new OkGet<List<ProductVO>>(this).getString(url, new TypeReference<List<ProductVO>>() {
        }.getType(), new RequestCallback<List<ProductVO>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<ProductVO>> model) {
                if (model.isSuccess()) {
                    if (model.getData() != null) {
                        storeCommodityLists = model.getData();
                        recommendAdapter.setNewData(storeCommodityLists);
                        PagingScrollHelper scrollHelper = new PagingScrollHelper();
                        HorizontalPageLayoutManager horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, 3);

                        // A new adapter replaces the one from initData; the click listener below
                        // is attached to this new instance.
                        recommendAdapter = new RecommendAdapter(R.layout.item_recommend_layout, storeCommodityLists);
                        recycler_view.setAdapter(recommendAdapter);
                        // The helper is attached first, then the layout manager is swapped, then
                        // updateLayoutManger lets the helper pick up the new manager before
                        // scrolling back to page 0.
                        scrollHelper.setUpRecycleView(recycler_view);
                        scrollHelper.setOnPageChangeListener(ShoppingDetailsActivity.this);
                        recycler_view.setLayoutManager(horizontalPageLayoutManager);
                        scrollHelper.updateLayoutManger();
                        scrollHelper.scrollToPosition(0);
                        recycler_view.setHorizontalScrollBarEnabled(true);
                        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Each tap records a browse first. Tapping the recommend button
                                // converts the ProductVO into a MerchantDynamic through a JSON
                                // round trip, tags it with the current seller id and opens another
                                // detail screen.
                                ProductVO item = recommendAdapter.getItem(position);
                                addBrowse(item.getId());//添加浏览记录
                                switch (view.getId()) {
                                    case R.id.ll_recommend_bt:
                                        MerchantDynamic merchantDynamic = JsonUtils.parseObject(JsonUtils.toJson(item), MerchantDynamic.class);
                                        merchantDynamic.setParentId(uid);
                                        startActivity(getIntent(ShoppingDetailsActivity.this,
                                                "https://gz.shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + item.getCode(),
                                                merchantDynamic));
                                        break;

                                }

                            }
                        });

                        // The dots are rebuilt for the new list so their count matches the pages.
                        initImageview(storeCommodityLists);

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
                        vi_view.setVisibility(View.GONE);
                        tv_recommend.setVisibility(View.GONE);
                        MToastUtil.showBottomToast("获取产品信息失败，请稍后再试");
                    }
                } else {
                    vi_view.setVisibility(View.GONE);
                    tv_recommend.setVisibility(View.GONE);
                    MToastUtil.showBottomToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failure hides the section and requests the store info again with the current
                // product's holder.
                recycler_view.setVisibility(View.GONE);
                vi_view.setVisibility(View.GONE);
                tv_recommend.setVisibility(View.GONE);
                super.onFailure(e);
                uid = mMerchantProduct.getHolder();
                requestMerchantStoreInfo();
            }
        });
    }

    /**
     * Builds one dot per page with 10-pixel side margins; the first dot starts selected and
     * highlighted, matching the scroll to page 0.
     */
    private void initImageview(List<ProductVO> productVOS) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 0, 10, 0);
        img_layout.removeAllViews();
        // One dot per page of three, rounded up. For example, 7 items give (7 + 2) / 3 = 3 dots and
        // 2 items give 1. The divisor matches the 3 given to HorizontalPageLayoutManager.
        dotViews = new ImageView[(productVOS.size() + 2) / 3];
        for (int i = 0; i < dotViews.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(lp);
            imageView.setImageResource(R.mipmap.icon_details_point_nor);
            if (i == 0) {//默认选中第一个点
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            dotViews[i] = imageView;
            dotViews[0].setImageResource(R.mipmap.icon_details_point_sel);
            img_layout.addView(imageView);
        }
    }

    /**
     * 添加浏览记录
     */
    private void addBrowse(String id) {
        // Sends the browsed product id as the pid query parameter; the result is ignored either
        // way.
        String url = "https://gz.shop.example/personProduct/addBrowseRecord.action" + "?marketCode=gz";
        Map<String, String> map = new HashMap<>();
        map.put("pid", id);
        new OkGet<String>(this).getString(url, new TypeReference<String>() {
        }.getType(), map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> model) {
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * 获取购物车数据，显示购物车数量
     */
    private void getShoppingCartData() {
        // Shows the cart dot when the server reports more than zero cart orders and hides it at
        // zero; failures or empty data leave it unchanged.
        new OkGet<BuyerInfoEntity>(this).getString("https://shop.example/shopping/buyerInformation.action?appType=1",
                new TypeReference<BuyerInfoEntity>() {
                }.getType(), new RequestCallback<BuyerInfoEntity>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<BuyerInfoEntity> model) {
                        if (model.isSuccess() && model.getData() != null) {
                            if (model.getData().getShoppingCartOrderNum() > 0) {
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

    //------------------------------规格------------------------------------------

    /**
     * 获取商品规格列表
     */
    private void getGoodSpec() {
        // POSTs goodsCode without encryption and replaces the spec list in place, selecting the
        // first item. An unsuccessful response is ignored silently; missing data shows a toast.
        String url = "https://shop.example/shopping/findGoodsSpec.action";
        Map<String, Object> params = new HashMap<>();
        params.put("goodsCode", code);
        OkPost<GoodSpecDetailEntity> okPost = new OkPost<GoodSpecDetailEntity>(this, url,
                new TypeReference<GoodSpecDetailEntity>() {
                }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> model) {
                if (model.isSuccess()) {
                    if (model.getData() != null && model.getData().getGoodsSpec() != null) {
                        mSpecAdapter.getData().clear();
                        mSpecAdapter.getData().addAll(model.getData().getGoodsSpec());
                        if (!mSpecAdapter.getData().isEmpty()) {
                            // The flag and mSelectedSpecIndex are reset together, so the first
                            // later tap on another spec clears item 0 correctly.
                            mSpecAdapter.getData().get(0).setSelected(true);
                            mSelectedSpecIndex = 0;
                        }
                        // One spec is hidden because it is preselected; two or more are shown only
                        // when the product is buyable.
                        if (mSpecAdapter.getData().size() == 1) {
                            rvSpec.setVisibility(View.GONE);
                        } else {
                            if (mMerchantProduct.canBuy()) {
                                rvSpec.setVisibility(View.VISIBLE);
                            }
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


    //------------------------------购买列表------------------------------------------

    /**
     * 获取最近购买列表
     */
    private void getBuyList() {
        // Requests the first page of four recent buyers for this code; the header shows the
        // server's total, which can be larger than the four rows.
        String url = "https://shop.example/product/getRecentlySaleList.action" + "?appType=1&index=0&size=4" + "&goodsCode=" + code;
        new OkGet<BuyListDetailEntity>(this).getString(url, new TypeReference<BuyListDetailEntity>() {
        }.getType(), new RequestCallback<BuyListDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<BuyListDetailEntity> model) {
                if (model.isSuccess() && model.getData() != null) {
                    String count = "最近购买（" + model.getData().getTotal() + "）";
                    tvBuyCount.setText(count);
                    // The monthly sale label shows only for a positive count; the count is not
                    // written into it here.
                    if (model.getData().getMonthSaleCount() > 0) {
                        tvMouthSale.setVisibility(View.VISIBLE);
                    } else {
                        tvMouthSale.setVisibility(View.GONE);
                    }
                    // The list is filled only when rows exist; an empty list, failure or
                    // unsuccessful response hides the section.
                    if (model.getData().getList() != null && !model.getData().getList().isEmpty()) {
                        mBuyListAdapter.getData().clear();
                        mBuyListAdapter.addData(model.getData().getList());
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

    //------------------------------添加购物车-------------------------------------

    /**
     * 添加到购物车
     */
    private void addCart(int count) {

        // Checks run in order: product loaded, phone binding, login with binding, at least one
        // spec. Each failed check ends the call without a request.
        if (mMerchantProduct == null) {
            return;
        }
        if (isBindPhone == 0 && (!isShowBind || TimeMillis == -1)) {
            BindPhoneDialog.showBindPhoneDialog(this);
            return;
        }
        if (CacheUtils.getLoginVO() == null || !CacheUtils.getLoginVO().isBinding()) {
            startActivity(new Intent(this, LoginWeChatActivity.class));
            return;
        }
        if (mSpecAdapter.getData().isEmpty()) {
            MToastUtil.showBottomToast("商品暂无规格，无法添加");
            return;
        }

        // The spec is found from the selected flags, not from mSelectedSpecIndex; if none is
        // flagged, the first spec is used.
        int currIndex = -1;
        for (int i = 0; i < mSpecAdapter.getData().size(); i++) {
            if (mSpecAdapter.getData().get(i).isSelected()) {
                currIndex = i;
                break;
            }
        }
        if (currIndex == -1) {
            currIndex = 0;
        }
        // A quantity below 1 is sent as 1; for example, a parsed 0 becomes 1.
        int num = count < 1 ? 1 : count;
        DialogUtils.show(this);
        String url = "https://shop.example/shopping/addProductToCart.action?appType=1";
        Map<String, Object> map = new HashMap<>();
        map.put("goodsCode", code);
        map.put("goodsName", mMerchantProduct.getDescription());
        map.put("specId", mSpecAdapter.getData().get(currIndex).getId());
        map.put("goodsNum", num);
        OkPost<Object> okPost = new OkPost<Object>(this, url, new TypeReference<Object>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> model) {
                DialogUtils.dismiss();
                if (model.isSuccess()) {
                    ToastUtils.showShort("添加成功");
                    // A successful add always shows the cart dot, without waiting for the next
                    // onResume refresh.
                    if (viewCart.getVisibility() == View.GONE) {
                        viewCart.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(model.getMsg());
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

    //------------------------------立即购买-------------------------------------

    /**
     * 立即购买
     */
    private void buyNow(int count) {
        // Buy-now adds two checks before the cart-style gates: the store must be loaded and the
        // seller must not be blocked, in which case the block dialog is shown.
        if (mMerchantProduct == null) {
            return;
        }
        if (storeInfo == null) {
            return;
        }
        if (storeInfo.closeConcat) {
            showAbnormalDialog();
            return;
        }
        if (isBindPhone == 0 && (!isShowBind || TimeMillis == -1)) {
            BindPhoneDialog.showBindPhoneDialog(this);
            return;
        }
        if (CacheUtils.getLoginVO() == null || !CacheUtils.getLoginVO().isBinding()) {
            startActivity(new Intent(this, LoginWeChatActivity.class));
            return;
        }
        if (mSpecAdapter.getData().isEmpty()) {
            MToastUtil.showBottomToast("商品暂无规格，无法购买");
            return;
        }
        int currIndex = -1;
        for (int i = 0; i < mSpecAdapter.getData().size(); i++) {
            if (mSpecAdapter.getData().get(i).isSelected()) {
                currIndex = i;
                break;
            }
        }
        if (currIndex == -1) {
            currIndex = 0;
        }
        int num = count < 1 ? 1 : count;
        DialogUtils.show(this);
        String url = "https://shop.example/shopping/buyNow.action?appType=1";
        Map<String, Object> map = new HashMap<>();
        map.put("goodsCode", code);
        map.put("goodsName", mMerchantProduct.getDescription());
        map.put("specId", mSpecAdapter.getData().get(currIndex).getId());
        map.put("goodsNum", num);
        OkPost<ShoppingResultEntity> okPost = new OkPost<ShoppingResultEntity>(this, url,
                new TypeReference<ShoppingResultEntity>() {
                }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> model) {
                DialogUtils.dismiss();
                if (model.isSuccess()) {
                    // On success it posts a cart count of 1 on RxBus, stores the single returned
                    // order id in ConfirmOrderDataUtil for the confirm screen, then checks for a
                    // shipping address. This reads the order id from the data without a null
                    // check.
                    BuyerInfoEntity buyerInfoEntity = new BuyerInfoEntity();
                    buyerInfoEntity.setShoppingCartOrderNum(1);
                    RxBus.getDefault().post(buyerInfoEntity);
                    String orderId = model.getData().getId();
                    List<String> list = new ArrayList<>();
                    list.add(orderId);
                    ConfirmOrderDataUtil.getInstance().setList(list);
                    checkShippingAddress();
                } else {
                    ToastUtils.showShort(model.getMsg());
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
     * Looks up address type 0. A non-empty list goes to order confirmation; an empty list or
     * refusal opens address entry. A network failure still goes to confirmation.
     */
    private void checkShippingAddress() {
        String url = "https://shop.example/shopping/viewAddress.action?appType=1";
        Map<String, Object> map = new HashMap<>();
        map.put("adressType", 0);
        OkPost<List<AddressEntity>> okPost = new OkPost<List<AddressEntity>>(this, url,
                new TypeReference<List<AddressEntity>>() {
                }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> model) {
                DialogUtils.dismiss();
                if (model.isSuccess() && model.getData() != null && model.getData().size() > 0) {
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

    private void emptyShippingAddress() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        // The flag tells the address screen that it was opened from checkout.
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    private void turnToConfirmOrder() {
        startActivity(new Intent(this, ConfirmOrderActivity.class));
    }

    //---------------------------收藏与取消收藏--------------------------

    /**
     * 收藏
     */
    private void collectProduct() {
        // Builds a ProductVO from the current product with fixed defaults: price type 0, increase
        // "0", state 1, and category and crowd "0". The current spec list is attached. This
        // request keeps OkPost's default encryption settings.
        if (mMerchantProduct == null) {
            return;
        }
        DialogUtils.show(this);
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
        if (mSpecAdapter != null) {
            productVO.setgVos(mSpecAdapter.getData());
        }
        String url = "/personProduct/V3/collectBrother.action?marketType=0";
        OkPost<ProductVO> okPost = new OkPost<ProductVO>(this, url,
                new TypeReference<ProductVO>() {
                }.getType());
        okPost.execute(productVO, new RequestCallback<ProductVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> model) {
                DialogUtils.dismiss();
                if (model.isSuccess() && model.getData() != null) {
                    ToastUtils.showShort("收藏成功");
                    // The returned tid is stored on the product because cancelCollect sends it as
                    // pid.
                    mMerchantProduct.setTid(model.getData().getTid());
                    isCollected = true;
                    ivCollect.setSelected(isCollected);
                } else {
                    ToastUtils.showShort(model.getMsg());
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
    private void cancelCollect() {
        if (mMerchantProduct == null) {
            return;
        }
        DialogUtils.show(this);
        String url = "https://shop.example/personProduct/deleteMarketShare.action?marketType=0&searchType=1";
        Map<String, Object> map = new HashMap<>();
        // The server's pid field receives the product's tid, and its id field receives the
        // product's pid.
        map.put("pid", mMerchantProduct.getTid());
        map.put("id", mMerchantProduct.getPid());
        OkPost<String> okPost = new OkPost<String>(this, url, new TypeReference<String>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> model) {
                DialogUtils.dismiss();
                if (model.isSuccess()) {
                    ToastUtils.showShort("已取消收藏");
                    ivCollect.setSelected(false);
                    isCollected = false;
                } else {
                    ToastUtils.showShort(model.getMsg());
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
     * 下载商品图片并分享
     */
    private void downloadProductImage() {
        // The share image is the first picture, otherwise the first video thumbnail, otherwise the
        // app icon bytes. Remote images are downloaded behind a progress dialog, and a download
        // error shows its message instead of sharing.
        if (mMerchantProduct == null || mMerchantProduct.getPics() == null) {
            return;
        }
        String picUrl = "";
        if (mMerchantProduct.getPics().getPicList() != null && !mMerchantProduct.getPics().getPicList().isEmpty()) {
            picUrl = mMerchantProduct.getPics().getPicList().get(0);
        } else if (mMerchantProduct.getPics().getVideoThumb() != null && !mMerchantProduct.getPics().getVideoThumb().isEmpty()) {
            picUrl = mMerchantProduct.getPics().getVideoThumb().get(0);
        }
        if (TextUtils.isEmpty(picUrl)) {
            share(ShareImageDownloadUtil.getAppIconImageData(this));
        } else {
            DialogUtils.show(this, "图片下载中...");
            //下载图片
            ShareImageDownloadUtil.downloadImage(this, picUrl, new ShareImageDownloadUtil.OnDownloadCallback() {
                @Override
                public void onSuccess(byte[] data) {
                    DialogUtils.dismiss();
                    share(data);
                }

                @Override
                public void onError(String error) {
                    DialogUtils.dismiss();
                    MToastUtil.showBottomToast(error);
                }
            });
        }
    }
}
