/*
 * Acts as the process-wide Application. onCreate stores the singleton and starts the thread pool,
 * the base application and the common config. The heavier SDK setup in init runs at most once,
 * whenever something calls it later. Static fields form an in-memory cache shared by screens:
 * filter lists, banners, brands, keywords and search parameters. Their getters create an empty
 * value instead of returning null when nothing is stored. Other helpers read login state from
 * CacheUtils, persist the user agent and session cookie through SPUtils, cache display metrics and
 * check the accessibility setting for AutoSelectPicService.
 */
package com.dalrorex.gongxiangApp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.bun.miitmdid.core.JLibrary;
import com.dalrorex.gongxiangApp.ease.MineEaseUtils;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.dalrorex.gongxiangApp.service.AutoSelectPicService;
import com.dalrorex.gongxiangApp.ui.entity.BannerEntity;
import com.dalrorex.gongxiangApp.ui.entity.BrankEntity;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.entity.ScreenServiceVo;
import com.dalrorex.gongxiangApp.ui.entity.ScreenVo;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.search.Searchparams;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.dalrorex.gongxiangApp.widget_new.RefreshFootLayout;
import com.dalrorex.gongxiangApp.widget_new.RefreshHeadLayout;
import com.fm.openinstall.OpenInstall;
import com.quaderia.base.CommonConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okserver.OkDownload;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SampleApplication extends Application {

    /**
     * Set in onCreate; before that, getInstance returns null and getAppContext throws.
     */
    private static SampleApplication mInstance;
    private static Handler mMainThreadHandler = new Handler();

    /**
     * 是否已初始化
     */
    private static boolean isInit = false;
    public static boolean isAutoShare = false;

    /**
     * Cached user agent; an empty value means it has not been loaded yet (see getUserAgent).
     */
    private String USER_AGENT = "";

    public static String shareText = "";
    /**
     * Written by setJSESSIONID, while getJSESSIONID reads preferences instead, so this field only
     * mirrors the last value set in this process.
     */
    private String JSESSIONID = "";
    private DisplayMetrics displayMetrics = null;
    public static String IMEI = "";
    public static String OAID = "";
    public static String UUID = "";
    public static IWXAPI api;

    //是否已点击发送
    public static boolean isClickSend;
    public static boolean isReview;
    public static List<TypeArrayMerchart> listType;
    public static JsonResultModel<List<Merchant>> merchantList;
    public static List<BannerEntity> bannerList;
    public static List<BrankEntity> listBrank;
    public static List<ScreenServiceVo.ServiceBean> listService;
    public static ScreenVo screenVo;
    public static Searchparams searchparams;
    public static List<HotKeyWord> listKeyword;

    public static boolean isSelectPicAuto;


    public static Handler getMainHandler() {
        return mMainThreadHandler;
    }

    public static Context getAppContext() {
        return getInstance().getApplicationContext();
    }

    public static SampleApplication getInstance() {
        return mInstance;
    }

    public static void openAutoShare() {
        isAutoShare = true;
    }
    public static void closeAutoShare() {
        isAutoShare = false;
    }

    /**
     * 是否展示联系信息
     */
    public static boolean showContact;

    public static double price;
    static { //以静态代码块创建，优先非UI线程的使用
        // Registered once when the class loads, before onCreate, so refresh layouts created
        // afterwards default to RefreshHeadLayout and RefreshFootLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new RefreshHeadLayout(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new RefreshFootLayout(context);
            }
        });

    }

    @Override
    public void onCreate() {
        // EasyHttp is initialized before super.onCreate, and mInstance is set only afterwards, so
        // anything reached during EasyHttp setup sees getInstance as null.
        EasyHttp.init(this);
        super.onCreate();

        mInstance = this;
        ThreadPoolUtils.init();
        BaseApplication.setApplication(this);
        CommonConfig.init(this);

    }

    public Application getApplication() {
        return mInstance;
    }

    /**
     * The first call sets isInit before any step runs. If a later step throws, further calls still
     * return at once and the remaining steps are never retried.
     */
    public void init() throws Exception {
        if (isInit) {
            return;
        }
        isInit = true;
        // Lifecycle tracking starts here rather than in onCreate, so activities created before
        // init is called are missing from Foreground's stack.
        Foreground.init(this);
        Tencent.setIsPermissionGranted(true);
        initBugly();
        OpenInstall.preInit(this);
        // 将该app注册到微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        //初始化okgo
        OkGo.getInstance().init(this); // 必须调用初始化
        //设置文件保存的位置
        String savePath = Environment.getExternalStorageDirectory().getPath() + "/vxt/gongxiangApp/";
        // Downloads are saved under vxt/gongxiangApp on external storage, and the core pool size
        // lets at most three run at once.
        OkDownload okDownload = OkDownload.getInstance();
        //设置文件保存的文件夹
        okDownload.setFolder(savePath);
        //设置同时下载个数
        okDownload.getThreadPool().setCorePoolSize(3);
        //GreenDao init
        GreenDaoManager.getInstance().init(this);
        //初始化环信
        MineEaseUtils.getInstance().initEaseMob();
        //MSA SDK 初始化
        JLibrary.InitEntry(this);

        //AppsFlyer 初始化并启动
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY",null,this);
        // start reports the launch result through the listener; both outcomes are only logged, so
        // a failed launch does not change startup.
        AppsFlyerLib.getInstance().start(getApplicationContext(), "YOUR_APPSFLYER_DEV_KEY", new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                Log.d("AppsFlyerLib", "Launch sent successfully, got 200 response code from server");
            }

            @Override
            public void onError(int i, String s) {
                Log.d("AppsFlyerLib", "Launch failed to be sent:\n" +
                        "Error code: " + i + "\n"
                        + "Error description: " + s);
            }
        });


    }

    public boolean isMerchant(){
        // Returns false when no login is cached; otherwise returns the cached login's own merchant
        // flag.
        if (CacheUtils.getLoginVO() != null){
            return CacheUtils.getLoginVO().isMerchant();
        }else {
            return false;
        }
    }

    private void initBugly() {
        try {
            // Turns off automatic upgrade checks and hotfix. NoClassDefFoundError is caught, so a
            // build without the Bugly classes still starts.
            Beta.autoCheckAppUpgrade = false;
            Beta.enableHotfix = false;

        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        }

    }

    public String getUserAgent() {
        // Looks first at the field, then at the value stored under user_agent; the assignment
        // inside the condition fills the field from storage. If both are empty, the agent is built
        // and saved by a task on the UI thread, and this call may still return an empty string if
        // that task has not run yet.
        if (TextUtils.isEmpty(USER_AGENT) && TextUtils.isEmpty(USER_AGENT = SPUtils.getInstance().getString("user_agent"))) {
            ThreadPoolUtils.executeInUI(new Runnable() {
                @Override
                public void run() {
                    USER_AGENT = CommonUtils.getUAInfo(SampleApplication.this);
                    SPUtils.getInstance().put("user_agent", USER_AGENT);
                }
            });
        }
        return USER_AGENT;
    }

    public String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = this.getPackageManager();
        String version = "";
        try {
            // The package lookup only chooses the result: success gives the fixed string 1003, and
            // NameNotFoundException gives an empty string. The installed version is never read
            // here.
            packageManager.getPackageInfo(getPackageName(), 0);
            version = "1003";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public String getAppVersionName() {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            // Returns the installed package's versionName, or an empty string if the lookup
            // throws.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static boolean isOpenPayment(){
        // A missing cached login or user gives false; otherwise OrderStatus interprets the user's
        // cloud payment flag.
        if(CacheUtils.getLoginVO() == null){
            return false;
        }
        if(CacheUtils.getLoginVO().getUser() == null){
            return false ;
        }

        return OrderStatus.isOpenPayment(CacheUtils.getLoginVO().getUser().getIsOpenCloudPayment());
    }

    public static void setIsOpenPayment(int isOpenCloudPayment){
        // With no cached user the new flag is dropped silently; otherwise it is written onto the
        // user object that getLoginVO returns.
        if(CacheUtils.getLoginVO() == null || CacheUtils.getLoginVO().getUser() == null){
            return ;
        }
        CacheUtils.getLoginVO().getUser().setIsOpenCloudPayment(isOpenCloudPayment);

    }


    /**
     * 获取cookie
     */
    public String getJSESSIONID() {
        // Reads the cookie from preferences rather than from the field, so a value saved by
        // setJSESSIONID in an earlier run is still returned.
        return SPUtils.getInstance().getString("JSESSIONID");
    }

    /**
     * 保存cookie
     */
    public void setJSESSIONID(String JSESSIONID) {
        this.JSESSIONID = JSESSIONID;
        SPUtils.getInstance().put("JSESSIONID", this.JSESSIONID);
    }

    /**
     * 获取手机高度
     */
    public int getScreenHeight() {
        // Metrics are fetched on first use and then reused until setDisplayMetrics replaces them.
        if (displayMetrics == null) {
            setDisplayMetrics(getResources().getDisplayMetrics());
        }
        // Subtracts a fixed 50 px, so a display 1920 px tall reports 1870.
        return displayMetrics.heightPixels - 50;
    }

    /**
     * 获取手机宽度
     */
    public int getScreenWidth() {
        if (displayMetrics == null) {
            setDisplayMetrics(getResources().getDisplayMetrics());
        }
        return displayMetrics.widthPixels;
    }

    public void setDisplayMetrics(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }


    /**
     * 获取缓存路径 /com.XXX.XXX/cache
     */
    public String getCacheDirPath() {
        return getCacheDir().getAbsolutePath();
    }


    /**
     * Each lazy getter creates an empty container on first access; a setter may store null, which
     * the next call to the getter replaces.
     */
    public static List<TypeArrayMerchart> getListType() {
        if (listType == null) {
            listType = new ArrayList<>();
        }
        return listType;
    }

    public static void clearListType() {
        if (listType == null) {
            listType = new ArrayList<>();
        } else {
            for (int i = 0; i < listType.size(); i++) {
                // Keeps the cached list but unselects every part of every type; each entry's
                // getParts must be non-null, or this loop throws.
                for (int j = 0; j < listType.get(i).getParts().size(); j++) {
                    listType.get(i).getParts().get(j).select = false;
                }
            }
        }
    }

    public static void setListType(List<TypeArrayMerchart> listType) {
        SampleApplication.listType = listType;
    }

    public static void clearListBrand() {
        if (listBrank == null) {
            listBrank = new ArrayList<>();
        } else {
            for (int i = 0; i < listBrank.size(); i++) {
                // Applies the same reset to brands: the flags are cleared in place and the list
                // itself is kept.
                listBrank.get(i).select = false;
            }
        }
    }

    public static JsonResultModel<List<Merchant>> getMerchantList() {
        if (merchantList == null) {
            merchantList = new JsonResultModel<>();
        }
        return merchantList;
    }

    public static void setMerchantList(JsonResultModel<List<Merchant>> merchantList) {
        SampleApplication.merchantList = merchantList;
    }

    public static List<BannerEntity> getBannerList() {
        if (bannerList == null) {
            bannerList = new ArrayList<>();
        }
        return bannerList;
    }

    public static void setBannerList(List<BannerEntity> bannerList) {
        SampleApplication.bannerList = bannerList;
    }

    public static List<BrankEntity> getListBrank() {
        if (listBrank == null) {
            listBrank = new ArrayList<>();
        }
        return listBrank;
    }

    public static void setListBrank(List<BrankEntity> listBrank) {
        SampleApplication.listBrank = listBrank;
    }

    public static List<ScreenServiceVo.ServiceBean> getListService() {
        // Unlike the other getters, this one also clears every service's select flag on each call,
        // so reading the list discards the current selection.
        if (listService != null) {
            for (int i = 0; i < listService.size(); i++) {
                listService.get(i).select = false;
            }
        } else {
            listService = new ArrayList<>();
        }
        return listService;
    }

    public static void setListService(List<ScreenServiceVo.ServiceBean> listService) {
        SampleApplication.listService = listService;
    }

    public static ScreenVo getScreenVo() {
        if (screenVo == null) {
            screenVo = new ScreenVo();
        }
        return screenVo;
    }

    public static void setScreenVo(ScreenVo screenVo) {
        SampleApplication.screenVo = screenVo;
    }

    public static Searchparams getSearchparams() {
        if (searchparams == null) {
            searchparams = new Searchparams();
        }
        return searchparams;
    }

    public static void setSearchparams(Searchparams searchparams) {
        SampleApplication.searchparams = searchparams;
    }

    public static List<HotKeyWord> getListKeyword() {
        if (listKeyword == null) {
            listKeyword = new ArrayList<>();
        }
        return listKeyword;
    }

    public static void setListKeyword(List<HotKeyWord> listKeyword) {
        SampleApplication.listKeyword = listKeyword;
    }

    public void stopJPush() {
    }

    public void registerJPush() {
        try {
            // Only dereferences the cached user. Any exception, such as when no login is cached,
            // is caught and printed, so the call has no other effect.
            CacheUtils.getLoginVO().getUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断 用户是否开启了Accessibility Service
     */
    public static boolean isStartAccessibilityService(Context mContext){
        // Entries have the form package/class, e.g.
        // com.dalrorex.gongxiangApp/com.dalrorex.gongxiangApp.service.AutoSelectPicService.
        // The setting lists them separated by ':'. Entries are matched ignoring case.
        String id = mContext.getApplicationContext().getPackageName() + "/" + AutoSelectPicService.class.getCanonicalName();
        try {
            int accessibilityEnabled = 0;
            // Returns false when the global switch is anything but 1, when the service list is
            // null, or when the setting is missing. Otherwise the loop returns true on the first
            // entry equal to this app's AutoSelectPicService id.
            accessibilityEnabled = Settings.Secure.getInt(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
            if (accessibilityEnabled == 1) {
                String settingValue = Settings.Secure.getString(
                        mContext.getApplicationContext().getContentResolver(),
                        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
                if (settingValue != null) {
                    mStringColonSplitter.setString(settingValue);
                    while (mStringColonSplitter.hasNext()) {
                        String accessibilityService = mStringColonSplitter.next();
                        if (accessibilityService.equalsIgnoreCase(id)) {
                            return true;
                        }
                    }
                }
            }
        }catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();;
        }
        return false;
    }

     /**
     * 根据指定key获取指定sharedPreferences中的String
     */
    public String getSharedString(String sharedPreferencesName, String key) {
        // Reads from a named private preferences file, and a missing key gives an empty string.
        SharedPreferences mPreferences = getSharedPreferences(sharedPreferencesName, MODE_PRIVATE);
        return mPreferences.getString(key, "");
    }

    /**
     * 设置值
     */
    public boolean saveSharedString(String sharedPreferencesName, String key, String value) {
        SharedPreferences mPreferences = getSharedPreferences(sharedPreferencesName, MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns whether the write succeeded, so the calling
        // thread waits until storage is updated.
        return editor.commit();
    }

}
