/*
 * Sends HTTP GET requests through the client from ClientProvider, decrypts each response body with
 * AesEcbUtils, parses it into a JsonResultModel<T> and hands the result to a RequestCallback on
 * the UI thread. The typed getString overloads store the callback and target type in instance
 * fields before enqueueing, and the shared callback reads those fields when the reply arrives. A
 * later call replaces them, even while an earlier request is still in flight. Socket timeouts
 * re-send the same request, and a "U1008" result code triggers a background login followed by a
 * replay of the original request.
 */
package com.dalrorex.gongxiangApp.oksever

import android.app.Activity
import android.content.Context

import com.dalrorex.gongxiangApp.ui.entity.LoginVO
import com.dalrorex.gongxiangApp.util.AesEcbUtils
import com.dalrorex.gongxiangApp.util.AppAutoConnect
import com.dalrorex.gongxiangApp.util.CacheUtils
import com.dalrorex.gongxiangApp.util.CommonUtils
import com.dalrorex.gongxiangApp.util.DialogUtils
import com.dalrorex.gongxiangApp.util.LoggerUtils
import com.dalrorex.gongxiangApp.util.MToastUtil
import com.dalrorex.gongxiangApp.util.StringUtils
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils

import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber
import me.goldze.mvvmhabit.utils.RxUtils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class OkGet<T>(private val context: Context){

    companion object {
        /**
         * Caps timeout retries. serversLoadTimes starts at 0, so one request can be re-sent 5
         * times, which makes 6 attempts in all.
         */
        private val maxLoadTimes = 5
    }
    /**
     * This is never reset, so every request this instance sends draws on the same retry budget.
     */
    private var serversLoadTimes = 0
    private var requestCallback: RequestCallback<T>? = null
    private var clazz: Type? = null
    /**
     * Counts reLogin attempts. Like serversLoadTimes, it lasts for the life of the instance.
     */
    private var index = 0


    /**
     * OkHttp runs these methods on its own threads, so each delivery to requestCallback is posted
     * through executeInUI.
     */
    private val callback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                //网络异常
                ThreadPoolUtils.executeInUI(Runnable {
                    requestCallback!!.onFailure(e)
                    DialogUtils.dismiss()
                })
                return
            } else if (e is SocketTimeoutException) {
                //连接超时异常
                if (serversLoadTimes < OkGet.maxLoadTimes) {
                    serversLoadTimes++
                    ClientProvider.create(context).newCall(call.request()).enqueue(this)
                    return
                }
            }
            if (requestCallback != null) {
                ThreadPoolUtils.executeInUI(Runnable {
                    requestCallback!!.onFailure(e)
                    // A timeout that has used up its retries reaches this point but leaves the
                    // dialog showing; other errors dismiss it.
                    if (e !is SocketTimeoutException) {
                        DialogUtils.dismiss()
                    }
                })
            }
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                if (response.isSuccessful) {
                    // The body can be read only once. Its text is treated as ciphertext and
                    // decrypted before it is parsed.
                    val encStr = response.body()!!.string()
                    val json = AesEcbUtils.decrypt(encStr)
                    LoggerUtils.d("url:" + response.request().url() + "\ndata:" + json)
                    // clazz is whatever the most recent typed getString call stored.
                    val jsonResultModel = JsonResultModel.fromJson<T>(json, clazz)
                    ThreadPoolUtils.executeInUI(Runnable {
                        try {
                            // re-login is attempted at most 3 times
                            if (!StringUtils.isEmpty(jsonResultModel!!.getCode())) {
                                // reLogin raises index before it logs in. Replies at index 0, 1
                                // and 2 can trigger it. After the third attempt index is 3, so a
                                // fourth "U1008" goes straight to parseNetworkResponse.
                                if (index < 3) {
                                    if (jsonResultModel.getCode() == "U1008") {
                                        LoggerUtils.d("重新登录")
                                        reLogin(context, call)
                                        return@Runnable
                                    } else if (jsonResultModel.getCode().equals("-1")) {
                                        MToastUtil.showBottomToast(jsonResultModel.getMsg())
                                    }
                                }
                            }
                            requestCallback!!.parseNetworkResponse(jsonResultModel)
                        } catch (e: Exception) {
                            requestCallback!!.onFailure(e)
                        }

                    })
                } else {
                    // A non-2xx reply is not parsed. Its body is closed to release the connection,
                    // and the caller gets a NullPointerException carrying a message.
                    response.body()?.close()
                    ThreadPoolUtils.executeInUI(Runnable {
                        requestCallback!!.onFailure(NullPointerException("response is failure"))
                    })
                }
            } catch (e: Exception) {
                ThreadPoolUtils.executeInUI(Runnable {
                    requestCallback!!.onFailure(e)
                })
                e.printStackTrace()
            }
        }
    }
    fun getString(url: String, clazz: Type, requestCallback: RequestCallback<T>) {
        this.requestCallback = requestCallback
        this.clazz = clazz
        ThreadPoolUtils.executeInUI(Runnable {
            var url = url
            // A relative path gets the cached base URL in front of it, e.g. "user/info" becomes
            // getBaseUrl() + "user/info". Absolute URLs pass through unchanged.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = CacheUtils.getBaseUrl() + url
            }
            val requestBuilder = Request.Builder()
            val url2 = CommonUtils.getLinkPath(url)
            requestBuilder.url(url2)
            requestBuilder.get()
            val request = requestBuilder.build()
            ClientProvider.create(context).newCall(request)
                    .enqueue(callback)
        })
    }
    /**
     * This overload skips decryption, parsing, timeout retries and re-login. The caller's Callback
     * gets the raw Response on OkHttp's thread, and requestCallback and clazz are left as they
     * are.
     */
    fun getString(url: String, callback: Callback) {
        val fullUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) CacheUtils.getBaseUrl() + url else url
        val requestBuilder = Request.Builder()
        val url2 = CommonUtils.getLinkPath(fullUrl)
        requestBuilder.url(url2)
        requestBuilder.get()
        val request = requestBuilder.build()
        ClientProvider.create(this.context).newCall(request).enqueue(callback)
    }

    fun getString(url: String, clazz: Type, map: Map<String, String>, requestCallback: RequestCallback<T>) {
        this.requestCallback = requestCallback
        this.clazz = clazz
        ThreadPoolUtils.executeInUI(Runnable {
            val fullUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) CacheUtils.getBaseUrl() + url else url
            val stringBuilder = StringBuilder(fullUrl)
            for (i in 0 until map.size) {
                val str = map.keys.toTypedArray()[i]
                // For the map {a=1, b=2} and a url without '?', this appends "?a=1&b=2". If the
                // url already has '?', both pairs are joined with '&'. Keys and values are
                // appended as given.
                if (i == 0 && !url.contains("?")) {
                    stringBuilder.append("?")
                    stringBuilder.append(str)
                    stringBuilder.append("=")
                    stringBuilder.append(map[str])
                } else {
                    stringBuilder.append("&")
                    stringBuilder.append(str)
                    stringBuilder.append("=")
                    stringBuilder.append(map[str])
                }
            }
            val requestBuilder = Request.Builder()
            val url2 = CommonUtils.getLinkPath(stringBuilder.toString())
            requestBuilder.url(url2)
            requestBuilder.get()
            val request = requestBuilder.build()
            ClientProvider.create(context).newCall(request)
                    .enqueue(callback)
        })
    }

    /**
     * On a successful login, the original request is replayed with the shared callback, so its
     * reply goes through onResponse again. On failure, the login screen is opened through
     * CommonUtils.login, and the context is finished if it is an Activity.
     */
    private fun reLogin(context: Context, mCall: Call) {
        index++
        AppAutoConnect.login().compose(RxUtils.schedulersTransformer())  //线程调度
                .subscribe(object : ErrorHandleSubscriber<LoginVO>() {
                    override fun onResult(result: LoginVO) {
                        ClientProvider.create(context).newCall(mCall.request()).enqueue(callback)
                    }
                    override fun onError(msg: String) {
                        super.onError(msg)
                        LoggerUtils.i("退出登录：okget")
                        CommonUtils.login(context)
                        if (context is Activity) {
                            context.finish()
                        }
                    }
                })
    }
}
