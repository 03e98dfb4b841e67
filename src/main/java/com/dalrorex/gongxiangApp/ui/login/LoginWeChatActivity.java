/*
 * WeChat sign-in runs as a chain of asynchronous steps. wxLogin sends the auth request and arms
 * isTurnToWxLogin, and the local broadcast delivers the code. getWxAccessToken trades the code for
 * openid, unionid and token, getWxInfo fetches the nickname and avatar, and wxLogin(nickName,
 * iconUrl) posts everything to the app server. Each step starts the next from its callback, and
 * the mWx fields carry state between them. The dialog opened in getWxAccessToken is closed on
 * every failure path, or in afterLogin, which saves the session and posts LoginEvent.
 */
package com.dalrorex.gongxiangApp.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.dalrorex.gongxiangApp.Foreground;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.databinding.ActivityLoginWechatBinding;
import com.dalrorex.gongxiangApp.event.LoginEvent;
import com.dalrorex.gongxiangApp.login.PhoneLoginActivity;
import com.dalrorex.gongxiangApp.login.UserLoginActivity;
import com.dalrorex.gongxiangApp.oksever.ClientProvider;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.UUIDUtils;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.util.HashMap;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The sign-in screen opened whenever a signed-out user needs an account. It offers WeChat sign-in
 * (SendAuth; WXEntryActivity broadcasts the code back), and the password and SMS-code screens. A
 * sign-in on any of them closes it. Callers that pass actType "shop" return to their own screen
 * afterwards; otherwise the home screen is opened when it is not running.
 */
public class LoginWeChatActivity extends SwipeActivity<ActivityLoginWechatBinding, CommonViewModel> implements View.OnClickListener {
    /**
     * Read once from the launching Intent. Only the value "shop" is acted on, in afterLogin.
     */
    private String actType;
    /**
     * wxLogin arms this after sending the request, and the first matching broadcast disarms it. A
     * code that arrives when no request is pending, or a second copy of one, is ignored.
     */
    private boolean isTurnToWxLogin;
    /**
     * getWxAccessToken fills these three fields on an OkHttp worker thread. getWxInfo and
     * wxLogin(nickName, iconUrl) read them later in the same chain, so a second chain started
     * before the first ends would overwrite them.
     */
    private String mWxOpenId;
    private String mWxUnionId;
    private String mWxAccessToken;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isTurnToWxLogin && "get_wx_code_handler".equals(intent.getAction())) {
                // The flag is cleared before the network call, so the exchange runs once per
                // request even if the broadcast is delivered twice.
                isTurnToWxLogin = false;
                // A missing wx_code extra is null, and String.format writes the text "null" into
                // the code parameter.
                getWxAccessToken(intent.getStringExtra("wx_code"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("get_wx_code_handler");
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app's
        // process reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
        // Registered here and unregistered in onDestroy, so onEvent stays active for the screen's
        // whole life, including while the password or SMS screen is on top.
        EventBus.getDefault().register(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_wechat;
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        actType = getIntent().getStringExtra("actType");
        binding.rvLogin.init();
        binding.btnWxLogin.setOnClickListener(this);
        binding.tvPwdLogin.setOnClickListener(this);
        binding.tvCertificationLogin.setOnClickListener(this);
        binding.ivAgreementLogin.setOnClickListener(this);
        binding.tvHuo.setOnClickListener(this);
        binding.tvYinSi.setOnClickListener(this);
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is paused in onPause and resumed here, so it only scrolls while the screen is
        // visible.
        binding.rvLogin.resumeSmoothScroll();
    }

    @Override
    protected void onPause() {
        binding.rvLogin.stopSmoothScroll();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The agreement check applies only to WeChat sign-in. The password and SMS buttons open
        // their screens without it.
        if (id == R.id.btnWxLogin) {
            // The agreement image's selected state is the user's consent.
            if (!binding.ivAgreementLogin.isSelected()) {
                ToastUtils.showShort("请先阅读并同意用户协议和隐私政策");
                return;
            }
            wxLogin();
        } else if (id == R.id.tvPwdLogin) {
            startActivity(new Intent(this, UserLoginActivity.class));
        } else if (id == R.id.tv_certification_login) {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        } else if (id == R.id.ivAgreementLogin) {
            // Each tap toggles the flag that the WeChat button reads. The flag lives only in the
            // view and is not saved anywhere else.
            binding.ivAgreementLogin.setSelected(!binding.ivAgreementLogin.isSelected());
        } else if (id == R.id.tvHuo) {
            Intent intent = new Intent(this, WebViewActivity.class);
            // Both agreement pages use the same address and title. They differ only in the type
            // parameter, "1" here and "2" below.
            intent.putExtra("url", String.format("https://gz.shop.example/yunLogin#/xieyi?title=%s&type=%s", "共享货源", "1"));
            startActivity(intent);
        } else if (id == R.id.tvYinSi) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", String.format("https://gz.shop.example/yunLogin#/xieyi?title=%s&type=%s", "共享货源", "2"));
            startActivity(intent);
        }
    }

    /**
     * 微信授权登录：授权码由WXEntryActivity通过广播返回
     */
    private void wxLogin() {
        // Asks for the snsapi_userinfo scope, because the later userinfo call needs the token that
        // this scope grants.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "gxhy_wechat_sdk_code_token";
        SampleApplication.api.sendReq(req);
        // Setting the flag after sendReq is enough. LocalBroadcastManager delivers on the main
        // thread, and this method holds that thread until the flag is set.
        isTurnToWxLogin = true;
    }

    /**
     * A sign-in finished on this screen or on the password / SMS screens opened from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // ThreadMode.MAIN lets finish run on the UI thread even when the event is posted from a
        // worker thread.
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroy();
    }

    private void showFailure(final String tip) {
        // Called from OkHttp callback threads, so the dialog and toast work is posted to the UI
        // thread.
        ThreadPoolUtils.executeInUI(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                MToastUtil.showBottomToast(tip);
            }
        });
    }

    /**
     * 使用微信授权码获取access_token
     */
    private void getWxAccessToken(String code) {
        showDialog("正在登录...");
        String url =
                String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                        "YOUR_WX_APP_ID",
                        "YOUR_WX_APP_SECRET", code);
        Request request = new Request.Builder().get().url(url).build();
        // enqueue runs both callbacks on an OkHttp worker thread. That is why the fields below are
        // written off the UI thread and every failure goes through showFailure.
        ClientProvider.createNoInterceptor().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showFailure("获取用户信息失败，请重新授权或者使用账号密码登录！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // getString throws JSONException when a key is missing. A reply without
                        // openid, unionid or access_token, such as an error object, therefore
                        // lands in the catch and shows the failure toast.
                        mWxOpenId = jsonObject.getString("openid");
                        mWxUnionId = jsonObject.getString("unionid");
                        mWxAccessToken = jsonObject.getString("access_token");
                        // The next step starts only after all three fields are set, because
                        // getWxInfo and the server login both read them.
                        getWxInfo();
                    } else {
                        if (response.body() != null) {
                            // The success branch closes the body by reading it with string(), so
                            // this branch has to close it explicitly.
                            response.body().close();
                        }
                        showFailure("获取用户信息失败，请重新授权或者使用账号密码登录！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure("获取用户信息失败，请重新授权或者使用账号密码登录！");
                }
            }
        });
    }

    /**
     * 获取微信用户信息
     */
    private void getWxInfo() {
        // mWxAccessToken and mWxOpenId come from the previous step. Calling this before that step
        // succeeds would put null into the URL.
        String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                mWxAccessToken, mWxOpenId);
        new OkGet<String>(this).getString(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showFailure("网络不可用，请检查您的网络!");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // Both nickname and headimgurl are required. If either is missing,
                        // getString throws and the catch reports it with the network-error text,
                        // not the authorization one.
                        wxLogin(jsonObject.getString("nickname"), jsonObject.getString("headimgurl"));
                    } else {
                        if (response.body() != null) {
                            response.body().close();
                        }
                        showFailure("获取用户信息失败，请重新授权或者使用账号密码登录！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure("网络请求失败，请稍后重试！");
                }
            }
        });
    }

    /**
     * 微信登录
     */
    private void wxLogin(String nickName, String iconUrl) {
        // The openid is sent to the app server as wxid, along with the unionid, profile fields, a
        // device id, and platform and version values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("wxid", mWxOpenId);
        params.put("unionid", mWxUnionId);
        params.put("iconUrl", iconUrl);
        params.put("nickName", nickName);
        params.put("authorizedCode", "REQUEST_AUTHORIZE");
        params.put("appUUID", UUIDUtils.getID(this));
        params.put("platform", "WX_ANDROID");
        params.put("model", CommonUtils.getVersion());
        params.put("version", SampleApplication.getInstance().getAppVersionName());
        params.put("appType", "2");

        OkPost<LoginVO> okPost = new OkPost<>(this, "/user/V2/marketWxLogin.action", LoginVO.class);
        okPost.setAes(true);
        okPost.execute(params, new RequestCallback<LoginVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<LoginVO> result) {
                // Only a success flag with non-null data counts as a login. Any other result
                // closes the dialog and shows the server's message.
                if (result.isSuccess() && result.getData() != null) {
                    DataHelper.setBooleanSF(LoginWeChatActivity.this, "vxt_is_wechat_login_way", true);
                    DataHelper.setBooleanSF(LoginWeChatActivity.this, "vxt_is_prompt_wechat_friends", true);
                    afterLogin(result.getData());
                    return;
                }
                dismissDialog();
                MToastUtil.showBottomToast(result.getMsg());
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissDialog();
            }
        });
    }

    /**
     * loginVO.getUser() must be non-null, because every line below reads from it.
     */
    private void afterLogin(LoginVO loginVO) {
        CacheUtils.setLoginVO(loginVO);
        // The user id is saved twice, here under "uid" and below as "YUN_USER_ID" in SPUtils, so
        // both stores are refreshed on each login.
        DataHelper.setStringSF(Utils.getContext(), "uid", loginVO.getUser().getId());
        DataHelper.setStringSF(Utils.getContext(), "gongxiang_user_username", loginVO.getUser().getNickName());
        DataHelper.setStringSF(Utils.getContext(), "em_user_password", loginVO.getUser().getPassword());
        DataHelper.setStringSF(Utils.getContext(), "gongxiang_login_user_username", loginVO.getUser().getUserName());
        DataHelper.setStringSF(Utils.getContext(), "user_icon", loginVO.getUser().getIconUrl());
        DataHelper.setBooleanSF(Utils.getContext(), "gongxiang_needAutoConnect", true);
        SPUtils.getInstance().put("YUN_USER_ID", loginVO.getUser().getId());
        SPUtils.getInstance().put("YUN_USER_AUTO_CODE", loginVO.getAuthorizedCode());
        // The preference writes above run on the calling thread. Only the dialog, toast and
        // navigation move to the UI thread.
        ThreadPoolUtils.executeInUI(() -> {
            dismissDialog();
            ToastUtils.showShort("登录成功");
            // A caller that asked with actType "shop" gets its own screen back.
            if (!"shop".equals(actType) && !Foreground.get().hasHomeAct()) {
                // Home is started before LoginEvent is posted, so it is already launching when
                // this screen finishes.
                startActivity(new Intent(LoginWeChatActivity.this, HomeActivity.class));
            }
            // Posting closes this screen through onEvent.
            EventBus.getDefault().post(new LoginEvent());
        });
    }
}
