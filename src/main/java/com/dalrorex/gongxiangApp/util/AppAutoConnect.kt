/*
 * Restores a logged-in session without user input and caches the result. login wraps autoLoginSync
 * in an Observable and stores what it returns through CacheUtils.setLoginVO. autoLoginSync picks
 * the path: a cached, bound LoginVO with an authorizedCode goes through autoLogin, and anything
 * else goes through appInfo, which registers the device. autoLogin falls back to appInfo when the
 * cache is empty or the HTTP status is not successful, while appInfo has no fallback and throws.
 * Every request uses execute() and blocks, and login's chain sets no scheduler, so the subscriber
 * decides which thread does the network work.
 */
package com.dalrorex.gongxiangApp.util

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.dalrorex.gongxiangApp.R
import com.dalrorex.gongxiangApp.SampleApplication
import com.dalrorex.gongxiangApp.http.RetrofitClient
import com.dalrorex.gongxiangApp.http.RetrofitGZClient
import com.dalrorex.gongxiangApp.pay.service.GXHYService
import com.dalrorex.gongxiangApp.pay.service.UserService
import com.dalrorex.gongxiangApp.ui.entity.LoginVO
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.http.ServerException
import me.goldze.mvvmhabit.utils.Utils
import java.io.IOException

object AppAutoConnect {

    /**
     * Nothing runs until subscription. If autoLoginSync returns null, RxJava 2's map rejects the
     * null, so the stream ends with an error and nothing is cached.
     */
    fun login(): Observable<LoginVO> {
        // just("") only supplies one emission to start the chain, and its value is ignored.
        return Observable.just("")
            .map { autoLoginSync() }
            .map { loginVO ->
                CacheUtils.setLoginVO(loginVO)
                loginVO
            }
    }

    /**
     * Sends the inviter's uid from the install data to the server in the background; the answer
     * is not used and a failure is only logged.
     */
    fun submitInvite(uid: String?) {
        if (StringUtils.isEmpty(uid)) return
        val map = HashMap<String, String>()
        map["inviteDownloadUid"] = uid!!
        RetrofitGZClient.createService().shareLogin(map)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { it.printStackTrace() })
    }

    @Throws(IOException::class)
    fun autoLoginSync(): LoginVO? {
        val loginvo = CacheUtils.getLoginVO()
        return if (loginvo != null && loginvo.isBinding
            && StringUtils.isNotEmpty(loginvo.authorizedCode)
        ) {
            // The flag is written before the request and is not undone, so it stays true even when
            // autoLogin later falls back to appInfo.
            DataHelper.setBooleanSF(Utils.getContext(), "DYNAMIC_RED", true)
            autoLogin()
        } else {
            appInfo()
        }
    }

    @Throws(IOException::class)
    private fun autoLogin(): LoginVO? {
        // This reads the cache again rather than taking an object from the caller, so if the cache
        // was cleared in between, device registration runs instead.
        val loginVO = CacheUtils.getLoginVO() ?: return appInfo()
        LoggerUtils.i("重新登录:loginVO:" + JSON.toJSONString(loginVO))
        val map = HashMap<String, String>()
        map["uid"] = loginVO.user.id
        map["authorizedCode"] = loginVO.authorizedCode
        map["platform"] = "ANDROID"
        map["model"] = CommonUtils.getVersion()
        map["version"] = SampleApplication.getInstance().appVersionName
        val data =
            RetrofitClient.create(UserService::class.java).marketAuthorize(map).execute()
        // Only a non-2xx status leads to appInfo. A 2xx response with no body returns null, and an
        // IOException from execute propagates to the caller.
        return if (data.isSuccessful) {
            data.body()?.data
        } else {
            appInfo()
        }
    }

    @Throws(IOException::class)
    private fun appInfo(): LoginVO? {
        // The UUID is generated once and then kept in the static field for later calls.
        if (TextUtils.isEmpty(SampleApplication.UUID)) {
            SampleApplication.UUID = UniversalID.getUniversalID(Utils.getContext())
        }
        CacheUtils.resetCookie()
        val map = HashMap<String, Any>()
        map["uuid"] = SampleApplication.UUID
        map["platform_type"] = "2"
        map["model"] = CommonUtils.getVersion()
        map["equip"] = "ANDROID"
        map["oaid"] = SampleApplication.OAID
        map["imei"] = SampleApplication.IMEI
        map["app_version"] = SampleApplication.getInstance().appVersionName
        val channel =
            SampleApplication.getAppContext().getString(R.string.channel)
        map["channel"] = channel
        val data = RetrofitGZClient.create(GXHYService::class.java).appInfo2(map).execute()
        // Unlike autoLogin, this path has no fallback: a non-2xx response throws ServerException
        // with code "-999".
        if (!data.isSuccessful) {
            throw ServerException("-999", "重新登录~")
        }
        return data.body()?.data
    }
}
