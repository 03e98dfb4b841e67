package com.dalrorex.gongxiangApp.oksever

import android.content.Context
import com.dalrorex.gongxiangApp.util.AesEcbUtils
import com.dalrorex.gongxiangApp.util.CacheUtils
import com.dalrorex.gongxiangApp.util.CommonUtils
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

class OkPostRequest
(
        private val context: Context) {
    // Read by postStringAES and postFromData; postFromData builds the same body in both branches.
    var isCbc: Boolean = true
   internal fun postString(url:String, params:String?, callback: Callback) {
        // A null params sends the JSON text "{}" so the POST always has a body.
        val requestBody = if (params != null) RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params) else RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "{}")

        val requestBuilder = Request.Builder()
        // A url such as "user/list" becomes the cached base url followed by "user/list"; the
        // joined string goes through getLinkPath either way.
        requestBuilder.url(CommonUtils.getLinkPath(if (!url.startsWith("http://") && !url.startsWith("https://")) CacheUtils.getBaseUrl() + url else url))
        requestBuilder.post(requestBody)
        val request = requestBuilder.build()
       ClientProvider.create(context).newCall(request).enqueue(callback)

    }

    internal fun postStringAES(url:String, params:String, callback: Callback) {
        var requestBody: RequestBody
        if (isCbc) {
            val aes = AES()
            // Kotlin's toByteArray encodes as UTF-8, and the encrypted bytes are sent under the
            // application/wxt media type.
            val bytes = aes.encrypt(params.toByteArray())
            requestBody = RequestBody.create(MediaType.parse("application/wxt;charset=UTF-8"), bytes)
        } else {
            // The ECB result is sent as a text body under the same media type as the CBC branch.
            val encrypt = AesEcbUtils.encrypt(params)
            requestBody = RequestBody.create(MediaType.parse("application/wxt;charset=UTF-8"), encrypt)

        }
        val requestBuilder = Request.Builder()
        requestBuilder.url(CommonUtils.getLinkPath(if (!url.startsWith("http://") && !url.startsWith("https://")) CacheUtils.getBaseUrl() + url else url))
        requestBuilder.post(requestBody)
        val request = requestBuilder.build()
       ClientProvider.create(context).newCall(request).enqueue(callback)
    }

    internal fun postFromData(url:String, file: File?, callback: Callback) {
        val requestBody: MultipartBody
        if (isCbc) {
            val filebody = RequestBody.create(MediaType.parse("application/octet-stream"), file)

            // setType(FORM) makes this multipart/form-data; the file part's name is "img" plus the
            // current millisecond time, so each upload gets a different name.
            requestBody = MultipartBody.Builder().addFormDataPart("imagetype", "multipart/form-data")
                    .addFormDataPart("file", "img" + System.currentTimeMillis(), filebody).setType(MultipartBody.FORM).build()
        } else {
            val filebody = RequestBody.create(MediaType.parse("application/octet-stream"), file)

            requestBody = MultipartBody.Builder().addFormDataPart("imagetype", "multipart/form-data")
                    .addFormDataPart("file", "img" + System.currentTimeMillis(), filebody).setType(MultipartBody.FORM).build()
        }
        val requestBuilder = Request.Builder()
        requestBuilder.url(CommonUtils.getLinkPath(if (!url.startsWith("http://") && !url.startsWith("https://")) CacheUtils.getBaseUrl() + url else url))
        requestBuilder.post(requestBody)
        val request = requestBuilder.build()
       ClientProvider.create(context).newCall(request).enqueue(callback)
    }



    internal fun searchImage(byteArray: ByteArray, url:String, callback: Callback) {
        // Same form layout as postFromData, but the file part is built from bytes in memory.
        val filebody = RequestBody.create(MediaType.parse("application/octet-stream"), byteArray)

        val requestBody = MultipartBody.Builder().addFormDataPart("imagetype", "multipart/form-data")
                .addFormDataPart("file", "img" + System.currentTimeMillis(), filebody).setType(MultipartBody.FORM).build()
        val requestBuilder = Request.Builder()
        requestBuilder.url(CommonUtils.getLinkPath(if (!url.startsWith("http://") && !url.startsWith("https://")) CacheUtils.getBaseUrl() + url else url))
        requestBuilder.post(requestBody)
        val request = requestBuilder.build()
       ClientProvider.create(context).newCall(request).enqueue(callback)
    }
}
