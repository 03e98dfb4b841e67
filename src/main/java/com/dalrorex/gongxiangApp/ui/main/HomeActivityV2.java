/*
 * Runs the app's home screen: a ViewPager of five fragments switched by a radio-button tab bar,
 * plus start-up work such as visitor login, push and chat hookup, version and keyword requests,
 * install-referral handling and a password-reset dialog. initViewObservable checks the network,
 * schedules init to build the pager and its listeners, and registers with EventBus. Login,
 * language and push events then come back through the onEvent handlers. selectTab, the page-change
 * listener and the radio-group listener keep the pager position, the checked tab and the saved
 * "home_tab" preference in step. The shareLogin flag is shared by a location callback, a 60-second
 * timer and the network call, so the invite submission runs at most once per activity instance.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityHomeV2Binding;
import com.dalrorex.gongxiangApp.ease.EmModel;
import com.dalrorex.gongxiangApp.event.AddCartEvent;
import com.dalrorex.gongxiangApp.event.LoginEvent;
import com.dalrorex.gongxiangApp.event.RecreateEvent;
import com.dalrorex.gongxiangApp.face.FaceStartActivity;
import com.dalrorex.gongxiangApp.face.FaceUtils;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.jpush.MyJPushReceiver;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.receiver.ReceiverEvent;
import com.dalrorex.gongxiangApp.ui.adapter.MyFragmentPagerAdapter;
import com.dalrorex.gongxiangApp.ui.entity.BindEntity;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.ShareLoginEntity;
import com.dalrorex.gongxiangApp.ui.entity.VersionsVO;
import com.dalrorex.gongxiangApp.ui.fragment.CustomerDynamicFragmentV2;
import com.dalrorex.gongxiangApp.ui.fragment.FocusFragmentV2;
import com.dalrorex.gongxiangApp.ui.fragment.HomeFragment;
import com.dalrorex.gongxiangApp.ui.fragment.RankingFragment;
import com.dalrorex.gongxiangApp.ui.fragment.SessionListFragment;
import com.dalrorex.gongxiangApp.ui.main.viewModel.HomeViewModel;
import com.dalrorex.gongxiangApp.ui.merchant.ExpireMarketActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.util.AppAutoConnect;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.BindPhoneUtils;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DawnAppUtil;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.EncryptUtil;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.LocationUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.RegexConstants;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.UiUtils;
import com.dalrorex.gongxiangApp.util.UniversalID;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.dalrorex.gongxiangApp.widget.NoticeDialog;
import com.dalrorex.gongxiangApp.widget_new.CountDownTextView;
import com.fm.openinstall.OpenInstall;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.iflytek.cloud.SpeechUtility;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.http.RetryWithDelay;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivityV2 extends SwipeActivity<ActivityHomeV2Binding, HomeViewModel> implements EMMessageListener {
    /**
     * Radio buttons in pager order, filled by init: index 0 rbFocus, 1 rbDynamic, 2 rbList, 3
     * rbInterest, 4 rbConversation. selectTab relies on index i here matching fragment i in
     * fragmentsList.
     */
    private final List<RadioButton> tabViews = new ArrayList<>();
    /**
     * Countdown view inside the reset dialog, looked up again on each showing; the send-code and
     * reset callbacks check it for null before starting or cancelling the countdown.
     */
    private CountDownTextView mResetPsdTextView;
    private MaterialDialog mResetPsdDialog;
    private NoticeDialog noticeDialog;
    private boolean isReceive;
    /**
     * onResume sets this back to true before each showing of the reset dialog, so every such
     * showing requests a code once by itself; later codes come from tapping the countdown view.
     */
    private boolean isFirstSendCode = true;
    private ArrayList<Fragment> fragmentsList;
    /**
     * Uptime in milliseconds of the last back press, compared against a 1500 ms window in
     * onBackPressedSupport.
     */
    private long backTime;
    private SessionListFragment messageFragment;
    /**
     * Static flag set by changeLang so the next onResume refreshes the current page's texts once,
     * then clears it.
     */
    public static boolean isChangeLang;
    private boolean isLogoutUser = false;
    /**
     * Counts visitor-login attempts in submitDeviceInfo; only the first three run. A logout
     * LoginEvent sets it back to 0.
     */
    private int reLoginVisitorCount = 0;
    /**
     * ext, want and action are overwritten from push extras in onJPushShow. The dialog's click
     * listener reads ext later, so a push without an "ext" key keeps the value from an earlier
     * push.
     */
    private String ext = "";
    private String want = "";
    private String action = "";
    /**
     * Set once the invite submission starts; blocks the location callback and the 60-second timer
     * from submitting twice.
     */
    private boolean shareLogin = false;
    private List<HotKeyWord> hotKeyWordList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_v2;
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launching intent is read 500 ms after creation. ad_type 0 or 1 opens a web page and
        // 2 opens a merchant shop, both only when ad_ext is non-empty.
        binding.vpHome.postDelayed(() -> {
            int ad_type = getIntent().getIntExtra("ad_type", -1);
            String ad_ext = getIntent().getStringExtra("ad_ext");
            String chatReceive = getIntent().getStringExtra("chat_receive");
            String chatSend = getIntent().getStringExtra("chat_send");
            if (ad_type >= 0 && StringUtils.isNotEmpty(ad_ext)) {
                switch (ad_type) {
                    case 0:
                    case 1: {
                        // Takes the text from two characters after the first colon up to the last
                        // double quote, so ad_ext must hold a quoted value right after its first
                        // colon. For {"url":"abc"} the colon is at 6, the start is 8, the last
                        // quote is at 11, giving "abc".
                        String url = ad_ext.substring(ad_ext.indexOf(":") + 2, ad_ext.lastIndexOf("\""));
                        Intent intent1 = new Intent(HomeActivityV2.this, WebViewActivity.class);
                        intent1.putExtra("url", url);
                        startActivity(intent1);
                        break;
                    }
                    case 2: {
                        String uid = ad_ext.substring(ad_ext.indexOf(":") + 2, ad_ext.lastIndexOf("\""));
                        Intent intent7 = new Intent(HomeActivityV2.this, UiUtils.getMerchantShop());
                        intent7.putExtra("uid", uid);
                        intent7.putExtra("nickName", "");
                        intent7.putExtra("iconUrl", "");
                        startActivity(intent7);
                        break;
                    }

                }

            } else if (StringUtils.isNotEmpty(chatReceive)) {
                if (StringUtils.isNotEmpty(chatSend)) {

                }
            }
            // Static flag raised elsewhere. It is cleared before the activity starts, so the
            // expire-market screen opens only once per raise.
            if (MyJPushReceiver.openExpireFlag) {
                MyJPushReceiver.openExpireFlag = false;
                ExpireMarketActivity.start(HomeActivityV2.this);
            }
        }, 500);

    }

    @Override
    public void initViewObservable() {
        // With no network, the dialog and banner are shown and the method returns early. EventBus
        // registration, init and the login hookup are then skipped, and the pager is never built
        // in this instance.
        if (!CommonUtils.isNetworkAvailable(this)) {
            showSetNetWorkDialog();
            binding.rlNetwork.rlNoNetwork.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.rlNetwork.rlNoNetwork.setVisibility(View.GONE);
            // The pager and tab listeners are built 200 ms later in init.
            binding.rlNetwork.rlNoNetwork.postDelayed(this::init, 200);
        }
        // Must happen before any LoginEvent, RecreateEvent or ReceiverEvent can arrive; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // A cached login sets the push alias to the user id and logs in to chat with this activity
        // as message listener. With no login, a visitor login is attempted instead.
        if (CacheUtils.getLoginVO() != null) {
            JPushInterface.setAlias(getApplicationContext(), 0, CacheUtils.getLoginVO().getUser().getId());
            EmModel.emKfLogin(null);
            EmModel.addMessageListener(this);
        } else {
            submitDeviceInfo();
        }
        requestCityPhone();
        initJVerification();
        //个人二级页面入口
        binding.tvPersonal.setOnClickListener((v) -> startActivity(PersonalActivity.class));
    }

    private void showSetNetWorkDialog() {
        BindPhoneDialog.showPoamingDialog(this, getString(R.string.text_no_network_tips));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoggerUtils.i("activity:onResume");
        // Runs before the network check so the cart badge is refreshed, or hidden, even when
        // offline.
        initShoppingData();
        if (isChangeLang) {
            final int index = binding.vpHome.getCurrentItem();
            // The bounds check guards against fragmentsList still being null, because init has not
            // run yet.
            if (fragmentsList != null && index < fragmentsList.size()) {
                changeFragmentLang(fragmentsList.get(index));
            }
            isChangeLang = false;
        }
        // When offline, the unread badge, the search-filter reset and the password-reset prompt
        // all wait for a later resume.
        if (!CommonUtils.isNetworkAvailable(this)) {
            return;
        }
        updateUnreadMsgCount();
        // Clears the saved search filter on every resume.
        DataHelper.setStringSF(SampleApplication.getInstance(), "search_filter_data", "");

        if (isLogoutUser) {
            isLogoutUser = false;
        }
        final LoginVO loginVO = CacheUtils.getLoginVO();
        if (loginVO == null) {
            return;
        }
        // A cached login that needs a new password gets the reset dialog on every resume until the
        // reset succeeds.
        if (loginVO.needResetPsd()) {
            isFirstSendCode = true;
            showResetPsdDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result carrying extras is handled, and the request code is not checked.
        // Any such result with startFace=true, including the one from startFace's request 11,
        // starts face verification.
        if (data == null)
            return;

        if (resultCode != Activity.RESULT_OK)
            return;
        boolean startFace = data.getBooleanExtra("startFace", false);
        LoggerUtils.d("startFace:" + startFace);
        if (startFace) {
            FaceUtils.startFaceVerify(this);
        }
    }

    /**
     * Persists the tab index; init reads it back, with 1 as the default when nothing is saved.
     */
    private void saveHomeTab(int index) {
        DataHelper.setIntergerSF(SampleApplication.getInstance(), "home_tab", index);
    }

    /**
     * Builds the reset dialog once and reuses it. Every showing clears the three inputs and
     * rebinds the click handlers. The confirm button needs a code and two equal, non-empty
     * passwords before calling resetPsd.
     */
    private void showResetPsdDialog() {
        if (mResetPsdDialog == null) {
            mResetPsdDialog = DialogUtil.showCustomDialog(this, R.layout.dialog_reset_psd, true, false);
        }
        final TextView tvTip = (TextView) mResetPsdDialog.findViewById(R.id.tvTipResetPsdDialog);
        final EditText etCode = (EditText) mResetPsdDialog.findViewById(R.id.etCodeResetPsdDialog);
        mResetPsdTextView = (CountDownTextView) mResetPsdDialog.findViewById(R.id.tvSendCodeResetPsdDialog);
        EditText etFirst = (EditText) mResetPsdDialog.findViewById(R.id.etFirstResetPsdDialog);
        EditText etSecond = (EditText) mResetPsdDialog.findViewById(R.id.etSecondResetPsdDialog);
        TextView tvConfirm = (TextView) mResetPsdDialog.findViewById(R.id.tvConfirmResetPsdDialog);

        String tip = getString(R.string.verification_sent) + CacheUtils.getLoginVO().getUserPhoneWithHideInfo();
        tvTip.setText(tip);
        etCode.setText("");
        etFirst.setText("");
        etSecond.setText("");
        // The tip text is filled in but kept invisible.
        tvTip.setVisibility(View.INVISIBLE);
        mResetPsdTextView.setOnClickListener(v -> sendResetPsdCode());
        tvConfirm.setOnClickListener(v -> {
            String code = etCode.getText().toString();
            String first = etFirst.getText().toString();
            String second = etSecond.getText().toString();
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
                ToastUtils.showShort("请输入验证码和密码");
                return;
            }
            if (!first.equals(second)) {
                ToastUtils.showShort("请输入相同的密码");
                return;
            }
            resetPsd(code, first);
        });
        if (isFirstSendCode) {
            isFirstSendCode = false;
            sendResetPsdCode();
        }
        mResetPsdDialog.show();
    }


    /**
     * Reads the chat SDK's total unread count for the badge. Any exception is printed and leaves
     * the badge as it was.
     */
    private void updateUnreadMsgCount() {
        try {

            int num = EMClient.getInstance().chatManager().getUnreadMessageCount();

            if (num > 0) {
                binding.ivConversationRed.setVisibility(View.VISIBLE);
                binding.ivConversationRed.setText(getNum(num));
            } else {
                binding.ivConversationRed.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Badge text: 0 or below gives "", 5 gives "5", and 150 gives "99+".
     */
    private String getNum(int msgNum) {
        if (msgNum <= 0)
            return "";
        else if (msgNum > 99)
            return "99+";
        else
            return String.valueOf(msgNum);
    }

    private void initJVerification() {
        // Starts the one-key verification pre-login with a 3000 ms timeout and no callback.
        JVerificationInterface.preLogin(this, 3000, null);
    }


    /**
     * Handles both login and logout. refreshFocusData also posts this event after a visitor login
     * succeeds, and because the login is then cached, that path runs the alias and chat setup
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        if (CacheUtils.getLoginVO() != null) {
            JPushInterface.setAlias(this, 0, CacheUtils.getLoginVO().getUser().getId());
            EmModel.emKfLogin(null);
            EmModel.addMessageListener(this);
        } else {
            // A logout gives the visitor login a fresh budget of three attempts.
            isLogoutUser = true;
            reLoginVisitorCount = 0;
            submitDeviceInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecreateEvent event) {
        changeLang();
    }

    /**
     * Switches the locale, re-titles the five tabs, and refreshes every fragment's texts.
     * isChangeLang also makes the next onResume refresh the current page once more.
     */
    private void changeLang() {
        isChangeLang = true;
        LangUtils.changeLanguage(this, LangUtils.getCurLang());
        binding.rbFocus.setText(R.string.text_shop);
        binding.rbDynamic.setText(R.string.text_find);
        binding.rbList.setText(R.string.text_rank);
        binding.rbInterest.setText(R.string.text_follow);
        binding.rbConversation.setText(R.string.text_chat);
        if (fragmentsList == null) return;
        for (Fragment fragment : fragmentsList) {
            changeFragmentLang(fragment);
        }
    }

    /**
     * Dispatches by fragment type. Only the dynamic fragment also reloads its data after a
     * language change; other types are ignored.
     */
    private void changeFragmentLang(Fragment fragment) {
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).changeLang();
        }

        if (fragment instanceof CustomerDynamicFragmentV2) {
            ((CustomerDynamicFragmentV2) fragment).changeLang();
            ((CustomerDynamicFragmentV2) fragment).lazyLoadData();

        }
        if (fragment instanceof RankingFragment) {
            ((RankingFragment) fragment).changeLang();
        }
        if (fragment instanceof FocusFragmentV2) {
            ((FocusFragmentV2) fragment).changeLang();
        }
        if (fragment instanceof SessionListFragment) {
            ((SessionListFragment) fragment).changeLang();
        }
    }

    /**
     * Visitor login. The counter is raised before the check, so calls 1 to 3 proceed and later
     * calls return until a logout resets it. Each failure schedules another call through
     * errorLoginVisitor, so failures stop after three attempts.
     */
    private void submitDeviceInfo() {
        if (CacheUtils.getLoginVO() != null)
            return;
        ++reLoginVisitorCount;
        if (reLoginVisitorCount > 3)
            return;
        // The device id is computed once into the application-wide field and reused by later
        // attempts.
        if (TextUtils.isEmpty(SampleApplication.UUID))
            SampleApplication.UUID = UniversalID.getUniversalID(HomeActivityV2.this);
        AppAutoConnect.INSTANCE.login().compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<LoginVO>() {
                    @Override
                    public void onResult(LoginVO result) throws Exception {
                        // After the visitor login, the install-referral data is checked again and
                        // a LoginEvent is posted so the login hookup in onEvent runs.
                        initOpenInstall();
                        refreshFocusData();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        errorLoginVisitor();
                    }
                });
    }

    private void refreshFocusData() {
        // Posted from the UI thread, so the MAIN-mode subscribers run without a thread hop.
        runOnUiThread(() -> EventBus.getDefault().post(new LoginEvent()));

    }

    /**
     * Retries the visitor login 5 seconds later on the UI thread, unless a login was cached in the
     * meantime.
     */
    private void errorLoginVisitor() {
        if (CacheUtils.getLoginVO() != null)
            return;
        ThreadPoolUtils.runTaskInUIThread(this::submitDeviceInfo, 5000);
    }

    private void init() {
        // init runs from a 200 ms delayed post, so the activity may already be closing.
        if (isFinishing() || isDestroyed())
            return;
        MobSDK.submitPolicyGrantResult(true, null);
        // The "recommend" launch discards any stored push fields. A stored push is shown only when
        // pushMerchant is set, and the flag is cleared first so it shows once.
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
        //语音听写
        SpeechUtility.createUtility(HomeActivityV2.this, "appid=YOUR_IFLYTEK_APP_ID");

        // Fragments are created only when the list is null or empty; their add order sets the tab
        // indices used everywhere else.
        if (fragmentsList == null || fragmentsList.isEmpty()) {
            fragmentsList = new ArrayList<>();
            final HomeFragment homeFragment = new HomeFragment();
            messageFragment = new SessionListFragment();
            CustomerDynamicFragmentV2 customerFragment = new CustomerDynamicFragmentV2();
            FocusFragmentV2 focusFragment = new FocusFragmentV2();
            RankingFragment rankingFragment = new RankingFragment();
            fragmentsList.add(homeFragment);
            fragmentsList.add(customerFragment);
            fragmentsList.add(rankingFragment);
            fragmentsList.add(focusFragment);
            fragmentsList.add(messageFragment);

        }

        tabViews.add(binding.rbFocus);
        tabViews.add(binding.rbDynamic);
        tabViews.add(binding.rbList);
        tabViews.add(binding.rbInterest);
        tabViews.add(binding.rbConversation);

        //新建适配器
        FragmentManager manager = getSupportFragmentManager();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(manager, fragmentsList);
        binding.vpHome.setAdapter(adapter);
        // The offscreen limit equals the page count, five, so the pager keeps every page alive
        // once it is created.
        binding.vpHome.setOffscreenPageLimit(fragmentsList.size());
        // Defaults to tab 1 when no tab has been saved.
        final int tabNum = DataHelper.getIntergerSF(this, "home_tab", 1);
        selectTab(tabNum);
        // Refreshes the starting page's texts 500 ms after selection.
        Observable.just("").delay(500, TimeUnit.MILLISECONDS).compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<String>() {
                    @Override
                    public void onResult(String result) throws Exception {
                        if (isDestroyed() || isFinishing()) return;
                        if (fragmentsList != null && !fragmentsList.isEmpty()) {
                            Fragment fragment = fragmentsList.get(tabNum);
                            changeFragmentLang(fragment);
                        }

                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
        //新建页面改变监听器
        binding.vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Saves the new page and checks the matching radio button. Unless the chat tab is
            // shown, the session list's VisibeditQuery is called. The page's texts are refreshed
            // and its data reloaded. Checking a button fires the radio-group listener, which calls
            // selectTab with this same position; ViewPager ignores a request for the page it
            // already shows, so this does not recurse.
            @Override
            public void onPageSelected(int position) {
                saveHomeTab(position);
                binding.rbFocus.setChecked(position == 0);
                binding.rbDynamic.setChecked(position == 1);
                binding.rbInterest.setChecked(position == 3);
                binding.rbList.setChecked(position == 2);
                binding.rbConversation.setChecked(position == 4);
                if (position != 4) messageFragment.VisibeditQuery();
                try {
                    Fragment fragment = fragmentsList.get(position);
                    changeFragmentLang(fragment);
                } catch (Exception e) {
                }
                loadData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // Maps each radio button id to its pager index, then moves the pager and saves the choice.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbConversation:
                    selectTab(4);
                    saveHomeTab(4);
                    break;
                case R.id.rbDynamic:
                    selectTab(1);
                    saveHomeTab(1);

                    break;
                case R.id.rbFocus:
                    selectTab(0);
                    saveHomeTab(0);
                    break;
                case R.id.rbInterest:
                    selectTab(3);
                    saveHomeTab(3);
                    break;
                case R.id.rbList:
                    selectTab(2);
                    saveHomeTab(2);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Reloads data for the current page only: the ranking and focus fragments reload, the home
     * fragment re-inits its type, and other pages do nothing.
     */
    private void loadData() {
        if (binding.vpHome == null) return;
        int currentItem = binding.vpHome.getCurrentItem();
        if (fragmentsList != null && currentItem < fragmentsList.size()) {
            Fragment fragment = fragmentsList.get(currentItem);

            if (fragment instanceof RankingFragment) {
                ((RankingFragment) fragment).loadData();
            }
            if (fragment instanceof FocusFragmentV2) {
                ((FocusFragmentV2) fragment).loadData();
            }
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).initType();
            }

        }
    }

    /**
     * Jumps without animation and enlarges the selected tab's text: 20 dip versus 15 in Chinese,
     * 18 versus 14 otherwise. For position 2 in Chinese, rbList gets 20 and the other four get 15.
     * Data for the shown page loads 600 ms later.
     */
    private void selectTab(int position) {
        binding.vpHome.setCurrentItem(position, false);
        float normalSize, selectedSize;
        if (LangUtils.isZh()) {
            normalSize = 15;
            selectedSize = 20;
        } else {
            normalSize = 14;
            selectedSize = 18;
        }
        for (int i = 0; i < tabViews.size(); i++) {
            RadioButton radioButton = tabViews.get(i);
            radioButton.setSelected(i == position);
            if (i == position) {
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedSize);
            } else {
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalSize);
            }
            messageFragment.VisibeditQuery();
        }
        binding.vpHome.postDelayed(this::loadData, 600);
    }

    /**
     * Rebuilds a push stored in preferences and shows it, filling a missing title, message or
     * extras with defaults. The comment-on-request check runs first, so its message takes priority
     * over the generic request message.
     */
    private void processCustomMessage() {
        String title = DataHelper.getStringSF(this, "titlePush");
        String msg = DataHelper.getStringSF(this, "messagePush");
        String extras = DataHelper.getStringSF(this, "extrasPush");
        if (TextUtils.isEmpty(title)) title = "消息";
        if (TextUtils.isEmpty(msg)) msg = "您有一条消息，是否查看？";
        if (TextUtils.isEmpty(extras)) extras = "{\"ext\":\"www\"}";
        if (extras.contains("addWantProductComment")) {
            msg = "您的求购有新的评论!";
        } else if (extras.contains("wantProduct")) {
            msg = "收到一条新的用户求购信息!";
        }
        onJPushShow(title, msg, extras);
    }

    /**
     * Push events arriving while the activity is live. pushMerchant is cleared so init will not
     * show the same push again. The event's fields are rewritten in place with the same defaults
     * and keyword checks as processCustomMessage, except for the default title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiverEvent event) {
        DataHelper.setBooleanSF(this, "pushMerchant", false);
        isReceive = true;
        if (TextUtils.isEmpty(event.title)) event.title = "推送消息";
        if (TextUtils.isEmpty(event.message)) event.message = "您有一条消息，是否查看？";
        if (TextUtils.isEmpty(event.extras)) event.extras = "{\"ext\":\"www\"}";
        if (event.extras.contains("addWantProductComment")) {
            event.message = "您的求购有新的评论!";
        } else if (event.extras.contains("wantProduct")) {
            event.message = "收到一条新的用户求购信息!";
        }
        runOnUiThread(() -> onJPushShow(event.title, event.message, event.extras));
    }


    /**
     * Expire notices return before any dialog. Otherwise the extras JSON is scanned for action,
     * ext, imgurl and want, and a message containing "body" is parsed as JSON and replaced by its
     * body field. One NoticeDialog is reused, dismissed first if already showing. The stored push
     * fields are cleared after showing. A JSONException skips both the dialog and the clearing.
     * With the default extras {"ext":"www"}, ext becomes "www", which matches no click branch.
     */
    private void onJPushShow(String title, String content, final String extras) {
        if (extras.contains("expireSourceNotice")) return;
        try {
            String imgurl = "";
            if (StringUtils.isNotEmpty(extras)) {
                final JSONObject obj = new JSONObject(extras);
                Iterator it = obj.keys();
                while (it.hasNext()) {
                    String key = String.valueOf(it.next());
                    if ("action".equals(key)) {
                        action = obj.optString(key);
                    }
                    if ("ext".equals(key)) {
                        ext = obj.optString(key);
                    }
                    if ("imgurl".equals(key)) {
                        imgurl = obj.optString(key);
                    }
                    if ("want".equals(key)) {
                        want = obj.optString(key);
                    }
                }

            }
            if (!TextUtils.isEmpty(content) && content.contains("body")) {
                JSONObject obj = new JSONObject(content);
                content = obj.optString("body");
            }
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(this);
            } else if (noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog.setContent(content);
            noticeDialog.setTitle(title);
            noticeDialog.setCanceledOnTouchOutside(true);
            noticeDialog.setImageUrl(imgurl);
            noticeDialog.setPositiveContent("查看详情");
            noticeDialog.setOnPositiveListener(new NoticeDialog.OnPositiveListener() {
                @Override
                public void onPositiveListener(View view) {
                    // A new-source notice opens the shop of the uid in ext. Otherwise an ext
                    // starting with "http" opens as a web page.
                    if (extras.contains("newSourceNotice")) {
                        Intent intent;
                        intent = new Intent(HomeActivityV2.this, UiUtils.getMerchantShop());
                        intent.putExtra("uid", ext);
                        intent.putExtra("nickName", "");
                        intent.putExtra("iconUrl", "");
                        startActivity(intent);

                    } else if (extras.contains("expireSourceNotice")) {
                        ExpireMarketActivity.start(HomeActivityV2.this);
                    } else if (ext.startsWith("http")) {
                        startActivity(WebViewActivity.getIntent(HomeActivityV2.this, ext, null));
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
        // Unregisters before super.onDestroy and drops the fragment references.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (fragmentsList != null) {
            fragmentsList.clear();
        }
    }

    @Override
    public void initData() {
        if (!CommonUtils.isNetworkAvailable(this)) {
            showSetNetWorkDialog();
        }
        // Initializes crash reporting and install tracking, then fires the version, keyword, regex
        // and install-referral requests.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        OpenInstall.init(this);
        requestHotKeyWord();
        requestRegexConstants();
        requestVersion(this);
        initOpenInstall();
        DialogUtils.getEndTimeList(this);
        // Three seconds later, the cached login's face-invite state is checked. Null does nothing.
        // 0 first shows the one-key dialog, whose callback re-logs in and starts face capture. 1
        // starts face capture directly. Any other value does nothing.
        binding.vpHome.postDelayed(() -> {
            if (binding == null || binding.vpHome == null || isFinishing() || isDestroyed())
                return;
            LoginVO loginVO = CacheUtils.getLoginVO();
            if (loginVO == null) {
                return;
            }
            if (loginVO.getFaceInviteState() == null)
                return;
            if (loginVO.getFaceInviteState() == 0) {
                BindPhoneUtils.showYiJianDialog(this, dialog -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    autoLogin();
                    startFace();
                });

            } else if (loginVO.getFaceInviteState() == 1) {
                startFace();

            }
        }, 3000);

    }

    private void initOpenInstall() {
        // The referral payload is logged only on first login or when it carries data. Data must
        // parse to a BindEntity with type "0" and a non-empty uid, and that invite is then always
        // submitted. Only on first login does it go on to the located share-login.
        OpenInstall.getInstall((appData, error) -> {
            boolean isFirst = DataHelper.firstLoginFlag();
            if (isFirst || appData != null && StringUtils.isNotEmpty(appData.getData())) {

                LoggerUtils.aliLog("[OpenInstall]sdk.data：" + appData + ",error:" + (error == null ? "null" : error.toString()));
            }
            if (appData == null) return;
            String data = appData.getData();
            if (StringUtils.isEmpty(data)) return;

            BindEntity bindEntity = new Gson().fromJson(data, BindEntity.class);
            if (bindEntity != null && !StringUtils.isEmpty(bindEntity.type) && !StringUtils.isEmpty(bindEntity.uid)
                    && bindEntity.type.equals("0")) {
                AppAutoConnect.INSTANCE.submitInvite(bindEntity.uid);
                if (!isFirst) {
                    LoggerUtils.e("firstLoginFlag = false");
                    return;
                }
                String uid = bindEntity.uid;
                startGetLocation(uid);
            } else {
                LoggerUtils.e("bindEntity info : false");
            }
        }, 300);

    }

    /**
     * 获取定位
     */
    private void startGetLocation(String uid) {
        LoggerUtils.aliLog("开始获取定位startGetLocation");
        LocationUtils.getLocation(this).subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onResult(String result) throws Exception {
                LoggerUtils.aliLog("获取定位成功：" + result);
                shareLogin(uid, result);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                LoggerUtils.aliLog("获取定位失败：" + msg);
                shareLogin(uid, "");
            }
        });
        // 定位超时后不带位置提交
        Observable.just(uid).delay(60, TimeUnit.SECONDS).compose(RxUtils.io2main()).subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onResult(String result) throws Exception {
                if (shareLogin) {
                    return;
                }
                LoggerUtils.aliLog("超时调用shareLogin");
                shareLogin(result, "");
            }
        });
    }

    /**
     * The flag is set before the request, so a second trigger returns at once. A request failure
     * is retried up to 6 times with delays. Success clears the first-login flag, so later launches
     * skip this path. It then shows the one-key dialog, re-logs in and, when faceState is "1",
     * starts face capture.
     */
    private void shareLogin(String uid, String location) {
        if (shareLogin) {
            return;
        }
        shareLogin = true;
        Map<String, String> map = new HashMap<>();
        map.put("inviteDownloadUid", uid);
        if (StringUtils.isNotEmpty(location)) {
            map.put("position", location);
        }
        RetrofitGZClient.createService().shareLogin(map)
                .retryWhen(new RetryWithDelay(6, Throwable::printStackTrace))
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<String>>() {
                    @Override
                    public void onResult(JsonResultModel<String> result) throws Exception {
                        shareLogin = true;
                        DataHelper.firstLoginFlag(false);
                        BindPhoneUtils.showYiJianDialog(HomeActivityV2.this, dialog -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            autoLogin();
                            ShareLoginEntity entity = JSON.parseObject(result.getData(), ShareLoginEntity.class);
                            if (entity == null)
                                return;


                            if ("1".equals(entity.faceState)) {
                                startFace();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On final failure the flag stays set, so this instance never retries. The
                        // first-login flag is left true, so a later launch can try again.
                        shareLogin = true;
                        LoggerUtils.aliLog("shareLogin.error:" + Arrays.toString(throwable.getStackTrace()));
                        super.onError(throwable);
                    }
                });
    }

    private void autoLogin() {
        // Refreshes the cached login; errors are left to the subscriber's default handling.
        AppAutoConnect.INSTANCE.login()
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<LoginVO>() {
                    @Override
                    public void onResult(LoginVO result) throws Exception {
                        CacheUtils.setLoginVO(result);
                    }
                });

    }

    /**
     * Skipped for the "google" channel build. The first dot is removed from the version name, so
     * "2.3.1" is sent as "23.1". The result is cached, and an update dialog appears only when the
     * installed version compares lower than the returned one.
     */
    private void requestVersion(final Context context) {
        if ("google".equals(getString(R.string.channel_name)))
            return;
        String versionNamePrefix = SampleApplication.getInstance().getAppVersionName().replaceFirst("\\.", "");
        RetrofitGZClient.createService().getLatestVersion(2, 2, versionNamePrefix)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<VersionsVO>() {
                    @Override
                    public void onResult(VersionsVO result) throws Exception {
                        CacheUtils.setVersionsVO(result);
                        if (HomeActivity.compareVersionName(SampleApplication.getInstance().getAppVersionName(), result.getVersion()) < 0) {
                            DawnAppUtil.showUpdateDialog(result, context);
                        }
                    }
                });
    }


    private void requestHotKeyWord() {
        RetrofitGZClient.createService().weekHotKeyWord()
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<HotKeyWord>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<HotKeyWord>> result) throws Exception {
                        // The application-wide keyword list is replaced only by a non-empty
                        // result.
                        if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                            hotKeyWordList = result.getData();
                            SampleApplication.setListKeyword(hotKeyWordList);
                        }
                    }
                });
    }


    private void requestRegexConstants() {
        // Fetched only while the value is empty. A null result is stored as "", so the next call
        // fetches again.
        if (RegexConstants.REGEX_PRICE_ONLINE.isEmpty()) {
            RetrofitGZClient.createService().getEmoji()
                    .compose(RxUtils.io2main())
                    .subscribe(new ErrorHandleSubscriber<JsonResultModel<String>>() {
                        @Override
                        public void onResult(JsonResultModel<String> result) throws Exception {
                            LoggerUtils.i("result:" + result.getData());
                            RegexConstants.REGEX_PRICE_ONLINE = result.getData() == null ? "" : result.getData();
                        }
                    });
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Two presses within 1500 ms send the user to the home launcher, leaving this activity in
        // place. Pressing at 10000 ms shows the toast; a press at 11200 ms counts as a double
        // press (10000 > 9700). A press at 12000 ms would instead count as a first press again.
        final long time = SystemClock.uptimeMillis();
        if (backTime > time - 1500) {
            backTime = time;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        } else {
            backTime = time;
            MToastUtil.showToast("再按次返回键，退出应用");
        }
    }

    private void sendResetPsdCode() {
        // Shows a progress dialog and requests a reset code. On success the countdown starts on
        // the dialog's current send view; on failure a toast appears. The progress dialog is
        // dismissed on both paths.
        DialogUtils.show(this);
        OkGet<Object> okGet = new OkGet<>(this);
        String url = "https://shop.example/mobile/resetPasswordWithMarketSource.action";
        okGet.getString(url, new TypeReference<Object>() {
        }.getType(), new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    MToastUtil.showBottomToast(getString(R.string.verification_code_sent));
                    if (mResetPsdTextView != null) {
                        mResetPsdTextView.startCountDown();
                    }
                } else {
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast(getString(R.string.failed_get_code));
            }
        });
    }

    /**
     * The new password is sent as an MD5 hex string. On success, the cached login is marked as no
     * longer able to set a password and stores that hash. Chat is logged in again, the countdown
     * is cancelled and the dialog closed.
     */
    private void resetPsd(String code, final String psd) {
        DialogUtils.show(this);
        Map<String, String> data = new HashMap<>();
        data.put("code", code);
        final String tempPsd = EncryptUtil.md5hex(psd);
        data.put("password", tempPsd);
        OkPost<String> okPost = new OkPost<>(this, "/mobile/verifyResetMarketSourcePwd.action",
                new TypeReference<String>() {
                }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(data, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    MToastUtil.showToast("设置密码成功");
                    LoginVO loginVO = CacheUtils.getLoginVO();
                    if (loginVO != null) {
                        loginVO.setMarketCanSetPwd(false);
                        loginVO.getUser().setPassword(tempPsd);
                        CacheUtils.setLoginVO(loginVO);
                        EmModel.emKfLogin(null);
                        EmModel.addMessageListener(HomeActivityV2.this);
                    }
                    if (mResetPsdTextView != null) {
                        mResetPsdTextView.cancel();
                    }
                    if (mResetPsdDialog != null) {
                        mResetPsdDialog.dismiss();
                    }
                } else {
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                MToastUtil.showBottomToast("设置密码失败，请稍后再试~");
            }
        });


    }

    /**
     * Caches the city contact data when the response succeeds with data; otherwise the server
     * message is shown.
     */
    private void requestCityPhone() {
        RetrofitGZClient.createService().getNowCity()
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<CityContact>>() {
                    @Override
                    public void onResult(JsonResultModel<CityContact> result) throws Exception {
                        if (result.isSuccess()) {
                            if (result.getData() != null) {
                                CacheUtils.savecityContact(result.getData());
                            }
                        } else {
                            MToastUtil.showBottomToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Chat SDK callback. It hops to the UI thread before touching the unread badge and the session
     * list.
     */
    @Override
    public void onMessageReceived(List<EMMessage> list) {
        runOnUiThread(() -> {
            updateUnreadMsgCount();
            if (messageFragment != null) {
                messageFragment.refresh();
            }
        });
    }

    private void initShoppingData() {
        // Without a login, or when the login is not bound, an all-zero entity hides the cart badge
        // and no request is made.
        if (CacheUtils.getLoginVO() == null || !CacheUtils.getLoginVO().isBinding()) {
            BuyerInfoEntity buyerInfoEntity = new BuyerInfoEntity();
            buyerInfoEntity.setShoppingCartOrderNum(0);
            buyerInfoEntity.setPaymentNum(0);
            buyerInfoEntity.setReceiptNum(0);
            buyerInfoEntity.setShippedNum(0);
            updateShoppingUI(buyerInfoEntity);
            return;
        }

        RetrofitClient.create(BuyerService.class)
                .getBuyerInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyerInfoEntity>>() {
                    @Override
                    public void onResult(BaseResponse<BuyerInfoEntity> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            updateShoppingUI(response.getResult());

                            // Publishes the cart count so other subscribers can update.
                            EventBus.getDefault().post(new AddCartEvent(response.getResult().getShoppingCartOrderNum()));
                        }
                    }
                });
    }

    private void updateShoppingUI(BuyerInfoEntity buyerInfoEntity) {
        // The cart badge shows only when the cart holds at least one order.
        binding.rlCartHome.setVisibility(buyerInfoEntity.getShoppingCartOrderNum() > 0 ? View.VISIBLE : View.GONE);
    }

    private void startFace() {
        Intent intent = new Intent(HomeActivityV2.this, FaceStartActivity.class);
        // Request code 11. onActivityResult reacts only to the startFace extra in the result.
        startActivityForResult(intent, 11);
    }


}
