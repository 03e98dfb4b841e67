/*
 * Reports an activation event as a signed JSON POST. postOPPO fills an OPData, encrypts the IMEI
 * (only when StringUtils.isIMEI accepts it) and the OAID with ExampleUtil.encrypt, serializes the
 * object with Gson and signs it with MD5. The request is enqueued asynchronously. A network
 * failure only prints the stack trace. Any HTTP response, whatever its status, sets POST_OPPO,
 * puts the raw identifiers back into the same OPData and passes it to HomeActivity.postOpp.
 */
package com.dalrorex.gongxiangApp.util

import android.content.Context
import android.util.Log
import com.dalrorex.gongxiangApp.oksever.ClientProvider
import com.dalrorex.gongxiangApp.ui.entity.OPData
import com.dalrorex.gongxiangApp.ui.main.HomeActivity
import com.google.gson.GsonBuilder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.security.GeneralSecurityException

class PostPingtai {
    companion object{

        @Throws(GeneralSecurityException::class)
        fun postOPPO(context: Context, iMEI: String?, ouaID: String?) {
            // One timestamp is used in three places: the body, the signature input and the
            // timestamp header.
            val timestamp = System.currentTimeMillis()

            val data = OPData()
            data.setDataType(1)
            data.setChannel(1)
            data.setAscribeType(0)
            data.setType(0)
            data.setTimestamp(timestamp)
            data.setPkg("com.dalrorex.gongxiangApp")
            if (iMEI != null){
                if (StringUtils.isIMEI(iMEI)){
                    data.setImei(ExampleUtil.encrypt(iMEI.toByteArray(), "YOUR_OPPO_ENCRYPT_KEY"))
                }
            }
            if (ouaID != null){
                com.tencent.mm.opensdk.utils.Log.e("加密签名", "OAID$ouaID"+"IMEI$iMEI")
                data.setOuId(ExampleUtil.encrypt(ouaID.toByteArray(), "YOUR_OPPO_ENCRYPT_KEY"))
            }

            // The signature is computed over this exact string, so any change to serialization
            // settings, such as HTML escaping, changes the signature.
            val json = GsonBuilder().disableHtmlEscaping().create().toJson(data)

            // The input is concatenated in a fixed order: the JSON, then the millisecond timestamp
            // as decimal digits, then the key.
            val signature = MD5Util.md5(json + timestamp + "YOUR_OPPO_SIGN_KEY")
            Log.e("加密签名", "body数据$json"+"签名数据$signature")

            val body = RequestBody.create(MediaType.parse("application/json"),json)
            val request: Request = Request.Builder()
                .addHeader("signature",signature)
                .addHeader("timestamp",timestamp.toString())
                .url("https://api.ads.heytapmobi.com/api/uploadActiveData")
                .method("POST", body)
                .addHeader("Content-Type", "application/json")
                .build()
            ClientProvider.createNoInterceptor().newCall(request).enqueue(object :
                Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                // OkHttp calls this for any status code, 4xx and 5xx included, on its own callback
                // thread, so POST_OPPO is set whenever the server answered.
                override fun onResponse(call: Call, response: Response) {
                    Log.e("加密签名", "请求结果$response")
                    response.close()
                    DataHelper.setBooleanSF(context,"POST_OPPO",true)
                    if (iMEI != null){
                        if (StringUtils.isIMEI(iMEI)){
                            // The object that was already sent is mutated here, so postOpp
                            // receives the unencrypted identifiers. The OuId stays unset when
                            // ouaID is null.
                            data.setImei(iMEI)
                        }
                    }
                    if (ouaID != null){
                        data.setOuId(ouaID)
                    }
                    HomeActivity.postOpp(data, context)
                }
            })
        }

    }
}
