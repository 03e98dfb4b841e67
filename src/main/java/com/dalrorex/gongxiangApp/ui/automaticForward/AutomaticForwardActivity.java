/*
 * Shows one user's store header and a paged product list, and lets the viewer act on a checked
 * selection: sync it to their own album at marked-up prices, or share it product by product.
 * Markup settings live in preferences as a way flag, a percentage and a fixed amount, alongside
 * two toggles: AI price detection and price removal from descriptions. handleData applies these
 * settings to each loaded page, and updateData, updatePrice and updateContent reapply them to the
 * loaded list. Sharing is a callback chain: share, btnRight, getShareUrl, detail, downLoader,
 * onSuccess and toWechat. While a static share flag stays set, onResume restarts that chain for
 * the next product.
 */
package com.dalrorex.gongxiangApp.ui.automaticForward;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.listener.DownloadListener;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.service.GXHYService;
import com.dalrorex.gongxiangApp.ui.adapter.DialogPagerAdapter;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.entity.EmptyEvent16;
import com.dalrorex.gongxiangApp.ui.entity.GoodsSpecVO2;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.ShareParam;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.entity.UploadGVOs2;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImageListActivity;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.search.OnSoftKeyBoardChangeListener;
import com.dalrorex.gongxiangApp.ui.search.SoftKeyBoardListener;
import com.dalrorex.gongxiangApp.ui.share.AutoShareActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.DownProductPicBatchUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.RegexConstants;
import com.dalrorex.gongxiangApp.util.ShareListener;
import com.dalrorex.gongxiangApp.util.SharePersonUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.WatermarkUtil;
import com.dalrorex.gongxiangApp.util.dialog.BaseNiceDialog;
import com.dalrorex.gongxiangApp.util.dialog.NiceDialog;
import com.dalrorex.gongxiangApp.util.dialog.ViewConvertListener;
import com.dalrorex.gongxiangApp.util.dialog.ViewHolder;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget.CustomLoadingDialog;
import com.dalrorex.gongxiangApp.widget.ShareSettingLayout;
import com.dalrorex.gongxiangApp.widget.SyncSettingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The interfaces are how this screen hears back: onItemChildClick comes from the product adapter,
 * shareComplete from the share helpers, and onSuccess from DownProductPicBatchUtils, which
 * downLoader hands this activity as its listener.
 */
public class AutomaticForwardActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, ShareListener, DownloadListener {
    /**
     * Static, so these flags outlive this screen. They are cleared by the dialog's cancel button,
     * and the share-mode flags also in onDestroy.
     */
    public static boolean isShare1 = false;
    public static boolean isShareCover = false;
    public static boolean isShareCombination = false;
    public static boolean isShareLink = false;
    public static boolean isSavePic = false;
    SmartRefreshLayout ptr;
    CheckBox cb_allchoice;
    RecyclerView rvProduct;
    CircleImageView cvUserHead;
    TextView tvNickName;
    TextView tvChat;
    TextView tvAddress;
    TextView tvNewProducts;
    TextView tvBrowses;
    TextView tvAttentionsSum;
    TextView tvAttentionsWeek;
    TextView tvAttention;
    TextView tvRemark;
    ImageView IvSponsor;
    private AutomaticforwordAdapter mAutomaticforwordAdapter;
    /**
     * Zero-based page sent as pageIndex. requestProduct bumps it for load-more and steps it back
     * when that request fails, so the next load-more asks for the same page again.
     */
    private int pageIndex = 0;
    /**
     * Search filter for requestProduct; while keyword is "" no code or keyWord parameter is sent.
     * When keywordname is 商品编号 the search goes by code as type 3, any other name by keyword as
     * type 4.
     */
    String keyword = "";
    String keywordname = "";
    private StoreInfo storeInfo;

    /**
     * Membership level taken from the store info. A value of 0 clears the badge image; any other
     * value is turned into a badge through ManagerImage.getSponsorImage.
     */
    int sponsor;
    private SyncSettingLayout syncSettingLayout;
    private ShareSettingLayout shareSettingLayout;
    private CustomLoadingDialog dialog;
    private Handler handler;
    /**
     * Index into productVOS of the next product to share. toWechat and the video branch of share()
     * advance it; shareClick, shareComplete and EmptyEvent16 reset it to 0. It also feeds the
     * progress text, e.g. 0 with 4 products shows 1/4.
     */
    private int shareWhich = 0;
    /**
     * Last EditText in the window to take focus, kept by the global focus listener so the
     * keyboard-hide callback knows which price field was edited. It is set back to null once that
     * callback has handled it.
     */
    private EditText currentFocusedEditText = null;
    /**
     * Preference keys remembering that the one-time AI price tip and zero-percentage tip were
     * shown; initData loads them, and each is set to true when its tip appears.
     */
    private static final String KEY_AI_PRICE_TIP = "isShowedAIPriceTip";
    private static final String KEY_EMPTY_PRICE_TIP = "isShowedEmptyPriceTip";

    /**
     * Preference keys for the two toggles, AI price detection and price removal from descriptions,
     * read into isOpenAiPrice and isRemoveContentPrice in initData.
     */
    private static final String KEY_ISOPEN_AI_PRICE = "YUN_USER_AI_PRICE";
    private static final String KEY_ISREMOVE_CONTENT_PRICE = "YUN_USER_DELETE_PRICE";
    private boolean isShowedAIPriceTip = false;
    private boolean isShowedEmptyPriceTip = false;
    /**
     * Products the current action works on: the adapter's checked items, taken at the sync or
     * share tap. For sharing the list may be reversed in place, and sync walks it from last to
     * first.
     */
    private List<ProductVO> productVOS = new ArrayList<>();
    /**
     * Set in btnRight when the product after the current one has media type "2". On the next
     * share() that product goes out as a video and the picture chain is skipped for it.
     */
    private boolean isShareLink1 = false;
    /**
     * Short link returned by getShareUrl for the product being shared, put into the share text by
     * downLoader. If the shortening request fails at network level, the previous product's value
     * stays.
     */
    public String url_short = "";
    /**
     * Spec values of the product being shared; cleared before each product's specs are loaded.
     */
    private List<String> specValues = new ArrayList<>();
    /**
     * Download callbacks received for the current product. downLoader resets it to 0, and
     * onSuccess hands the product off once it reaches the product's picture count.
     */
    public int loaedCount = 0;
    /**
     * Product being shared right now, set in btnRight and read by every later step of the chain.
     */
    private ProductVO personProductVO;
    /**
     * Lets the share tap reverse productVOS only once: it flips to false at the first reversal and
     * nothing in this class sets it back to true.
     */
    private boolean isReverse = true;
    private DownProductPicBatchUtils picUtils;
    /**
     * Share settings for the current product: way 1, the description text with link and specs, and
     * the watermark flag. Built fresh in downLoader and read in toWechat.
     */
    private ShareParam shareParam;
    private Dialog mConfirmsSynchronizeDialog;
    private BaseNiceDialog mBatchSettingDialog;
    private Dialog mSyncSuccessDialog;
    private String uid;
    private DialogPagerAdapter adapter;
    /**
     * Pages of the batch-setting dialog, built once by initDialogView: the share-setting page at
     * index 0 and the sync-setting page at 1, matching the two titles in mText.
     */
    private List<View> mViews;
    private String mText[] = {"追加设置", "加入设置"};
    private FragmentContainerHelper containerHelper;
    private String iconUrl;
    private String nickName;
    /**
     * Copies of the two toggle preferences. handleData, updatePrice and updateData read them, and
     * the setting-page callbacks overwrite them.
     */
    private boolean isOpenAiPrice = false;
    private boolean isRemoveContentPrice = false;
    /**
     * 在主线程更新UI
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // What 0 is the only message acted on. updateData, updatePrice and updateContent
                // send it after changing products in place, so the list redraws.
                mAutomaticforwordAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; this registration is what lets the
        // EmptyEvent16 subscriber receive events.
        EventBus.getDefault().register(this);
        // Plain Handler that toWechat uses to delay the share of each later product.
        handler = new Handler();
        // The loading view stays visible until the first product request answers, whether it
        // succeeds or fails.
        layLoading.setVisibility(View.VISIBLE);
        initRecyclerView();
        initPtr();
        uid = getIntent().getStringExtra("uid");
        cb_allchoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkAllRecord(isChecked);
            }
        });
        dialog = new CustomLoadingDialog(this);
        // The cancel button stops the loop after the current product: with every flag cleared, the
        // next onResume finds none set and startShare does nothing.
        dialog.setBtnListener(new CustomLoadingDialog.OnBtnListener() {
            @Override
            public void btnListener(View v) {
                isShare1 = false;
                isShareCover = false;
                isShareCombination = false;
                isShareLink = false;
                isSavePic = false;
                SampleApplication.isAutoShare = false;
            }
        });
        dialog.setBtn("下一款取消");

        //记录当前获得焦点的输入框
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            if (newFocus instanceof EditText) {
                currentFocusedEditText = (EditText) newFocus;
            }
        });

        //监听键盘收起
        SoftKeyBoardListener.setListener(this, new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide() {
                // Commits the edited price when the keyboard closes. price is read before an empty
                // field is shown as "0", so the stored value comes from what was typed. It goes
                // into the updatePrice of the adapter's selected product, if there is one.
                if (currentFocusedEditText != null) {
                    currentFocusedEditText.clearFocus();
                    String price = currentFocusedEditText.getText().toString();
                    if (StringUtils.isEmpty(price)) {
                        currentFocusedEditText.setText("0");
                    }

                    ProductVO selectProduct = mAutomaticforwordAdapter.getSelectProduct();
                    if (selectProduct != null) {
                        selectProduct.setUpdatePrice(CommonUtils.stringToDouble(price));
                    }
                    currentFocusedEditText = null;
                }
            }

            @Override
            public void keyBoardShow() {
            }
        });
    }

    /**
     * Ticks or unticks the checkbox in each child view currently attached to rvProduct, then
     * switches the label between 全选 and 取消全选. Each child must be a LinearLayout holding
     * R.id.cb_choice, or the cast or the call fails.
     */
    private void checkAllRecord(boolean check) {
        int childCount = rvProduct.getChildCount();
        if (check) {
            for (int i = 0; i < childCount; i++) {
                LinearLayout linearLayout = (LinearLayout) rvProduct.getChildAt(i);
                CheckBox cb_choice = linearLayout.findViewById(R.id.cb_choice);
                cb_choice.setChecked(true);
            }
            cb_allchoice.setText("取消全选");
            cb_allchoice.setEnabled(true);
        } else {
            for (int i = 0; i < childCount; i++) {
                LinearLayout linearLayout = (LinearLayout) rvProduct.getChildAt(i);
                CheckBox cb_choice = linearLayout.findViewById(R.id.cb_choice);
                cb_choice.setChecked(false);
            }
            cb_allchoice.setText("全选");
            cb_allchoice.setEnabled(true);
        }
    }

    @Override
    public void initData() {
        // The toggles must be loaded before requestProduct runs, because handleData reads
        // isRemoveContentPrice and isOpenAiPrice as soon as the first page arrives.
        isShowedAIPriceTip = DataHelper.getBooleanSF(this, KEY_AI_PRICE_TIP, false);
        isShowedEmptyPriceTip = DataHelper.getBooleanSF(this, KEY_EMPTY_PRICE_TIP, false);
        isOpenAiPrice = DataHelper.getBooleanSF(this, KEY_ISOPEN_AI_PRICE, false);
        isRemoveContentPrice = DataHelper.getBooleanSF(this, KEY_ISREMOVE_CONTENT_PRICE, false);
        requestmyMerchatStoreInfo();
        requestProduct(false);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_merchant_automaticforword;
    }

    @Override
    protected void onDestroy() {
        // Clears the share-mode flags so a later instance's onResume does not resume sharing; the
        // other flags keep their values.
        isShare1 = false;
        isShareCover = false;
        isShareCombination = false;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Fetches the store info for uid. On success it fills the header and hands uid, nickName and
     * iconUrl to the adapter. A refused or failed request only shows a toast.
     */
    private void requestmyMerchatStoreInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", uid);
        OkPost<StoreInfo> post = new OkPost<>(this, "https://gz.shop-api.example/myStore/myStoreInfo.action?marketCode=gz", new TypeReference<StoreInfo>() {
        }.getType());
        post.setAes(true);
        post.setCbc(false);
        post.execute(params, new RequestCallback<StoreInfo>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<StoreInfo> jsonResultModel) {
                if (jsonResultModel.isSuccess()) {
                    // storeInfo stays null until this succeeds, and the attention and chat taps do
                    // nothing until then.
                    storeInfo = jsonResultModel.getData();
                    iconUrl = storeInfo.getUser().getIconUrl();
                    ManagerImage.load(AutomaticForwardActivity.this, cvUserHead, iconUrl);
                    nickName = storeInfo.getNickName();
                    tvNickName.setText(nickName);
                    mAutomaticforwordAdapter.uid = uid;
                    mAutomaticforwordAdapter.nickName = nickName;
                    mAutomaticforwordAdapter.iconUrl = iconUrl;
                    tvRemark.setText(storeInfo.getUser().getDescription());
                    tvNewProducts.setText(String.valueOf(storeInfo.getProductSum()));
                    tvBrowses.setText(String.valueOf(storeInfo.getVisitorCount()));
                    tvAttentionsWeek.setText(String.valueOf(storeInfo.getAttentionYearWeek()));
                    tvAttentionsSum.setText(String.valueOf(storeInfo.getAttentionSum()));
                    // The attention button's text doubles as the follow state: onViewClicked
                    // compares it with 已关注 to choose between cancelAttention and attention.
                    if (storeInfo.getIsAttention() == 1) {
                        tvAttention.setText("已关注");
                    }
                    sponsor = storeInfo.getArchies().getNewMembersType();
                    if (sponsor == 0) {
                        // Resource id 0 clears any badge left over from an earlier load.
                        IvSponsor.setImageResource(0);
                    } else {
                        ManagerImage.load(AutomaticForwardActivity.this, IvSponsor, ManagerImage.getSponsorImage(sponsor, IvSponsor, AutomaticForwardActivity.this), 0);
                    }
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

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }//不需要滚动
        };
        rvProduct.setLayoutManager(linearLayoutManager);
        // Created before initData starts its requests, because their callbacks write into this
        // adapter.
        mAutomaticforwordAdapter = new AutomaticforwordAdapter(R.layout.item_merchant_automaticforword);
        mAutomaticforwordAdapter.setOnItemChildClickListener(this);
        rvProduct.setAdapter(mAutomaticforwordAdapter);
    }

    @Override
    protected void onResume() {
        // Drives the share loop. Each share leaves the app, and coming back here shares the next
        // product while a share-mode flag is set.
        startShare();
        super.onResume();
    }

    private void shareClick() {
        // One preference picks the batch mode, and its value is compared with three mode names.
        // Each of those modes sets exactly one of isShare1, isShareCombination and isShareCover,
        // restarts from index 0 and starts the loop. Any other value, including none saved, opens
        // AutoShareActivity with the first selected product and the count instead.
        String share_type = DataHelper.getStringSF(this, "vxt_batch_nine_graph_sharing");
        if ("vxt_batch_nine_graph_sharing".equals(share_type)) {
            shareWhich = 0;
            isShareCombination = false;
            isShare1 = true;
            isShareCover = false;
            startShare();
            // isAutoShare is set after startShare returns. The end of the loop or an exception
            // inside share() sets it back to false.
            SampleApplication.isAutoShare = true;
        } else if ("vxt_batch_combination_sharing".equals(share_type)) {
            shareWhich = 0;
            isShareCombination = true;
            isShare1 = false;
            isShareCover = false;
            startShare();
            SampleApplication.isAutoShare = true;
        } else if ("vxt_batch_cover_sharing".equals(share_type)) {
            shareWhich = 0;
            isShareCombination = false;
            isShare1 = false;
            isShareCover = true;
            startShare();
            SampleApplication.isAutoShare = true;
        } else {
            Intent intent = new Intent(this, AutoShareActivity.class);
            intent.putExtra("PersonProductVO", productVOS.get(0));
            intent.putExtra("PersonProductVONum", productVOS.size());
            startActivity(intent);
        }
    }

    /**
     * 开始分享
     */
    private void startShare() {
        // Only the three picture modes drive the loop; isShareLink and isSavePic are not checked
        // here.
        if (isShare1 || isShareCombination || isShareCover) {
            share();
        }
    }

    /**
     * One loop step per call. With 3 products, the first step sends product 0 down the picture
     * chain. If product 1 has media type "2", the next onResume sends it as a video and moves the
     * index to 2, and the step after that sends product 2. At index 3 the loop ends, clearing
     * isAutoShare and closing the progress dialog.
     */
    private void share() {
        try {
            dialog.setMessage("正在分享第" + (shareWhich + 1) + "/" + productVOS.size());
            dialog.show();
            if (isShareLink1) {
                dialog.setMessage("正在分享第" + (shareWhich + 1) + "/" + productVOS.size());
                isShareLink1 = false;
                SampleApplication.openAutoShare();
                CommonShareUtils.shareVideoToCircle(this, productVOS.get(shareWhich));
                shareWhich++;
            } else {
                if (productVOS.size() > shareWhich) {
                    btnRight(productVOS.get(shareWhich));
                } else {
                    SampleApplication.isAutoShare = false;
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
            SampleApplication.isAutoShare = false;
            isShare1 = false;
            isShareCover = false;
            isShareCombination = false;
        }
    }

    private void btnRight(ProductVO personProductVO) {
        // share() has already shown the dialog; this shows it again only for the first product.
        if (shareWhich == 0) {
            dialog.setMessage("正在分享第" + (shareWhich + 1) + "/" + productVOS.size());
            dialog.show();
        }
        this.personProductVO = personProductVO;
        // Looks one product ahead. On the last product the flag is left unchanged, and it is false
        // there because share() only calls this on its non-video branch.
        if (productVOS.size() > shareWhich + 1) {
            if ("2".equals(productVOS.get(shareWhich + 1).getMediaType())) {
                isShareLink1 = true;
            } else {
                isShareLink1 = false;
            }
        }
        getShareUrl();
    }

    private void getShareUrl() {
        // Asks the server to shorten the product's detail link. A refused request shows the
        // message in a dialog and does not call detail, so no share starts for this product. A
        // network failure goes on to detail with the old url_short.
        String shareUrl = SharePersonUtils.getProductDetailsUrl(personProductVO);
        com.dalrorex.gongxiangApp.util.OkPost<String> okPost = new com.dalrorex.gongxiangApp.util.OkPost<>(this, InterfaceEnum.GET_SHORT_URL, String.class);
        Map<String, Object> map = new HashMap<>();
        map.put("url", shareUrl);
        okPost.execute(map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> jsonResultModel) {
                if (jsonResultModel.isSuccess()) {
                    url_short = jsonResultModel.getData();
                    detail();
                } else {
                    DialogUtils.showDialog(AutomaticForwardActivity.this, jsonResultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                detail();
            }
        });
    }

    /**
     * Collects spec values column by column. The column count comes from the first spec. E.g.
     * "红,S" and "红,M" give 2 columns, and specValues gets 红, S, M in that order. Every spec name
     * needs at least as many comma parts as the first one. downLoader runs whatever the result.
     */
    public void detail() {
        // Cleared first so the previous product's spec values never carry into this one's text.
        specValues.clear();
        com.dalrorex.gongxiangApp.util.OkPost okPost = new com.dalrorex.gongxiangApp.util.OkPost<>(this, InterfaceEnum.FIND_SPEC, GoodsSpecVO2.class);
        Map<String, Object> map = new HashMap<>();
        map.put("goodsCode", personProductVO.getCode());
        okPost.execute(map, new RequestCallback<GoodsSpecVO2>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodsSpecVO2> jsonResultModel) {
                // An error answer, or a spec list that is null or empty, leaves specValues empty.
                if (!jsonResultModel.isSuccess() || jsonResultModel.getData().getGoodsSpec() == null || jsonResultModel.getData().getGoodsSpec().size() == 0) {

                } else {
                    int length = jsonResultModel.getData().getGoodsSpec().get(0).getSpecName().split(",").length;
                    for (int i = 0; i < length; i++) {
                        for (UploadGVOs2 uploadGVOs : jsonResultModel.getData().getGoodsSpec()) {
                            String[] split = uploadGVOs.getSpecName().split(",");
                            if (!specValues.contains(split[i])) {
                                specValues.add(split[i]);
                            }
                        }
                    }
                }
                downLoader();
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                downLoader();
            }
        });
    }

    private void downLoader() {
        shareParam = new ShareParam();
        // The description combines the product, the short link and the collected spec values, so
        // getShareUrl and detail must finish before this runs.
        shareParam.setShareWay(1);
        shareParam.setDes(SharePersonUtils.getDes(personProductVO, url_short, specValues));
        shareParam.setCbWatermark(SharePersonUtils.isDownWatermark());
        // Reset before the download starts, so onSuccess counts only callbacks for this product.
        loaedCount = 0;
        // The activity serves as both context and download listener, so each finished download
        // reaches onSuccess.
        picUtils = new DownProductPicBatchUtils(this, personProductVO, this);
        picUtils.startLoad();
    }

    private void requestProduct(final boolean loadmore) {
        // A load-more after page 2 asks for page 3; a first load or a refresh asks for page 0.
        if (loadmore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 30);
        if (!keyword.equals("")) {
            if (keywordname.equals("商品编号")) {
                params.put("code", keyword);
                params.put("type", 3);
            } else {
                params.put("keyWord", keyword);
                params.put("type", 4);
            }
        }
        params.put("uid", uid);
        RetrofitGZClient.create(GXHYService.class)
                .getPersonProductByType(params)
                .map(httpResult -> handleData(httpResult.getData()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<List<ProductVO>>() {
                    @Override
                    public void onResult(List<ProductVO> result) throws Exception {
                        // Both finish calls run whichever of refresh or load-more started the
                        // request.
                        ptr.finishRefresh();
                        ptr.finishLoadMore();
                        if (layLoading.getVisibility() == View.VISIBLE) {
                            layLoading.setVisibility(View.GONE);
                        }
                        // Load-more appends the new page; a first load or a refresh replaces the
                        // whole list.
                        if (loadmore) {
                            mAutomaticforwordAdapter.addData(result);
                        } else {
                            mAutomaticforwordAdapter.setNewData(result);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (loadmore) {
                            pageIndex--;
                        }
                        ptr.finishRefresh();
                        ptr.finishLoadMore();
                        if (layLoading.getVisibility() == View.VISIBLE) {
                            layLoading.setVisibility(View.GONE);
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBackList://返回
                finish();
                break;
            case R.id.ivOperate:
                showBatchSettingDialog();
                break;
            case R.id.tv_attention:
                if (storeInfo != null) {
                    if (tvAttention.getText().toString().equals("已关注")) {
                        cancelAttention(storeInfo.getUser().getId());
                    } else {
                        attention(storeInfo.getUser().getId());
                    }
                }
                break;
            case R.id.tv_chat:
                if (storeInfo != null) {
                    // Saves the store owner as a chat contact, then opens the chat room with both
                    // sides' names and icons. The viewer's own name and icon come from
                    // preferences.
                    EaseUser easeUser = new EaseUser();
                    easeUser.setId(storeInfo.getUser().getId());
                    easeUser.setUserName(storeInfo.getNickName());
                    easeUser.setUserIcon(storeInfo.getUser().getIconUrl());
                    GreenDaoManager.getInstance().saveEaseUser(easeUser);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", storeInfo.getUser().getId());
                    bundle.putString("FromUserNick", DataHelper.getStringSF(this, "gongxiang_user_username"));
                    bundle.putString("FromUserIconUrl", DataHelper.getStringSF(this, "user_icon"));
                    bundle.putString("ToUserNick", storeInfo.getNickName());
                    bundle.putString("ToUserIconUrl", storeInfo.getUser().getIconUrl());
                    Intent intent = new Intent(this, ChatRoomActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.rl_tag_classification://全选
                cb_allchoice.isChecked();
                break;
            case R.id.rl_tag_zdzf://一键同步到我的相册
                // Takes the checked products, and mSyncSize keeps their count for the success
                // dialog.
                productVOS = mAutomaticforwordAdapter.getSelect();
                int size = productVOS.size();
                mSyncSize = size;
                if (size == 0) {
                    MToastUtil.showBottomToast("请先选择商品");
                    return;
                }
                showConfirmsSynchronizeDialog();
                break;
            case R.id.rl_contact://分享朋友圈
                productVOS = mAutomaticforwordAdapter.getSelect();
                int size1 = productVOS.size();
                if (size1 == 0) {
                    MToastUtil.showBottomToast("请先选择商品分享");
                    return;
                }
                if (isReverse) {
                    isReverse = false;
                    Collections.reverse(productVOS);//倒序排列
                }
                shareClick();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(EmptyEvent16 event) {
        shareWhich = 0;
    }

    private void initPtr() {
        // Pull-to-refresh reloads the header and the first page; load-more asks for the next page.
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestProduct(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                requestmyMerchatStoreInfo();//刷新
                requestProduct(false);
            }
        });
    }

    private void cancelAttention(String attentionUid) {
        // Unfollows the store owner. On success it sets the label to 关注 and posts a
        // RemarkRefreshEvent with empty fields so other subscribers can refresh.
        Map<String, Object> params = new HashMap<>();
        params.put("attentionUid", attentionUid);
        OkPost<Object> post = new OkPost<>(this, "https://gz.shop-api.example/market/delMarketAttention.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        post.setAes(true);
        post.setCbc(false);
        post.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                if (jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast("取消关注成功");
                    tvAttention.setText("关注");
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

    private void attention(String attentionUid) {
        // Mirror of cancelAttention: follows the store owner and sets the label to 已关注.
        Map<String, Object> params = new HashMap<>();
        params.put("attentionUid", attentionUid);
        OkPost<Object> post = new OkPost<>(this, "https://gz.shop-api.example/market/addMarketAttention.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        post.setAes(true);
        post.setCbc(false);
        post.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonResultModel) {
                if (jsonResultModel.isSuccess()) {
                    MToastUtil.showBottomToast("关注成功");
                    tvAttention.setText("已关注");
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ProductVO productVO = mAutomaticforwordAdapter.getItem(position);
        // Only the picture tap is handled. The whole loaded list goes into ProductList first, so
        // the image list screen opened at the tapped position can page through every product.
        if (view.getId() == R.id.iv_pic1) {
            ProductList.setProductData(mAutomaticforwordAdapter.getData());
            ImageListActivity.showImage(this, "automatic_forward", position, 2);
        }
    }

    /**
     * 跳转
     */
    private void jumpImagePagerActivity(int position, String desc, List<String> pics) {
        // pics must really be an ArrayList, since it is cast before being put into the intent.
        Intent intent = new Intent(this, ImagePagerActivity.class);
        ArrayList<String> images = (ArrayList<String>) pics;
        intent.putStringArrayListExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), images);
        intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), position);
        intent.putExtra("description", desc);
        startActivity(intent);
    }

    @Override
    public void shareComplete() {
        shareWhich = 0;
        DialogUtils.dismiss();
    }


    @Override
    public void onSuccess(List<File> pFiles) {
        try {
            // Counts callbacks. A product with 4 pictures is handed off on the fourth call; with 0
            // pictures, the first call already passes the test.
            loaedCount++;
            if (loaedCount >= personProductVO.getPictureCount()) {
                final ArrayList<ProductVO> prlist = new ArrayList<>();
                prlist.add(personProductVO);
                // Saves a one-product list as the latest share record before the hand-off.
                CacheUtils.setShareRecordData(prlist);
                toWechat(pFiles);
            }
        } catch (Exception e) {
            // After a failure the count restarts at 0 for the next attempt.
            loaedCount = 0;
            e.printStackTrace();
        }
    }

    private void toWechat(final List<File> pFiles) {
        // Seconds to wait between products, default 5. The wait applies only from the second
        // product on, when the interval is not 0, the accessibility service is running and
        // SharePersonUtils.getIsZdzf() is true; e.g. 5 becomes a 5000 ms delay. Both branches do
        // the same work.
        int interval_time = DataHelper.getIntergerSF(this, "vxt_zidongzhuanfa_interval_time", 5);
        if (shareWhich != 0 && interval_time != 0 && SampleApplication.isStartAccessibilityService(this) && SharePersonUtils.getIsZdzf()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MToastUtil.showBottomToast("正在开启微信分享,请稍候。。。");
                    // The share text goes to the clipboard first, and the product's updated price
                    // is kept in SampleApplication.price for the share step.
                    copyText(shareParam.getDes());
                    SampleApplication.price = personProductVO.getUpdatePrice();
                    // A product without pictures is shared as a link. Its URL carries the viewer's
                    // user name only when the viewer is the product's holder, and the first entry
                    // of its picture list is passed along. Other products go out as multiple
                    // pictures with the watermark setting.
                    if (personProductVO.getPictureCount() == 0) {
                        SampleApplication.isAutoShare = true;
                        String userUid = "";
                        if (personProductVO.getHolder().equals(CacheUtils.getLoginVO().getUser().getId()))//上家身份
                            userUid = CacheUtils.getLoginVO().getUser().getUserName();
                        String url = CommonUtils.getProductDetailsUrl2(personProductVO, userUid);

                        CommonShareUtils.shareLinkToWechat(url, personProductVO.getUpdateContent(), personProductVO.getPics().getPicList().get(0), 1);
                    } else {//9图或者组合分享
                        boolean isWatermark = WatermarkUtil.isWatermark(AutomaticForwardActivity.this);
                        SharePersonUtils.getInstance(AutomaticForwardActivity.this).shareMultiplePictureToTimeLine(pFiles, personProductVO, shareParam, isWatermark);
                    }
                    // Advances only when the delayed task runs, so the index stays on this product
                    // during the wait.
                    shareWhich++;
                }
            }, interval_time * 1000);
        } else {
            MToastUtil.showBottomToast("正在开启微信分享,请稍候。。。");
            copyText(shareParam.getDes());
            SampleApplication.price = personProductVO.getUpdatePrice();
            if (personProductVO.getPictureCount() == 0) {
                SampleApplication.isAutoShare = true;
                String userUid = "";
                if (personProductVO.getHolder().equals(CacheUtils.getLoginVO().getUser().getId()))//上家身份
                    userUid = CacheUtils.getLoginVO().getUser().getUserName();
                String url = CommonUtils.getProductDetailsUrl2(personProductVO, userUid);

                CommonShareUtils.shareLinkToWechat(url, personProductVO.getUpdateContent(), personProductVO.getPics().getPicList().get(0), 1);
            } else {//9图或者组合分享
                boolean isWatermark = WatermarkUtil.isWatermark(this);
                SharePersonUtils.getInstance(this).shareMultiplePictureToTimeLine(pFiles, personProductVO, shareParam, isWatermark);
            }
            // Advanced right after the hand-off, so the next onResume moves on to the following
            // product.
            shareWhich++;
        }

    }

    public void copyText(String text) {
        CommonUtils.copyText(this, text);
    }

    private void showBatchSettingDialog() {
        // The page views are built once; the dialog around them is built new on every open.
        initDialogView();
        mBatchSettingDialog = NiceDialog.init().setLayoutId(R.layout.dialog_dynamic_setting_layout).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                MagicIndicator magicIndicator = (MagicIndicator) holder.getView(R.id.magic_indicator_batch_setting_dialog);
                ViewPager mViewPager = (ViewPager) holder.getView(R.id.viewPager_batch_setting_dialog);
                ImageView iv_close_batch = (ImageView) holder.getView(R.id.iv_close_batch_setting_dialog);

                containerHelper = new FragmentContainerHelper(magicIndicator);
                adapter = new DialogPagerAdapter(mViews);
                // 预先加载全部页面
                mViewPager.setOffscreenPageLimit(mViews.size());
                mViewPager.setAdapter(adapter);
                mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the indicator in step when the pager is swiped rather than a title
                        // tapped.
                        containerHelper.handlePageSelected(position);
                    }
                });
                CommonNavigator commonNavigator = new CommonNavigator(AutomaticForwardActivity.this);
                // Adjust mode spreads the two titles evenly across the indicator's width.
                commonNavigator.setAdjustMode(true);
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return mText.length;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                        titleView.setContentView(R.layout.view_page_title);
                        TextView titleText = (TextView) titleView.findViewById(R.id.tvTitle);
                        titleText.setTypeface(Typeface.DEFAULT);
                        titleText.setText(mText[index]);
                        titleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mViewPager.setCurrentItem(index);
                            }
                        });
                        // 设置标题切换监听，修改字体样式和颜色
                        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                            @Override
                            public void onSelected(int index, int totalCount) {
                                titleText.setTextColor(Color.parseColor("#1D1D1D"));
                                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                            }

                            @Override
                            public void onDeselected(int index, int totalCount) {
                                titleText.setTextColor(Color.parseColor("#999999"));
                                titleText.setTypeface(Typeface.DEFAULT);
                            }

                            @Override
                            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                            }

                            @Override
                            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                            }
                        });
                        return titleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                        linePagerIndicator.setLineHeight(CommonUtils.dp2px(AutomaticForwardActivity.this, 1));
                        linePagerIndicator.setLineWidth(CommonUtils.dp2px(AutomaticForwardActivity.this, 54));
                        linePagerIndicator.setColors(getResources().getColor(R.color.color_1d1d1d));
                        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        return linePagerIndicator;
                    }
                });
                magicIndicator.setNavigator(commonNavigator);
                iv_close_batch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBatchSettingDialog.dismiss();
                    }
                });
            }
        }).setShowBottom(true);
        // Each open refreshes the pages' shown values, since the same layouts are reused every
        // time.
        if (syncSettingLayout != null) {
            syncSettingLayout.initData();
        }
        if (shareSettingLayout != null) {
            shareSettingLayout.initData();
        }
        mBatchSettingDialog.show(getSupportFragmentManager());
    }

    private void initDialogView() {
        // The early return keeps the same two layouts and their callbacks for the life of the
        // activity.
        if (mViews != null) {
            return;
        }
        mViews = new ArrayList<>();

        shareSettingLayout = new ShareSettingLayout(this);
        shareSettingLayout.setOnEventCallback(new ShareSettingLayout.OnEventCallback() {
            @Override
            public void Desc(boolean isRemove) {
                // The description rewrite is posted to mHandler, which also refreshes the list.
                isRemoveContentPrice = isRemove;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateContent();
                    }
                });
            }

            // Closes the batch dialog and opens the price-prefix dialog; the click listener passed
            // to it does nothing here.
            @Override
            public void PricePrefix() {
                if (mBatchSettingDialog != null) {
                    mBatchSettingDialog.dismiss();
                }
                DialogUtils.showPricePrefixDialog(AutomaticForwardActivity.this, getSupportFragmentManager(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }

            @Override
            public void MarkupScale(String markupScale) {
                if (mBatchSettingDialog != null) {
                    mBatchSettingDialog.dismiss();
                }
                showMarkupDialog(0, markupScale, false);
            }

            @Override
            public void Markup(String markup) {
                if (mBatchSettingDialog != null) {
                    mBatchSettingDialog.dismiss();
                }
                showMarkupDialog(1, markup, false);
            }
        });
        syncSettingLayout = new SyncSettingLayout(this);
        syncSettingLayout.setOnEventCallback(new SyncSettingLayout.OnEventCallback() {
            @Override
            public void Price(boolean isOpen) {
                isOpenAiPrice = isOpen;
                if (isOpen && !isShowedAIPriceTip) {
                    isShowedAIPriceTip = true;
                    DataHelper.setBooleanSF(AutomaticForwardActivity.this, KEY_AI_PRICE_TIP, true);
                    DialogUtils.showMessageDialog(AutomaticForwardActivity.this,
                            "AI设置价格",
                            "AI设置价格只识别未设置价格的商品，已有价格的商品不会重复设置",
                            "确定");
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updatePrice();
                    }
                });
            }

            @Override
            public void MarkupScale(String markupScale) {
                if (mBatchSettingDialog != null) {
                    mBatchSettingDialog.dismiss();
                }
                showMarkupDialog(0, markupScale, true);
            }

            @Override
            public void Markup(String markup) {
                if (mBatchSettingDialog != null) {
                    mBatchSettingDialog.dismiss();
                }
                showMarkupDialog(1, markup, true);
            }
        });
        mViews.add(shareSettingLayout);
        mViews.add(syncSettingLayout);
    }

    private void showMarkupDialog(int type, String defaultValue, boolean isSync) {
        NiceDialog.init().setLayoutId(R.layout.dialog_set_price).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
                EditText etUnit = (EditText) holder.getView(R.id.etUnit);
                TextView tvDesc = (TextView) holder.getView(R.id.tvDesc);
                TextView tvUnit = (TextView) holder.getView(R.id.tvUnit);
                TextView tvSave = (TextView) holder.getView(R.id.tvSave);
                ImageView ivClose = (ImageView) holder.getView(R.id.ivClose);
                // isSync only picks the wording; both pages save into the same preference keys.
                if (isSync) {
                    tvTitle.setText(type == 1 ? "修改固定加价" : "修改加价比例");
                    etUnit.setHint(type == 1 ? "请输入固定加价" : "请输入加价比例");
                } else {
                    tvTitle.setText(type == 1 ? "修改固定追加" : "修改追加比例");
                    etUnit.setHint(type == 1 ? "请输入固定追加" : "请输入追加比例");
                }
                tvUnit.setText(type == 1 ? "元" : "%");
                tvDesc.setText(type == 1 ? "保存后每次分享都会自动按此金额追加" : "保存后每次分享都会自动按此比例追加");
                // The watcher is added before setText so the save button's state already matches
                // the default value; an empty default leaves the button disabled.
                etUnit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!TextUtils.isEmpty(s.toString())) {
                            tvSave.setBackgroundResource(R.color.textMain);
                            tvSave.setEnabled(true);
                        } else {
                            tvSave.setBackgroundResource(R.color.textCC);
                            tvSave.setEnabled(false);
                        }
                    }
                });
                etUnit.setText(defaultValue);
                DialogUtils.showSoftInputMethod(etUnit);
                tvSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saving stores way 1 with the fixed amount, or way 0 with the percentage,
                        // and leaves the other value as it was. Here dialog is the NiceDialog
                        // parameter, not the loading dialog field.
                        String value = etUnit.getText().toString();
                        if (!TextUtils.isEmpty(value)) {
                            if (type == 1) {
                                //固定加价
                                DataHelper.setIntergerSF(AutomaticForwardActivity.this,
                                        "gxhy_collect_add_price_way", 1);
                                DataHelper.setStringSF(AutomaticForwardActivity.this,
                                        "vxt_collect_add_price", value);
                            } else {
                                //比例加价
                                DataHelper.setIntergerSF(AutomaticForwardActivity.this,
                                        "gxhy_collect_add_price_way", 0);
                                DataHelper.setStringSF(AutomaticForwardActivity.this,
                                        "vxt_collect_add_percent_price", value);
                            }
                            DialogUtils.hideSoftInputMethod(AutomaticForwardActivity.this, etUnit);
                            dialog.dismiss();
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Recomputes prices from the value just saved, with type 0
                                    // meaning a percentage.
                                    updateData(type == 0, value);
                                }
                            });
                            // The zero-percentage tip appears once ever, and only when the
                            // percentage reads as 0, e.g. "0".
                            if (type == 0 && !isShowedEmptyPriceTip && CommonUtils.stringToInt(value) == 0) {
                                isShowedEmptyPriceTip = true;
                                DataHelper.setBooleanSF(AutomaticForwardActivity.this, KEY_EMPTY_PRICE_TIP, true);
                                DialogUtils.showMessageDialog(AutomaticForwardActivity.this,
                                        "提示",
                                        "加价比例为0时，将自动帮您清空上家的价格",
                                        "我知道了");
                            }
                        }
                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtils.hideSoftInputMethod(AutomaticForwardActivity.this, etUnit);
                        dialog.dismiss();
                    }
                });
            }
        }).setShowBottom(false).setMargin(24).show(getSupportFragmentManager());
    }

    /**
     * Recomputes every loaded product from the value just typed in the markup dialog instead of
     * reading preferences again. ispb true means a percentage, false a fixed amount. A percentage
     * of 0 sets the price to 0, e.g. 100 with "20" gives 120, and 100 with "0" gives 0. A fixed
     * "15" gives 115. Runs on the main thread through mHandler and refreshes the list there.
     */
    private void updateData(boolean ispb, String value) {
        // With AI pricing on, a product's own price above 0 is the base, and any AI price is
        // cleared. Otherwise the first description match of the price pattern that holds a number
        // gives the AI price, which becomes the base only when it is above 0.
        if (isOpenAiPrice) {
            String regex = RegexConstants.getPriceRegex();
            for (int i = 0; i < mAutomaticforwordAdapter.getData().size(); i++) {
                if (mAutomaticforwordAdapter.getData().get(i).getPrice() > 0.0) {
                    //商品有价格，忽略AI设置
                    double price = mAutomaticforwordAdapter.getData().get(i).getPrice();
                    double newPrice;
                    if (ispb) {
                        double pb = CommonUtils.stringToDouble(value);
                        newPrice = pb == 0.0 ? 0.0 : price * (1 + (pb / 100));
                    } else {
                        newPrice = price + CommonUtils.stringToDouble(value);
                    }
                    mAutomaticforwordAdapter.getData().get(i).setAiPrice(null);
                    mAutomaticforwordAdapter.getData().get(i).setUpdatePrice(newPrice);
                } else {
                    //商品无价格，识别AI价格
                    ArrayList<String> priceList = RegexConstants.getAllSatisfyStr(
                            mAutomaticforwordAdapter.getData().get(i).getDescription(), regex);
                    // Without a usable match, the product keeps its previous updatePrice. An AI
                    // price of 0 is stored but not applied.
                    if (priceList != null && !priceList.isEmpty()) {
                        for (String priceStr : priceList) {
                            if (!TextUtils.isEmpty(priceStr)) {
                                ArrayList<String> priceValues = RegexConstants.getAllSatisfyStr(priceStr,
                                        RegexConstants.REGEX_GET_NUMBER);
                                if (priceValues != null && priceValues.size() > 0) {
                                    double aiPrice = CommonUtils.stringToDouble(priceValues.get(0));
                                    mAutomaticforwordAdapter.getData().get(i).setAiPrice(aiPrice);
                                    if (aiPrice > 0.0) {
                                        double newPrice;
                                        if (ispb) {
                                            double pb = CommonUtils.stringToDouble(value);
                                            newPrice = pb == 0.0 ? 0.0 : aiPrice * (1 + (pb / 100));
                                        } else {
                                            newPrice = aiPrice + CommonUtils.stringToDouble(value);
                                        }
                                        mAutomaticforwordAdapter.getData().get(i).setUpdatePrice(newPrice);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With AI pricing off, the base is originalPrice, and a product whose original price
            // is 0 ends at 0 whatever the markup.
            for (int i = 0; i < mAutomaticforwordAdapter.getData().size(); i++) {
                mAutomaticforwordAdapter.getData().get(i).setAiPrice(null);
                double originalPrice = mAutomaticforwordAdapter.getData().get(i).getOriginalPrice();
                double newPrice = 0.0;
                if (originalPrice != 0.0) {
                    if (!ispb) {
                        //加价
                        newPrice = originalPrice + CommonUtils.stringToDouble(value);
                    } else {
                        //加比例
                        double pb = CommonUtils.stringToDouble(value);
                        newPrice = pb == 0.0 ? 0.0 : originalPrice * (1 + (pb / 100));
                    }
                }
                mAutomaticforwordAdapter.getData().get(i).setAiPrice(null);
                mAutomaticforwordAdapter.getData().get(i).setUpdatePrice(newPrice);
            }
        }
        // The loop changes the adapter's items in place; this message makes the list redraw.
        mHandler.sendEmptyMessage(0);
    }

    private void updatePrice() {
        // Same rules as updateData, but the markup comes from preferences and empty values count
        // as "0". A 0 percentage keeps the base here: 100 at "0" stays 100, and 100 at "20"
        // becomes 120. Any way other than 0 counts as a fixed amount.
        int collect_price_way = DataHelper.getIntergerSF(this, "gxhy_collect_add_price_way");
        String percentPrice = DataHelper.getStringSF(this, "vxt_collect_add_percent_price");
        String addPrice = DataHelper.getStringSF(this, "vxt_collect_add_price");
        if (TextUtils.isEmpty(percentPrice)) {
            percentPrice = "0";
        }
        if (TextUtils.isEmpty(addPrice)) {
            addPrice = "0";
        }
        if (isOpenAiPrice) {
            String regex = RegexConstants.getPriceRegex();
            for (int i = 0; i < mAutomaticforwordAdapter.getData().size(); i++) {
                if (mAutomaticforwordAdapter.getData().get(i).getPrice() > 0.0) {
                    //商品有价格，忽略AI设置
                    double price = mAutomaticforwordAdapter.getData().get(i).getPrice();
                    double newPrice;
                    if (collect_price_way == 0) {
                        double pb = CommonUtils.stringToDouble(percentPrice);
                        newPrice = price * (1 + (pb / 100));
                    } else {
                        newPrice = price + CommonUtils.stringToDouble(addPrice);
                    }
                    mAutomaticforwordAdapter.getData().get(i).setAiPrice(null);
                    mAutomaticforwordAdapter.getData().get(i).setUpdatePrice(newPrice);
                } else {
                    //商品无价格，识别AI价格
                    ArrayList<String> priceList = RegexConstants.getAllSatisfyStr(
                            mAutomaticforwordAdapter.getData().get(i).getDescription(), regex);
                    if (priceList != null && !priceList.isEmpty()) {
                        for (String priceStr : priceList) {
                            if (!TextUtils.isEmpty(priceStr)) {
                                ArrayList<String> priceValues = RegexConstants.getAllSatisfyStr(priceStr,
                                        RegexConstants.REGEX_GET_NUMBER);
                                if (priceValues != null && priceValues.size() > 0) {
                                    double aiPrice = CommonUtils.stringToDouble(priceValues.get(0));
                                    mAutomaticforwordAdapter.getData().get(i).setAiPrice(aiPrice);
                                    if (aiPrice > 0.0) {
                                        double newPrice;
                                        if (collect_price_way == 0) {
                                            double pb = CommonUtils.stringToDouble(percentPrice);
                                            newPrice = aiPrice * (1 + (pb / 100));
                                        } else {
                                            newPrice = aiPrice + CommonUtils.stringToDouble(addPrice);
                                        }
                                        mAutomaticforwordAdapter.getData().get(i).setUpdatePrice(newPrice);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < mAutomaticforwordAdapter.getData().size(); i++) {
                mAutomaticforwordAdapter.getData().get(i).setAiPrice(null);
                double originalPrice = mAutomaticforwordAdapter.getData().get(i).getOriginalPrice();
                double newPrice = 0.0;
                if (originalPrice != 0.0) {
                    if (collect_price_way == 0) {
                        //加比例
                        double pb = CommonUtils.stringToDouble(percentPrice);
                        newPrice = originalPrice * (1 + (pb / 100));
                    } else {
                        //加价
                        newPrice = originalPrice + CommonUtils.stringToDouble(addPrice);
                    }
                }
                mAutomaticforwordAdapter.getData().get(i).setAiPrice(null);
                mAutomaticforwordAdapter.getData().get(i).setUpdatePrice(newPrice);
            }
        }
        mHandler.sendEmptyMessage(0);
    }

    /**
     * With removal on, the first non-empty price match is cut out of the description and stored in
     * updateContent; String.replace removes every occurrence of that text. A description without a
     * match keeps its previous updateContent. With removal off, updateContent is set to null.
     */
    private void updateContent() {
        String regex = RegexConstants.getPriceRegex();
        for (int i = 0; i < mAutomaticforwordAdapter.getData().size(); i++) {
            if (isRemoveContentPrice) {
                String description = mAutomaticforwordAdapter.getData().get(i).getDescription();
                String newDesc = description;
                ArrayList<String> priceList = RegexConstants.getAllSatisfyStr(description, regex);
                if (priceList != null && !priceList.isEmpty()) {
                    for (String priceStr : priceList) {
                        if (!TextUtils.isEmpty(priceStr)) {
                            newDesc = description.replace(priceStr, "");
                            mAutomaticforwordAdapter.getData().get(i).setUpdateContent(newDesc);
                            break;
                        }
                    }
                }
            } else {
                mAutomaticforwordAdapter.getData().get(i).setUpdateContent(null);
            }
        }
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Runs on each fetched page before it is shown and returns the same list with its items
     * changed. One description scan serves both toggles.
     */
    private List<ProductVO> handleData(List<ProductVO> all) {
        int collect_price_way = DataHelper.getIntergerSF(AutomaticForwardActivity.this,
                "gxhy_collect_add_price_way");
        String percentPrice = DataHelper.getStringSF(AutomaticForwardActivity.this,
                "vxt_collect_add_percent_price");
        String addPrice = DataHelper.getStringSF(AutomaticForwardActivity.this,
                "vxt_collect_add_price");
        if (TextUtils.isEmpty(percentPrice)) {
            percentPrice = "0";
        }
        if (TextUtils.isEmpty(addPrice)) {
            addPrice = "0";
        }
        String regex = RegexConstants.getPriceRegex();
        for (int i = 0; i < all.size(); i++) {
            if (isRemoveContentPrice || isOpenAiPrice) {
                String description = all.get(i).getDescription();
                String newDesc = description;
                ArrayList<String> priceList = RegexConstants.getAllSatisfyStr(description, regex);
                if (isRemoveContentPrice) {
                    if (priceList != null && !priceList.isEmpty()) {
                        for (String priceStr : priceList) {
                            if (!TextUtils.isEmpty(priceStr)) {
                                newDesc = description.replace(priceStr, "");
                                all.get(i).setUpdateContent(newDesc);
                                break;
                            }
                        }
                    }
                }
                if (isOpenAiPrice) {
                    // Only the first non-empty match is looked at. Unlike updateData and
                    // updatePrice, the outer break ends the scan even when that match holds no
                    // number. A product with its own price above 0 is marked up from that price;
                    // otherwise the match's first number is the AI price.
                    if (priceList != null && !priceList.isEmpty()) {
                        for (String priceStr : priceList) {
                            if (!TextUtils.isEmpty(priceStr)) {
                                if (all.get(i).getPrice() > 0.0) {
                                    //商品有价格，忽略AI设置
                                    double price = all.get(i).getPrice();
                                    double newPrice;
                                    if (collect_price_way == 0) {
                                        double pb = CommonUtils.stringToDouble(percentPrice);
                                        newPrice = price * (1 + (pb / 100));
                                    } else {
                                        newPrice = price + CommonUtils.stringToDouble(addPrice);
                                    }
                                    all.get(i).setAiPrice(null);
                                    all.get(i).setUpdatePrice(newPrice);
                                } else {
                                    //商品无价格，识别AI价格
                                    ArrayList<String> priceValues = RegexConstants.getAllSatisfyStr(priceStr,
                                            RegexConstants.REGEX_GET_NUMBER);
                                    if (priceValues != null && priceValues.size() > 0) {
                                        double aiPrice = CommonUtils.stringToDouble(priceValues.get(0));
                                        all.get(i).setAiPrice(aiPrice);
                                        if (aiPrice > 0.0) {
                                            double newPrice;
                                            if (collect_price_way == 0) {
                                                double pb = CommonUtils.stringToDouble(percentPrice);
                                                newPrice = aiPrice * (1 + (pb / 100));
                                            } else {
                                                newPrice = aiPrice + CommonUtils.stringToDouble(addPrice);
                                            }
                                            all.get(i).setUpdatePrice(newPrice);
                                        }
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    } else {
                        // With no match in the description, a product with its own price is still
                        // marked up, and one without keeps its updatePrice untouched.
                        if (all.get(i).getPrice() > 0.0) {
                            //商品有价格，忽略AI设置
                            double price = all.get(i).getPrice();
                            double newPrice;
                            if (collect_price_way == 0) {
                                double pb = CommonUtils.stringToDouble(percentPrice);
                                newPrice = price * (1 + (pb / 100));
                            } else {
                                newPrice = price + CommonUtils.stringToDouble(addPrice);
                            }
                            all.get(i).setAiPrice(null);
                            all.get(i).setUpdatePrice(newPrice);
                        }
                    }
                }
            }
            // AI pricing off: markup from originalPrice as in updatePrice, and an original price
            // of 0 stays 0.
            if (!isOpenAiPrice) {
                double originalPrice = all.get(i).getOriginalPrice();
                double newPrice = 0.0;
                if (originalPrice != 0.0) {
                    if (collect_price_way == 0) {
                        //加比例
                        double pb = CommonUtils.stringToDouble(percentPrice);
                        newPrice = originalPrice * (1 + (pb / 100));
                    } else {
                        //加价
                        newPrice = originalPrice + CommonUtils.stringToDouble(addPrice);
                    }
                }
                all.get(i).setAiPrice(null);
                all.get(i).setUpdatePrice(newPrice);
            }
        }
        return all;
    }

    /**
     * 同步到我的相册弹窗
     */
    private void showConfirmsSynchronizeDialog() {
        // Way -1 skips the confirmation and syncs at once. Otherwise the message reports the
        // stored markup, e.g. percentage "15" shows 15% and fixed "8" shows 8元. A percentage that
        // reads as 0 warns instead that prices will be cleared.
        int collect_price_way = DataHelper.getIntergerSF(AutomaticForwardActivity.this,
                "gxhy_collect_add_price_way");
        if (collect_price_way == -1) {
            sync();
            return;
        }

        String title = "温馨提示";

        String percentPrice = DataHelper.getStringSF(AutomaticForwardActivity.this,
                "vxt_collect_add_percent_price");
        String addPrice = DataHelper.getStringSF(AutomaticForwardActivity.this,
                "vxt_collect_add_price");
        if (TextUtils.isEmpty(percentPrice)) {
            percentPrice = "0";
        }
        if (TextUtils.isEmpty(addPrice)) {
            addPrice = "0";
        }
        String content;
        String syncText;
        if (collect_price_way == 0) {
            //加比例
            if (!percentPrice.isEmpty()) {
                if (CommonUtils.stringToInt(percentPrice) == 0) {
                    content = "加价比例为0时，将清空上家的价格";
                    syncText = "继续同步";
                } else {
                    content = "您设置了每个产品加价比例：" + percentPrice + "%";
                    syncText = "继续同步";
                }
            } else {
                title = "您要一键同步到我的相册吗？";
                content = "同步后在我的相册查看";
                syncText = "继续同步";
            }
        } else {
            //固定加价
            if (!addPrice.isEmpty()) {
                content = "您设置了每个产品固定加价：" + addPrice + "元";
                syncText = "继续同步";
            } else {
                title = "您要一键同步到我的相册吗？";
                content = "同步后在我的相册查看";
                syncText = "继续同步";
            }
        }
        // Three buttons: 修改加价 reopens the batch-setting dialog, the sync button runs sync, and
        // close only dismisses this dialog.
        mConfirmsSynchronizeDialog = DialogUtils.showCommonCloseDialog(this, title, "修改加价", syncText, content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConfirmsSynchronizeDialog.dismiss();
                showBatchSettingDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConfirmsSynchronizeDialog.dismiss();
                sync();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConfirmsSynchronizeDialog.dismiss();
            }
        });
    }

    private void sync() {
        DialogUtils.show(this);

        int collect_price_way = DataHelper.getIntergerSF(AutomaticForwardActivity.this,
                "gxhy_collect_add_price_way");
        String percentPrice = DataHelper.getStringSF(AutomaticForwardActivity.this,
                "vxt_collect_add_percent_price");
        String addPrice = DataHelper.getStringSF(AutomaticForwardActivity.this,
                "vxt_collect_add_price");
        if (TextUtils.isEmpty(percentPrice)) {
            percentPrice = "0";
        }
        if (TextUtils.isEmpty(addPrice)) {
            addPrice = "0";
        }
        // The request describes the markup. Type "0" sends the percentage as a fraction, so "20"
        // becomes 0.2; type "1" sends the fixed amount as typed. Any way other than 0, including
        // -1, goes as type "1".
        String type = "0";
        String modifyPrice = "0";
        if (collect_price_way == 0) {
            //加比例
            type = "0";
            if (!percentPrice.isEmpty()) {
                double mp = CommonUtils.stringToDouble(percentPrice) / 100;
                modifyPrice = String.valueOf(mp);
            }
        } else {
            //固定加价
            type = "1";
            if (!addPrice.isEmpty()) {
                modifyPrice = addPrice;
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("modifyPrice", modifyPrice);
        map.put("keyWordA", "");
        map.put("keyWordB", "");
        List<String> pplist = new ArrayList<>();
        Map<String, Object> aiinfo = new HashMap<>();
        // Walks productVOS from last to first, so pplist holds the ids in reverse order. aiInfo
        // maps each id to its updateContent, which is null when removal is off, and to its
        // updatePrice as a string.
        for (int i = productVOS.size() - 1; i >= 0; i--) {
            Map<String, String> info = new HashMap<>();
            String id = productVOS.get(i).getId();
            pplist.add(id);
            info.put("description", productVOS.get(i).getUpdateContent());
            info.put("newPrice", String.valueOf(productVOS.get(i).getUpdatePrice()));
            aiinfo.put(id, info);
        }
        map.put("pplist", pplist);
        map.put("aiInfo", aiinfo);
        String host = "https://shop-api.example";
        String path = "/personProduct/V3/collectNewProductBrother.action";
        OkPost<Object> post = new OkPost<>(this, host + path, new TypeReference<Object>() {
        }.getType());
        // This request goes out without the AES flag that the store-info and attention requests
        // set.
        post.setAes(false);
        post.setCbc(false);
        post.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> resultModel) {
                // The loading dialog opened at the top of sync is closed in both the answer and
                // the failure callback.
                DialogUtils.dismiss();
                if (resultModel.isSuccess()) {
                    AutomaticForwardActivity.this.syncSuccess();
                } else {
                    MToastUtil.showBottomToast(resultModel.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("同步失败，请稍后再试~");
            }
        });
    }

    /**
     * Selection size taken at the sync tap and shown in the success message, e.g. 12 gives
     * 同步了12款产品.
     */
    private int mSyncSize = 0;

    /**
     * 继续同步 only closes the dialog; 打开云相册 closes it and opens the cloud album screen through
     * CommonUtils.turnToYunPhoto.
     */
    private void syncSuccess() {
        mSyncSuccessDialog = DialogUtils.showCommonDialog(this,
                "同步成功",
                "继续同步",
                "打开云相册",
                "同步了" + mSyncSize + "款产品",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSyncSuccessDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSyncSuccessDialog.dismiss();
                        CommonUtils.turnToYunPhoto(AutomaticForwardActivity.this);
                    }
                });
    }
}
