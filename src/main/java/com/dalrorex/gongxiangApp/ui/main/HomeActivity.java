/*
 * Hosts the app's home screen: a five-tab ViewPager, a voice-search button, a rotating keyword bar
 * and the account dialogs. onCreate first routes push-ad extras to a web or merchant screen.
 * initView then either logs the cached user into chat or registers a visitor, and defers init,
 * which builds the fragments and restores the saved tab. initData starts configuration requests,
 * and onResume decides which account dialogs to show. Most methods share the login object cached
 * in CacheUtils and keep counters that cap chat and visitor login retries.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.event.AddCartEvent;
import com.dalrorex.gongxiangApp.event.LoginEvent;
import com.dalrorex.gongxiangApp.event.PeopleEvent;
import com.dalrorex.gongxiangApp.event.TypeEvent;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.listener.OnScrollStateChange;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.PersistentCookieStore;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.ShoppingCartActivity;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.receiver.ReceiverEvent;
import com.dalrorex.gongxiangApp.record.RecordActivity;
import com.dalrorex.gongxiangApp.ui.adapter.MarqueeViewAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.MyFragmentPagerAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.TypeSourceAdapter;
import com.dalrorex.gongxiangApp.ui.buyinglist.BuyDetailActivity;
import com.dalrorex.gongxiangApp.ui.buyinglist.MerchBuyListActivity;
import com.dalrorex.gongxiangApp.ui.entity.AdsEntity;
import com.dalrorex.gongxiangApp.ui.entity.BindEntity;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.DataList;
import com.dalrorex.gongxiangApp.ui.entity.EMMessageEvent;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.MerchantBuyBean;
import com.dalrorex.gongxiangApp.ui.entity.OPData;
import com.dalrorex.gongxiangApp.ui.entity.SpeechResultEntity;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.entity.VersionsVO;
import com.dalrorex.gongxiangApp.ui.entity.ViVOData;
import com.dalrorex.gongxiangApp.ui.findkeyword.FindHotKeyWordActivity;
import com.dalrorex.gongxiangApp.ui.fragment.CustomerDynamicFragment;
import com.dalrorex.gongxiangApp.ui.fragment.HomeFragment;
import com.dalrorex.gongxiangApp.ui.fragment.IScorllBack;
import com.dalrorex.gongxiangApp.ui.fragment.NewFocusFragment;
import com.dalrorex.gongxiangApp.ui.fragment.RankingFragment;
import com.dalrorex.gongxiangApp.ui.fragment.SessionListFragment;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.merchantclassification.MerchantClassificationActivity;
import com.dalrorex.gongxiangApp.ui.recommend.RecommendedDailyActivity;
import com.dalrorex.gongxiangApp.ui.search.SearchFilterActivity;
import com.dalrorex.gongxiangApp.ui.search.Searchparams;
import com.dalrorex.gongxiangApp.ui.search.VoiceResultActivity;
import com.dalrorex.gongxiangApp.util.AesEcbUtils;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DawnAppUtil;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.EncryptUtil;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.PermissionUtils;
import com.dalrorex.gongxiangApp.util.RegexConstants;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.TimeUtil;
import com.dalrorex.gongxiangApp.util.UniversalID;
import com.dalrorex.gongxiangApp.util.Util;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.dalrorex.gongxiangApp.widget.NoticeDialog;
import com.dalrorex.gongxiangApp.widget.camera.CameraActivity;
import com.dalrorex.gongxiangApp.widget_new.CountDownTextView;
import com.dalrorex.gongxiangApp.widget_new.NavigationBarHeightView;
import com.dalrorex.gongxiangApp.widget_new.VoiceView;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseUtils;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.mob.MobSDK;
import com.stx.xmarqueeview.XMarqueeView;
import com.tencent.bugly.Bugly;
import com.tencent.mm.opensdk.utils.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that also receives scroll callbacks from its fragments; scrollY is a no-op, and
 * onScrollStateChange is passed on to a listener set from outside.
 */
public class HomeActivity extends BaseActivity implements IScorllBack, OnScrollStateChange {

    /**
     * Preference key under which updateUnreadMsgCount stores whether unread chat messages exist;
     * it is public and static, so other screens can read the same flag.
     */
    public static String message_red = "DYNAMIC_RED";
    /**
     * Listener that onScrollStateChange forwards to; it stays null until setOnScrollStateChange is
     * called, and forwarding is skipped while it is null.
     */
    private OnScrollStateChange onScrollStateChange;
    /**
     * isLogoutUser is set when a LoginEvent arrives with no cached login and is cleared on the
     * next onResume; isReceive is set by init and by ReceiverEvent.
     */
    private boolean isReceive,isLogoutUser;
    /**
     * Bound to the my_scrollview container; SelectTab and onPageSelected hide it on tabs 2, 3 and
     * 4 and show it on tabs 0 and 1.
     */
    @BindView(R.id.my_scrollview)
    RelativeLayout void_commt;
    @BindView(R.id.im_pic)
    ImageView Im_pic;
    @BindView(R.id.rvType)
    RecyclerView rvType;
    @BindView(R.id.rl_bar_home)
    RelativeLayout rl_bar_home;
    @BindView(R.id.ivCateType)
    ImageView ivCateType;
    @BindView(R.id.ivShoppingCart)
    ImageView ivShoppingCart;
    @BindView(R.id.iv_People)
    ImageView iv_People;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rbFocus)
    RadioButton rbFocus;
    @BindView(R.id.rbDynamic)
    RadioButton rbDynamic;
    @BindView(R.id.rbInterest)
    RadioButton rbInterest;
    @BindView(R.id.rbList)
    RadioButton rbList;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.rlCartHome)
    RelativeLayout rlCart;
    @BindView(R.id.rbConversation)
    RadioButton rbConversation;
    @BindView(R.id.ivConversationRed)
    TextView ivConversationRed;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.iv_search)
    TextView iv_search;
    @BindView(R.id.iv_search_gif)
    ImageView iv_search_gif;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.iv_type_user)
    ImageView iv_type_user;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    private MarqueeViewAdapter mAdsAdapter;
    private TypeSourceAdapter mTypeSourceAdapter;
    @BindView(R.id.tvVoiceMain)
    TextView tvVoiceMain;
    @BindView(R.id.ivVoiceMain)
    ImageView ivVoiceMain;
    @BindView(R.id.slVoiceMain)
    NavigationBarHeightView slVoiceMain;
    private int mIndex;
    private String typeID;
    /**
     * Set by an upward slide during recording and cleared on each new press; onResult checks it so
     * that a cancelled recording opens no search.
     */
    private Boolean mIsCancelRecordAudio=false;
    /**
     * Holds the words joined from the last finished recognition; it is overwritten only when a
     * final result arrives and the recording was not cancelled.
     */
    public String mSpeechResultStr="";
    private ArrayList<Fragment> fragmentsList;
    @BindView(R.id.vpFocus)
    ViewPager mVpFocus;
    @BindView(R.id.marqueeView)
    XMarqueeView marqueeView;
    @BindView(R.id.llVoice)
    VoiceView llVoice;

    private NoticeDialog noticeDialog;
    /**
     * Cart order count from the last buyer-info update; updateShoppingUI uses it to decide whether
     * the cart icon shows.
     */
    private int mShoppingCartNum=0;
    private SessionListFragment messageFragment;
    /**
     * While true, the reset_password_need_reLogin broadcast is swallowed once instead of logging
     * out. resetPsd sets it before its request and clears it on failure.
     */
    private boolean hasResetPsd=false;

    /**
     * Sets the downstream listener used by onScrollStateChange; passing null stops forwarding.
     */
    public void setOnScrollStateChange(OnScrollStateChange onScrollStateChange) {
        this.onScrollStateChange = onScrollStateChange;
    }


    /**
     * The push-ad extras are checked before super.onCreate, so the target screen is started first.
     * Types 0 and 1 take a URL and types 2 take a merchant uid, both cut from ad_ext. Other type
     * values, or an empty ad_ext, skip routing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int pushAdType = getIntent().getIntExtra("ad_type", -1);
        String pushAdExt = getIntent().getStringExtra("ad_ext");

        String ext = getIntent().getStringExtra("chat_receive");
        String action = getIntent().getStringExtra("chat_send");

        if (pushAdType >= 0 && StringUtils.isNotEmpty(pushAdExt)) {
            switch (pushAdType) {
                case 0:
                case 1:
                    // Takes the text between the first colon plus two characters and the last
                    // double quote. For {"uid":"42"} the colon is at index 6, so the start is 8,
                    // the last quote is at 10, and the result is "42".
                    String url = pushAdExt.substring(pushAdExt.indexOf(":") + 2, pushAdExt.lastIndexOf("\""));
                    // Only an http or https URL with a host opens the web view; any other value
                    // opens nothing.
                    if (isWebUrl(url)) {
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                    break;
                case 2:
                    //商户详情
                    String uid = pushAdExt.substring(pushAdExt.indexOf(":") + 2, pushAdExt.lastIndexOf("\""));
                    Intent intentShop = new Intent(this, MerchantShopActivity.class);
                    intentShop.putExtra("uid", uid);
                    intentShop.putExtra("nickName", "");
                    intentShop.putExtra("iconUrl", "");
                    startActivity(intentShop);
                    break;
            }
        } else {
            if (StringUtils.isNotEmpty(ext)) {
                if (StringUtils.isNotEmpty(action)) {
                }
            }
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * Trims the input first, so leading spaces do not hide the scheme. The scheme must equal http
     * or https ignoring case, and the parsed host must be non-empty. A null or empty input returns
     * false before any parsing.
     */
    private static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && !TextUtils.isEmpty(uri.getHost());
    }

    /**
     * Supplies the layout resource that the base activity inflates for this screen.
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        if (!CommonUtils.isNetworkAvailable(this)) {
            showSetNetWorkDialog();
        }
        // init builds fragmentsList and messageFragment. Until this posted call runs, both are
        // null; loadData checks fragmentsList, but SelectTab and the pager listener use
        // messageFragment directly.
        void_commt.postDelayed(()->init(),100);

        EventBus.getDefault().register(this);
        updateUnreadMsgCount();
        // With a cached login the chat login uses that user's id and password. Without one,
        // submitDeviceInfo asks the server for a visitor account, and its result later leads to
        // the chat login through LoginEvent.
        if (CacheUtils.getLoginVO() != null) {
            emLogin(CacheUtils.getLoginVO().getUser().getId(), CacheUtils.getLoginVO().getUser().getPassword());
        } else {
            submitDeviceInfo();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("reset_password_need_reLogin");
        // The receiver is registered with the local broadcast manager only, so it hears broadcasts
        // sent inside this app; onDestroy unregisters it and sets it to null.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
        requestCityPhone();
        Glide.with(this).asGif().load(R.drawable.fenlei).into(iv_search_gif);
        Glide.with(this).asGif().load(R.drawable.syzskf).into(iv_shop);
        // The cancel flag passed to onReleased is ignored; cancellation relies on
        // mIsCancelRecordAudio, which onSlideCancel sets earlier in the same gesture.
        llVoice.setCallback(new VoiceView.ITouchEventCallback() {
            @Override
            public void onPressed() {
                voicePressed();
            }

            @Override
            public void onSlideCancel() {
                voiceSlideCancel();
            }

            @Override
            public void onReleased(boolean cancel) {
                voiceReleased();
            }
        });
    }
    /**
     * Shows the no-network prompt; initView and initData may each show it when the device is
     * offline.
     */
    private void showSetNetWorkDialog() {
        BindPhoneDialog.showPoamingDialog(this, "暂无网络请开启数据流量");
    }
    /**
     * A new recognizer is created on each press in startRecordAudio and stopped on release; it is
     * null until the first recording starts.
     */
    private SpeechRecognizer mIat = null;
    /**
     * Raw JSON chunks of the current recognition, in arrival order; onBeginOfSpeech clears them
     * and onResult parses them all once the last one arrives.
     */
    List<String> mSpeechResult = new ArrayList<>();
    /**
     * Without record permission, this requests it with code 0 and shows the explanation dialog,
     * then returns. onRequestPermissionsResult handles the answer, and the user must press again
     * to record. With permission, it shows the overlay, closes any explanation dialog and starts
     * recording.
     */
    private void voicePressed(){
        mIsCancelRecordAudio = false;
        if (!PermissionUtils.Companion.checkRecordAudioPermission(this)) {
            PermissionUtils.Companion.applyRecordAudioPermission(this, 0);
            showTurnToPermissiondescDialog();
            return;
        } else {
            Glide.with(this).asBitmap().load(R.drawable.image_voice).into(ivVoiceMain);
            tvVoiceMain.setText(getString(R.string.voice_tip));
            llVoice.setText(getString(R.string.voice_pressed_tip));
            slVoiceMain.setVisibility(View.VISIBLE);
            if (mPermissionDialogT != null) {
                mPermissionDialogT.dismiss();
            }
            startRecordAudio();
        }
    }// 动态授权结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                //录音授权
                if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showTurnToPermissionSettingDialog();
                } else {
                    if (mPermissionDialogT != null) {
                        mPermissionDialogT.dismiss();
                    }
                }
                break;
            case 1:
                //手机状态
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return;
                } else {
                    TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    IMEI = tm.getDeviceId();
                    SampleApplication.IMEI = IMEI;
                }
                break;
        }
    }
    /**
     * Dialogs kept as fields so that later calls can dismiss them. The bind-phone, reset-password
     * and share dialogs are built once and reused, while the two permission dialogs are rebuilt on
     * each show.
     */
    private MaterialDialog mPermissionDialog;
    private MaterialDialog mPermissionDialogT;
    private MaterialDialog mBindPhoneDialog,mResetPsdDialog;
    private CountDownTextView mBindPhoneTextView,mResetPsdTextView;
    private MaterialDialog mYiJianDialog;
    /**
     * 显示动态权限申请说明弹框
     */
    private void showTurnToPermissiondescDialog(){
        mPermissionDialogT = DialogUtil.showCustomTopDialog(this, R.layout.dialog_common_permission, true, true);
        TextView tvTitle = (TextView) mPermissionDialogT.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) mPermissionDialogT.findViewById(R.id.tvContent);
        tvTitle.setText(R.string.permissiondesc);
        tvContent.setText(R.string.voiddesc);
        mPermissionDialogT.show();
    }
    /**
     * 显示引导用户去应用设置界面弹框
     */
    private void showTurnToPermissionSettingDialog() {
        mPermissionDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_permiss_roide, false);
        TextView tvBtn = (TextView) mPermissionDialog.findViewById(R.id.tvBtn);
        ImageView im_close = (ImageView) mPermissionDialog.findViewById(R.id.im_close);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPermissionDialog.dismiss();
                Util.turnToPermissionSetting(HomeActivity.this);
            }
        });
        im_close.setOnClickListener(v->{
            mPermissionDialog.dismiss();
        });
        mPermissionDialog.show();
    }
    /**
     * 语音取消录制（向上滑动）
     */
    private void voiceSlideCancel() {
        //录音取消
        mIsCancelRecordAudio = true;
        Glide.with(this).asBitmap().load(R.drawable.image_voice).into(ivVoiceMain);
        llVoice.setText(getString(R.string.voice_cancel_tip));
    }
    /**
     * 松开手停止语音录制
     */
    private void voiceReleased() {
        slVoiceMain.setVisibility(View.GONE);
        llVoice.setText(getString(R.string.voice_text));
        if (mIat != null) mIat.stopListening();
    }
    /**
     * 开始录音
     */
    private void startRecordAudio() {
        //初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(HomeActivity.this, code -> LoggerUtils.e("录音初始化失败，错误码：" + code));

        if (mIat==null) {
            // 创建识别对象失败
            LoggerUtils.i("录音初始化失败~~");
            return;
        }
        mIat.setParameter("pd", "shopping");//域。iat-> shopping
        mIat.setParameter("nunum", "1");
        mIat.setParameter("request_audio_focus", "true");
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置引擎类型：在线识别引擎
        mIat.setParameter("engine_type", "cloud");
        //设置语言
        mIat.setParameter("language", "zh_cn");
        //普通话
        mIat.setParameter("accent", "mandarin");

        //设置最大超时时间
        mIat.setParameter("vad_bos", "2000");
        //设置最大静默时间
        mIat.setParameter("vad_eos", "2000");
        // 设置标点符号，设置为"0"返回结果无标点
        mIat.setParameter("asr_ptt", "0");
        //开始识别，并设置监听器
        mIat.startListening(mRecognizerListener);
    }
    /**
     * Shared by every recognizer that startRecordAudio creates. Only onBeginOfSpeech, onResult and
     * onError act; the volume, end-of-speech and event callbacks do nothing.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
        }
        @Override
        public void onBeginOfSpeech() {
            // Switches the microphone image to the animated version and clears chunks left from
            // the previous session, so that results don't mix.
            Glide.with(HomeActivity.this).asGif().load(R.drawable.image_voice).into(ivVoiceMain);
            mSpeechResult.clear();
        }
        @Override
        public void onEndOfSpeech() {

        }
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            mSpeechResult.add(recognizerResult.getResultString());
            if (!b) {
                return;
            } else {
                if (!mIsCancelRecordAudio) {
                    Gson gson = new GsonBuilder().create();
                    List<SpeechResultEntity> speechResultList = new ArrayList<>();
                    for (int i = 0; i < mSpeechResult.size(); i++) {
                        speechResultList.add(gson.fromJson(mSpeechResult.get(i),
                                SpeechResultEntity.class));
                    }
                    StringBuilder sb = new StringBuilder("");
                    for (SpeechResultEntity speechResultEntity : speechResultList) {
                        for (SpeechResultEntity.SpeechWordsEntity wsEntity :speechResultEntity.ws) {
                            for (SpeechResultEntity.SpeechWordsEntity.SpeechKeyWordEntity cwEntity : wsEntity.cw) {
                                sb.append(cwEntity.w);
                            }
                        }
                    }
                    mSpeechResultStr = sb.toString();
                    // A recognition that produced no words opens nothing and leaves no trace apart
                    // from mSpeechResultStr being empty.
                    if (!TextUtils.isEmpty(mSpeechResultStr)) {
                        Intent intent = new Intent(HomeActivity.this, VoiceResultActivity.class);
                        Searchparams searchparams = new Searchparams();
                        searchparams.voice = mSpeechResultStr;
                        startActivity(VoiceResultActivity.getIntent(HomeActivity.this, searchparams, false));
                        DataHelper.setBooleanSF(HomeActivity.this, "isSearchChu", true);
                    }
                }
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            showErrorVoiceDialog();
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }
    };
    private void showErrorVoiceDialog() {
        ToastUtils.showShort(R.string.voice_not_recognized);
    }

    @Override
    protected void onResume() {
        super.onResume();

        updateUnreadMsgCount();
        initShoppingData();
        DataHelper.setStringSF(SampleApplication.getInstance(), "search_filter_data", "");


        if(isLogoutUser){
            isLogoutUser = false;
        }

        if(CacheUtils.getLoginVO() != null){
            if(CacheUtils.getLoginVO().needBindPhone()){
                showBindPhoneDialog();
            }
            else if(CacheUtils.getLoginVO().shareRegister && CacheUtils.getLoginVO().getUser().getMobileVerified() == 0){
                // The share-register prompt appears at most once a day: skipping stores the
                // current time under tSTimeMillis. For example, a skip recorded on an earlier day
                // makes isToday false, so the prompt shows again. A stored value of -1 also shows
                // it.
                long lTime = DataHelper.getLongSF(HomeActivity.this, "tSTimeMillis");
                if (!TimeUtil.isToday(lTime) || lTime == -1){
                    showYiJianDialog(1);
                }
            }

            if(CacheUtils.getLoginVO().needResetPsd()){
                // Clearing hasResetPsd and setting isFirstSendCode makes showResetPsdDialog send a
                // new code once for this resume.
                hasResetPsd=false;
                isFirstSendCode=true;
                showResetPsdDialog();
            }
        }
    }

    /**
     * Stores the tab index in preferences under home_tab; init passes the stored value to
     * SelectTab, with 0 as the default.
     */
    private void saveHomeTab(int index) {
        DataHelper.setIntergerSF(SampleApplication.getInstance(), "home_tab", index);
    }

    /**
     * Lets showResetPsdDialog send a verification code only on its first show after onResume sets
     * this flag.
     */
    private boolean isFirstSendCode=true;
    /**
     * Reuses one dialog. Each call clears the three fields, hides the tip text and rebinds the
     * listeners. Confirm requires the code and both passwords to be non-empty and the two
     * passwords to match before calling resetPsd. A code is sent automatically only when
     * isFirstSendCode is set.
     */
    private void showResetPsdDialog() {
        if(mResetPsdDialog==null){
            mResetPsdDialog = DialogUtil.showCustomDialog(this,R.layout.dialog_reset_psd,true,false);
        }

        TextView tvTip = (TextView) mResetPsdDialog.findViewById(R.id.tvTipResetPsdDialog);
        EditText etCode = (EditText) mResetPsdDialog.findViewById(R.id.etCodeResetPsdDialog);
        mResetPsdTextView = (CountDownTextView) mResetPsdDialog.findViewById(R.id.tvSendCodeResetPsdDialog);
        EditText etFirst = (EditText) mResetPsdDialog.findViewById(R.id.etFirstResetPsdDialog);
        EditText etSecond = (EditText) mResetPsdDialog.findViewById(R.id.etSecondResetPsdDialog);
        TextView tvConfirm = (TextView) mResetPsdDialog.findViewById(R.id.tvConfirmResetPsdDialog);

        // getUserPhoneWithHideInfo is called on the cached login, so a login must be cached;
        // onResume opens this dialog only in that case.
        tvTip.setText("验证码已发送至" + CacheUtils.getLoginVO().getUserPhoneWithHideInfo());
        etCode.setText("");
        etFirst.setText("");
        etSecond.setText("");
        tvTip.setVisibility(View.INVISIBLE);
        mResetPsdTextView.setOnClickListener(v -> {sendResetPsdCode();});
        tvConfirm.setOnClickListener(v->{
            String code = etCode.getText().toString();
            String first = etFirst.getText().toString();
            String second = etSecond.getText().toString();
            if(TextUtils.isEmpty(code) || TextUtils.isEmpty(first) || TextUtils.isEmpty(second)){
                ToastUtils.showShort("请输入验证码和密码");
                return;
            }
            if(!first.equals(second)){
                ToastUtils.showShort("请输入相同的密码");
                return;
            }
            resetPsd(code,first);
        });

        if(isFirstSendCode){
            isFirstSendCode = false;
            sendResetPsdCode();
        }

        mResetPsdDialog.show();
    }

    /**
     * 显示绑定手机号弹框
     */
    private void showBindPhoneDialog() {
        if (mBindPhoneDialog == null) {
            mBindPhoneDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_bind_phone, true, false);
        }
        ImageView ivClose = (ImageView) mBindPhoneDialog.findViewById(R.id.ivCloseBindDialog);
        EditText etPhone = (EditText) mBindPhoneDialog.findViewById(R.id.etPhoneBindDialog);
        EditText etCode = (EditText) mBindPhoneDialog.findViewById(R.id.etCodeBindDialog);
        mBindPhoneTextView = (CountDownTextView) mBindPhoneDialog.findViewById(R.id.tvSendCodeBindDialog);
        TextView tvConfirm = (TextView) mBindPhoneDialog.findViewById(R.id.tvConfirmBindDialog);
        ivClose.setVisibility(View.GONE);
        etPhone.setText("");
        etCode.setText("");
        mBindPhoneTextView.setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
            } else {
                sendCode(phone);
            }
        });
        ivClose.setOnClickListener(v -> {
            showYiJianDialog(2);
            mBindPhoneDialog.dismiss();
        });

        tvConfirm.setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入手机号和验证码");
            } else {
                bindPhone(phone, code);
            }
        });

        mBindPhoneDialog.show();
    }

    /**
     * The type chooses the tip text: 1 comes from onResume and shareLogin, and any other value
     * uses the second tip. Skip records the current time, so that onResume's daily check hides the
     * prompt for the rest of the day. Sending a code opens the bind-phone dialog on top of this
     * one.
     */
    private void showYiJianDialog(int type) {
        if (mYiJianDialog == null) {
            mYiJianDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_yijian_phone, true, false);

        }
        TextView tvConfirm = (TextView) mYiJianDialog.findViewById(R.id.tvConfirmBind);
        TextView tvSendCode = (TextView) mYiJianDialog.findViewById(R.id.tvBySendCode);

        TextView tv_tisp = (TextView) mYiJianDialog.findViewById(R.id.tv_tisp);
        TextView tvSkip = (TextView) mYiJianDialog.findViewById(R.id.tvSkip);
        if(type==1){
            tv_tisp.setText("提示：用验证码绑定则不增加邀请人周关注度");
        }else {
            tv_tisp.setText("（提示：用验证码绑定则不增加对方抽奖次数）");
        }

        tvConfirm.setOnClickListener(v -> {
        });

        tvSkip.setOnClickListener(v -> {
            DataHelper.setLongSF(this,"tSTimeMillis",System.currentTimeMillis());
            mYiJianDialog.dismiss();
        });

        tvSendCode.setOnClickListener(v->{
            showBindPhoneDialog();
        });

        mYiJianDialog.show();
    }

    /**
     * Posts the token with the AES and CBC flags on. On success it marks the cached user as
     * mobile-verified and sets the invite state to 1. Success, server refusal and network failure
     * all dismiss mYiJianDialog, so that dialog must already exist when this runs.
     */
    private void certificationLogin(String phone){
        HashMap<String, Object> params = new HashMap<>();
        params.put("loginToken", phone);
        OkPost<Object> request = new OkPost<>(this, "https://market.example/phone/marketPhoneBind.action", new TypeReference<Object>() {
        }.getType());
        request.setAes(true);
        request.setCbc(true);
        request.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> data) {
                if (data.isSuccess()) {
                    mYiJianDialog.dismiss();
                    MToastUtil.showBottomToast("绑定成功");
                    LoginVO loginVO = CacheUtils.getLoginVO();
                    if(loginVO != null){
                        loginVO.getUser().setMobileVerified(1);
                        loginVO.setMarketInviteState(1);
                        CacheUtils.setLoginVO(loginVO);
                    }
                } else {
                    mYiJianDialog.dismiss();
                    MToastUtil.showBottomToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                mYiJianDialog.dismiss();
                MToastUtil.showBottomToast("网络异常，请稍候再试！");
            }
        });
    }

    /**
     * 更新未读消息
     */
    public void updateUnreadMsgCount() {
        int unreadMessageCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (unreadMessageCount > 0) {
            DataHelper.setBooleanSF(this, message_red, true);
            ivConversationRed.setVisibility(View.VISIBLE);
            ivConversationRed.setText(getNum(unreadMessageCount));
        } else {
            DataHelper.setBooleanSF(this, message_red, false);
            ivConversationRed.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the badge: 0 gives an empty string, 1 to 99 give the digits, and anything above 99
     * gives "99+". For example, 7 gives "7" and 100 gives "99+".
     */
    private String getNum(int number) {
        if (number == 0) {
            return "";
        } else if (number > 99) {
            return "99+";
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * 刷新数据
     *
     * @param loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {
        resetPasswordCount=0;
        if (CacheUtils.getLoginVO() != null) {
            logoutChatUser();
        } else {
            isLogoutUser = true;
            reLoginVisitorCount=0;
            submitDeviceInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PeopleEvent peopleEvent) {
        Glide.with(this).load(peopleEvent.iocn).into(iv_People);
    }

    /**
     * 退出环信聊天用户，然后重新登录
     */
    private void logoutChatUser() {
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                emLogin(CacheUtils.getLoginVO().getUser().getId(), CacheUtils.getLoginVO().getUser().getPassword());
            }

            @Override
            public void onError(int code, String error) {
                emLogin(CacheUtils.getLoginVO().getUser().getId(), CacheUtils.getLoginVO().getUser().getPassword());
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Counts visitor requests since the last reset in onEvent(LoginEvent); submitDeviceInfo stops
     * once it passes 3.
     */
    private int reLoginVisitorCount = 0;
    /**
     * 提交游客信息，返回游客UID
     */
    private void submitDeviceInfo() {
        if (CacheUtils.getLoginVO() != null) {
            return;
        }
        reLoginVisitorCount++;
        if (reLoginVisitorCount > 3) {
            return;
        }
        if (TextUtils.isEmpty(SampleApplication.UUID)) {
            SampleApplication.UUID = UniversalID.getUniversalID(HomeActivity.this);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uuid", SampleApplication.UUID);
        params.put("platform_type", "2");
        params.put("model", CommonUtils.getVersion());
        params.put("equip", "ANDROID");
        params.put("app_version", SampleApplication.getInstance().getAppVersionName());
        RetrofitGZClient.createService().appInfo(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<LoginVO>>() {
                    @Override
                    public void onResult(JsonResultModel<LoginVO> loginVOJsonResultModel) throws Exception {
                        if (loginVOJsonResultModel.isSuccess() && loginVOJsonResultModel.getData() != null) {
                            // Checks again, because another path may have cached a login while the
                            // request was in flight; that login is then kept, not overwritten.
                            if (CacheUtils.getLoginVO() != null) {
                                return;
                            }
                            CacheUtils.setLoginVO(loginVOJsonResultModel.getData());
                            DataHelper.setStringSF(Utils.getContext(), "uid", loginVOJsonResultModel.getData().getUser().getId());//游客ID
                            DataHelper.setStringSF(Utils.getContext(), "gongxiang_user_username", loginVOJsonResultModel.getData().getUser().getNickName());//游客昵称
                            DataHelper.setStringSF(Utils.getContext(), "em_user_password", loginVOJsonResultModel.getData().getUser().getPassword());//游客密码
                            DataHelper.setStringSF(Utils.getContext(), "gongxiang_login_user_username", loginVOJsonResultModel.getData().getUser().getUserName());//登录昵称
                            DataHelper.setStringSF(Utils.getContext(), "user_icon", loginVOJsonResultModel.getData().getUser().getIconUrl());//游客头像
                            DataHelper.setBooleanSF(Utils.getContext(), "gongxiang_needAutoConnect", false);

                            // Triggers the LoginEvent handler, which now sees the cached visitor
                            // and logs it into chat through logoutChatUser and emLogin.
                            refreshFocusData();

                        } else {
                            errorLoginVisitor();
                        }
                    }
                });
    }
    /**
     * Posts LoginEvent from the UI thread; the subscriber runs on the main thread in any case.
     */
    private void refreshFocusData(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new LoginEvent());
            }
        });
    }

    /**
     * 获取游客失败
     */
    private void errorLoginVisitor() {
        if (CacheUtils.getLoginVO() != null) {
            return;
        }
        ThreadPoolUtils.runTaskInUIThread(new Runnable() {
            @Override
            public void run() {
                submitDeviceInfo();
            }
        }, 5 * 1000);
    }

    /**
     * An id or password that is null or empty skips the login. On success it posts an
     * EMMessageEvent with no payload, logs out the helpdesk client, and logs it in with the same
     * credentials only if that logout succeeds. On error it may reset the chat password through
     * resetPassword.
     */
    private void emLogin(String ID, String emPassWord) {
        if (ID == null || emPassWord == null || TextUtils.isEmpty(ID) || TextUtils.isEmpty(emPassWord)) {
            return;
        }
        EMClient.getInstance().login(ID, emPassWord, new EMCallBack() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new EMMessageEvent(null));
                ChatClient.getInstance().logout(true, new com.hyphenate.helpdesk.callback.Callback() {
                    @Override
                    public void onSuccess() {
                        emkfLogin(ID, emPassWord);
                    }

                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onProgress(int i, String s) {
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                Log.e("错误码", "onError" + code);
                // Codes 204, 216 and 102 lead to resetPassword, which increments the counter.
                // After three resets the count is 3, so later errors stop there until a LoginEvent
                // sets it back to 0.
                if (resetPasswordCount < 3) {
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            if (CacheUtils.getLoginVO() != null) {
                                if (code == 204 || code == 216 || code == 102) {
                                    resetPassword();
                                }
                                Log.e("错误码", "onError" + code);
                            }
                        }
                    });

                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Logs the helpdesk client in; the outcome is only logged, and empty or null credentials skip
     * the call.
     */
    private void emkfLogin(String ID, String emPassWord) {
        if (ID == null || emPassWord == null || TextUtils.isEmpty(ID) || TextUtils.isEmpty(emPassWord)) {
            return;
        }

        ChatClient.getInstance().login(ID, emPassWord, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                Log.e("环信客服登录成功" + ID, "onSuccess");

            }

            @Override
            public void onError(int code, String error) {
                Log.e("环信客服登录", error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Number of chat-password resets since the last LoginEvent; emLogin allows a reset only while
     * it is below 3.
     */
    private int resetPasswordCount = 0;

    /**
     * 重置密码
     */
    private void resetPassword() {
        resetPasswordCount++;
        OkGet<String> request = new OkGet<>(this);
        request.getString("http://market.example/user/resetWxPassword.action", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(CacheUtils.getLoginVO().getUser()!=null){
                    emLogin(CacheUtils.getLoginVO().getUser().getId(),CacheUtils.getLoginVO().getUser().getPassword());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(CacheUtils.getLoginVO().getUser()!=null){
                    emLogin(CacheUtils.getLoginVO().getUser().getId(),CacheUtils.getLoginVO().getUser().getPassword());
                }
            }
        });
    }

    /**
     * Builds the pager after initView's 100 ms delay. A recommend extra clears the stored push
     * fields, and a pending pushMerchant flag shows the stored push once and clears the flag. It
     * then sets up speech, disables swipe-back and adds five fragments in a fixed order. Finally
     * it restores the saved tab and wires the pager and radio listeners.
     */
    private void init() {
        // submitPolicyGrantResult 仅作为隐私协议授权结果上报
        MobSDK.submitPolicyGrantResult(true, null);
        if (getIntent().getBooleanExtra("recommend", false)) {
            DataHelper.setStringSF(this, "titlePush", "");
            DataHelper.setStringSF(this, "messagePush", "");
            DataHelper.setStringSF(this, "extrasPush", "");
        } else {
            if (!isReceive) {
                isReceive = true;
            }
        }
        if (DataHelper.getBooleanSF(this, "pushMerchant")) {
            DataHelper.setBooleanSF(this, "pushMerchant", false);
            processCustomMessage();
        }
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false); //禁止滑动返回功能
        fragmentsList = new ArrayList<>();
        FragmentManager fragmentManager = getSupportFragmentManager();


        HomeFragment homeFragment = new HomeFragment();
        messageFragment = new SessionListFragment();
        CustomerDynamicFragment dynamicFragment = new CustomerDynamicFragment();
        //关注fragment
        NewFocusFragment concernAtyFragment = new NewFocusFragment();

        RankingFragment cityFragment = new RankingFragment();


        homeFragment.setOnScrollStateChange(this);
        messageFragment.setOnScrollStateChange(this);
        dynamicFragment.setOnScrollStateChange(this);

        // The list order sets the indexes that SelectTab, onPageSelected and the radio listener
        // rely on: 0 home, 1 dynamic, 2 ranking, 3 focus, 4 messages. Note that rbList maps to 2
        // and rbInterest to 3.
        fragmentsList.add(homeFragment);
        fragmentsList.add(dynamicFragment);
        fragmentsList.add(cityFragment);
        fragmentsList.add(concernAtyFragment);
        fragmentsList.add(messageFragment);


        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(fragmentManager, fragmentsList);
        mVpFocus.setAdapter(myFragmentPagerAdapter);

        // Restores the last tab stored by saveHomeTab; with nothing stored it opens tab 0.
        SelectTab(DataHelper.getIntergerSF(this, "home_tab", 0));

        mVpFocus.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                saveHomeTab(i);
                rbFocus.setChecked(i == 0);
                rbDynamic.setChecked(i == 1);
                rbInterest.setChecked(i == 3);
                rbList.setChecked(i == 2);
                rbConversation.setChecked(i == 4);
                rlShop.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                // Tabs 2, 3 and 4 hide the scroll container, and tabs 0 and 1 show it.
                if (i == 2 || i == 3 || i == 4) {
                    void_commt.setVisibility(View.GONE);
                } else {
                    void_commt.setVisibility(View.VISIBLE);
                }
                // On every tab other than 4, messageFragment.VisibeditQuery is called; tab 4
                // leaves the messages fragment as it is.
                if (i != 4){
                    messageFragment.VisibeditQuery();
                }
                if (i != 2) {
                    rvType.setVisibility(View.GONE);
                    iv_People.setVisibility(View.GONE);
                } else {
                    rvType.setVisibility(View.VISIBLE);
                    iv_People.setVisibility(View.VISIBLE);
                }

                loadData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each radio id selects its page and stores the index. An id not listed here
                // changes nothing.
                switch (i) {
                    case R.id.rbFocus:
                        SelectTab(0);
                        saveHomeTab(0);
                        break;
                    case R.id.rbDynamic:
                        SelectTab(1);
                        saveHomeTab(1);
                        break;
                    case R.id.rbList:
                        SelectTab(2);
                        saveHomeTab(2);
                        break;
                    case R.id.rbInterest:
                        SelectTab(3);
                        saveHomeTab(3);
                        break;
                    case R.id.rbConversation:
                        SelectTab(4);
                        saveHomeTab(4);
                        break;
                }
            }
        });
    }

    /**
     * Reloads only the ranking and focus fragments; other tabs need nothing here. It returns when
     * the list is not built yet or when the current index lies beyond it.
     */
    private void loadData(){
        int index = mVpFocus.getCurrentItem();
        if(fragmentsList==null || index>=fragmentsList.size())
            return;
        Fragment fragment = fragmentsList.get(index);
        if(fragment instanceof RankingFragment){
            ((RankingFragment)fragment).loadData();
        }
        if(fragment instanceof NewFocusFragment){
            ((NewFocusFragment)fragment).loadData();
        }
    }

    /**
     * Moves the pager to the index. The chosen tab's label becomes 20 dip and the others 15 dip,
     * and the search bar, shop icon, type row and people button are shown or hidden per tab. Only
     * case 0 also checks its radio button here. An index outside 0 to 4 only moves the pager.
     */
    private void SelectTab(int index) {
        mVpFocus.setCurrentItem(index);
        switch (index) {
            case 0:
                radioGroup.check(R.id.rbFocus);
                rbFocus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                rbDynamic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbConversation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbInterest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbList.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rlShop.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                iv_People.setVisibility(View.GONE);
                messageFragment.VisibeditQuery();
                void_commt.setVisibility(View.VISIBLE);
                rvType.setVisibility(View.GONE);
                break;
            case 1:
                rbFocus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbConversation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbInterest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbList.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbDynamic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                rlShop.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                messageFragment.VisibeditQuery();
                void_commt.setVisibility(View.VISIBLE);
                rvType.setVisibility(View.GONE);
                iv_People.setVisibility(View.GONE);
                break;
            case 2:
                rbFocus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbDynamic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbConversation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbInterest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbList.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                rlShop.setVisibility(View.GONE);
                llSearch.setVisibility(View.GONE);
                messageFragment.VisibeditQuery();
                void_commt.setVisibility(View.GONE);
                rvType.setVisibility(View.VISIBLE);
                iv_People.setVisibility(View.VISIBLE);
                break;
            case 3:
                rbFocus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbDynamic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbConversation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbList.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbInterest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                rlShop.setVisibility(View.GONE);
                llSearch.setVisibility(View.GONE);
                messageFragment.VisibeditQuery();
                void_commt.setVisibility(View.GONE);
                rvType.setVisibility(View.GONE);
                iv_People.setVisibility(View.GONE);
                break;
            case 4:
                rbFocus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbDynamic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbInterest.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbList.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                rbConversation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                rlShop.setVisibility(View.GONE);
                llSearch.setVisibility(View.GONE);
                void_commt.setVisibility(View.GONE);
                rvType.setVisibility(View.GONE);
                iv_People.setVisibility(View.GONE);
                break;
        }
        // Reloads the current fragment 600 ms later; for a radio press this is the only load,
        // while a swipe has also loaded once already in onPageSelected.
        mVpFocus.postDelayed(()->loadData(),600);
    }

    /**
     * Reads the push stored in preferences and fills in a default title, message and extras. The
     * message is replaced when the extras contain addWantProductComment, which is checked first,
     * or else wantProduct. The result is passed to onJPushShow.
     */
    private void processCustomMessage() {
        String title = DataHelper.getStringSF(this, "titlePush");
        String message = DataHelper.getStringSF(this, "messagePush");
        String extras = DataHelper.getStringSF(this, "extrasPush");
        if (TextUtils.isEmpty(title)) {
            title = "消息";
        }
        if (TextUtils.isEmpty(message)) {
            message = "您有一条消息，是否查看？";
        }
        if (TextUtils.isEmpty(extras)) {
            extras = "{\"ext\":\"www\"}";
        }
        if (extras.contains("addWantProductComment")) {
            message = "您的求购有新的评论!";
        } else if (extras.contains("wantProduct")) {
            message = "收到一条新的用户求购信息!";
        }

        onJPushShow(title, message, extras);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiverEvent receiver) {
        EaseUtils.getBooleanSF(this, "tvStoreDot", false);
        DataHelper.setBooleanSF(this, "pushMerchant", false);
        isReceive = true;
        if (TextUtils.isEmpty(receiver.title)) {
            receiver.title = "推送消息";
        }
        if (TextUtils.isEmpty(receiver.message)) {
            receiver.message = "您有一条消息，是否查看？";
        }
        if (TextUtils.isEmpty(receiver.extras)) {
            receiver.extras = "{\"ext\":\"www\"}";
        }
        if (receiver.extras.contains("addWantProductComment")) {
            receiver.message = "您的求购有新的评论!";
        } else if (receiver.extras.contains("wantProduct")) {
            receiver.message = "收到一条新的用户求购信息!";
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onJPushShow(receiver.title, receiver.message, receiver.extras);
            }
        });
    }

    /**
     * These keep values between pushes: onJPushShow overwrites only the keys present in the new
     * extras. A push without an action key therefore keeps the previous action.
     */
    private String ext = "", want = "", action = "";

    /**
     * Copies the action, ext, imgurl and want keys from the extras JSON. A message containing
     * "body" is parsed as JSON and replaced by its body field. The one dialog is reused: a showing
     * instance is dismissed and then refilled. Stored push preferences are cleared after the
     * dialog shows. A JSONException skips the dialog and the clearing.
     */
    private void onJPushShow(String title, String message, String extras) {
        try {

            String imgUrl = "";
            if (StringUtils.isNotEmpty(extras)) {
                JSONObject jsonObject = new JSONObject(extras);
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    if ("action".equals(key)) {
                        action = jsonObject.optString(key);
                    }
                    if ("ext".equals(key)) {
                        ext = jsonObject.optString(key);
                    }
                    if ("imgurl".equals(key)) {
                        imgUrl = jsonObject.optString(key);
                    }
                    if ("want".equals(key)) {
                        want = jsonObject.optString(key);//求购信息等
                    }
                }
            }
            // For example, a message of {"body":"hi"} becomes "hi". A plain message that merely
            // contains the word body throws, and the catch skips the whole dialog.
            if (!TextUtils.isEmpty(message) && message.contains("body")) {
                JSONObject contentObject = new JSONObject(message);
                message = contentObject.optString("body");
            }

            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            } else {
                if (noticeDialog.isShowing()) {
                    noticeDialog.dismiss();
                }
            }
            noticeDialog.setContent(message);
            noticeDialog.setTitle(title);
            noticeDialog.setCanceledOnTouchOutside(true);
            noticeDialog.setImageUrl(imgUrl);
            noticeDialog.setPositiveContent("查看详情");
            noticeDialog.setOnPositiveListener(new NoticeDialog.OnPositiveListener() {
                @Override
                public void onPositiveListener(View view) {
                    // Routing order: the comment action with want data opens the buy detail. The
                    // remaining checks test substrings of the extras: wantProduct opens the buy
                    // list, newSourceNotice opens the merchant with ext as uid, and
                    // newRecommendNotice opens the daily recommendation. Otherwise an http ext
                    // opens the web view.
                    if (!TextUtils.isEmpty(action) && action.equals("addWantProductComment")) {
                        if (!TextUtils.isEmpty(want)) {
                            try {
                                JSONObject jsonObject = new JSONObject(want);

                                List<String> urls = new ArrayList<>();
                                // The url field inside want holds a JSON array; each element is
                                // turned into a string, and the list replaces the bean's url after
                                // fastjson maps the rest of want.
                                com.alibaba.fastjson.JSONArray url = com.alibaba.fastjson.JSONObject.parseArray(jsonObject.optString("url"));

                                for (Object value : url) {
                                    //转换成String类型
                                    urls.add(value.toString());
                                }

                                MerchantBuyBean merchantBuyBean = JSON.parseObject(want, MerchantBuyBean.class);
                                merchantBuyBean.setUrl(urls);

                                startActivity(new Intent(HomeActivity.this, BuyDetailActivity.class).putExtra("buyVo", merchantBuyBean));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (extras.contains("wantProduct")) {
                        startActivity(new Intent(HomeActivity.this, MerchBuyListActivity.class));
                    } else if (extras.contains("newSourceNotice")) {
                        Intent intent = new Intent(HomeActivity.this, MerchantShopActivity.class);
                        intent.putExtra("uid", ext);
                        intent.putExtra("nickName", "");
                        intent.putExtra("iconUrl", "");
                        startActivity(intent);
                    } else if (extras.contains("newRecommendNotice")) {
                        startActivity(new Intent(HomeActivity.this, RecommendedDailyActivity.class));

                    } else {
                        if (ext.startsWith("http")) {
                            startActivity(WebViewActivity.getIntent(HomeActivity.this,ext,null));

                        }
                    }
                }
            });
            noticeDialog.show();
            DataHelper.setStringSF(this, "titlePush", "");
            DataHelper.setStringSF(this, "messagePush", "");
            DataHelper.setStringSF(this, "extrasPush", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if(broadcastReceiver!=null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
            broadcastReceiver=null;
        }
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }

    /**
     * Keywords for the rotating bar, filled by getAdsKeyWord. onClick and turnToSearchResult index
     * it by the marquee's displayed child, so it must be loaded before those clicks.
     */
    private List<HotKeyWord> mAdsList = new ArrayList<>();

    @Override
    public void initData() {
        if (!CommonUtils.isNetworkAvailable(this)) {
            showSetNetWorkDialog();
        }

        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        OpenInstall.init(this);
        requestHotKeyWord();
        requestRegexConstants();
        requestVersion(this);
        getAdsKeyWord();
        rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTypeSourceAdapter = new TypeSourceAdapter(R.layout.item_type_merchant);
        rvType.setAdapter(mTypeSourceAdapter);
        List<TypeArrayMerchart> sourceType = new ArrayList<>();
        CategoryCrowBean categoryCrowBean = CacheUtils.getCategoryCrowBean();
        if (categoryCrowBean != null) {
            if (categoryCrowBean.type != null && categoryCrowBean.type.size() > 0) {
                TypeArrayMerchart appType = categoryCrowBean.appType;
                appType.isSelect=true;
                sourceType.add(appType);
                for (int i = 0; i < categoryCrowBean.type.size(); i++) {
                    sourceType.add(categoryCrowBean.type.get(i));
                }
                mTypeSourceAdapter.getData().addAll(sourceType);
                mTypeSourceAdapter.notifyDataSetChanged();
            }
        }
        mTypeSourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped position as selected and clears the rest. For example,
                // tapping position 2 of 5 posts exactly one TypeEvent with that item's id and
                // name.
                for (int i = 0; i < mTypeSourceAdapter.getData().size(); i++) {
                    if(i==position){
                        mTypeSourceAdapter.getData().get(i).isSelect = true;
                    }else {
                        mTypeSourceAdapter.getData().get(i).isSelect = false;
                    }
                    if (mTypeSourceAdapter.getData().get(i).isSelect) {
                        EventBus.getDefault().post(new TypeEvent(mTypeSourceAdapter.getData().get(i).getId(), mTypeSourceAdapter.getData().get(i).getTypeName()));
                    }
                }

                mTypeSourceAdapter.notifyDataSetChanged();
            }
        });



        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 300);



        // firstLogin is a Boolean object, so the null check comes before unboxing; a null value
        // means install data is not read.
        if(CacheUtils.getLoginVO() != null && CacheUtils.getLoginVO().firstLogin != null && CacheUtils.getLoginVO().firstLogin){
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    appData.getChannel();
                    String bindData = appData.getData();
                    Gson gson = new Gson();
                    BindEntity bindEntity;
                    if (bindData != null) {
                        bindEntity = gson.fromJson(bindData, BindEntity.class);
                        if (bindEntity != null) {
                            // Only bind data whose type is "0" counts as an invitation; any other
                            // type or missing data does nothing.
                            if (bindEntity.type.equals("0")) {
                                String inviteDownloadUid = bindEntity.uid;
                                shareLogin(inviteDownloadUid);
                            }
                        }
                    }
                }
            });
        }
    }
    /**
     * Sends the inviter's uid; a successful response shows the share prompt with tip type 1, and a
     * refused one does nothing.
     */
    private void shareLogin(String inviteDownloadUid){
        Map<String, String> map = new HashMap<>();
        map.put("inviteDownloadUid", inviteDownloadUid);
        RetrofitGZClient.createService().shareLogin(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> data) throws Exception {
                        if (data.isSuccess()) {
                            showYiJianDialog(1);
                        }
                    }
                });
    }
    /**
     * Static, so the values outlive this activity instance; IMEI is filled from the phone-state
     * permission path and read by postViVO.
     */
    private static String IMEI;
    private static String OAID;
    /**
     * Without the permission it requests it with code 1 and returns; onRequestPermissionsResult
     * then reads the id. From Android Q onward no id is read.
     */
    private void setPhoneStateManifest() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return;
        } else {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            IMEI = tm.getDeviceId();
            SampleApplication.IMEI = IMEI;
        }
    }

    /**
     * Sends one activation record stamped with the current time. OAID is assigned after IMEI, so
     * when both are present OAID wins. Success stores POST_VIVO as true, and failures show the
     * message as a toast.
     */
    private void postViVO(){
        List<ViVOData> list = new ArrayList<>();
        ViVOData viVOData = new ViVOData();
        viVOData.cvType = "ACTIVATION";
        viVOData.cvTime = System.currentTimeMillis();
        if(!TextUtils.isEmpty(IMEI)){
            viVOData.userIdType = "IMEI";
            viVOData.userId = IMEI;
        }
        if(!TextUtils.isEmpty(OAID)){
            viVOData.userIdType = "OAID";
            viVOData.userId = OAID;
            android.util.Log.e("请求成功",OAID);
        }
        list.add(viVOData);
        DataList dataList = new DataList();
        dataList.dataList.addAll(list);

        OkPost<Object> request = new OkPost<>(this, "http://gz.market.example/promote/adVivoDataUpload", new TypeReference<Object>() {
        }.getType());
        request.setAes(true);
        request.setCbc(false);
        request.execute(dataList, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {

                if (response.isSuccess()) {
                    DataHelper.setBooleanSF(HomeActivity.this,"POST_VIVO",true);
                    Log.e("请求成功", response.getMsg());
                }else{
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
     * Dispatches clicks by view id. Both search paths read mAdsList at the marquee's displayed
     * child, so they need the keyword list to have been loaded.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                turnToSearchResult();
                break;
            case R.id.rlSearchPic:
            case R.id.im_pic:
                startActivity(new Intent(this, CameraActivity.class));
                break;
            case R.id.rlCartHome:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.rlSearchPicType:
                startActivity(SearchFilterActivity.Companion.genIntent(this,"",
                        "",2));
                break;
            case R.id.iv_collect:
                Intent intent = new Intent(HomeActivity.this, RecordActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ivCateType:
                startActivity(new Intent(this, MerchantClassificationActivity.class));
                break;
            case R.id.iv_People:
                BindPhoneDialog.ShowChoosePeople(this);
                break;
            case R.id.iv_search:
            case R.id.rl_search:
                Intent intent1 = new Intent(HomeActivity.this, FindHotKeyWordActivity.class);
                int displayedChild = marqueeView.getDisplayedChild();
                intent1.putExtra("keyWord", mAdsList.get(displayedChild).getName());
                startActivity(intent1);

                break;
            case R.id.iv_type_user:

                startActivity(new Intent(this, PersonalActivity.class));

                break;
            case R.id.rl_shop:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
        }
    }

    /**
     * Opens the result screen for the keyword shown in the marquee and sets isSearchChu, the same
     * flag voice search sets.
     */
    private void turnToSearchResult() {
        int displayedChild = marqueeView.getDisplayedChild();
        Searchparams searchparams = new Searchparams();
        searchparams.mKeyWord = mAdsList.get(displayedChild).getName();
        startActivity(VoiceResultActivity.getIntent(this,searchparams,false));
        DataHelper.setBooleanSF(this,"isSearchChu",true);


    }
    /**
     * Interface requirement; this activity does nothing with fragment scroll offsets.
     */
    @Override
    public void scorllY(int y) {

    }

    /**
     * Uptimes of the last two back presses, oldest first; both start at 0.
     */
    private long[] times = new long[2];

    @Override
    public void onBackPressedSupport() {
        System.arraycopy(times, 1, times, 0, times.length - 1);
        times[times.length - 1] = SystemClock.uptimeMillis();
        if (times[0] > (SystemClock.uptimeMillis() - 1500)) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        } else {
            MToastUtil.showToast("再按次返回键，退出应用");
        }
    }
    /**
     * Removes the first dot from the version name for the query: for example, 2.3.1 becomes 23.1.
     * It decrypts the body with AES-ECB, parses it with Gson and caches the result. It shows the
     * update dialog on the main handler only when the server version is higher. A failed request
     * is ignored.
     */
    private void requestVersion(Context context) {
        String url = "https://gz.market.example/versions/getLatestVersion" + "?stateType=2&versionType=2&versionsNum=" + SampleApplication.getInstance().getAppVersionName().replaceFirst("\\.", "");
        OkGet<String> request = new OkGet<>(context);
        request.getString(url, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String json = response.body().string();
                    json = AesEcbUtils.decrypt(json);
                    Gson gson = new Gson();
                    VersionsVO versionsVO = gson.fromJson(json, VersionsVO.class);
                    if (versionsVO != null) {
                        CacheUtils.setVersionsVO(versionsVO);
                        if (compareVersionName(SampleApplication.getInstance().getAppVersionName(), versionsVO.getVersion()) < 0){
                            SampleApplication.getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        DawnAppUtil.showUpdateDialog(versionsVO,context);
                                    } catch (Exception e){
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }
                    }
                }
            }
        });
    }


    /**
     * Compares the versions numerically, segment by segment, and treats a missing segment as 0.
     * For example, 1.10 vs 1.9 compares 10 with 9 and returns 1, while 1.0 vs 1 returns 0. If any
     * segment is not a number, it falls back to plain string order.
     */
    public static int compareVersionName(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        try {
            for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
                int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
                int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
                if (x != y) {
                    return Integer.compare(x, y);
                }
            }
            return 0;
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /**
     * Last non-empty hot keyword list; it is also stored on the application for other screens.
     */
    private List<HotKeyWord> hotKeyWordList = new ArrayList<>();

    /**
     * Replaces the stored list only when the response has at least one keyword, so an empty week
     * keeps the previous list. Failures show the exception message.
     */
    private void requestHotKeyWord() {
        OkGet<List<HotKeyWord>> request = new OkGet<>(this);
        request.getString("https://gz.market.example/keyword/weekHotKeyWord.action?marketCode=gz", new TypeReference<List<HotKeyWord>>() {
        }.getType(), new RequestCallback<List<HotKeyWord>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<HotKeyWord>> response) {

                if(response.getData().size() > 0){
                    hotKeyWordList = response.getData();
                    SampleApplication.setListKeyword(hotKeyWordList);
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
     * Decrypts and parses the response, then appends each keyword to mAdsList without clearing it
     * first. It builds a new marquee adapter over that list and attaches it on the UI thread. A
     * failed or empty response leaves the marquee untouched.
     */
    private void getAdsKeyWord() {
        OkGet<String> request = new OkGet<>(this);
        request.getString("https://gz.market.example/keyword/adsKeyWord.action?marketCode=gz", new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    String json = response.body().string();
                    json = AesEcbUtils.decrypt(json);
                    Gson gson = new Gson();
                    AdsEntity adsEntity = gson.fromJson(json, AdsEntity.class);
                    if (adsEntity.data.length > 0) {
                        for (int i = 0; i < adsEntity.data.length; i++) {
                            HotKeyWord hotKeyWord = new HotKeyWord();
                            hotKeyWord.setName(adsEntity.data[i]);
                            mAdsList.add(hotKeyWord);
                        }
                        mAdsAdapter = new MarqueeViewAdapter(mAdsList);
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                marqueeView.setAdapter(mAdsAdapter);
                                mAdsAdapter.notifyDataChanged();
                            }
                        });
                    }
                }
            }
        });
    }
    /**
     * Fetches only while the online price regex is empty. A null response is stored as an empty
     * string, so the next call fetches again.
     */
    private void requestRegexConstants() {
        if (RegexConstants.REGEX_PRICE_ONLINE.isEmpty()) {
            OkGet<String> request = new OkGet<>(this);
            request.getString("https://gz.market.example/emoji/getEmoji.action?type=0", new TypeReference<String>() {
            }.getType(), new RequestCallback<String>() {
                @Override
                public void parseNetworkResponse(JsonResultModel<String> response) {
                    String data = response.getData();
                    if (data == null) {
                        data = "";
                    }
                    RegexConstants.REGEX_PRICE_ONLINE = data;
                }

                @Override
                public void onFailure(Exception e) {
                    super.onFailure(e);
                }
            });
        }
    }
    /**
     * For a cached, bound login, this fetches buyer info; a success updates the cart icon and
     * posts the cart count as an AddCartEvent. Every other case hides the cart through a zeroed
     * entity.
     */
    public void initShoppingData() {
        LoginVO loginVO = CacheUtils.getLoginVO();
        if(loginVO != null && loginVO.isBinding()){
            RetrofitClient.create(BuyerService.class)
                    .getBuyerInfo()
                    .compose(RxUtils.<BaseResponse<BuyerInfoEntity>>schedulersTransformer())
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyerInfoEntity>>() {
                        @Override
                        public void onResult(BaseResponse<BuyerInfoEntity> response) throws Exception {
                            if (response.isSuccess() && response.getResult() != null) {
                                updateShoppingUI(response.getResult());
                                EventBus.getDefault().post(new AddCartEvent(response.getResult().getShoppingCartOrderNum()));
                            }
                        }
                    });
            return;
        }
        BuyerInfoEntity entity = new BuyerInfoEntity();
        entity.setShoppingCartOrderNum(0);
        entity.setPaymentNum(0);
        entity.setReceiptNum(0);
        entity.setShippedNum(0);
        updateShoppingUI(entity);
    }

    /**
     * The cart icon shows only for a positive order count; zero or less hides it.
     */
    private void updateShoppingUI(BuyerInfoEntity info){
        mShoppingCartNum = info.getShoppingCartOrderNum();
        rlCart.setVisibility(mShoppingCartNum>0 ? View.VISIBLE : View.GONE);
    }


    /**
     * 获取验证码
     */
    private void sendCode(String phone) {
        DialogUtils.show(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        OkPost<Object> request = new OkPost<>(this, "/mobile/bind.action", new TypeReference<Object>() {
        }.getType());
        request.setAes(false);
        request.setCbc(false);
        request.execute(params, new RequestCallback<Object>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<Object> data) {
                DialogUtils.dismiss();
                if (data.isSuccess()) {
                    MToastUtil.showBottomToast("验证码已发送，请注意查收~");
                    if (mBindPhoneTextView != null) {
                        mBindPhoneTextView.startCountDown();
                    }
                } else {
                    MToastUtil.showBottomToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("获取验证码失败，请稍后再试~");
            }
        });
    }

    /**
     * Only the code is posted; the phone is used on success to update the cached user, which is
     * marked verified with invite state 1. Success also stops the countdown and closes both the
     * bind and share dialogs.
     */
    private void bindPhone(String phone, String code) {
        DialogUtils.show(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        OkPost<String> request = new OkPost<>(this, "/user/bindMobile.action", new TypeReference<String>() {
        }.getType());
        request.setAes(false);
        request.setCbc(false);
        request.execute(params, new RequestCallback<String>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<String> data) {
                DialogUtils.dismiss();
                if (data.isSuccess()) {
                    MToastUtil.showToast("绑定成功");
                    LoginVO loginVO = CacheUtils.getLoginVO();
                    if(loginVO != null){
                        loginVO.getUser().setMobilePhone(phone);
                        loginVO.getUser().setMobileVerified(1);
                        loginVO.setMarketInviteState(1);
                        CacheUtils.setLoginVO(loginVO);
                    }
                    if (mBindPhoneTextView != null) {
                        mBindPhoneTextView.cancel();
                    }
                    if (mBindPhoneDialog != null) {
                        mBindPhoneDialog.dismiss();
                    }
                    if (mYiJianDialog != null) {
                        mYiJianDialog.dismiss();
                    }
                } else {
                    MToastUtil.showBottomToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("绑定失败，请稍后再试~");
            }
        });
    }

    /**
     * 发送重置密码验证码
     */
    private void sendResetPsdCode() {
        DialogUtils.show(this);
        OkGet<Object> request = new OkGet<>(this);
        request.getString("https://market.example/mobile/resetPasswordWithMarketSource.action", new TypeReference<Object>() {
        }.getType(), new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> data) {
                DialogUtils.dismiss();
                if (data.isSuccess()) {
                    MToastUtil.showBottomToast("验证码已发送，请注意查收~");
                    if (mResetPsdTextView != null) {
                        mResetPsdTextView.startCountDown();
                    }
                } else {
                    MToastUtil.showBottomToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("获取验证码失败，请稍后再试~");
            }
        });
    }


    /**
     * Hashes the password to MD5 hex before sending. hasResetPsd is set first, so one
     * reset_password_need_reLogin broadcast is swallowed, not logged out. On success the hash
     * becomes the cached chat password and chat logs in again with it. Failure or refusal clears
     * the flag.
     */
    private void resetPsd(String code, String password) {
        hasResetPsd=true;
        DialogUtils.show(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        String mdPwd = EncryptUtil.md5hex(password);
        params.put("password", mdPwd);
        OkPost<String> request = new OkPost<>(this, "/mobile/verifyResetMarketSourcePwd.action", new TypeReference<String>() {
        }.getType());
        request.setAes(false);
        request.setCbc(false);
        request.execute(params, new RequestCallback<String>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<String> data) {
                DialogUtils.dismiss();
                if (data.isSuccess()) {
                    MToastUtil.showToast("设置密码成功");
                    LoginVO loginVO = CacheUtils.getLoginVO();
                    if (loginVO != null) {
                        loginVO.setMarketCanSetPwd(false);
                        loginVO.getUser().setPassword(mdPwd);
                        emLogin(loginVO.getUser().getId(),mdPwd);
                        CacheUtils.setLoginVO(loginVO);
                    }
                    if(mResetPsdTextView!=null){
                        mResetPsdTextView.cancel();
                    }
                    if (mResetPsdDialog != null) {
                        mResetPsdDialog.dismiss();
                    }
                } else {
                    hasResetPsd=false;
                    MToastUtil.showBottomToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("设置密码失败，请稍后再试~");
                hasResetPsd=false;
            }
        });
    }

    /**
     * Logins that are cached but not bound go straight to the login screen and keep their cache.
     * Otherwise it clears the cached login, stored and persistent cookies and the auto-connect
     * flag, logs chat out, and opens the login screen whether that logout succeeds or fails.
     */
    private void logout() {
        if (CacheUtils.getLoginVO() != null && CacheUtils.getLoginVO().getUser() != null && !CacheUtils.getLoginVO().isBinding()) {
            turnToLogin();
            return;
        }
        ToastUtils.showShort("账号密码修改，请重新登录~");
        DialogUtils.show(this, "正在退出登录...");
        DataHelper.setBooleanSF(this,"gongxiang_needAutoConnect",false);
        CacheUtils.setLoginVO(null);
        CacheUtils.resetCookie();
        PersistentCookieStore persistentCookieStore = new PersistentCookieStore(this);
        persistentCookieStore.removeAllCookie();
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                turnToLogin();
            }

            @Override
            public void onError(int i, String s) {
                turnToLogin();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Runs on the UI thread because it is called from chat-client callbacks; it also closes the
     * loading dialog that logout opened.
     */
    private void turnToLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.dismiss();
                startActivity(new Intent(HomeActivity.this, LoginWeChatActivity.class));
            }
        });
    }


    @Override
    public void onScrollStateChange(boolean isVisible) {
        if (onScrollStateChange != null) {
            onScrollStateChange.onScrollStateChange(isVisible);
        }
    }

    /**
     * Static, so it needs only a context. It sends the promotion data with AES on and CBC off;
     * channel fills both the channel and the type fields. Both outcomes dismiss the shared loading
     * dialog.
     */
    public static void postOpp(OPData data, Context context) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("appType",0);
        params.put("imei", data.getImei());
        params.put("ouId", data.getOuId());
        params.put("timestamp", data.getTimestamp());
        params.put("dataType", data.getDataType());
        params.put("channel", data.getChannel());
        params.put("type", data.getChannel());
        params.put("ascribeType", data.getAscribeType());

        OkPost<Object> request = new OkPost<>(context, "http://gz.market.example/promote/addOppoPromote", new TypeReference<Object>() {
        }.getType());
        request.setAes(true);
        request.setCbc(false);
        request.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> data) {
                DialogUtils.dismiss();
                if (data.isSuccess()) {
                    Log.e("加密签名", "请求成功");
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
            }
        });
    }
    /**
     * Handles only reset_password_need_reLogin. While hasResetPsd is set, the first such broadcast
     * clears the flag and is ignored; otherwise the user is logged out.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action != null){
                switch (action){
                    case "reset_password_need_reLogin":
                        if(hasResetPsd){
                            hasResetPsd=false;
                            return;
                        }
                        logout();
                        break;
                }
            }
        }
    };

    /**
     * Requests the city contact only when none is cached; a successful response with data is
     * saved, so later launches skip the request.
     */
    private void requestCityPhone(){
        CityContact cityContact = CacheUtils.getCityContact();
        if (cityContact == null) {
            OkGet<CityContact> request = new OkGet<>(this);
            request.getString("https://gz.market.example/market/getNowCity.action?marketCode=gz", new TypeReference<CityContact>() {
            }.getType(), new RequestCallback<CityContact>() {
                @Override
                public void parseNetworkResponse(JsonResultModel<CityContact> response) {
                    if (response.isSuccess()) {
                        if (response.getData() != null) {
                            CacheUtils.savecityContact(response.getData());
                        }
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
    }

    /**
     * On tab 0 this hides the search bar; on any tab it shows the home bar.
     */
    public void SetGoneSearch(){
        if (rbFocus.isChecked()) {
            llSearch.setVisibility(View.GONE);
        }
        rl_bar_home.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the search bar only when passed true, and hides the home bar in both cases.
     */
    public void SetVisibilitySearch(Boolean isVisibility){
        if (isVisibility) {
            llSearch.setVisibility(View.VISIBLE);
        }
        rl_bar_home.setVisibility(View.GONE);
    }
}
