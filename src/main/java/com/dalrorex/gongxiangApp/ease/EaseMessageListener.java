/*
 * For each incoming batch, stores the other party's id, nickname and avatar from the message
 * attributes in the local GreenDao store, then shows a notification when the app is in the
 * background and the user's push switches allow it. Every other callback is left empty, so a
 * subclass such as msgListener in MineEaseUtils overrides only onMessageReceived and calls super
 * to keep this step.
 */
package com.dalrorex.gongxiangApp.ease;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageReactionChange;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.utils.EaseUtils;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public abstract class EaseMessageListener implements EMMessageListener {
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        try {
            EaseUser easeUser;
            for (EMMessage message : messages) {
                easeUser = new EaseUser();
                //自己收到的消息
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    easeUser.setId(message.getFrom());
                    easeUser.setUserName(message.getStringAttribute("FromUserNick"));
                    easeUser.setUserIcon(message.getStringAttribute("FromUserIconUrl"));
                } else {
                    // For messages this user sent, the other party is the recipient, so the To*
                    // attributes are read; either way the stored id is the other party's.
                    easeUser.setId(message.getTo());
                    easeUser.setUserName(message.getStringAttribute("ToUserNick"));
                    easeUser.setUserIcon(message.getStringAttribute("ToUserIconUrl"));
                }
                // MineEaseUtils' profile provider reads these rows back by user id to show
                // nicknames and avatars.
                GreenDaoManager.getInstance().saveEaseUser(easeUser);
                // A notification is shown only when no EaseUI activity is in front and the int
                // stored for message.getUserName() is 1; the default is 1 when nothing is stored.
                if (!EaseUI.getInstance().hasForegroundActivies() && EaseUtils.getIntergerSF(SampleApplication.getInstance(), message.getUserName(), 1) == 1) {
                    if (CacheUtils.getLoginVO() != null) {
                        boolean chatPush = SPUtils.getInstance().getBoolean("ChatPush_" + CacheUtils.getLoginVO().getUser().getId(), true);
                        // Both switches default to true. For logged-in id 42 and user u1 the keys
                        // are ChatPush_42 and ChatPush_42user_u1, and false in either one blocks
                        // the notification.
                        boolean chatUserPush = SPUtils.getInstance().getBoolean("ChatPush_" + CacheUtils.getLoginVO().getUser().getId() + "user_" + message.getUserName(), true);
                        if (chatPush && chatUserPush) {
                            EaseUI.getInstance().getNotifier().notify(message);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        //收到透传消息
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        //收到已读回执
    }

    @Override
    public void onMessageDelivered(List<EMMessage> message) {
        //收到已送达回执
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        //消息被撤回
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        //消息状态变动
    }

    @Override
    public void onGroupMessageRead(List<EMGroupReadAck> groupReadAcks) {
        //收到群已读回执
    }

    @Override
    public void onReadAckForGroupMessageUpdated() {

    }

    @Override
    public void onReactionChanged(List<EMMessageReactionChange> list) {
        //收到消息表情回复的回调
    }
}
