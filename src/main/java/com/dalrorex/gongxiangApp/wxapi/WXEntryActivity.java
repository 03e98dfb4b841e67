/*
 * An activity that receives WeChat SDK callbacks through the shared API object in
 * SampleApplication and routes them. When a mini program launch responds, its extMsg JSON decides
 * whether the seller center or the order list opens. A successful login authorization sends its
 * code out as a local broadcast. Every response path ends by finishing this activity, while
 * requests are ignored.
 */
package com.dalrorex.gongxiangApp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.pay.OrderListActivity;
import com.dalrorex.gongxiangApp.pay.event.OpenPaymentEvent;
import com.dalrorex.gongxiangApp.pay.seller.SellerCenterActivity;
import com.dalrorex.gongxiangApp.pay.utils.OrderStatus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import me.goldze.mvvmhabit.bus.RxBus;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exceptions from handling the intent are only printed, and the activity stays created.
        try {
            SampleApplication.api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        SampleApplication.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }


    @Override
    public void onResp(BaseResp baseResp) {
        // This is checked before errCode, so a mini program result is routed whatever its error
        // code.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProgramResp.extMsg;
            turnToOrderList(extraData);
            return;
        }
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) { //授权成功
            if (ConstantsAPI.COMMAND_SENDAUTH == baseResp.getType()) {
                String code = ((SendAuth.Resp) baseResp).code;
                // Receivers registered with the local broadcast manager for this action read the
                // code under wx_code. Nothing is sent on failure or for other response types.
                Intent intent = new Intent("get_wx_code_handler");
                intent.putExtra("wx_code", code);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
        finish();

    }

    private void turnToOrderList(String json) {
        // A launch that returns no extMsg just closes.
        if (json == null) {
            finish();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Missing keys default to errCode 0 and an empty errStr, which leads to the order list
            // branch.
            int errCode = jsonObject.optInt("errCode", 0);
            String errStr = jsonObject.optString("errStr", "");
            // When errStr mentions a deposit payment, only errCode 1 posts the event and opens the
            // seller center; any other code just finishes.
            if (errStr.contains("支付保证金")) {
                if (errCode == 1) {
                    RxBus.getDefault().post(new OpenPaymentEvent(true));
                    Intent intent = new Intent(this, SellerCenterActivity.class);
                    intent.putExtra("show", true);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(this, OrderListActivity.class);
                // errCode 1 opens the buyer list with type 1; any other code opens the list with
                // no extras.
                if (errCode == 1) {
                    intent.putExtra("identity", OrderStatus.IDENTITY_BUYER);
                    intent.putExtra("type", 1);
                }
                // CLEAR_TOP with SINGLE_TOP reuses an existing order list activity and removes the
                // activities above it, rather than stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

        } catch (JSONException e) {
            // Invalid JSON is only printed; finish below still runs.
            e.printStackTrace();
        }
        finish();
    }
}
