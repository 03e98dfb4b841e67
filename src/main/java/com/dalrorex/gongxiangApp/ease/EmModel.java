/*
 * Sets up the chat SDK and manages the app's chat login and logout, with a singleton for setup and
 * static helpers for sessions. initEaseMob builds options with several vendor push channels,
 * initializes EaseUI, and registers the profile and notification providers and the message and
 * connection listeners held in this instance; it then turns on HMS push and installs a push
 * listener. emKfLogin logs out first if already connected, then login picks token login when a
 * stored "app_im_token" exists and password login otherwise; a successful login uploads push
 * tokens and sets a silent-mode interval. The static resetPasswordCount is shared by both login
 * error handlers, the disconnect listener and resetPassWord: password-change error codes trigger a
 * server reset and a re-login, and too many failures end in errorLogin, which clears the session
 * and opens the login screen.
 */
package com.dalrorex.gongxiangApp.ease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.oksever.PersistentCookieStore;
import com.dalrorex.gongxiangApp.pay.service.AccountService;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.PlatformUserVO;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessaging;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.chat.EMSilentModeParam;
import com.hyphenate.chat.EMSilentModeResult;
import com.hyphenate.chat.EMSilentModeTime;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.EncryptUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EmModel {
    /**
     * Created on the first getInstance call; its provider and listener fields reach the SDK only
     * through initEaseMob.
     */
    private static EmModel emModel;

    public static EmModel getInstance() {
        if (emModel == null) {
            emModel = new EmModel();
        }
        return emModel;
    }


    /**
     * Login error codes treated as "account password was changed"; both login paths check
     * membership to choose between resetPassWord and errorLogin, and onDisconnected handles 216
     * separately.
     */
    private static final List<Integer> ERROR_FOR_RESET_PWD = Arrays.asList(204, 216, 102, 202);

    //环信初始化
    public void initEaseMob() {

        // The application context is used so the SDK and push clients keep no reference to an
        // activity.
        Context mContext = SampleApplication.getInstance().getApplicationContext();
        //SDK初始化
        EMOptions emOptions = initEMOptions(mContext);
        // Providers and listeners are registered only when EaseUI init returns true, while
        // initListener below runs either way.
        if (EaseUI.getInstance().init(mContext, emOptions)) {
            /**
             * 判断是否支持荣耀push sdk
             */
            if (HonorPushClient.getInstance().checkSupportHonorPush(mContext)) {
                // The Honor SDK is initialized only on devices that report Honor push support.
                HonorPushClient.getInstance().init(mContext, false); // SDK init
            }
            //头像样式
            EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
            avatarOptions.setAvatarShape(1);
            EaseUI.getInstance().setAvatarOptions(avatarOptions);
            //设置用户信息提供者
            EaseUI.getInstance().setUserProfileProvider(mUserProfileProvider);
            //设置通知信息提供者
            EaseUI.getInstance().getNotifier().setNotificationInfoProvider(mNotificationInfoProvider);
            //设置消息监听
            EMClient.getInstance().chatManager().addMessageListener(msgListener);
            //连接监听
            EMClient.getInstance().addConnectionListener(mConnectionListener);
        }
        // Runs even when init returned false, so the HMS push switch and the push listener are set
        // regardless.
        initListener();
    }

    private EMOptions initEMOptions(Context mContext) {
        EMOptions emOptions = new EMOptions();
        // Invitations are not accepted automatically.
        emOptions.setAcceptInvitationAlways(false);

        //Push相关配置
        EMPushConfig.Builder builder = new EMPushConfig.Builder(SampleApplication.getInstance().getApplicationContext());
        // Mi push credentials come from string resources; the other channels are configured
        // inline.
        String miPushAppId = mContext.getString(R.string.mi_push_app_id);
        String miPushAppKey = mContext.getString(R.string.mi_push_app_key);
        // Several channels are enabled at once; which one applies on a device is decided through
        // PushListener.isSupportPush, installed in initListener.
        builder.enableHWPush()
                .enableHonorPush()
                .enableMiPush(miPushAppId, miPushAppKey)
                .enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET") //换成自己在oppo创建应用填写的key和secret
                .enableVivoPush(true);

        // The push config must be on the options before EaseUI init reads them.
        emOptions.setPushConfig(builder.build());

        return emOptions;
    }

    private void initListener() {
        Context mContext = SampleApplication.getInstance().getApplicationContext();
        // turnOnPush completes asynchronously; its result is only logged and does not affect the
        // rest of the setup.
        HmsMessaging.getInstance(mContext).turnOnPush().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                LoggerUtils.i("turnOnPush Complete");
            } else {
                LoggerUtils.e("turnOnPush failed: ret=" + task.getException().getMessage());
            }
        });

        // Replaces the SDK's push listener; only the Honor support check changes behaviour, and
        // the other methods log and defer to the default implementation.
        EMPushHelper.getInstance().setPushListener(new PushListener() {
            @Override
            public void onError(EMPushType pushType, long errorCode) {
                LoggerUtils.i("[PushListener]onError:" + errorCode + "," + pushType.getName());
            }

            @Override
            public String getPushToken(EMPushType type, EMPushConfig emPushConfig) {
                LoggerUtils.i("emPushConfig:" + emPushConfig.getHwAppId());
                return super.getPushToken(type, emPushConfig);
            }

            @Override
            public boolean isSupportPush(EMPushType pushType, EMPushConfig config) {
                LoggerUtils.i("[isSupportPush]emPushConfig:" + config.toString());
                // Honor support is decided by the Honor client's own device check instead of the
                // default rule.
                if (pushType == EMPushType.HONORPUSH) {
                    // 判断当前手机是否支持荣耀推送
                    return HonorPushClient.getInstance().checkSupportHonorPush(mContext);
                }
                return super.isSupportPush(pushType, config);
            }

            @Override
            public void onBindTokenSuccess(EMPushType pushType, String token) {}
        });
    }


    /**
     * 发送HMS Push Token
     *
     * @param mContext
     */
    public static void sendHMSPushTokenToServer(final Context mContext) {
        // HmsInstanceId.getToken is a blocking call, so it runs on a new thread; any exception is
        // printed and swallowed, and the caller gets no result.
        new Thread() {
            @Override
            public void run() {
                try {
                    //设置推送显示样式
                    EMPushManager.DisplayStyle style = EMPushManager.DisplayStyle.MessageSummary;
                    // The display style is set before the token upload, in the same background
                    // thread.
                    EMClient.getInstance().pushManager().updatePushDisplayStyle(style);

                    String appId = mContext.getString(R.string.hm_push_app_id);
                    String token = HmsInstanceId.getInstance(mContext).getToken(appId, "HCM");
                    LoggerUtils.i("HmsInstanceId get token: " + token);
                    // An empty token is not sent, so a failed token fetch simply leaves HMS push
                    // unregistered.
                    if (StringUtils.isNotEmpty(token)) {
                        EMClient.getInstance().sendHMSPushTokenToServer(token);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();


        //调用荣耀Push sdk，将荣耀通道Token传到服务器上
        if (HonorPushClient.getInstance().checkSupportHonorPush(mContext)) {
            // The Honor token is fetched asynchronously and uploaded from onSuccess, independently
            // of the HMS thread above, so the two uploads have no fixed order.
            HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
                @Override
                public void onSuccess(String token) {
                    LoggerUtils.d("[HonorPushClient]getPushToken onSuccess: " + token);
                    EMClient.getInstance().sendHonorPushTokenToServer(token);
                }

                @Override
                public void onFailure(int errorCode, String errorString) {
                    LoggerUtils.e("[HonorPushClient]getPushToken onFailure: " + errorCode + " error:" + errorString);
                }
            });
        }
    }


    /**
     * 设置消息监听
     *
     * @param listener
     */
    public static void addMessageListener(EMMessageListener listener) {
        // Null checks plus the catch mean callers never see an exception; when the client or chat
        // manager is missing the listener is silently not added.
        try {
            EMClient emClient = EMClient.getInstance();
            if (emClient == null) {
                return;
            }
            EMChatManager chatManager = emClient.chatManager();
            if (chatManager == null) {
                return;
            }
            chatManager.addMessageListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves display data for a chat username: the logged-in user comes from the cached LoginVO,
     * and everyone else from the local GreenDao table. An unknown user gets an EaseUser carrying
     * only the username.
     */
    private final EaseUI.EaseUserProfileProvider mUserProfileProvider = username -> {
        EaseUser easeUser = new EaseUser(username);
        LoginVO loginVO = CacheUtils.getLoginVO();
        if (loginVO != null && loginVO.getUser() != null && loginVO.getUser().getId().equals(username)) {
            // An empty nickname falls back to the account user name, so the own entry always shows
            // some name.
            if (loginVO.getUser().getNickName().isEmpty()) {
                easeUser.setNickname(loginVO.getUser().getUserName());
            } else {
                easeUser.setNickname(loginVO.getUser().getNickName());
            }
            easeUser.setAvatar(CacheUtils.getLoginVO().getUser().getIconUrl());
        } else {
            // Fully qualified because the app's local entity has the same simple name as the SDK's
            // EaseUser.
            com.dalrorex.gongxiangApp.ui.entity.EaseUser localUser = GreenDaoManager.getInstance().getEaseUser(username);
            if (localUser != null) {
                easeUser.setAvatar(localUser.getUserIcon());
                easeUser.setNickname(localUser.getUserName());
            }
        }
        return easeUser;
    };
    /**
     * Supplies the texts, icon and tap intent for chat notifications shown by the EaseUI notifier.
     */
    private final EaseNotifier.EaseNotificationInfoProvider mNotificationInfoProvider = new EaseNotifier.EaseNotificationInfoProvider() {
        @Override
        public String getTitle(EMMessage message) {
            // The title prefers the message's "FromUserNick" attribute; only when reading it
            // throws does it fall back to the sender's profile nickname, or "" without a profile.
            String title = "";
            try {
                title = message.getStringAttribute("FromUserNick");
            } catch (HyphenateException e) {
                e.printStackTrace();
                EaseUser easeUser = EaseUserUtils.getUserInfo(message.getFrom());
                if (easeUser == null) {
                    return "";
                }
                title = easeUser.getNickname();
            }
            return title;
        }

        @Override
        public String getDisplayedText(EMMessage message) {
            LoggerUtils.i("收到一条通知");
            // Unlike getTitle, the profile nickname here overrides the attribute whenever a
            // profile exists, and the attribute is used only when none does.
            String ticker = "";
            try {
                ticker = message.getStringAttribute("FromUserNick");
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            EaseUser easeUser = EaseUserUtils.getUserInfo(message.getFrom());
            if (easeUser != null) {
                ticker = easeUser.getNickname();
            }
            // For nickname "Li" this yields "你的好友Li发来了一条消息哦"; with no attribute and no profile the
            // name part is empty.
            ticker = "你的好友" + ticker + "发来了一条消息哦";
            return ticker;
        }

        @Override
        public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
            // For text messages, bracketed tokens of two or three characters are shown as "[表情]":
            // "hi[微笑]" becomes "hi[表情]", while "[abcd]" is left as is.
            String digest = EaseCommonUtils.getMessageDigest(message, SampleApplication.getInstance());
            if (message.getType() == EMMessage.Type.TXT) {
                digest = digest.replaceAll("\\[.{2,3}\\]", "[表情]");
            }
            EaseUser easeUser = EaseUserUtils.getUserInfo(message.getFrom());
            if (easeUser != null) {
                // An @-mention message uses the at_your_in_group format with the sender's
                // nickname, or with the raw sender id in the else branch below.
                if (EaseAtMessageHelper.get().isAtMeMsg(message)) {
                    return String.format(SampleApplication.getInstance().getString(R.string.at_your_in_group), easeUser.getNickname());
                } else {
                    // With messageNum 3, nickname "Li" and digest "hello" this returns "[3条]Li:
                    // hello"; with a single message only the digest is returned.
                    return messageNum > 1 ? String.format("[%s条]", messageNum) + easeUser.getNickname() + ": " + digest : digest;
                }
            } else {
                if (EaseAtMessageHelper.get().isAtMeMsg(message)) {
                    return String.format(SampleApplication.getInstance().getString(R.string.at_your_in_group), message.getFrom());
                } else {
                    return messageNum > 1 ? String.format("[%s条]", messageNum) + message.getFrom() + ": " + digest : digest;
                }
            }
        }

        @Override
        public Intent getLaunchIntent(EMMessage message) {
            // Opens ChatRoomActivity for the sender. The extras follow the device user's view:
            // From* holds the user's own stored name and icon, and To* holds the sender's profile
            // values.
            EaseUser easeUser = EaseUserUtils.getUserInfo(message.getFrom());
            Bundle bundle = new Bundle();
            bundle.putString("userId", message.getFrom());
            bundle.putString("FromUserNick", DataHelper.getStringSF(SampleApplication.getInstance(), "gongxiang_user_username"));
            bundle.putString("FromUserIconUrl", DataHelper.getStringSF(SampleApplication.getInstance(), "user_icon"));
            bundle.putString("ToUserNick", easeUser.getNickname());
            bundle.putString("ToUserIconUrl", easeUser.getAvatar());
            Intent intent = new Intent(SampleApplication.getInstance(), ChatRoomActivity.class);
            intent.putExtras(bundle);
            return intent;
        }

        @Override
        public int getSmallIcon(EMMessage message) {
            // The same small icon is used for every message.
            return R.mipmap.gxhy_logo_small;
        }
    };

    /**
     * Logs the first message id and the batch size, then leaves the actual handling to
     * EaseMessageListener through super.
     */
    private final EMMessageListener msgListener = new EaseMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //消息数量
            if (null != messages && messages.size() > 0) {
                LoggerUtils.i("收到消息数量：" + messages.get(0).getMsgId() + "," + messages.size());
            }
            super.onMessageReceived(messages);
        }
    };

    private final EMConnectionListener mConnectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int error) {
            //环信退出登录被动
            LoggerUtils.aliLog("[onDisconnected]环信退出登录：" + error);
            // 216：密码已被修改，重置密码后重新登录
            if (216 == error) {
                // The counter is cleared first so this disconnect starts a new run of up to four
                // reset attempts.
                resetPasswordCount = 0;
                resetPassWord();
            }
        }
    };

    /**
     * A fresh login from outside clears the reset counter.
     */
    public static void emKfLogin(MeEMCallBack emCallBack) {
        emKfLogin(true, emCallBack);
    }

    /**
     * resetPassWord re-enters with setPasswordClear false so resetPasswordCount keeps growing
     * across retries and errorLogin can eventually be reached.
     */
    public static void emKfLogin(boolean setPasswordClear, MeEMCallBack emCallBack) {
        if (setPasswordClear) {
            resetPasswordCount = 0;
        }
        try {
            boolean isConnected = EMClient.getInstance().isConnected();
            LoggerUtils.e("环信客服登录，connected:" + isConnected);
            // When already connected, the session is logged out first and login runs from
            // onFinish, which MeEMCallBack calls on both success and error, so login proceeds even
            // if logout fails.
            if (!isConnected) {
                login(emCallBack);
            } else {
                EMClient.getInstance().logout(true, new MeEMCallBack() {
                    @Override
                    public void onFinish(int code, String error) {
                        super.onFinish(code, error);
                        login(emCallBack);
                    }
                });
            }
        } catch (Exception e) {
            // An exception here is only printed and emCallBack is not notified.
            e.printStackTrace();
        }
    }


    /**
     * Local session data (push alias, auto-connect flag, cached login, cookies) is cleared before
     * the SDK logout is requested, so it is gone even if that logout fails. The SDK results are
     * forwarded to emCallBack when it is non-null.
     */
    public static void emKfLogout(MeEMCallBack emCallBack) {
        Context mContext = SampleApplication.getAppContext();
        // 删除JPush别名
        JPushInterface.deleteAlias(mContext, 0);
        DataHelper.setBooleanSF(mContext, "gongxiang_needAutoConnect", false);
        CacheUtils.setLoginVO(null);
        CacheUtils.resetCookie();
        PersistentCookieStore persistentCookieStore = new PersistentCookieStore(mContext);
        persistentCookieStore.removeAllCookie();
        EMClient.getInstance().logout(true, new MeEMCallBack() {
            @Override
            public void onSuccess() {
                LoggerUtils.aliLog("环信主动退出登录");
                if (emCallBack != null) {
                    emCallBack.onSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (emCallBack != null) {
                    emCallBack.onError(i, s);
                }
            }

            @Override
            public void onProgress(int i, String s) {
                if (emCallBack != null) {
                    emCallBack.onProgress(i, s);
                }
            }
        });
    }

    /**
     * Password login from the cached LoginVO; a missing LoginVO or user is reported as error -1
     * without contacting the SDK.
     */
    private static void loginPwd(MeEMCallBack emCallBack) {
        LoginVO loginVO = CacheUtils.getLoginVO();
        if (loginVO == null) {
            if (emCallBack != null) {
                emCallBack.onError(-1, "login im error: login info is null");
            }
            return;
        }
        PlatformUserVO user = loginVO.getUser();
        if (user == null) {
            if (emCallBack != null) {
                emCallBack.onError(-1, "login im error: login user is null");
            }
            return;
        }
        String userId = user.getId();
        String pwd = user.getPassword();
        // A user without a stored password falls back to a fixed default, MD5-hex encoded and
        // lower-cased, so in practice only an empty userId reaches the else branch below.
        if (StringUtils.isEmpty(pwd)) {
            pwd = EncryptUtil.md5hex("YOUR_DEFAULT_IM_PASSWORD").toLowerCase();
        }
        if (!StringUtils.isEmpty(userId) && !StringUtils.isEmpty(pwd)) {
            String finalUserId = userId;
            EMClient.getInstance().login(userId, pwd, new MeEMCallBack() {
                @Override
                public void onSuccess() {
                    // Storing the access token makes the next login try loginWithToken first.
                    String emToken = EMClient.getInstance().getAccessToken();
                    DataHelper.setStringSF(SampleApplication.getInstance().getApplicationContext(), "app_im_token", emToken);
                    sendHMSPushTokenToServer(SampleApplication.getAppContext());
                    LoggerUtils.e("环信客服登录成功：" + finalUserId);
                    if (emCallBack != null) {
                        // The caller is notified before the silent-mode request; that request's
                        // outcome is only logged.
                        emCallBack.onSuccess();
                    }
                    // Both the start and end of the silent interval are set to 0:00.
                    EMSilentModeParam param = new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.SILENT_MODE_INTERVAL)
                            .setSilentModeInterval(new EMSilentModeTime(0, 0), new EMSilentModeTime(0, 0));
                    EMClient.getInstance().pushManager().setSilentModeForAll(
                            param, new EMValueCallBack<EMSilentModeResult>() {
                                @Override
                                public void onSuccess(EMSilentModeResult result) {
                                    // 免打扰模式设置成功，设置的信息存储在EMSilentModeResult类里。
                                    LoggerUtils.e("emSilentModeResult:" + result.getSilentModeStartTime().getHour() + "," + result.getSilentModeEndTime().getHour());
                                }

                                @Override
                                public void onError(int error, String errorMsg) {
                                    // 免打扰模式设置失败。
                                    LoggerUtils.e("emSilentModeResult.error:" + error + "," + errorMsg);
                                }
                            }
                    );
                }

                @Override
                public void onError(int i, String s) {
                    LoggerUtils.aliLog("[onError]环信客服登录失败:" + i + "," + s);
                    // The caller receives the error first; any reset and retry that follow use a
                    // null callback, so the original caller never hears their result.
                    if (emCallBack != null) {
                        emCallBack.onError(i, s);
                    }
                    //账号密码已被修改
                    if (ERROR_FOR_RESET_PWD.contains(i)) {
                        // resetPassWord increments the counter before each reset, so after
                        // emKfLogin(true) the counter runs 0, 1, 2, 3 through four resets, and the
                        // failure seen at 4 goes to errorLogin.
                        if (resetPasswordCount > 3) {
                            LoggerUtils.e("重置密码失败，需要重新登录：" + i + "，" + s);
                            errorLogin();
                        } else {
                            resetPassWord();
                        }
                        return;
                    }
                }

                @Override
                public void onProgress(int i, String s) {
                    if (emCallBack != null) {
                        emCallBack.onProgress(i, s);
                    }
                }
            });
        } else {
            if (emCallBack != null) {
                emCallBack.onError(-1, "login kf im error:" + userId);
            }
        }
    }

    /**
     * Token login with the stored "app_im_token"; it uses the same LoginVO checks as loginPwd, and
     * on success it does not re-store the token.
     */
    private static void loginWithToken(MeEMCallBack emCallBack) {
        LoginVO loginVO = CacheUtils.getLoginVO();
        if (loginVO == null) {
            if (emCallBack != null) {
                emCallBack.onError(-1, "login im error: login info is null");
            }
            return;
        }
        PlatformUserVO user = loginVO.getUser();
        if (user == null) {
            if (emCallBack != null) {
                emCallBack.onError(-1, "login im error: login user is null");
            }
            return;
        }
        String userId = user.getId();
        String emToken = DataHelper.getStringSF(SampleApplication.getInstance().getApplicationContext(), "app_im_token");
        LoggerUtils.e("环信通过Token登录：" + userId);
        String finalUserId = userId;
        EMClient.getInstance().loginWithToken(userId, emToken, new MeEMCallBack() {
            @Override
            public void onSuccess() {
                sendHMSPushTokenToServer(SampleApplication.getAppContext());
                LoggerUtils.e("环信通过Token登录成功：" + finalUserId);
                if (emCallBack != null) {
                    emCallBack.onSuccess();
                }
                EMSilentModeParam param = new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.SILENT_MODE_INTERVAL)
                        .setSilentModeInterval(new EMSilentModeTime(0, 0), new EMSilentModeTime(0, 0));
                EMClient.getInstance().pushManager().setSilentModeForAll(
                        param, new EMValueCallBack<EMSilentModeResult>() {
                            @Override
                            public void onSuccess(EMSilentModeResult result) {
                                // 免打扰模式设置成功，设置的信息存储在EMSilentModeResult类里。
                                LoggerUtils.e("emSilentModeResult:" + result.getSilentModeStartTime().getHour() + "," + result.getSilentModeEndTime().getHour());
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                // 免打扰模式设置失败。
                                LoggerUtils.e("emSilentModeResult.error:" + error + "," + errorMsg);
                            }
                        }
                );
            }

            @Override
            public void onError(int i, String s) {
                // 104、108：Token不可用，改用密码登录
                if (i == 104 || i == 108) {
                    // The same callback is handed to loginPwd without reporting this error, so the
                    // caller sees only the password attempt's result.
                    loginPwd(emCallBack);
                    return;
                } else {
                    // Other errors follow the same report-then-reset rules as loginPwd.
                    LoggerUtils.aliLog("[onError]环信通过Token登录失败:" + i + "," + s);
                    if (emCallBack != null) {
                        emCallBack.onError(i, s);
                    }
                    //账号密码已被修改
                    if (ERROR_FOR_RESET_PWD.contains(i)) {
                        if (resetPasswordCount > 3) {
                            LoggerUtils.e("重置密码失败，需要重新登录：" + i + "，" + s);
                            errorLogin();
                        } else {
                            resetPassWord();
                        }
                        return;
                    }
                }
            }

            @Override
            public void onProgress(int i, String s) {
                if (emCallBack != null) {
                    emCallBack.onProgress(i, s);
                }
            }
        });

    }

    private static void login(MeEMCallBack emCallBack) {
        // Token login is attempted only when a non-empty token was stored by an earlier password
        // login.
        String emToken = DataHelper.getStringSF(SampleApplication.getInstance().getApplicationContext(), "app_im_token");
        if (StringUtils.isNotEmpty(emToken)) {
            loginWithToken(emCallBack);
        } else {
            loginPwd(emCallBack);
        }
    }

    /**
     * Shared by all login paths; cleared by emKfLogin(true) and by onDisconnected on error 216.
     */
    private static int resetPasswordCount = 0;

    /**
     * Increments the counter, then asks the server to reset the password; success and failure both
     * re-login with emKfLogin(false, null), so the count survives and no caller callback is
     * involved.
     */
    private static void resetPassWord() {
        resetPasswordCount++;
        RetrofitClient.create(AccountService.class)
                .resetPassWord()
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> result) throws Exception {
                        emKfLogin(false, null);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        emKfLogin(false, null);
                    }
                });
    }

    /**
     * Observable.just with io2main moves the work to the main thread, so the toast and activity
     * start run there even when called from an SDK callback.
     */
    private static void errorLogin() {
        Observable.just("")
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<String>() {
                    @Override
                    public void onResult(String result) throws Exception {
                        ToastUtils.showToast("账号密码已修改，请重新登录~");
                        Context mContext = SampleApplication.getAppContext();
                        // 删除JPush别名
                        JPushInterface.deleteAlias(mContext, 0);
                        // Same local cleanup as emKfLogout, except that no SDK logout is requested
                        // here.
                        DataHelper.setBooleanSF(mContext, "gongxiang_needAutoConnect", false);
                        CacheUtils.setLoginVO(null);
                        CacheUtils.resetCookie();
                        PersistentCookieStore persistentCookieStore = new PersistentCookieStore(mContext);
                        persistentCookieStore.removeAllCookie();
                        Intent intent = new Intent(mContext, LoginWeChatActivity.class);
                        // NEW_TASK is needed because the activity is started from the application
                        // context rather than from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }

                });
    }


}
