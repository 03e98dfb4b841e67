/*
 * Shows one day's recommended merchant list with a top carousel, handles following one or all of
 * the listed merchants, and can share every listed item to WeChat in turn. initView and initData
 * set up the views and fire the list and carousel requests, which fill the adapter, the banner and
 * the follow-all button. The share button opens AutoShareActivity and sets isShareClick; an
 * EmptyEvent16 then resets the counters and sets isShare1, so onResume starts share(). Each share
 * runs as a chain of callbacks: short link, then spec names, then share text and image download,
 * then the WeChat hand-off, which advances shareWhich. Coming back to this screen resumes the
 * chain at the next item until the list is done.
 */
package com.dalrorex.gongxiangApp.ui.recommend;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.listener.DownloadListener;
import com.dalrorex.gongxiangApp.manager.GlideImageLoader;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.BannerEntity;
import com.dalrorex.gongxiangApp.ui.entity.EmptyEvent16;
import com.dalrorex.gongxiangApp.ui.entity.GoodsSpecVO2;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.PersonProductPics;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.ShareParam;
import com.dalrorex.gongxiangApp.ui.entity.UploadGVOs2;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.market.MarketGuideActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.recommend.adapter.RecommendAdapter;
import com.dalrorex.gongxiangApp.ui.recommend.entity.RecommendedEntity;
import com.dalrorex.gongxiangApp.ui.share.AutoShareActivity;
import com.dalrorex.gongxiangApp.ui.strengthmerchant.StrengthMerchantActivity;
import com.dalrorex.gongxiangApp.ui.strengthmerchant.UsersActivityModel;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.DownProductPicBatchUtils;
import com.dalrorex.gongxiangApp.util.InitSaveProductDataUtil;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.SharePersonUtils;
import com.dalrorex.gongxiangApp.util.WatermarkUtil;
import com.dalrorex.gongxiangApp.widget.CustomLoadingDialog;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.OnClick;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * des:推荐每日
 */

public class RecommendedDailyActivity extends BaseActivity implements DownloadListener {

    TextView tvDesc;
    TextView tvTitle;
    RecyclerView rvRecommend;
    private RecommendAdapter mRecommendAdapter;
    /**
     * Image URLs in the order handed to the banner; a banner click index is mapped back to a
     * BannerEntity by matching the URL at that index.
     */
    private List<String> pics = new ArrayList<>();
    /**
     * Replaced by each carousel response and searched when a banner is clicked.
     */
    private List<BannerEntity> listBanner = new ArrayList<>();
    TextView btnFocus;
    /**
     * True when at least one listed merchant has attention 0, so follow-all still has merchants to
     * add. False when every row is followed or the list is empty.
     */
    public boolean isFocusAll;
    /**
     * Adapter position of the last single follow tap, read by the attention(String) callback to
     * mark that row.
     */
    private int mPosition;
    /**
     * Category id read from preferences; sent as typeId with the carousel request only when it is
     * non-empty.
     */
    private String mTypeId;
    Banner topBanner;
    TextView tvTopTitle;
    /**
     * Set when this screen was opened from a notification; it changes what back does.
     */
    private boolean newRecommendNotice;

    @Override
    public int intiLayout() {
        return R.layout.activity_recommended_daily;
    }

    @Override
    public void initView() {
        mTypeId = DataHelper.getStringSF(this, "category_id");
        // The loading overlay stays up until requestData's callback hides it, whether the request
        // succeeds or fails.
        layLoading.setVisibility(View.VISIBLE);
        // The plain title shows and the banner stays hidden until the carousel response supplies
        // images.
        tvTopTitle.setVisibility(View.VISIBLE);
        topBanner.setVisibility(View.GONE);
        // Registration is needed for the @Subscribe handlers below and is undone in onDestroy.
        EventBus.getDefault().register(this);
        DataHelper.setBooleanSF(this, "redShow", false);
        newRecommendNotice = getIntent().getBooleanExtra("newRecommendNotice", false);
        topBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        topBanner.setImageLoader(new GlideImageLoader());
        topBanner.isAutoPlay(true);
        // Slides change every 1500 ms.
        topBanner.setDelayTime(1500);
        topBanner.setIndicatorGravity(BannerConfig.CENTER);
        //页面初始化
        initRecyclerView();
        //初始化自动分享dialog
        handler = new Handler();
        dialog = new CustomLoadingDialog(this);
        // The dialog's button only clears the global SampleApplication.isAutoShare flag;
        // isShareClick and isShare1 stay as they are.
        dialog.setBtnListener(new CustomLoadingDialog.OnBtnListener() {
            @Override
            public void btnListener(View v) {
                SampleApplication.isAutoShare = false;
            }
        });
        dialog.setBtn("下一款取消");
    }

    @Override
    public void initData() {
        //通知隐藏推荐更新小圆点
        EventBus.getDefault().post(new RecommendHideEvent());
        // The two requests run independently, and either callback may arrive first.
        requestData();
        requestCarousel();

    }


    /**
     * 初始化RecycleView
     */
    private void initRecyclerView() {


        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling lets the list scroll with the enclosing scroll view rather
        // than on its own.
        rvRecommend.setNestedScrollingEnabled(false);
        mRecommendAdapter = new RecommendAdapter(R.layout.item_day_recommended);
        rvRecommend.setAdapter(mRecommendAdapter);

        topBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Every banner whose image equals the clicked URL opens its merchant shop, so two
                // banners with the same image open two screens.
                for (int i = 0; listBanner.size() > i; i++) {
                    if (pics.get(position).equals(listBanner.get(i).getImage())) {
                        Intent intent = new Intent(RecommendedDailyActivity.this, MerchantShopActivity.class);
                        intent.putExtra("uid", listBanner.get(i).getUid());
                        intent.putExtra("nickName", "");
                        intent.putExtra("iconUrl", "");
                        startActivity(intent);
                        InitSaveProductDataUtil.saveProductData(RecommendedDailyActivity.this, mRecommendAdapter.getData().get(position));
                    }
                }
            }
        });


        //子item中的控件点击事件
        mRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.btnFocus:
                        // Without a login, the tap goes to the WeChat login screen tagged with the
                        // "shop" action type.
                        if (CacheUtils.getLoginVO() == null) {
                            intent.setClass(RecommendedDailyActivity.this, LoginWeChatActivity.class);
                            intent.putExtra("actType", "shop");
                            startActivity(intent);
                        } else {
                            mPosition = position;
                            // The request is sent only for an unfollowed row, so tapping a
                            // followed merchant does nothing.
                            if (mRecommendAdapter.getItem(position).getAttention() == 0) {
                                attention(mRecommendAdapter.getItem(position).getHolder());
                            }
                        }
                        break;
                    // Any tap on the store area opens the merchant shop by holder uid, with empty
                    // nickname and icon extras.
                    case R.id.tvStoreName:
                    case R.id.tvStoreDesc:
                    case R.id.relStore:
                    case R.id.ivAvatar:
                        Intent intent1 = new Intent(RecommendedDailyActivity.this, MerchantShopActivity.class);
                        intent1.putExtra("uid", mRecommendAdapter.getData().get(position).getHolder());
                        intent1.putExtra("nickName", "");
                        intent1.putExtra("iconUrl", "");
                        startActivity(intent1);
                        InitSaveProductDataUtil.saveProductData(RecommendedDailyActivity.this, mRecommendAdapter.getData().get(position));
                        break;
                    case R.id.tvNum:
                    case R.id.tvPrice:
                    case R.id.tvDesc:
                    case R.id.tvActivity:
                    case R.id.tvActivityPrice:
                        // Copies the row into the MerchantDynamic that the detail page expects.
                        // The numeric code becomes a string, the recommendation reason becomes the
                        // description, and the picture URL list is wrapped in a PicsBean.
                        MerchantDynamic entity = new MerchantDynamic();
                        RecommendedEntity.ListBean recommendedEntity = mRecommendAdapter.getItem(position);
                        entity.setPicturePath(recommendedEntity.getPicturePath());
                        entity.setCode(String.valueOf(recommendedEntity.getCode()));
                        entity.setUserIcon(recommendedEntity.getIcon());
                        entity.setPid(recommendedEntity.getPid());
                        entity.setHolder(recommendedEntity.getHolder());
                        entity.setSource(recommendedEntity.getSource());
                        entity.setPictureCount(recommendedEntity.getPictureCount());
                        entity.setPrice(recommendedEntity.getPrice());
                        entity.setIsAttention(recommendedEntity.getAttention());
                        entity.setId(recommendedEntity.getId());
                        entity.setDescription(recommendedEntity.getReason());
                        MerchantDynamic.PicsBean picsBean = new MerchantDynamic.PicsBean();
                        picsBean.setPicList(recommendedEntity.getPicUrl());
                        entity.setPics(picsBean);

                        // The detail page URL ends with the item code, so each row opens its own
                        // product.
                        startActivity(ShoppingDetailsActivity.getIntent(RecommendedDailyActivity.this, "https://gz.shop-api.example/market/index.action?marketCode=gz#/detailIndex?code=" + recommendedEntity.getCode(), entity));
                        break;
                }
            }
        });
    }


    private void requestCarousel() {
        Map<String, String> params = new HashMap<>();
        params.put("typeId", mTypeId);
        Type type = new TypeReference<List<BannerEntity>>() {
        }.getType();
        // With no category id, an empty parameter map is sent so typeId is left out.
        new OkGet<List<BannerEntity>>(this).getString("https://gz.shop-api.example/market/getSuperStickSource.action?marketCode=gz", type, TextUtils.isEmpty(mTypeId) ? new HashMap<String, String>() : params, new RequestCallback<List<BannerEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<BannerEntity>> response) {
                listBanner = response.getData();
                // With no banners, the title is kept visible and the banner hidden, and pics is
                // left as it was.
                if (listBanner.size() == 0) {
                    tvTopTitle.setVisibility(View.VISIBLE);
                    topBanner.setVisibility(View.GONE);
                    return;
                }
                // Appends each banner image to pics in response order, matching banner index to
                // list index.
                for (int i = 0; i < response.getData().size(); i++) {
                    pics.add(response.getData().get(i).getImage());
                }
                if (pics.size() > 0) {
                    //过审版本隐藏轮播图

                    if (SampleApplication.isReview) {
                        topBanner.setVisibility(View.GONE);
                    } else {
                        topBanner.setVisibility(View.VISIBLE);
                        topBanner.setImages(pics);
                        topBanner.start();
                    }
                } else {
                    topBanner.setVisibility(View.GONE);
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
     * 接口请求
     */
    private void requestData() {
        new OkGet<List<RecommendedEntity>>(this).getString("https://gz.shop-api.example/recommend/getRecommend.action?marketCode=gz", new TypeReference<List<RecommendedEntity>>() {
        }.getType(), new RequestCallback<List<RecommendedEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<RecommendedEntity>> response) {
                // Only the first RecommendedEntity of the response is shown; its title,
                // description, hit value and row list fill the header and adapter.
                if (response.isSuccess()) {
                    List<RecommendedEntity> dataList = response.getData();
                    if (dataList.size() > 0) {
                        RecommendedEntity recommendedEntity = dataList.get(0);
                        tvTitle.setText(recommendedEntity.getTitle());
                        tvDesc.setText(recommendedEntity.getDescription());
                        mRecommendAdapter.setHit(recommendedEntity.getHit());
                        mRecommendAdapter.setNewData(recommendedEntity.getList());
                        // Scans every row. For example, attention values 1, 0, 1 make isFocusAll
                        // true, and 1, 1, 1 leave it false.
                        isFocusAll = false;
                        for (int i = 0; i < mRecommendAdapter.getItemCount(); i++) {
                            if (mRecommendAdapter.getItem(i).getAttention() == 0) {
                                isFocusAll = true;

                            }
                        }
                        //全部已关注时显示为已关注样式
                        if (!isFocusAll) {
                            // Shows the followed style only when nothing is left to follow. The
                            // button is not switched back here if a later load has unfollowed
                            // rows.
                            btnFocus.setBackgroundResource(R.drawable.shape_bg_whit_gray_line);
                            btnFocus.setTextColor(getResources().getColor(R.color.textLesser));
                            btnFocus.setText("已关注");
                        }

                    }
                }
                // Runs after a non-success response too, so the overlay never stays up once a
                // reply arrives.
                layLoading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
                layLoading.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.layPrevious, R.id.llPrevious, R.id.llEnter, R.id.ivBack, R.id.btnFocus, R.id.llMerchants, R.id.btnShare})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.layPrevious:
            case R.id.llPrevious:
                // Both the previous-day header and its link open the same recommendation history
                // list.
                startActivity(new Intent(this, RecommendedListActivity.class));
                break;
            case R.id.llEnter:
                Intent motionActivity = new Intent(this, StrengthMerchantActivity.class);
                UsersActivityModel model = new UsersActivityModel();
                // Action type 2 is passed to StrengthMerchantActivity as the JSON of a
                // UsersActivityModel in the "data" extra.
                model.setActionType(2);
                motionActivity.putExtra("data", new Gson().toJson(model));
                startActivity(motionActivity);
                break;
            case R.id.llMerchants:
                startActivity(new Intent(this, MarketGuideActivity.class));
                break;
            case R.id.btnFocus:
                if (CacheUtils.getLoginVO() == null) {
                    intent.setClass(this, LoginWeChatActivity.class);
                    intent.putExtra("actType", "shop");
                    startActivity(intent);
                } else {
                    // The button switches to the followed style before the request returns. The
                    // array holds every row's holder, already followed ones included; with three
                    // rows, allHolder has three entries.
                    if (isFocusAll) {
                        btnFocus.setBackgroundResource(R.drawable.shape_bg_whit_gray_line);
                        btnFocus.setTextColor(getResources().getColor(R.color.textLesser));
                        btnFocus.setText("已关注");
                        String[] allHolder = new String[mRecommendAdapter.getItemCount()];
                        for (int i = 0; i < mRecommendAdapter.getItemCount(); i++) {
                            allHolder[i] = mRecommendAdapter.getItem(i).getHolder();
                        }
                        attention(allHolder);
                    }
                }

                break;
            case R.id.btnShare:
                if (CacheUtils.getLoginVO() == null) {
                    intent.setClass(this, LoginWeChatActivity.class);
                    intent.putExtra("actType", "shop");
                    startActivity(intent);
                } else {
                    // Sharing starts only when the list has rows. isShareClick lets onResume run
                    // the chain once EmptyEvent16 has set isShare1, and the first row's holder and
                    // id plus the row count go to AutoShareActivity.
                    if (mRecommendAdapter.getItemCount() > 0) {
                        isShareClick = true;
                        Intent intent1 = new Intent(this, AutoShareActivity.class);
                        ProductVO personProductVO = new ProductVO();
                        personProductVO.setHolder(mRecommendAdapter.getItem(0).getHolder());
                        personProductVO.setId(mRecommendAdapter.getItem(0).getId());
                        intent1.putExtra("PersonProductVO", personProductVO);
                        intent1.putExtra("PersonProductVONum", mRecommendAdapter.getItemCount());
                        startActivity(intent1);
                    }
                }

                break;
        }
    }


    @Override
    public void onBackPressedSupport() {
        // 如果是通知推送跳转到此页面。则跳转到主页
        if (newRecommendNotice) {
            // When opened from a notification, back goes to HomeActivity with the recommend flag
            // and closes this screen instead of returning to whatever was below it.
            startActivity(new Intent(this, HomeActivity.class)
                    .putExtra("recommend", true)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * 关注商家
     *
     * @param holder 货主id
     */
    private void attention(String holder) {
        // The progress dialog is closed in the response callback.
        DialogUtils.show(this);
        Map<String, String> param = new HashMap<>();
        param.put("attentionUid", holder);
        OkPost<Object> post = new OkPost<>(this, "https://gz.shop-api.example/market/addMarketAttention.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        // The request is sent with the AES option on and the CBC option off.
        post.setAes(true);
        post.setCbc(false);
        post.execute(param, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    MToastUtil.showBottomToast("关注成功");
                    // Marks only the row saved in mPosition as followed. The RemarkRefreshEvent
                    // posted next is also received by onEvent here, so the whole list is requested
                    // again.
                    mRecommendAdapter.getItem(mPosition).setAttention(1);
                    mRecommendAdapter.notifyItemChanged(mPosition);
                    EventBus.getDefault().post(new RemarkRefreshEvent("", ""));
                } else {
                    MToastUtil.showBottomToast(response.getMsg());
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
     * 关注商家
     *
     * @param holder 货主id(多个)
     */
    private void attention(String[] holder) {
        DialogUtils.show(this);
        Map<String, String[]> param = new HashMap<>();
        param.put("", holder);
        OkPost<Object> post = new OkPost<>(this, "https://gz.shop-api.example/market/addMarketAttentionV2.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        post.setAes(true);
        post.setCbc(false);
        // The holder array itself is the request body.
        post.execute(holder, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    MToastUtil.showBottomToast("关注成功");
                    // On success every row is marked followed and the whole list is redrawn;
                    // unlike the single follow, no refresh event is posted.
                    for (int i = 0; i < mRecommendAdapter.getItemCount(); i++) {
                        mRecommendAdapter.getItem(i).setAttention(1);

                    }
                    mRecommendAdapter.notifyDataSetChanged();
                } else {
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }


//*********************分享功能的方法**********************

    NestedScrollView scrollView;
    //自动分享弹框
    private CustomLoadingDialog dialog;
    //外部点击开启自动分享
    public boolean isShareClick;

    private Handler handler;

    /**
     * Built in downLoader for the current item, holding share way 1, the share text and the
     * watermark choice.
     */
    private ShareParam shareParam;

    //是否执行方法
    public boolean isShare1;//点击分享，消息为true表示可以进入onReume

    /**
     * Index of the next row to share; toWechat raises it after each hand-off to WeChat.
     */
    private int shareWhich;//记录分享的商品

    private int shareWhich1;//记录分享的初始商品

    private int cShareWhich;//记录分享的初始商品

    private int pShareWhich;//记录分享的初始商品

    /**
     * The item being shared, set in btnRight and read by every later step of the chain.
     */
    private ProductVO personProductVO;
    /**
     * Distinct spec names for the current item, filled by detail and used in the share text.
     */
    private List<String> set = new ArrayList<>();
    /**
     * Short link for the current item; empty when the short-link request failed.
     */
    public String url_short = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags must be set, so an ordinary resume does nothing. Each return from WeChat
        // during a run shares the next row.
        if (isShare1) {
            if (isShareClick) {
                share();

            }
        }
    }

    /**
     * 是否要执行方法
     */
    @Subscribe
    public void onEventMainThread(EmptyEvent16 messageEvent) {
//重置参数
        shareWhich = 0;
        // Setting isShare1 arms onResume, and zeroing shareWhich makes the next run begin at the
        // first row.
        shareWhich1 = 0;
        cShareWhich = 0;
        pShareWhich = 0;
        isShare1 = true;
    }

    /**
     * 进入自动分享的方法
     */
    private void share() {
        try {
            // For example, with shareWhich 2 and five rows the dialog reads sharing 3/5.
            dialog.setMessage("正在分享第" + (shareWhich + 1) + "/" + mRecommendAdapter.getItemCount());
            dialog.show();

            // While shareWhich is still a valid index, the row is converted to a ProductVO and
            // sent down the chain; past the end, the run finishes.
            if (mRecommendAdapter.getItemCount() > shareWhich) {
                ProductVO model = new ProductVO();
                RecommendedEntity.ListBean recommendedEntity = mRecommendAdapter.getItem(shareWhich);
                model.setHolder(recommendedEntity.getHolder());
                model.setId(recommendedEntity.getId());
                model.setPicturePath(recommendedEntity.getPicturePath());
                model.setCode(String.valueOf(recommendedEntity.getCode()));
                model.setUserIcon(recommendedEntity.getIcon());
                model.setPid(recommendedEntity.getPid());
                model.setHolder(recommendedEntity.getHolder());
                model.setSource(recommendedEntity.getSource());
                model.setPictureCount(recommendedEntity.getPictureCount());
                model.setPrice(recommendedEntity.getPrice());
                model.setIsAttention(recommendedEntity.getAttention());
                model.setId(recommendedEntity.getId());
                model.setDescription(recommendedEntity.getReason());
                PersonProductPics picsBean = new PersonProductPics();
                // The picture URL list is cast to ArrayList because PersonProductPics takes that
                // type.
                picsBean.setPicList((java.util.ArrayList<String>) recommendedEntity.getPicUrl());
                model.setPics(picsBean);
                btnRight(model);
            } else {

                // Clearing both flags stops later resumes from starting another share, and the
                // dialog closes.
                isShare1 = false;
                isShareClick = false;
                SampleApplication.isAutoShare = false;
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
            SampleApplication.isAutoShare = false;
        }
    }

    private void btnRight(ProductVO personProductVO) {//分享弹框
        if (shareWhich == 0) {
            dialog.setMessage("正在分享第" + (shareWhich + 1) + "/" + mRecommendAdapter.getItemCount());
            dialog.show();
        }
        // Stored in a field because the asynchronous steps read the current item from here, not
        // from parameters.
        this.personProductVO = personProductVO;
        getShareUrl();//第一步：获取短链接
    }

    /**
     * 1、获取短链接
     * 返回主逻辑：detail()
     */
    private void getShareUrl() {
        // The item's detail URL is sent as "url" to get a short link.
        String productDetailsUrl = SharePersonUtils.getProductDetailsUrl(personProductVO);
        com.dalrorex.gongxiangApp.util.OkPost<String> post = new com.dalrorex.gongxiangApp.util.OkPost<>(this, InterfaceEnum.GET_SHORT_URL, String.class);
        Map<String, String> params = new HashMap<>();
        params.put("url", productDetailsUrl);
        post.execute(params, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> response) {
                if (response.isSuccess()) {
                    // Kept in a field so downLoader can put it in the share text.
                    url_short = response.getData();
                    detail();//第二步：获取规格
                } else {
                    DialogUtils.showDialog(RecommendedDailyActivity.this, response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed short-URL request still continues to the spec step, with url_short left
                // empty. A non-success response instead stops the chain and shows the
                // message.
                url_short = "";
                detail();//第二步：获取规格
            }
        });
    }

    /**
     * 2、获取详情列表
     * 返回主逻辑：downLoader()
     */
    public void detail() {
        // Cleared first so spec names from the previous item don't carry over.
        set.clear();
        com.dalrorex.gongxiangApp.util.OkPost<GoodsSpecVO2> post = new com.dalrorex.gongxiangApp.util.OkPost<>(this, InterfaceEnum.FIND_SPEC, GoodsSpecVO2.class);
        Map<String, String> param = new HashMap<>();
        param.put("goodsCode", personProductVO.getCode());

        post.execute(param, new RequestCallback<GoodsSpecVO2>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodsSpecVO2> response) {
                if (response.isSuccess()
                        && response.getData().getGoodsSpec() != null
                        && response.getData().getGoodsSpec().size() != 0) {

                    // Column count comes from the first spec's comma-separated name, and values
                    // are collected column by column in first-seen order. For "Red,S", "Red,M",
                    // "Blue,S", indexSize is 2 and set becomes Red, Blue, S, M.
                    int indexSize = response.getData().getGoodsSpec().get(0).getSpecName().split(",").length;
                    for (int j = 0; j < indexSize; j++) {
                        for (UploadGVOs2 uploadGVo : response.getData().getGoodsSpec()) {
                            String[] nameArray = uploadGVo.getSpecName().split(",");
                            if (!set.contains(nameArray[j])) {
                                set.add(nameArray[j]);
                            }
                        }
                    }
                }

                // Runs whether or not specs were found, so items without specs are still shared.
                downLoader();//第三步：下载图片
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                // A failed spec request also moves on, with set left empty.
                downLoader();//第三步：下载图片
            }
        });
    }

    /**
     * 分享内容的封装
     */
    private void downLoader() {
        shareParam = new ShareParam();
        shareParam.setShareWay(1);
        // The share text combines the item, the short link (possibly empty) and the spec names.
        String des = SharePersonUtils.getDes(personProductVO, url_short, set);
        shareParam.setDes(des);
        boolean isDownWatermark = SharePersonUtils.isDownWatermark();
        shareParam.setCbWatermark(isDownWatermark);
        // The counter is reset before each batch download; this activity is the DownloadListener,
        // so onSuccess receives the download callbacks.
        loaedCount = 0;
        picUtils = new DownProductPicBatchUtils(this, personProductVO, this);
        picUtils.startLoad();
    }

    private DownProductPicBatchUtils picUtils;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed shares so none run after the screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 图片下载回调
     */
    @Override
    public void onSuccess(List<File> list) {

        try {
            // Counts download callbacks, and the share goes ahead only once the count reaches
            // pictureCount. With three pictures, the first two callbacks only count and the third
            // calls toWechat with that callback's list; with zero pictures the first callback
            // proceeds.
            loaedCount++;
            if (loaedCount >= personProductVO.getPictureCount()) {//图片下载数量等于图片数量
                ArrayList<ProductVO> productVOList = new ArrayList<>();
                productVOList.add(personProductVO);
                // Saves the current item as the latest share record before WeChat opens.
                CacheUtils.setShareRecordData(productVOList);

                toWechat(list);
            }

        } catch (Exception e) {
            loaedCount = 0;
            e.printStackTrace();
            dialog.dismiss();
            SampleApplication.isAutoShare = false;
        }
    }

    /**
     * 图片下载完成调
     * 第一步：跳转微信
     */
    private void toWechat(final List<File> list) {
        // Interval in seconds between shares, read from preferences with a default of 5.
        int sharingSpacing = DataHelper.getIntergerSF(this, "vxt_zidongzhuanfa_interval_time", 5);

        // Shares at once for the first row, for a zero interval, when the accessibility service is
        // off, or when getIsZdzf is false. Otherwise the share waits sharingSpacing seconds, for
        // example 5 gives 5000 ms.
        if (shareWhich == 0
                || sharingSpacing == 0 || !SampleApplication.isStartAccessibilityService(this)//是否开启无障碍服务
                || !SharePersonUtils.getIsZdzf()) {  //分享间隔是否为0秒,无障碍是否在后台

            MToastUtil.showBottomToast("正在开启微信分享,请稍候。。。");
            // The share text goes to the clipboard before WeChat opens.
            copyText(shareParam.getDes());

            // 无图片时分享链接
            if (personProductVO.getPictureCount() == 0) {
                SampleApplication.isAutoShare = true;
                String pName = "";
                // Reads the logged-in user, which the share button made sure exists before the run
                // began.
                if (personProductVO.getHolder().equals(CacheUtils.getLoginVO().getUser().getId())) {
                    pName = CacheUtils.getLoginVO().getUser().getUserName();
                }
                String url = CommonUtils.getProductDetailsUrl2(personProductVO, pName);

                CommonShareUtils.shareLinkToWechat(
                        url,
                        personProductVO.getUpdateContent(),
                        personProductVO.getPics().getPicList().get(0), 1);
            } else {
                // Items with pictures are shared as several images, with the watermark setting
                // read at share time.
                boolean isWatermark = WatermarkUtil.isWatermark(this);
                SharePersonUtils.getInstance(this).shareMultiplePictureToTimeLine(list, personProductVO, shareParam, isWatermark);
            }

            // Advancing after the hand-off means the next onResume picks up the following row.
            shareWhich++;
        } else {
            // Same steps as the immediate branch, run after the delay on this handler; onDestroy
            // drops it if the screen closes first.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    MToastUtil.showBottomToast("正在开启微信分享,请稍候。。。");
                    copyText(shareParam.getDes());

                    // 无图片时分享链接
                    if (personProductVO.getPictureCount() == 0) {
                        SampleApplication.isAutoShare = true;
                        String pName = "";
                        if (personProductVO.getHolder().equals(CacheUtils.getLoginVO().getUser().getId())) {
                            pName = CacheUtils.getLoginVO().getUser().getUserName();
                        }
                        String url = CommonUtils.getProductDetailsUrl2(personProductVO, pName);

                        CommonShareUtils.shareLinkToWechat(
                                url,
                                personProductVO.getUpdateContent(),
                                personProductVO.getPics().getPicList().get(0), 1);
                    } else {
                        boolean isWatermark = WatermarkUtil.isWatermark(RecommendedDailyActivity.this);
                        SharePersonUtils.getInstance(RecommendedDailyActivity.this).shareMultiplePictureToTimeLine(list, personProductVO, shareParam, isWatermark);
                    }
                    shareWhich++;
                }
            }, sharingSpacing * 1000);
        }


    }

    public void copyText(String paramString) {
        // Puts the text on the system clipboard through CommonUtils.
        CommonUtils.copyText(RecommendedDailyActivity.this, paramString);
    }

    /**
     * Download callbacks received for the current item, reset in downLoader and compared with its
     * picture count.
     */
    public int loaedCount = 0;  //下载图片过程中，用来计数，下到了第几个

    @Subscribe
    public void onEvent(RemarkRefreshEvent event) {
        // Reloads the list, including after this screen's own single follow posts the event.
        requestData();
    }
}
