/*
 * Sets up the chat SDKs for the app and feeds the app's own user data into them. initEaseMob
 * initializes ChatClient and then EaseUI. Only if EaseUI succeeds does it register the profile
 * provider, the notification text provider, the global message listener and the connection
 * listener, all held as final fields. Profiles come from the cached login for the current user and
 * from the GreenDao rows that EaseMessageListener saves for everyone else. Incoming batches are
 * posted to EventBus before the base listener caches senders and notifies, and disconnect code 216
 * becomes a local re-login broadcast.
 */
package com.dalrorex.gongxiangApp.ease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.EMMessageEvent;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineEaseUtils {
    private static MineEaseUtils mineEaseUtils;

    /**
     * Creates the shared instance on the first call, with no locking, and returns the same object
     * afterwards.
     */
    public static MineEaseUtils getInstance() {
        if (mineEaseUtils == null) {
            mineEaseUtils = new MineEaseUtils();
        }
        return mineEaseUtils;
    }

    public void initEaseMob() {
        //初始化EaseMob
        Context context = SampleApplication.getInstance().getApplicationContext();
        ChatClient.Options options = initOptions(context);
        //初始化sdk
        boolean success = ChatClient.getInstance().init(context, options);
        // A failed ChatClient init stops everything here, including initListener, so no provider
        // or listener is registered.
        if (!success) {
            return;
        }
        // 调用SDK初始化方法之后调用
        ChatClient.getInstance().setDebugMode(false);
        EMOptions emOptions = initEMOptions(context);
        // The field initializers below run at construction, so the providers and listeners
        // referenced here are already non-null.
        if (EaseUI.getInstance().init(context, emOptions)) {
            EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
            avatarOptions.setAvatarShape(1);
            EaseUI.getInstance().setAvatarOptions(avatarOptions);
            // 设置用户属性提供者获取头像昵称等
            EaseUI.getInstance().setUserProfileProvider(mUserProfileProvider);
            // 设置notification消息提示
            EaseUI.getInstance().getNotifier().setNotificationInfoProvider(mNotificationInfoProvider);
            //全局监听消息接收
            EMClient.getInstance().chatManager().addMessageListener(msgListener);
            // 添加连接监听
            EMClient.getInstance().addConnectionListener(mConnectionListener);
        }
        // Runs whether or not EaseUI init succeeded, because only a ChatClient failure returns
        // early.
        initListener();
    }

    /**
     * 用户信息
     */
    private final EaseUI.EaseUserProfileProvider mUserProfileProvider = userId -> {
        // When nothing is found, a user with only the id set is returned. Any user other than the
        // logged-in one, or any user when no login is cached, is looked up in the GreenDao rows
        // saved per message.
        EaseUser user = new EaseUser(userId);
        LoginVO loginVO = CacheUtils.getLoginVO();
        if (loginVO == null || loginVO.getUser() == null || !loginVO.getUser().getId().equals(userId)) {
            com.dalrorex.gongxiangApp.ui.entity.EaseUser easeUser = GreenDaoManager.getInstance().getEaseUser(userId);
            if (easeUser != null) {
                user.setAvatar(easeUser.getUserIcon());
                user.setNickname(easeUser.getUserName());
            }
        } else {
            // For the logged-in user an empty nickname falls back to the account user name. For
            // example, nickname "" with user name u1 gives nickname u1.
            if (loginVO.getUser().getNickName().isEmpty()) {
                user.setNickname(loginVO.getUser().getUserName());
            } else {
                user.setNickname(loginVO.getUser().getNickName());
            }
            user.setAvatar(CacheUtils.getLoginVO().getUser().getIconUrl());
        }
        return user;
    };
    /**
     * 通知信息
     */
    private final EaseNotifier.EaseNotificationInfoProvider mNotificationInfoProvider = new EaseNotifier.EaseNotificationInfoProvider() {

        @Override
        public String getDisplayedText(EMMessage message) {
            LoggerUtils.i("收到一条通知");
            // Starts empty so the text still builds if reading FromUserNick throws; a found
            // profile's nickname takes precedence over this attribute.
            String nick = "";
            try {
                nick = message.getStringAttribute("FromUserNick");
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            EaseUser easeUser = EaseUserUtils.getUserInfo(message.getFrom());
            // 需要返回消息内容，例如您的昵称+内容

            return "你的好友" + (easeUser != null ? easeUser.getNickname() : nick) + "发来了一条消息哦";
        }

        @Override
        public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
            // Latest text on notification bar when there are messages on server and sdk has received a list of conversations.
            String s = EaseCommonUtils.getMessageDigest(message, SampleApplication.getInstance());
            // Only text digests are rewritten here: bracketed tokens of two or three characters
            // are replaced. For example, "ok [ab]" becomes "ok [表情]", while "[a]" or "[abcd]" stay
            // unchanged.
            if (message.getType() == EMMessage.Type.TXT) {
                s = s.replaceAll("\\[.{2,3}\\]", "[表情]");
            }
            EaseUser easeUser = EaseUserUtils.getUserInfo(message.getFrom());
            if (easeUser != null) {
                // An @-mention of this user takes precedence over the count format and uses the
                // at_your_in_group string with the profile nickname, or with the raw sender id in
                // the branch below when no profile exists.
                if (EaseAtMessageHelper.get().isAtMeMsg(message)) {
                    return String.format(SampleApplication.getInstance().getString(R.string.at_your_in_group), easeUser.getNickname());
                }
                // With several messages the count and sender are prefixed. For example, messageNum
                // 3, nickname nick and digest hi give "[3条]nick: hi"; a single message returns
                // only the digest.
                if (messageNum > 1) {
                    return String.format("[%s条]", messageNum) + easeUser.getNickname() + ": " + s;
                }
                return s;
            } else {
                if (EaseAtMessageHelper.get().isAtMeMsg(message)) {
                    return String.format(SampleApplication.getInstance().getString(R.string.at_your_in_group), message.getFrom());
                }

                if (messageNum > 1) {
                    return String.format("[%s条]", messageNum) + message.getFrom() + ": " + s;
                }
                return s;
            }
        }

        @Override
        public String getTitle(EMMessage message) {
            //修改标题
            try {
                // The title prefers the FromUserNick attribute; only when reading it throws does
                // it fall back to the looked-up profile nickname.
                return message.getStringAttribute("FromUserNick");
            } catch (HyphenateException e) {
                e.printStackTrace();
                EaseUser easeUser = EaseUserUtils.getUserInfo(message.getFrom());
                return easeUser.getNickname();
            }
        }

        @Override
        public int getSmallIcon(EMMessage message) {
            //设置小图标
            return R.mipmap.gxhy_logo_small;
        }

        @Override
        public Intent getLaunchIntent(EMMessage message) {
            EaseUser easeUser = EaseUserUtils.getUserInfo(message.getFrom());
            Bundle bundle = new Bundle();
            // Opens ChatRoomActivity on the sender's conversation. The From* extras carry this
            // device user's cached name and icon and the To* extras carry the sender's profile, so
            // here From means the local user.
            bundle.putString("userId", message.getFrom());
            bundle.putString("FromUserNick", DataHelper.getStringSF(SampleApplication.getInstance(), "gongxiang_user_username"));
            bundle.putString("FromUserIconUrl", DataHelper.getStringSF(SampleApplication.getInstance(), "user_icon"));
            bundle.putString("ToUserNick", easeUser.getNickname());
            bundle.putString("ToUserIconUrl", easeUser.getAvatar());

            Intent intent = new Intent(SampleApplication.getInstance(), ChatRoomActivity.class);
            intent.putExtras(bundle);
            return intent;
        }
    };
    /**
     * 消息接收监听
     */
    private final EMMessageListener msgListener = new EaseMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The null check guards only the log line; the event is posted even for a null list,
            // and it is posted before super caches senders and raises notifications.
            if (messages != null) {
                LoggerUtils.i("收到消息数量：" + messages.size());
            }
            EventBus.getDefault().post(new EMMessageEvent(messages));
            super.onMessageReceived(messages);
        }
    };

    /**
     * 初始化参数
     */
    private ChatClient.Options initOptions(Context context) {
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_APP_KEY");
        options.setTenantId("YOUR_TENANT_ID");
        return options;
    }


    /**
     * 监听连接状态
     */
    private final EMConnectionListener mConnectionListener = new EMConnectionListener() {

        @Override
        public void onDisconnected(final int error) {
            // 216: 修改密码后需要重新登录
            if (error == 216) {
                // Only code 216 is handled. Whichever screen performs the re-login must register a
                // LocalBroadcastManager receiver for the reset_password_need_reLogin action; the
                // broadcast is sent from the UI thread.
                ThreadPoolUtils.executeInUI(new Runnable() {
                    @Override
                    public void run() {
                        //发送重新登录的通知
                        Intent intent = new Intent("reset_password_need_reLogin");
                        LocalBroadcastManager.getInstance(SampleApplication.getInstance()).sendBroadcast(intent);
                    }
                });
            }
        }

        @Override
        public void onConnected() {
        }
    };

    private EMOptions initEMOptions(Context context) {
        EMOptions emOptions = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        emOptions.setAcceptInvitationAlways(false);
        return emOptions;
    }

    private void initListener() {
        // Sets one silent-mode interval for all conversations through the push manager, from 7:00
        // to 23:00, given as hour and minute.
        EMSilentModeParam emSilentParam = new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.SILENT_MODE_INTERVAL).setSilentModeInterval(new EMSilentModeTime(7, 0), new EMSilentModeTime(23, 0));
        EMClient.getInstance().pushManager().setSilentModeForAll(emSilentParam, new EMValueCallBack<EMSilentModeResult>() {
            @Override
            public void onError(int error, String errorMsg) {

            }

            @Override
            public void onSuccess(EMSilentModeResult value) {

            }
        });
        // This listener only logs: the token lookup and the push-support check fall through to the
        // PushListener defaults via super.
        EMPushHelper.getInstance().setPushListener(new PushListener() {

            @Override
            public void onError(EMPushType pushType, long errorCode) {
                // TODO: 返回第三方推送错误，在这里处理
                LoggerUtils.i("[PushListener]onError:" + errorCode + "," + pushType.getName());
            }

            @Override
            public String getPushToken(EMPushType pushType, EMPushConfig pushConfig) {
                LoggerUtils.i("emPushConfig:" + pushConfig.getHwAppId());
                return super.getPushToken(pushType, pushConfig);
            }

            @Override
            public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
                // TODO: 判断不同厂商推送开关，在这里处理
                LoggerUtils.i("[isSupportPush]emPushConfig:" + pushConfig.toString());
                return super.isSupportPush(pushType, pushConfig);
            }
        });
    }
}
