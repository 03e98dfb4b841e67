/*
 * Shows a checkbox for receiving push messages and keeps it in step with a stored boolean and the
 * server. initData sets the box from the stored flag. Each click asks the server for the opposite
 * of the stored flag, not the box's new state. The response sets flag and box to the requested
 * state on success, and to the prior state on rejection or failure, so the stored flag decides
 * what the next click sends.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.MToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PushSettingActivity extends BaseActivity {

    TextView messageTitle;

    TextView tvRight;

    ImageView mBack;

    CheckBox isMsgPush;  //是否接收消息推送

    @Override
    public void initView() {
        messageTitle.setText("推送设置");
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The box mirrors the stored flag when the screen opens.
        if (DataHelper.getBooleanSF(this, "gxhy_is_push_msg")) {
            isMsgPush.setChecked(true);
        } else {
            isMsgPush.setChecked(false);
        }
        isMsgPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled itself when onClick runs, but the request goes
                // by the stored flag, e.g. stored true sends 0 to turn pushes off.
                if (DataHelper.getBooleanSF(PushSettingActivity.this, "gxhy_is_push_msg")) {
                    submit(0);
                } else {
                    submit(1);
                }
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_push_setting;
    }

    /**
     * Back view click, wired in the binding class; other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                finish();
                break;
        }
    }

    /**
     * 推送设置
     */
    public void submit(final int state) {   //0 关闭 1 开启
        // state 1 asks to turn pushes on and 0 to turn them off; it is the only parameter sent.
        Map<String, Object> params = new HashMap<>();
        params.put("state", state);
        OkPost<Object> ok = new OkPost<>(PushSettingActivity.this, "https://gz.market.example/market/setAcceptPushState.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        ok.setAes(true);
        ok.setCbc(false);
        ok.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> model) {
                // Success stores the requested state and sets the box to match.
                if (model.isSuccess()) {
                    if (state == 1) {
                        DataHelper.setBooleanSF(PushSettingActivity.this, "gxhy_is_push_msg", true);
                        MToastUtil.showBottomToast("开启成功！");
                        isMsgPush.setChecked(true);
                    } else {
                        DataHelper.setBooleanSF(PushSettingActivity.this, "gxhy_is_push_msg", false);
                        MToastUtil.showBottomToast("已关闭推送！");
                        isMsgPush.setChecked(false);
                    }
                } else {
                    // A rejection restores the opposite of the requested state, which is the
                    // stored value that led to this request.
                    if (state == 1) {
                        DataHelper.setBooleanSF(PushSettingActivity.this, "gxhy_is_push_msg", false);
                        MToastUtil.showBottomToast("开启失败！");
                        isMsgPush.setChecked(false);
                    } else {
                        DataHelper.setBooleanSF(PushSettingActivity.this, "gxhy_is_push_msg", true);
                        MToastUtil.showBottomToast("关闭失败！");
                        isMsgPush.setChecked(true);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
                // A network failure shows the exception message and then a second toast, and rolls
                // back the same way as a rejection.
                if (state == 1) {
                    DataHelper.setBooleanSF(PushSettingActivity.this, "gxhy_is_push_msg", false);
                    MToastUtil.showBottomToast("开启失败！");
                    isMsgPush.setChecked(false);
                } else {
                    DataHelper.setBooleanSF(PushSettingActivity.this, "gxhy_is_push_msg", true);
                    MToastUtil.showBottomToast("关闭失败！");
                    isMsgPush.setChecked(true);
                }
            }
        });
    }
}
