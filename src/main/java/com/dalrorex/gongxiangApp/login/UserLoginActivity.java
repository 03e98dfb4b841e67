/*
 * Drives a login screen that signs a user in either with an account and password or through WeChat
 * authorization, then stores the returned session and closes. Password login checks the two fields
 * and posts them in one request. WeChat login is a chain: wxLogin() sends the SDK auth request and
 * raises viewModel.isTurnToWxLogin, the receiver registered in onCreate picks up the returned
 * code, getWxAccessToken exchanges it for openid, unionid and token kept on the view model,
 * getWxInfo reads nickname and avatar, and wxLogin(nickName, iconUrl) posts them to the server.
 * Both successful paths end in afterLogin, which persists user data, then loginSuccess, which
 * announces the login on the UI thread and finishes.
 */
package com.dalrorex.gongxiangApp.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.Foreground;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.databinding.ActivityUserLoginBinding;
import com.dalrorex.gongxiangApp.event.LoginEvent;
import com.dalrorex.gongxiangApp.login.model.UserLoginModel;
import com.dalrorex.gongxiangApp.oksever.ClientProvider;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.EncryptUtil;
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
import org.json.JSONObject;

/**
 * Implements OnClickListener itself, so one onClick serves all four clickable views registered in
 * initViewObservable.
 */
public class UserLoginActivity extends SwipeActivity<ActivityUserLoginBinding, UserLoginModel> implements View.OnClickListener {
    /**
     * Receives the WeChat authorization code relayed over the local broadcast bus; registered in
     * onCreate and unregistered in onDestroy, so it only fires while this activity exists.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // Acts only when this screen started a WeChat request; the flag is cleared before
            // handling, so a repeated broadcast does not start a second token exchange.
            if (viewModel.isTurnToWxLogin) {
                if (action.equals("get_wx_code_handler")) {
                    viewModel.isTurnToWxLogin = false;
                    String wxCode = intent.getStringExtra("wx_code");
                    getWxAccessToken(wxCode);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter holds only the action the receiver checks, on an in-process manager, so only
        // broadcasts sent within this app reach it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("get_wx_code_handler");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // All four views share this activity as listener; onClick tells them apart by view id.
        binding.ivBackUserLogin.setOnClickListener(this);
        binding.tvUserLogin.setOnClickListener(this);
        binding.tvLoginByPhoneCode.setOnClickListener(this);
        binding.ivWxUserLogin.setOnClickListener(this);

        binding.etUsernameUserLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is enabled only when both fields are non-empty; each watcher
                // checks its own text plus the other field, so editing either one re-evaluates it.
                // Example: username "a" with an empty password leaves it disabled, and typing one
                // password character enables it.
                binding.tvUserLogin.setEnabled(s.length() > 0
                && binding.etPasswordUserLogin.getText().toString().length() > 0);
            }
        });
        binding.etPasswordUserLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvUserLogin.setEnabled(s.length() > 0
                        && binding.etUsernameUserLogin.getText().toString().length() > 0);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_login;
    }

    @Override
    public int initVariableId() {
        return BR.userLoginModel;
    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_user_login) {
            finish();
        } else if (v.getId() == R.id.tv_user_login) {
            login();
        } else if (v.getId() == R.id.tvLoginByPhoneCode) {
            turnToLoginByPhoneCode();
        } else if (v.getId() == R.id.iv_wx_user_login) {
            wxLogin();
        }
    }
    private void turnToLoginByPhoneCode() {

        // Finishing right after the start replaces this screen with phone-code login instead of
        // stacking it, so back does not return here.
        startActivity(new Intent(this, PhoneLoginActivity.class));
        finish();
    }
    private void wxLogin() {


        // The snsapi_userinfo scope is what lets the resulting token later read nickname and
        // avatar in getWxInfo; the state string is sent along with the request.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "gxhy_wechat_sdk_code_token";
        //请求code
        SampleApplication.api.sendReq(req);

        // Raised after sending so the receiver accepts the next code broadcast; while it is false
        // the receiver ignores codes.
        viewModel.isTurnToWxLogin = true;
    }

    @Override
    protected void onDestroy() {

        // Unregistered and nulled before super.onDestroy so the receiver stops getting broadcasts
        // once the screen is gone.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroy();
    }

    private void login() {
        // The username check runs first, so with both fields empty only the account prompt is
        // shown and nothing is sent.
        if (TextUtils.isEmpty(binding.etUsernameUserLogin.getText().toString())) {
            ToastUtils.showShort("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(binding.etPasswordUserLogin.getText().toString())) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // A failure while showing the progress dialog is only logged, so the request still goes
        // out.
        try {
            showDialog("正在登录...");
        } catch (Exception e) {
            e.printStackTrace();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", binding.etUsernameUserLogin.getText().toString());
        // Only the password is trimmed before hashing; the username is sent exactly as typed.
        params.put("password", EncryptUtil.md5hex(binding.etPasswordUserLogin.getText().toString().trim()));
        params.put("platform", "ANDROID");
        params.put("model", CommonUtils.getVersion());
        params.put("appUUID", UUIDUtils.getID(Utils.getContext()));
        params.put("version", SampleApplication.getInstance().getAppVersionName());
        params.put("authorizedCode", "REQUEST_AUTHORIZE");
        params.put("appType","2");
        // Posts to the app server with OkPost's AES option on; the JSON result is parsed into a
        // LoginVO.
        OkPost<LoginVO> okPost = new OkPost<>(this, "/user/V2/marketLogin.action", LoginVO.class);
        okPost.setAes(true);
        okPost.execute(params, new RequestCallback<LoginVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<LoginVO> result) {
                // Success needs both the success flag and a non-null payload; a success result
                // with no data is handled like a failure and shows the server message. The first
                // preference records that this login did not use WeChat.
                if (result.isSuccess() && result.getData() != null) {
                    DataHelper.setBooleanSF(UserLoginActivity.this, "vxt_is_wechat_login_way", false);
                    DataHelper.setBooleanSF( UserLoginActivity.this, "vxt_is_prompt_wechat_friends", true);
                    afterLogin(result.getData());
                } else {
                    dismissDialog();
                    ToastUtils.showShort(result.getMsg());
                }


            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissDialog();
                ToastUtils.showShortSafe("网络异常，请稍后再试");
            }
        });

    }

    /**
     * 使用微信授权码获取access_token
     */
    private void getWxAccessToken(String code) {
        // The dialog stays up across the whole WeChat chain; every failure branch closes it, and
        // the success path ends by finishing the activity.
        showDialog("正在登录...");
        // Exchanges the one-time code for openid, unionid and access_token directly with WeChat's
        // OAuth endpoint, filling app id, secret and code into the query.
        String url =
                String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                        "YOUR_WX_APP_ID",
                        "YOUR_WX_APP_SECRET", code);
        Request request = new Request.Builder().get().url(url).build();
        // OkHttp runs enqueue callbacks off the main thread, so every dialog and toast update
        // below is posted through executeInUI.
        ClientProvider.createNoInterceptor().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadPoolUtils.executeInUI(new Runnable() {
                    @Override
                    public void run() {
                        UserLoginActivity.this.dismissDialog();
                        MToastUtil.showBottomToast("获取用户信息失败，请重新授权或者使用账号密码登录！");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // string() reads and closes the body; getString throws if any of the three
                        // keys is missing, for example when the reply is an error object without
                        // openid, and that lands in the catch below.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        viewModel.mWxOpenId = jsonObject.getString("openid");
                        viewModel.mWxUnionId = jsonObject.getString("unionid");
                        viewModel.mWxAccessToken = jsonObject.getString("access_token");
                        // The three values are stored on the view model before getWxInfo runs,
                        // because it reads the token and openid from there.
                        getWxInfo();
                    } else {
                        // The body is closed only on this branch, since the success branch already
                        // consumed it through string().
                        if (response.body() != null) {
                            response.body().close();
                        }
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                UserLoginActivity.this.dismissDialog();
                                MToastUtil.showBottomToast("获取用户信息失败，请重新授权或者使用账号密码登录！");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            UserLoginActivity.this.dismissDialog();
                            MToastUtil.showBottomToast("获取用户信息失败，请重新授权或者使用账号密码登录！");
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取微信用户信息
     */
    private void getWxInfo() {
        // Builds the userinfo query from the token and openid saved by getWxAccessToken, so it
        // must run only after that step succeeds.
        String url =
                String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                        viewModel.mWxAccessToken,
                        viewModel.mWxOpenId);
        new OkGet<String>(this).getString(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadPoolUtils.executeInUI(new Runnable() {
                    @Override
                    public void run() {
                        UserLoginActivity.this.dismissDialog();
                        MToastUtil.showBottomToast("网络不可用，请检查您的网络!");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // headimgurl and nickname must both be present or getString throws and the
                        // catch shows the request-failed message; wxLogin is then called from
                        // within this callback.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        String iconUrl = jsonObject.getString("headimgurl");
                        String nickName = jsonObject.getString("nickname");
                        wxLogin(nickName, iconUrl);
                    } else {
                        if (response.body() != null) {
                            response.body().close();
                        }
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                UserLoginActivity.this.dismissDialog();
                                MToastUtil.showBottomToast("获取用户信息失败，请重新授权或者使用账号密码登录！");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            UserLoginActivity.this.dismissDialog();
                            MToastUtil.showBottomToast("网络请求失败，请稍后重试！");
                        }
                    });
                }
            }
        });
    }
    /**
     * 微信登录
     */
    private void wxLogin(String nickName, String iconUrl) {

        // Sends the WeChat identity and profile to the app server; platform WX_ANDROID sets it
        // apart from the password login's ANDROID.
        HashMap<String, Object> params = new HashMap<>();
        params.put("wxid", viewModel.mWxOpenId);
        params.put("unionid", viewModel.mWxUnionId);
        params.put("iconUrl", iconUrl);
        params.put("nickName", nickName);
        params.put("authorizedCode", "REQUEST_AUTHORIZE");
        params.put("appUUID", UUIDUtils.getID(this));
        //微信登录平台
        params.put("platform", "WX_ANDROID");
        //设备信息
        params.put("model", CommonUtils.getVersion());
        // 版本信息
        params.put("version", SampleApplication.getInstance().getAppVersionName());
        params.put("appType","2");

        OkPost<LoginVO> okPost = new OkPost<>(this, "/user/V2/marketWxLogin.action", LoginVO.class);
        okPost.setAes(true);
        okPost.execute(params, new RequestCallback<LoginVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<LoginVO> result) {

                // On success the WeChat-login flag is set true, the reverse of password login, and
                // afterLogin runs the shared steps; return skips the failure handling below.
                if (result.isSuccess() && result.getData() != null) {
                    DataHelper.setBooleanSF(UserLoginActivity.this, "vxt_is_wechat_login_way", true);
                    DataHelper.setBooleanSF( UserLoginActivity.this, "vxt_is_prompt_wechat_friends", true);
                    afterLogin(result.getData());
                    return;
                }
                dismissDialog();
                MToastUtil.showBottomToast(result.getMsg());
            }
        });
    }
    private void afterLogin(LoginVO loginVO) {

        // Persists the session in several places: the cached LoginVO, user fields in DataHelper
        // preferences, and the user id plus authorized code through SPUtils. loginVO.getUser() is
        // dereferenced for each field, so the response must carry a user.
        CacheUtils.setLoginVO(loginVO);
        DataHelper.setStringSF(Utils.getContext(), "uid", loginVO.getUser().getId());
        DataHelper.setStringSF(Utils.getContext(), "gongxiang_user_username", loginVO.getUser().getNickName());
        DataHelper.setStringSF(Utils.getContext(), "em_user_password", loginVO.getUser().getPassword());
        DataHelper.setStringSF(Utils.getContext(), "gongxiang_login_user_username", loginVO.getUser().getUserName());
        DataHelper.setStringSF(Utils.getContext(), "user_icon", loginVO.getUser().getIconUrl());
        DataHelper.setBooleanSF(Utils.getContext(), "gongxiang_needAutoConnect", true);
        SPUtils.getInstance().put("YUN_USER_ID", loginVO.getUser().getId());
        SPUtils.getInstance().put("YUN_USER_AUTO_CODE", loginVO.getAuthorizedCode());
        loginSuccess();
    }

    private void loginSuccess() {
        // Posted to the UI thread so the event, toast, activity start and finish happen there
        // whichever thread afterLogin was called on.
        ThreadPoolUtils.executeInUI(() -> {
            /**
             * 登录成功，发布事件
             */
            EventBus.getDefault().post(new LoginEvent());
            ToastUtils.showShort("登录成功");
            // HomeActivity is started only when Foreground.get().hasHomeAct() is false; either way
            // this screen then finishes.
            if (!Foreground.get().hasHomeAct()) {
                startActivity(new Intent(UserLoginActivity.this, HomeActivity.class));
            }
            finish();
        });
    }

}
