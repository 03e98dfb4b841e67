/*
 * Sends one POST through OkPostRequest and delivers the reply, parsed into a JsonResultModel of T,
 * to a RequestCallback on the UI thread. execute, executeImage and searchImage store the caller's
 * RequestCallback, pick the body format and start the send off the caller's thread. Every reply
 * goes to the single okhttp Callback held in callback. It resends on socket timeouts, decrypts the
 * body when isAes is set (AES when isCbc is true, AesEcbUtils otherwise) and parses it with
 * voType. A U1008 code sends control to reLogin, which re-enqueues the same Request against that
 * same callback, so the counters serversLoadTimes and index are shared across every resend of one
 * OkPost.
 */
package com.dalrorex.gongxiangApp.oksever

import android.app.Activity
import android.content.Context
import android.net.ParseException
import com.dalrorex.gongxiangApp.ui.entity.LoginVO
import com.dalrorex.gongxiangApp.util.AesEcbUtils
import com.dalrorex.gongxiangApp.util.AppAutoConnect
import com.dalrorex.gongxiangApp.util.CacheUtils
import com.dalrorex.gongxiangApp.util.CommonUtils
import com.dalrorex.gongxiangApp.util.DialogUtils
import com.dalrorex.gongxiangApp.util.JsonUtils
import com.dalrorex.gongxiangApp.util.LoggerUtils
import com.dalrorex.gongxiangApp.util.StringUtils
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber
import me.goldze.mvvmhabit.utils.RxUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * voType is passed unchanged to JsonResultModel.fromJson for every reply handled by this instance.
 */
class OkPost<T>(private val context: Context, private val url: String, private val voType: Type) {
    /**
     * Each execute, executeImage or searchImage call replaces this, and the shared callback
     * reports to whichever was set last.
     */
    private var requestCallback: RequestCallback<T>? = null
    private val sender: OkPostRequest = OkPostRequest(context)
    var isAes: Boolean = false
    var isCbc = true
    /**
     * Counts timeout resends and is never reset, so the maxLoadTimes limit covers the whole life
     * of this OkPost, not each request.
     */
    var serversLoadTimes = 0
    /**
     * Counts reLogin calls; the reply handlers only act on U1008 while this is below 3.
     */
    var index = 0
    private val callback: Callback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()


            // Only timeouts are resent: with maxLoadTimes 2, the first and second timeouts resend
            // and the third is reported through onFailure.
            if (e is SocketTimeoutException) {
                if (serversLoadTimes < maxLoadTimes) {
                    serversLoadTimes += 1

                    // call.request() reuses the identical Request, so URL and body are unchanged,
                    // and this same Callback handles the resend's reply.
                    ClientProvider.create(context!!).newCall(call.request()).enqueue(this)
                    return
                }
            }
            ThreadPoolUtils.executeInUI {
                if (requestCallback != null)
                    requestCallback!!.onFailure(e)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // Reached only when the status is 2xx; a body that arrives is then read exactly
                // once, since okhttp bodies cannot be re-read.
                if (context == null) {
                    requestCallback!!.onFailure(NullPointerException("activity is stop!"))
                }
                else if (response.isSuccessful) {
                    if (requestCallback != null) {
                        var json = ""
                        var body: ResponseBody? = null
                        if (isAes) {
                            if (isCbc) {
                                body = response.body()
                                // Reads the whole body into memory; the finally block below still
                                // closes the response after this.
                                val bodyBytes = body!!.bytes()
                                if (bodyBytes == null) {
                                    ThreadPoolUtils.executeInUI {
                                        DialogUtils.dismiss()
                                        requestCallback!!.onFailure(NullPointerException("result is null"))
                                    }
                                    return
                                }
                                // A null result from decrypt is reported as "result is null" after
                                // dismissing the dialog, and the method returns without parsing.
                                val aes = AES()
                                var bytes: ByteArray? = null
                                // On this host only the listed endpoints return encrypted bodies
                                if (url.startsWith("https://api.example/")) {
                                    if (url.contains("phone/share/oneLogin.action") || url.contains("phone/marketPhoneBind.action")) {
                                        bytes = aes.decrypt(bodyBytes)
                                                ?: run {
                                                    ThreadPoolUtils.executeInUI {
                                                        DialogUtils.dismiss()
                                                        requestCallback!!.onFailure(NullPointerException("result is null"))
                                                    }
                                                    return
                                                }
                                        json = String(bytes)
                                    } else {
                                        json = String(bodyBytes)
                                    }
                                } else {
                                    // Off that host every CBC reply is decrypted, with the same
                                    // null handling as above.
                                    bytes = aes.decrypt(bodyBytes)
                                            ?: run {
                                                ThreadPoolUtils.executeInUI {
                                                    DialogUtils.dismiss()
                                                    requestCallback!!.onFailure(NullPointerException("result is null"))
                                                }
                                                return
                                            }
                                    json = String(bytes)
                                }
                            } else {
                                // The ECB path reads the body as text and decrypts the string,
                                // with no null check before parsing.
                                body = response.body()
                                json = AesEcbUtils.decrypt(body!!.string())

                            }

                            LoggerUtils.d("okpost", "url:" + response.request().url() + "\n" + json)

                            // Parsing runs on the network thread; only the result handling below
                            // is moved to the UI thread.
                            val resultModel = JsonResultModel.fromJson<T>(json, voType)
                            ThreadPoolUtils.executeInUI {
                                try {
                                    // A null parse result throws here, inside the try, so it
                                    // reaches onFailure after the dialog is dismissed.
                                    val jsonResultModel = resultModel!!
                                    // U1008: log in again and repeat the request
                                    if (StringUtils.isNotEmpty(jsonResultModel.code) && index < 3 && jsonResultModel.code == "U1008") {
                                        // On the authorize endpoint U1008 does not relogin, which
                                        // would repeat the same call; the cached login is cleared
                                        // and the result is still passed to parseNetworkResponse.
                                        if (!url.contains("/user/V2/marketAuthorize.action")) {
                                            LoggerUtils.d("reLogin", "重新登录")

                                            reLogin(context!!, call)
                                            return@executeInUI
                                        } else {
                                            CacheUtils.clearLoginVO()

                                        }
                                    }
                                    requestCallback!!.parseNetworkResponse(jsonResultModel)

                                } catch (e: Exception) {
                                    DialogUtils.dismiss()
                                    requestCallback!!.onFailure(e)
                                }
                            }
                        }
                        else {
                            // Plain-text path: unlike the encrypted path, U1008 triggers reLogin
                            // for every URL.
                            body = response.body()
                            json = body!!.string()
                            LoggerUtils.d("url:" + response.request().url() + "\ndata:" + json)

                            val resultModel = JsonResultModel.fromJson<T>(json, voType)
                            ThreadPoolUtils.executeInUI {
                                try {
                                    val jsonResultModel = resultModel!!
                                    if (!StringUtils.isEmpty(jsonResultModel.code) && index < 3 && jsonResultModel.code == "U1008") {
                                        LoggerUtils.d("reLogin", "重新登录")

                                        reLogin(context!!, call)
                                        return@executeInUI
                                    }
                                    requestCallback!!.parseNetworkResponse(jsonResultModel)

                                } catch (e: Exception) {
                                    DialogUtils.dismiss()
                                    requestCallback!!.onFailure(e)
                                }
                            }
                        }


                    }
                }
                else {
                    // Non-2xx replies close the body and fail with the status appended, e.g.
                    // "response is failure500".
                    response.body()?.close()
                    ThreadPoolUtils.executeInUI {
                        requestCallback!!.onFailure(NullPointerException("response is failure" + response.code()))

                    }
                }
            } catch (e: Exception) {
                // Any exception thrown above, including body reading, decryption or parsing, is
                // reported on the UI thread after dismissing the dialog.
                ThreadPoolUtils.executeInUI {
                    val message = e.message

                    if (e is UnknownHostException || e is SocketTimeoutException || e is ParseException || e is JSONException) {

                    }
                    DialogUtils.dismiss()
                    requestCallback!!.onFailure(e)
                }
                e.printStackTrace()
            } finally {
                // Runs on every path, including the early returns; the UI-thread lambdas queued
                // above use only the already-read json or parsed model.
                response.close()
            }

        }

    }

    /**
     * A String argument is sent as is; any other value is serialized by JsonUtils first, on a new
     * thread.
     */
    fun <E> execute(e: E?, requestCallback: RequestCallback<T>) {
        this@OkPost.requestCallback = requestCallback
        Thread {
            var s: String
            s = if (e is String) {
                e
            }
            else {
                JsonUtils.toJSONString(e)
            }

            LoggerUtils.d("url" + url + " \nparams:" + s)
            if (isAes) {
                // Copied just before sending because OkPostRequest reads its own isCbc when it
                // encrypts.
                sender.isCbc = isCbc
                sender.postStringAES(url, s, callback)
            }
            else {
                sender.postString(url, s, callback)
            }


        }.start()
    }

    /**
     * Only a File argument is sent; for any other type the thread ends without sending or calling
     * requestCallback.
     */
    fun <E> executeImage(e: E?, requestCallback: RequestCallback<T>) {
        this@OkPost.requestCallback = requestCallback
        Thread {
            if (e is File) {
                sender.postFromData(url, e, callback)
            }


        }.start()
    }

    /**
     * Sends imageData as a multipart file part from the shared thread pool instead of a new
     * Thread.
     */
    fun searchImage(imageData: ByteArray, requestCallback: RequestCallback<T>) {
        this.requestCallback = requestCallback

        ThreadPoolUtils.execute {
            sender.isCbc = isCbc
            sender.searchImage(imageData, url, callback)
        }

    }



    /**
     * index rises before the check, so the first U1008 logs in again and resends; the second and
     * third only resend. On the fourth, index is 3 and the reply goes to parseNetworkResponse.
     */
    internal fun reLogin(context: Context, mCall: Call) {
        index += 1
        if (index > 1) {
            ClientProvider.create(context).newCall(mCall.request()).enqueue(callback)

            return
        }

        AppAutoConnect.login()
                .compose(RxUtils.schedulersTransformer()).subscribe(object : ErrorHandleSubscriber<LoginVO>() {
                    override fun onResult(result: LoginVO?) {

                        // After a successful login the original Request is re-enqueued against the
                        // same callback, so its reply goes through the U1008 check again.
                        ClientProvider.create(context).newCall(mCall.request()).enqueue(callback)
                    }

                    // When login fails, the request is not resent and requestCallback is not told;
                    // the login screen is opened and an Activity context is finished.
                    override fun onError(msg: String?) {
                        super.onError(msg)
                        LoggerUtils.i("退出登录：okget")
                        CommonUtils.login(context)
                        if (context is Activity) {
                            context.finish()

                        }
                    }
                })

    }

    companion object {
        /**
         * Limit on timeout resends per OkPost instance.
         */
        internal val maxLoadTimes = 2
    }
}
