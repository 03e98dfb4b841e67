/*
 * Runs the splash screen that decides when and how the app moves on to HomeActivity. On first
 * launch a consent dialog must be accepted before init starts any work. init then reads device
 * IDs, loads the local interface config and the remote config, and fetches the base URL. The
 * base-URL request leads into autoLogin. If login fails, the device is registered with
 * submitDeviceInfo instead, and either path ends in loadFinish. loadFinish either goes home at
 * once or checks for a splash ad. If an ad exists, it is shown with a five-second countdown, and
 * the countdown subscription is kept so onDestroy can stop it.
 */
package com.dalrorex.gongxiangApp.ui.login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.bumptech.glide.Glide
import com.bun.miitmdid.core.MdidSdkHelper
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.SampleApplication
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent
import com.dalrorex.gongxiangApp.http.RetrofitGZClient
import com.dalrorex.gongxiangApp.oksever.ClientProvider
import com.dalrorex.gongxiangApp.oksever.JsonResultModel
import com.dalrorex.gongxiangApp.oksever.OkGet
import com.dalrorex.gongxiangApp.oksever.RequestCallback
import com.dalrorex.gongxiangApp.pay.service.GXHYService
import com.dalrorex.gongxiangApp.ui.entity.AdStartBean
import com.dalrorex.gongxiangApp.ui.entity.BannerEntity
import com.dalrorex.gongxiangApp.ui.entity.InterfaceVO
import com.dalrorex.gongxiangApp.ui.entity.LoginVO
import com.dalrorex.gongxiangApp.ui.main.HomeActivity
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity
import com.dalrorex.gongxiangApp.util.AppAutoConnect
import com.dalrorex.gongxiangApp.util.CacheUtils
import com.dalrorex.gongxiangApp.util.CommonUtils
import com.dalrorex.gongxiangApp.util.DataHelper
import com.dalrorex.gongxiangApp.util.DomainName
import com.dalrorex.gongxiangApp.util.LoggerUtils
import com.dalrorex.gongxiangApp.util.MToastUtil
import com.dalrorex.gongxiangApp.util.OkPostRequest
import com.dalrorex.gongxiangApp.util.StringUtils
import com.dalrorex.gongxiangApp.util.UniversalID
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils
import com.dalrorex.gongxiangApp.widget.CustomDialog
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber
import me.goldze.mvvmhabit.utils.RxUtils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

/**
 * 闪屏启动广告
 */
class LoaderActivity : AppCompatActivity() {
    /**
     * Set in intervalTime's onSubscribe so onDestroy can dispose the countdown; it stays null when
     * no ad is shown.
     */
    var disposable: Disposable? = null
    /**
     * Replaced only by requestBannerData after a successful response that carries data, and then
     * handed to SampleApplication.
     */
    private var mBannerList: List<BannerEntity> = ArrayList()
    /**
     * Filled in initUUID, which init calls before getServiceUrl starts the chain that can reach
     * submitDeviceInfo, where it is sent as android_id.
     */
    private var androidId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //任务栈已存在时从桌面图标再次启动，直接结束
        if (!isTaskRoot) {
            val mainIntent = intent
            if (mainIntent != null) {
                val action = mainIntent.action
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN == action
                ) {
                    finish()
                    return
                }
            }
        }
        // The layout is set before the dialog or init runs, because both the skip listener below
        // and the ad views are looked up in it.
        setContentView(R.layout.activity_loader)
        // The flag stays false until the user taps agree, so a first launch does no network work
        // until consent is given.
        if (!DataHelper.getBooleanSF(this, "USER_POLICY_SHOW", false)) {
            showUserPolicyDialog()
        } else {
            init()
        }

        // Tapping the skip area calls turnToMain at any moment, even while the config or login
        // requests are still running.
        findViewById<RelativeLayout>(R.id.llJump).setOnClickListener {
            turnToMain()
        }
    }

    private fun showUserPolicyDialog() {
        // Because the dialog is not cancelable, back and outside taps cannot close it; only the
        // agree and refuse buttons end it.
        val dialog = Dialog(this, R.style.myDialogTheme).apply {
            setCancelable(false)
        }
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_user_service, null)
        dialog.setContentView(view)

        val tvWeb = view.findViewById<TextView>(R.id.tvWeb)
        val tvEdit = view.findViewById<TextView>(R.id.tvEdit)
        val tvOk = view.findViewById<TextView>(R.id.tvOk)

        //隐私协议
        tvWeb.setOnClickListener {
            // The title and type values fill the two query parameters of the agreement page URL.
            val url = String.format(
                "https://gz.supply.example/yunLogin#/xieyi?title=%s&type=%s",
                "共享货源",
                "2"
            )
            // WebViewActivity opens on top of the splash, and the dialog is still showing when the
            // user returns.
            startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", url))
        }

        // 不同意并退出
        tvEdit.setOnClickListener {
            // Finishing without saving the flag means the dialog appears again on the next launch.
            finish()
        }

        //同意并继续
        tvOk.setOnClickListener {
            // The flag is saved before init runs, so later launches skip the dialog and go
            // straight to init.
            DataHelper.setBooleanSF(this, "USER_POLICY_SHOW", true)
            dialog.dismiss()
            init()
        }
        dialog.show()
    }

    private fun init() {
        // With no network, the splash ends at once and none of the config, login or ad requests
        // are made.
        if (!CommonUtils.isNetworkAvailable(this)) {
            turnToMain()
            return
        }
        SampleApplication.getInstance().init()
        // IDs are read first so later requests can send them; init does not wait for getConfig and
        // getServiceUrl, because one runs on a worker thread and the other as an async call.
        initUUID()
        getConfig()
        getServiceUrl()
        // Deleting cache files is disk I/O, so it runs on a pool thread instead of the main
        // thread.
        ThreadPoolUtils.execute { clearWebViewCache() }
        // 清空搜索筛选缓存
        DataHelper.setStringSF(SampleApplication.getInstance(), "search_filter_data", "")
    }

    /**
     * 请求 Banner 数据
     */
    private fun requestBannerData() {
        val jsonObject = HashMap<String, Any>().apply {
            put("typeId", "")
        }
        // The thread switch comes from RxUtils; a failed request reaches ErrorHandleSubscriber,
        // and mBannerList keeps its current value.
        RetrofitGZClient.createService()
            .getSuperStickSourceFreeV2("")
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : ErrorHandleSubscriber<JsonResultModel<List<BannerEntity>>>() {
                override fun onResult(result: JsonResultModel<List<BannerEntity>>) {
                    // Both success and non-null data are required; otherwise neither the field nor
                    // SampleApplication is changed.
                    if (result.isSuccess() && result.data != null) {
                        mBannerList = result.data as List<BannerEntity>
                        SampleApplication.setBannerList(mBannerList)
                    }
                }
            })
    }

    /**
     * 初始化 UUID、android_id 和 OAID
     */
    private fun initUUID() {
        SampleApplication.UUID = UniversalID.getUniversalID(this)
        androidId = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // The OAID arrives through the SDK callback and is stored only when the supplier reports
        // it is supported; otherwise SampleApplication.OAID keeps its earlier value.
        MdidSdkHelper.InitSdk(this, true) { _, iidSupplier ->
            if (iidSupplier != null && iidSupplier.isSupported) {
                SampleApplication.OAID = iidSupplier.oaid
            }
        }
    }

    private fun getIsOPPOReviewState() {
        val request = Request.Builder().get()
            .url("https://files-bucket.storage.example/service/android/market/getServiceUrlOPPO12.txt")
            .build()
        ClientProvider.createNoInterceptor().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    private fun postback() {
        val request = Request.Builder().get().url("https://clicks.tracker.example/getclickid.php").build()
        ClientProvider.createNoInterceptor().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    /**
     * App自动登录。如果登录失败，则清除登录信息并提交设备信息；如果登录成功，则进入加载完成流程。
     */
    private fun autoLogin() {
        // A successful login caches the LoginVO and goes on; an error falls back to registering
        // the device. Both paths end in loadFinish, so the splash always moves on.
        AppAutoConnect.login()
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : ErrorHandleSubscriber<LoginVO>() {
                override fun onResult(data: LoginVO) {
                    CacheUtils.setLoginVO(data)
                    loadFinish()
                }

                override fun onError(msg: String) {
                    // Clearing the cached login first makes the getLoginVO() == null check in
                    // submitDeviceInfo true, so the server's answer is stored.
                    clearLoginUserInfo()
                    submitDeviceInfo()
                }
            })
    }

    private fun clearLoginUserInfo() {
        CacheUtils.resetCookie()
        CacheUtils.clearLoginVO()
        // Resetting the auto-connect flag keeps the failed login from being used again;
        // submitDeviceInfo sets it back to true if it gets a new user.
        DataHelper.setBooleanSF(this, "DYNAMIC_RED", false)
        DataHelper.setBooleanSF(this, "gongxiang_needAutoConnect", false)
    }

    /**
     * 提交设备相关信息参数到服务器。
     */
    private fun submitDeviceInfo() {
        // If initUUID left the UUID empty, a new one is generated so the uuid parameter is filled.
        if (TextUtils.isEmpty(SampleApplication.UUID)) {
            SampleApplication.UUID = UniversalID.getUniversalID(this)
        }
        // The cookie is reset so the device request goes out without the cleared session's cookie.
        CacheUtils.resetCookie()
        // 需要传的参数要放在这里，提交到服务器
        val params = HashMap<String, Any>().apply {
            put("uuid", SampleApplication.UUID)
            put("platform_type", "2")
            put("model", CommonUtils.getVersion())
            put("equip", "ANDROID")
            put("oaid", SampleApplication.OAID)
            put("android_id", androidId)
            put("imei", SampleApplication.IMEI)
            put("app_version", SampleApplication.getInstance().appVersionName)
            put("channel", getString(R.string.channel))
        }
        RetrofitGZClient.create(GXHYService::class.java)
            .appInfo(params)
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : ErrorHandleSubscriber<JsonResultModel<LoginVO>>() {
                override fun onResult(result: JsonResultModel<LoginVO>) {
                    // New user data is stored only when no login is cached, so an existing LoginVO
                    // is never overwritten. The user's id, names, password and icon are copied
                    // into separate stored strings, and auto-connect is turned on.
                    if (result.isSuccess() && CacheUtils.getLoginVO() == null) {
                        CacheUtils.setLoginVO(result.data)
                        DataHelper.setStringSF(
                            this@LoaderActivity,
                            "uid",
                            result.data.user.id
                        )
                        DataHelper.setStringSF(
                            this@LoaderActivity,
                            "gongxiang_user_username",
                            result.data.user.nickName
                        )
                        DataHelper.setStringSF(
                            this@LoaderActivity,
                            "em_user_password",
                            result.data.user.password
                        )
                        DataHelper.setStringSF(
                            this@LoaderActivity,
                            "gongxiang_login_user_username",
                            result.data.user.userName
                        )
                        DataHelper.setStringSF(
                            this@LoaderActivity,
                            "user_icon",
                            result.data.user.iconUrl
                        )
                        DataHelper.setBooleanSF(
                            this@LoaderActivity,
                            "gongxiang_needAutoConnect",
                            true
                        )
                    }
                    // The refresh event and loadFinish run for every result, successful or not.
                    EventBus.getDefault().post(RemarkRefreshEvent("", ""))
                    loadFinish()
                }

                override fun onError(msg: String) {
                    // A request error still calls loadFinish, so the splash does not stall on a
                    // failed registration.
                    super.onError(msg)
                    loadFinish()
                }
            })
    }


    /**
     * 网络请求结束
     */
    private fun loadFinish() {
        // In review mode, the banner, ad and base-list requests are skipped and the app goes
        // straight home.
        if (SampleApplication.isReview) {
            turnToMain()
        } else {
            // All three requests start together. Only requestData leads on, through showAd or
            // turnToMain; the banner and base-list results load in the background and may arrive
            // after the splash has closed.
            requestBannerData()
            requestData()
            getBaseLists()
        }
    }

    /**
     * 请求开屏页广告图
     */
    private fun requestData() {
        // The TypeReference makes OkGet parse data as a list of AdStartBean. The list is used only
        // to tell whether any ad exists; showAd fetches the details.
        val okGet = OkGet<Any>(this)
        okGet.getString(
            "https://gz.supply.example/market/getStartAppADv2.action?marketCode=gz",
            object : TypeReference<List<AdStartBean>>() {}.type,
            object : RequestCallback<Any>() {
                override fun parseNetworkResponse(result: JsonResultModel<Any>) {
                    // For example, data [] goes home, while a list with one entry calls showAd;
                    // null data also goes home.
                    if (result.data != null && (result.data as List<*>?)!!.isNotEmpty()) {
                        showAd()
                    } else {
                        turnToMain()
                    }
                }

                override fun onFailure(e: Exception) {
                    // Any failure of the ad check goes home instead of leaving the splash open.
                    super.onFailure(e)
                    turnToMain()
                }
            })
    }

    /**
     * 获取Base Lists
     */
    fun getBaseLists() {
        // Subscribing starts getBaseData on the RxUtils schedulers; the emitted value is not used
        // here.
        CacheUtils.getBaseData()
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : ErrorHandleSubscriber<Any>() {
                override fun onResult(result: Any) {
                }
            })
    }

    /**
     * Counts timeout retries for getServiceUrl; because of the < 1 check, at most one retry is
     * made.
     */
    var serversLoadTimes = 0

    /**
     * 获取服务地址
     */
    private fun getServiceUrl() {
        // The current time as the v parameter makes each request URL different, so no cached copy
        // is returned.
        val requestUrl = String.format(
            "https://product.supply.example/service/market-url.txt?v=%s",
            System.currentTimeMillis().toString()
        )
        val okGet = OkGet<Any>(this)
        // OkHttp calls back on a background thread, so autoLogin and the toasts are posted to the
        // UI thread with executeInUI.
        okGet.getString(requestUrl, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // On an unknown host only a toast is shown and autoLogin is not called on this
                // path, so the skip button is the way off the splash.
                if (e is UnknownHostException) {
                    ThreadPoolUtils.executeInUI(Runnable {
                        MToastUtil.showBottomToast("网络不可用，请检查您的网络!")
                    })
                } else if (e is SocketTimeoutException && serversLoadTimes < 1) {
                    serversLoadTimes++
                    ClientProvider.create(this@LoaderActivity).newCall(call.request()).enqueue(this)
                } else {
                    ThreadPoolUtils.executeInUI(Runnable {
                        autoLogin()
                        if (e !is SocketTimeoutException) {
                            MToastUtil.showBottomToast("服务器繁忙，请稍后重试！！")
                        }
                    })
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.isSuccessful) {
                        // The body can be read only once, so the raw text is saved under
                        // gongxiang_save_base_url before it is parsed.
                        val urlString: String = response.body()!!.string()
                        DataHelper.setStringSF(
                            this@LoaderActivity,
                            "gongxiang_save_base_url",
                            urlString
                        )
                        // The text is parsed as a JSON object of string keys and values, and its
                        // "base" entry becomes DomainName.URL_BASE. A missing key throws at !!,
                        // and the catch below still calls autoLogin, with a toast.
                        val urls: Map<String, String> = JSON.parseObject(
                            urlString,
                            object : TypeReference<Map<String?, String?>?>() {}.type
                        )
                        DomainName.URL_BASE = urls["base"]!!
                        ThreadPoolUtils.executeInUI(Runnable { autoLogin() })
                    } else {
                        // A non-success status still calls autoLogin, which then uses whatever
                        // DomainName.URL_BASE already held.
                        response.close()
                        ThreadPoolUtils.executeInUI(Runnable { autoLogin() })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ThreadPoolUtils.executeInUI(Runnable {
                        autoLogin()
                        MToastUtil.showBottomToast("网络请求失败，请稍后重试！")
                    })
                }
            }
        })
    }

    /**
     * 读取本地接口配置
     */
    private fun getConfig() {
        // On a worker thread, the raw resource is read line by line with "\n" appended to each
        // line, and the result is parsed into a map of InterfaceVO keyed by name.
        ThreadPoolUtils.execute(Runnable {
            try {
                val `is` = resources.openRawResource(R.raw.interfaces)
                val br = BufferedReader(InputStreamReader(`is`, "UTF-8"))
                var line: String?
                val sb = StringBuilder()
                while (br.readLine().also { line = it } != null) {
                    sb.append(line).append("\n")
                }
                br.close()
                val type =
                    object : TypeReference<Map<String?, InterfaceVO?>?>() {}.type
                val map: Any?
                map = Gson().fromJson<Map<String?, InterfaceVO>>(sb.toString(), type)
                // The parsed map is written back as JSON under vxt_interface_data.
                DataHelper.setStringSF(
                    this@LoaderActivity,
                    "vxt_interface_data",
                    Gson().toJson(map)
                )
                // The cookie reset and the remote config request run only if reading the resource
                // did not throw.
                OkPostRequest.resetCookie(this@LoaderActivity)
                getServiceUrl1()
            } catch (e: IOException) {
                // Only IOException is caught here; its dialog's confirm button finishes the
                // activity.
                e.printStackTrace()
                ThreadPoolUtils.executeInUI(Runnable {
                    CustomDialog.Builder(this@LoaderActivity)
                        .setMsg("网络繁忙，请稍后再试！！！")
                        .setPositiveStr("确定") { finish() }.show()
                })
            }
        })
    }

    /**
     * Fetches the remote config from the primary host. A network failure, a non-success status or
     * an exception in the handler falls back to getServiceUrl2. On success, the same text is saved
     * under both "config" and "configs".
     */
    private fun getServiceUrl1() {
        val request = Request.Builder()
            .get()
            .url(
                String.format(
                    "https://product.supply.example/service/getServiceUrl.txt?v=%s",
                    System.currentTimeMillis()
                )
            )
            .build()
        ClientProvider.create(this).newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                getServiceUrl2()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.isSuccessful) {
                        val str = response.body()!!.string()
                        SampleApplication.getInstance()
                            .saveSharedString("config", "config", str)
                        SampleApplication.getInstance()
                            .saveSharedString("configs", "configs", str)
                    } else {
                        //请求失败时改用备用地址
                        response.close()
                        // The response is closed before moving to the second host, because its
                        // body is never read.
                        getServiceUrl2()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getServiceUrl2()
                }
            }
        })
    }

    /**
     * Tries the backup host with the same request and saves the result the same way. Its network
     * failure shows a dialog that finishes the activity, and a non-success status shows a toast
     * built from the status code; there is no further fallback.
     */
    private fun getServiceUrl2() {
        val request = Request.Builder()
            .get()
            .url(
                String.format(
                    "https://files-bucket.storage.example/service/getServiceUrl.txt?v=%s",
                    System.currentTimeMillis()
                )
            )
            .build()
        ClientProvider.create(this).newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                ThreadPoolUtils.executeInUI(Runnable {
                    CustomDialog.Builder(this@LoaderActivity)
                        .setMsg("服务器繁忙，请稍后再试！！！")
                        .setPositiveStr("确定") { finish() }.show()
                })
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val str = response.body()!!.string()
                    SampleApplication.getInstance()
                        .saveSharedString("config", "config", str)
                    SampleApplication.getInstance()
                        .saveSharedString("configs", "configs", str)
                } else {
                    response.close()
                    ThreadPoolUtils.executeInUI(Runnable {
                        MToastUtil.showBottomToast(
                            CommonUtils.convertStatusCode(response.code())
                        )
                    })
                }
            }
        })
    }

    /**
     * 清理 WebView 网页缓存数据
     */
    fun clearWebViewCache() {
        //先删除webview.db和webviewCache.db,再删除缓存目录
        try {
            // Each database is deleted by name; the try keeps a thrown exception from stopping the
            // directory cleanup below.
            deleteDatabase("webview.db")
            deleteDatabase("webviewCache.db")
        } catch (e: Exception) {
            e.printStackTrace()
        }


        //WebView 缓存文件
        val webviewCacheDir = File(filesDir.absolutePath + "/webcache")
        //删除webview 缓存目录
        val webviewCacheDir1 = File(cacheDir.absolutePath + "/webviewCache")
        if (webviewCacheDir1.exists()) {
            deleteFile(webviewCacheDir1)
        }
        //存在则删除
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir)
        }
    }

    /**
     * 递归删除 文件/文件夹
     */
    fun deleteFile(file: File) {
        // Deletion is depth-first: every child is deleted before the directory itself, because a
        // directory that still has entries cannot be deleted.
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                val files = file.listFiles()
                for (i in files.indices) {
                    val f = files[i]
                    deleteFile(f)
                }
            }
            file.delete()
        }
    }

    // 请求开屏广告详情
    private fun showAd() {
        // Fetches the details of the ad whose presence requestData confirmed. Null data or an
        // error goes home.
        RetrofitGZClient.create(GXHYService::class.java).startAppADv2
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : ErrorHandleSubscriber<JsonResultModel<AdStartBean?>>() {
                override fun onResult(result: JsonResultModel<AdStartBean?>) {
                    if (result.data == null) {
                        turnToMain()
                        return
                    }
                    loadAdPic(result.data!!)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    turnToMain()
                }
            })
    }

    /**
     * 加载广告图
     */
    private fun loadAdPic(adStartBean: AdStartBean) {
        // The response can arrive after the activity has finished, for example after the skip
        // button was tapped; returning here keeps Glide and findViewById from running on a dead
        // activity.
        if (isFinishing || isDestroyed) {
            return
        }
        LoggerUtils.d("[loadAdPic],result:" + JSON.toJSONString(adStartBean))
        // Glide loads the image asynchronously, so the countdown starts without waiting for the
        // picture.
        Glide.with(this).load(adStartBean.pic_url).into(findViewById<ImageView>(R.id.iv_start_ad))
        intervalTime(adStartBean)
    }

    /**
     * 计时器
     */
    private fun intervalTime(adStartBean: AdStartBean) {
        val clAd = findViewById<ConstraintLayout>(R.id.cl_ad)
        val tvJumpOver = findViewById<TextView>(R.id.tv_jump_over)
        clAd.visibility = View.VISIBLE
        // The skip area is hidden until the first tick shows it again inside the countdown.
        findViewById<RelativeLayout>(R.id.llJump).visibility = View.INVISIBLE
        // Tapping the ad image leaves the splash through click instead of turnToMain, passing the
        // ad's data along.
        findViewById<ImageView>(R.id.iv_start_ad).setOnClickListener {
            click(
                adStartBean
            )
        }
        // interval emits 0, 1, 2, 3, 4, with the first value after one second, and take(5) then
        // completes. The label reads "5s跳过" at tick 0 and "1s跳过" at tick 4, and onComplete goes
        // home about five seconds after the countdown starts.
        Observable.interval(1, TimeUnit.SECONDS).take(5)
            .compose(RxUtils.schedulersTransformer())
            .subscribe(object : ErrorHandleSubscriber<Long>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposable = d
                }

                override fun onResult(result: Long) {
                    // At the first tick, value 0, the skip area is shown again, now with the
                    // countdown label.
                    if (result == 0L) {
                        findViewById<RelativeLayout>(R.id.llJump).visibility = View.VISIBLE
                    }
                    tvJumpOver.text = (5 - result).toString() + "s跳过"
                }

                override fun onComplete() {
                    super.onComplete()
                    turnToMain()
                }
            })
    }

    private fun click(adStartBean: AdStartBean) {
        val intent = Intent(this, HomeActivity::class.java)
        // HomeActivity receives the ad's type and ext, and the splash closes so back does not
        // return to it.
        intent.putExtra("ad_type", adStartBean.type)
        intent.putExtra("ad_ext", adStartBean.ext)
        startActivity(intent)
        finish()
    }

    /**
     * The launch extras "t" and "f" are forwarded as chat_receive and chat_send only when both are
     * non-empty; otherwise HomeActivity is started with no extras.
     */
    private fun turnToMain() {
        val intent = Intent(this, HomeActivity::class.java)
        val bundle = getIntent().extras
        if (bundle != null) {
            val receive = bundle.getString("t")
            val send = bundle.getString("f")
            if (StringUtils.isNotEmpty(receive) && StringUtils.isNotEmpty(send)) {
                intent.putExtra("chat_receive", receive)
                intent.putExtra("chat_send", send)
            }
        }
        startActivity(intent)
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing the countdown stops onComplete from calling turnToMain after the activity is
        // destroyed.
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    override fun finish() {
        //切换动画
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
        super.finish()
    }

    //屏蔽返回键
    override fun onBackPressed() {
    }
}
