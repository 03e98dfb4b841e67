/*
 * Signs a user in either by phone number plus SMS code or through WeChat authorization, then
 * stores the returned account data and leaves the screen. The SMS path runs sendCode, which starts
 * a 60-second countdown that locks the code button, then login, which posts the code to the
 * server. The WeChat path has four steps: wxLogin sends an authorization request and sets a view
 * model flag, the local broadcast receiver catches the returned code, getWxAccessToken and
 * getWxInfo query WeChat, and wxLogin(nickname, headimgurl) posts the identity to the server. Both
 * paths end in afterLogin and loginSuccess, and the view model carries the WeChat ids between
 * steps.
 */
package com.dalrorex.gongxiangApp.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.Foreground;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.databinding.ActivityPhoneLoginBinding;
import com.dalrorex.gongxiangApp.event.LoginEvent;
import com.dalrorex.gongxiangApp.login.model.PhoneLoginModel;
import com.dalrorex.gongxiangApp.oksever.ClientProvider;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.PhoneLoginVo;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.UUIDUtils;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PhoneLoginActivity extends SwipeActivity<ActivityPhoneLoginBinding, PhoneLoginModel> implements View.OnClickListener {

    /**
     * Receives the WeChat authorization code by local broadcast. It is registered in onCreate and
     * unregistered in onDestroy, so it only hears codes while this screen exists.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;

            // Acts only when this screen started the WeChat request. The flag is cleared before
            // the token exchange, so a repeated broadcast with the same action cannot start a
            // second exchange.
            if (viewModel.isTurnToWxLogin && action.equals("get_wx_code_handler")) {
                viewModel.isTurnToWxLogin = false;
                String wxCode = intent.getStringExtra("wx_code");
                getWxAccessToken(wxCode);
            }
        }
    };

    /**
     * Runs for 60 seconds and ticks once a second. Each tick shows the whole seconds left; for
     * example, 42500 ms gives 42 through integer division. Finishing restores the label and
     * re-enables the code button.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            viewModel.mCodeText.set(millisUntilFinished / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            viewModel.mCodeText.set("获取验证码");
            viewModel.mCodeEnable.set(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action name must match the string checked in the receiver, or the WeChat code is
        // never delivered.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("get_wx_code_handler");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_login;
    }

    @Override
    public int initVariableId() {
        return BR.phoneLoginModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Wires each clickable view to onClick. The two watchers below keep the login button
        // enabled only while both the phone and code fields hold text.
        binding.ivBackPhoneLogin.setOnClickListener(this);
        binding.tvVerificationPhoneLogin.setOnClickListener(this);
        binding.tvPhoneLogin.setOnClickListener(this);
        binding.tvLoginByUsername.setOnClickListener(this);
        binding.ivWxPhoneLogin.setOnClickListener(this);

        binding.etPhoneLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enabled only when both fields are non-empty. Each watcher reads its own field
                // from the Editable and the other field directly, so editing either field
                // recomputes the same flag.
                viewModel.mLoginEnable.set(editable.length() > 0 && binding.etCodeLogin.getText().toString().length() > 0);
            }
        });
        binding.etCodeLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirror of the phone watcher. Clearing the code field here disables login even if
                // the phone number is still filled in.
                viewModel.mLoginEnable.set(editable.length() > 0 && binding.etPhoneLogin.getText().toString().length() > 0);
            }
        });

    }

    @Override
    public void post(Runnable r) {

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id to back, send code, phone login, username login or WeChat login.
        // Clicks on any other view do nothing.
        if (view.getId() == R.id.iv_back_phone_login) {
            finish();
        } else if (view.getId() == R.id.tv_verification_phone_login) {
            sendCode();
        } else if (view.getId() == R.id.tv_phone_login) {
            login();
        } else if (view.getId() == R.id.tvLoginByUsername) {
            turnToLoginByUsername();
        } else if (view.getId() == R.id.iv_wx_phone_login) {
            wxLogin();
        }
    }

    /**
     * 去用户名密码登录
     */
    private void turnToLoginByUsername() {
        startActivity(new Intent(this, UserLoginActivity.class));
        // Finishing removes this screen, so backing out of the username screen does not return
        // here.
        finish();
    }

    /**
     * 微信授权登录（第一步）发起授权请求，授权码通过广播返回
     */
    private void wxLogin() {
        // Asks the WeChat app for user-info scope. The code comes back later, outside this method,
        // as a get_wx_code_handler broadcast.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "gxhy_wechat_sdk_code_token";
        SampleApplication.api.sendReq(req);
        // Set after sending, so the receiver accepts the next code broadcast; the receiver resets
        // it to false.
        viewModel.isTurnToWxLogin = true;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and the receiver so neither writes to the view model after the
        // activity is destroyed. Nulling the field prevents a second unregister call.
        mCountDownTimer.cancel();
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(PhoneLoginActivity.this).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * 发送短信验证码
     */
    private void sendCode() {
        // Validates in order: an empty phone number first, then its format through
        // CommonUtils.isMobile. Only a number passing both checks reaches the request.
        if (TextUtils.isEmpty(binding.etPhoneLogin.getText().toString())) {
            ToastUtils.showShort("请输入手机号");
        } else if (!CommonUtils.isMobile(binding.etPhoneLogin.getText().toString())) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else {
            showDialog("发送验证码...");
            Map<String, Object> stringStringMap = new HashMap<>();
            stringStringMap.put("phone", binding.etPhoneLogin.getText().toString());
            // Posts only the phone number. A successful result starts the countdown; a server-side
            // refusal shows the server's message instead.
            new OkPost<PhoneLoginVo>(PhoneLoginActivity.this, "/phone/marketfindCode.action", PhoneLoginVo.class).execute(stringStringMap, new RequestCallback<PhoneLoginVo>() {
                @Override
                public void parseNetworkResponse(JsonResultModel<PhoneLoginVo> resultModel) {
                    dismissDialog();
                    if (resultModel.isSuccess()) {
                        // The label is set at once so it shows before the first tick arrives a
                        // second later. Disabling the button blocks resending until onFinish.
                        viewModel.mCodeText.set("60s后重新获取");
                        viewModel.mCodeEnable.set(false);
                        mCountDownTimer.start();
                    } else {
                        ToastUtils.showShort(resultModel.getMsg());
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    super.onFailure(e);
                    // On a network error the dialog is closed and the button stays enabled, so the
                    // user can retry immediately.
                    ToastUtils.showShortSafe("网络异常，请稍后再试");
                    dismissDialog();
                }
            });

        }
    }

    /**
     * 手机号登录（验证码登录）
     */
    private void login() {
        // Checks only the code field, because the phone number is not part of this request body;
        // the server matches the code on its own.
        if (TextUtils.isEmpty(binding.etCodeLogin.getText().toString())) {
            ToastUtils.showShort("请输入验证码");
        } else {
            showDialog("正在登录...");
            Map<String, Object> stringStringMap = new HashMap<>();
            stringStringMap.put("code", binding.etCodeLogin.getText().toString());
            // Describes the client device and app. The same keys appear in the WeChat login body,
            // where platform is WX_ANDROID instead.
            stringStringMap.put("platform", "ANDROID");
            stringStringMap.put("model", CommonUtils.getVersion());
            stringStringMap.put("appUUID", UUIDUtils.getID(Utils.getContext()));
            stringStringMap.put("version", SampleApplication.getInstance().getAppVersionName());
            stringStringMap.put("authorizedCode", "REQUEST_AUTHORIZE");
            stringStringMap.put("appType", "2");
            OkPost<LoginVO> request = new OkPost<LoginVO>(PhoneLoginActivity.this, "/phone/marketVerifyCode.action", LoginVO.class);
            // The AES option is set before execute, so it applies to this call.
            request.setAes(true);
            request.execute(stringStringMap, new RequestCallback<LoginVO>() {
                @Override
                public void parseNetworkResponse(JsonResultModel<LoginVO> resultModel) {
                    // Success needs both the success flag and non-null data, because afterLogin
                    // dereferences the user inside the data.
                    if (resultModel.isSuccess() && resultModel.getData() != null) {
                        // Marks this session as a phone login; the WeChat path writes true to the
                        // same key. Both paths set the friends prompt flag to true.
                        DataHelper.setBooleanSF(PhoneLoginActivity.this, "vxt_is_wechat_login_way", false);
                        DataHelper.setBooleanSF(PhoneLoginActivity.this, "vxt_is_prompt_wechat_friends", true);
                        afterLogin(resultModel.getData());
                    } else {
                        // Failure closes the dialog and shows the server message, and the user
                        // stays on this screen.
                        dismissDialog();
                        ToastUtils.showShort(resultModel.getMsg());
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
    }

    /**
     * 微信登录（第二步）获取accessToken以及openid
     *
     * @param code
     */
    private void getWxAccessToken(String code) {
        // Exchanges the authorization code for an access token, an open id and a union id. It uses
        // a client built without interceptors, because this request goes to WeChat rather than the
        // app server.
        showDialog("正在登录...");
        String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code);
        Request request = new Request.Builder().get().url(url).build();
        ClientProvider.createNoInterceptor().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs enqueue callbacks off the main thread, so the dialog and the toast
                // are posted to the UI thread.
                ThreadPoolUtils.executeInUI(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        MToastUtil.showBottomToast("获取用户信息失败，请重新授权或者使用账号密码登录！");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // string() reads and closes the body, so only the failure branch has to
                        // close it explicitly.
                        String result = response.body().string();

                        JSONObject json = new JSONObject(result);
                        // getString throws if a key is missing, for example an error reply without
                        // unionid. That exception lands in the catch below and shows the failure
                        // toast.
                        viewModel.mWxOpenId = json.getString("openid");
                        viewModel.mWxUnionId = json.getString("unionid");
                        viewModel.mWxAccessToken = json.getString("access_token");
                        // The three values are stored before getWxInfo runs, because it reads the
                        // token and the open id from the view model. The dialog stays open across
                        // these steps.
                        getWxInfo();

                    } else {
                        if (response.body() != null) {
                            response.body().close();
                        }
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                MToastUtil.showBottomToast("获取用户信息失败，请重新授权或者使用账号密码登录！");
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            MToastUtil.showBottomToast("获取用户信息失败，请重新授权或者使用账号密码登录！");
                        }
                    });
                }
            }
        });
    }

    /**
     * 微信登录（第三步）获取用户信息
     */
    private void getWxInfo() {
        // Fetches the user profile using the token and open id saved by getWxAccessToken.
        String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", viewModel.mWxAccessToken, viewModel.mWxOpenId);
        new OkGet<>(PhoneLoginActivity.this).getString(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadPoolUtils.executeInUI(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        MToastUtil.showBottomToast("网络不可用，请检查您的网络!");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        String result = response.body().string();

                        JSONObject json = new JSONObject(result);
                        // Both fields are required. A missing nickname or avatar throws, and the
                        // catch reports a network failure.
                        String headimgurl = json.getString("headimgurl");
                        String nickname = json.getString("nickname");
                        // Still on the OkHttp callback thread here. The next request reports back
                        // through its own callback.
                        wxLogin(nickname, headimgurl);
                    } else {
                        if (response.body() != null) {
                            response.body().close();
                        }
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                MToastUtil.showBottomToast("获取用户信息失败，请重新授权或者使用账号密码登录！");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            MToastUtil.showBottomToast("网络请求失败，请稍后重试！");
                        }
                    });

                }
            }
        });
    }

    /**
     * 微信登录（第四步）登录APP
     *
     * @param nickname
     * @param headimgurl
     */
    private void wxLogin(String nickname, String headimgurl) {
        // Sends the WeChat identity and the device fields to the server. On success it ends in
        // afterLogin, the same as the phone path.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("wxid", viewModel.mWxOpenId);
        stringObjectMap.put("unionid", viewModel.mWxUnionId);
        stringObjectMap.put("iconUrl", headimgurl);
        stringObjectMap.put("nickName", nickname);
        stringObjectMap.put("authorizedCode", "REQUEST_AUTHORIZE");
        stringObjectMap.put("appUUID", UUIDUtils.getID(this));
        stringObjectMap.put("platform", "WX_ANDROID");
        stringObjectMap.put("model", CommonUtils.getVersion());
        stringObjectMap.put("version", SampleApplication.getInstance().getAppVersionName());
        stringObjectMap.put("appType", "2");

        OkPost<LoginVO> request = new OkPost<LoginVO>(PhoneLoginActivity.this, "/user/V2/marketWxLogin.action", LoginVO.class);
        request.setAes(true);
        request.execute(stringObjectMap, new RequestCallback<LoginVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<LoginVO> resultModel) {
                // The same success rule as the phone path: the flag must be set and the data must
                // be present.
                if (resultModel.isSuccess() && resultModel.getData() != null) {
                    DataHelper.setBooleanSF(PhoneLoginActivity.this, "vxt_is_wechat_login_way", true);
                    DataHelper.setBooleanSF(PhoneLoginActivity.this, "vxt_is_prompt_wechat_friends", true);
                    afterLogin(resultModel.getData());
                } else {
                    dismissDialog();
                    MToastUtil.showBottomToast(resultModel.getMsg());
                }
            }
        });
    }

    /**
     * 保存用户信息
     *
     * @param data
     */
    private void afterLogin(LoginVO data) {
        // Caches the whole result first, then copies the user fields into preferences through
        // DataHelper. The user id and authorized code also go to SPUtils keys.
        CacheUtils.setLoginVO(data);
        DataHelper.setStringSF(Utils.getContext(), "uid", data.getUser().getId());
        DataHelper.setStringSF(Utils.getContext(), "gongxiang_user_username", data.getUser().getNickName());
        DataHelper.setStringSF(Utils.getContext(), "em_user_password", data.getUser().getPassword());
        DataHelper.setStringSF(Utils.getContext(), "gongxiang_login_user_username", data.getUser().getUserName());
        DataHelper.setStringSF(Utils.getContext(), "user_icon", data.getUser().getIconUrl());
        // This flag is set to true on every login, so the auto-connect setting is always on
        // afterwards.
        DataHelper.setBooleanSF(Utils.getContext(), "gongxiang_needAutoConnect", true);
        SPUtils.getInstance().put("YUN_USER_ID", data.getUser().getId());
        SPUtils.getInstance().put("YUN_USER_AUTO_CODE", data.getAuthorizedCode());
        // Called only after every value is written, so anything reacting to the login event reads
        // the new user.
        loginSuccess();
    }

    private void loginSuccess() {
        // Posted to the UI thread because this can be reached from network callbacks.
        ThreadPoolUtils.executeInUI(new Runnable() {
            @Override
            public void run() {
                // Broadcasts the login to subscribers before the screen closes.
                EventBus.getDefault().post(new LoginEvent());
                ToastUtils.showShort("登录成功");
                // Opens HomeActivity only when Foreground reports none. finish runs in both cases.
                if (!Foreground.get().hasHomeAct()) {
                    startActivity(new Intent(PhoneLoginActivity.this, HomeActivity.class));
                }
                finish();
            }
        });
    }
}
