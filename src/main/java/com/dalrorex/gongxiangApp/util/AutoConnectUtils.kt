/*
 * Holds a single shared instance that re-authorizes the cached user through OkPost with AES turned
 * on and reports the outcome to a RequestCallback. getInstance stores the given Context in the
 * companion, and reLogin uses that context both to read a flag and to build the post, so
 * getInstance must come first. reLogin sends the request only when a cached LoginVO exists, the
 * gongxiang_needAutoConnect flag is true and the authorizedCode is not null. In every other case
 * it calls onFailure at once.
 */
package com.dalrorex.gongxiangApp.util

import android.content.Context
import com.alibaba.fastjson.JSON
import com.dalrorex.gongxiangApp.SampleApplication
import com.dalrorex.gongxiangApp.oksever.OkPost
import com.dalrorex.gongxiangApp.oksever.RequestCallback
import com.dalrorex.gongxiangApp.ui.entity.LoginVO

class AutoConnectUtils {

    companion object {
        private var instanse: AutoConnectUtils? = null
        private var appContext: Context?=null

        @Synchronized
        fun getInstance(context: Context): AutoConnectUtils {
            // The context is overwritten on every call, even when the instance already exists, so
            // the most recent caller's context is the one used.
            appContext = context
            if (instanse == null) {
                instanse =
                    AutoConnectUtils()
            }
            return instanse as AutoConnectUtils
        }
    }

    fun reLogin(callback: RequestCallback<LoginVO>) {
        val loginVO = CacheUtils.getLoginVO()
        LoggerUtils.i("loginVO:" + JSON.toJSONString(loginVO))
        val autoFinished = DataHelper.getBooleanSF(appContext, "gongxiang_needAutoConnect")
        if (loginVO != null && autoFinished) {
            if (loginVO.authorizedCode == null) {
                callback.onFailure(Exception("not autoConnect!"))
            } else {
                // This sends the same fields as AppAutoConnect.autoLogin to a fixed path. There is
                // no fallback here, so success and failure both go only to the callback.
                val post = OkPost<LoginVO>(
                    appContext!!,
                    "/user/V2/marketAuthorize.action", LoginVO::class.java
                )
                post.isAes = true
                val map: MutableMap<String, String> = java.util.HashMap()
                map["uid"] = loginVO.user.id
                map["authorizedCode"] = loginVO.authorizedCode

                map["platform"] = "ANDROID"
                map["model"] = CommonUtils.getVersion()
                map["version"] = SampleApplication.getInstance().getAppVersionName()

                post.execute(map, callback)
            }
        } else {
            callback.onFailure(Exception("not autoConnect!"))
        }
    }
}
