/*
 * An activity that receives WeChat payment results, creating its SDK API from the app id in the
 * cached login data. A successful payment sends a system-wide broadcast under PAY_RESULT_ACTION
 * with refresh set to true. Every payment result shows a toast with the outcome and then finishes
 * the activity.
 */
package com.dalrorex.gongxiangApp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.WxPayVO;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Action of the broadcast sent after a successful payment; receivers read its boolean refresh
     * extra.
     */
    public static final String PAY_RESULT_ACTION = "pay_result_action_weixin";

    private IWXAPI api;
    private WxPayVO wxPayVO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLoginVO is dereferenced without a check, so the cached login data must exist when
        // this opens.
        wxPayVO = CacheUtils.getLoginVO().getWxPay();

        if (wxPayVO != null && wxPayVO.getApp_id() != null) {
            api = WXAPIFactory.createWXAPI(this, wxPayVO.getApp_id());
        }

        // Without a configured app id there is no API to dispatch to
        if (api == null) {
            finish();
            return;
        }

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        // api is null only when onCreate found no app id and already finished.
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other types leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String result;
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                //发送一个支付成功的刷新通知
                Intent broadIntent = new Intent();
                broadIntent.setAction(PAY_RESULT_ACTION);
                broadIntent.putExtra("refresh", true);
                // This is the global sendBroadcast, unlike the local broadcast that
                // WXEntryActivity uses.
                sendBroadcast(broadIntent);

                result = "支付成功";
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                result = "取消支付";
            } else {
                result = "支付发生错误";
            }
            // The result text fills the placeholder in the format string resource.
            MToastUtil.showBottomToast(String.format(this.getString(R.string.pay_result_callback_msg), result));
            finish();
        }
    }
}
