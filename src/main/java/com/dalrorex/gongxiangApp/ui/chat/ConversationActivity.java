/*
 * Shows the chat conversation list, with push counts fetched from the server before the list is
 * built. initData issues a GET and passes the response data, which may be null, to initFragment.
 * initFragment creates the list fragment with the user id and the counts as arguments, wires its
 * click callbacks and adds it to the container. The callbacks open a chat room, the system
 * notifications screen or the ad publishing screen, or store a push setting. EventBus is
 * registered in onStart, and each message event refreshes the list once the fragment exists.
 */
package com.dalrorex.gongxiangApp.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.buy.PublishAdsActivity;
import com.dalrorex.gongxiangApp.ui.entity.EMMessageEvent;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.PushAllVo;
import com.dalrorex.gongxiangApp.ui.notice.SystemNotificationActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.utils.EaseUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends BaseActivity {

    private FrameLayout container;
    private EaseConversationListFragment conversationListFragment;
    private EMConversation mConversation;
    /**
     * Login record read when the fragment is built and reused by item clicks for the "uid" extra.
     */
    private LoginVO mLoginVo;

    @Override
    public void initView() {
        container = (FrameLayout) findViewById(R.id.container);

    }

    private void initFragment(PushAllVo pushAllVo) {
        conversationListFragment = new EaseConversationListFragment();

        mLoginVo = CacheUtils.getLoginVO();
        Bundle bundle = new Bundle();
        bundle.putString("userId", mLoginVo.getUser().getId());
        // With null data the push counts are left out of the arguments.
        if (pushAllVo != null) {
            // The push field is passed as pushSum and the mouth field as pushNum, the same mapping
            // used in startPushInfo.
            bundle.putInt("pushSum", pushAllVo.push);
            bundle.putInt("pushNum", pushAllVo.mouth);
        }
        conversationListFragment.setArguments(bundle);
        conversationListFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {
            @Override
            public void onListItemClicked(EMConversation conversation) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", conversation.conversationId());
                    bundle.putString("FromUserNick", DataHelper.getStringSF(ConversationActivity.this, "gongxiang_user_username"));
                    bundle.putString("FromUserIconUrl", DataHelper.getStringSF(ConversationActivity.this, "user_icon"));
                    String ToUserNick;
                    String ToUserIconUrl;
                    // The other party's nick and icon come from the last message. For a sent
                    // message they are its To attributes; for a received one they are the sender's
                    // From attributes. Either way they are passed on as ToUserNick and
                    // ToUserIconUrl.
                    if (conversation.getLastMessage().direct() == EMMessage.Direct.SEND) {
                        ToUserNick = conversation.getLastMessage().getStringAttribute("ToUserNick");
                        ToUserIconUrl = conversation.getLastMessage().getStringAttribute("ToUserIconUrl");
                    } else {
                        ToUserNick = conversation.getLastMessage().getStringAttribute("FromUserNick");
                        ToUserIconUrl = conversation.getLastMessage().getStringAttribute("FromUserIconUrl");
                    }
                    bundle.putString("ToUserNick", ToUserNick);
                    bundle.putString("ToUserIconUrl", ToUserIconUrl);
                    bundle.putString("uid", mLoginVo.getUser().getId());
                    Intent intent = new Intent(ConversationActivity.this, ChatRoomActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onHeaderViewClicked(int position) {
                startActivity(new Intent(ConversationActivity.this, SystemNotificationActivity.class).putExtra("position", position));
            }

            @Override
            public void setPush(boolean isPush) {
                // Stores the flag under the current user's id, which is read again from the cache
                // rather than from mLoginVo.
                EaseUtils.setBooleanSF(ConversationActivity.this, CacheUtils.getLoginVO().getUser().getId(), isPush);
            }

            @Override
            public void startPushInfo() {
                Intent intent = new Intent(ConversationActivity.this, PublishAdsActivity.class);
                if (pushAllVo != null) {
                    intent.putExtra("pushSum", pushAllVo.push)
                            .putExtra("pushNum", pushAllVo.mouth);
                }
                startActivity(intent);
            }
        });
        // Adds rather than replaces, so each call puts a new fragment on top of any already in the
        // container.
        getSupportFragmentManager().beginTransaction().add(R.id.container, conversationListFragment).commit();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_conversation;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, and EventBus throws when
        // the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until destroy, so events are still handled while the screen is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEMMessageEvent(EMMessageEvent event) {
        // The list fragment only exists once the notice info request has returned
        if (conversationListFragment != null) {
            conversationListFragment.refresh();
        }
    }

    @Override
    public void initData() {
        OkGet<PushAllVo> okGet = new OkGet<>(this);
        okGet.getString("http://api.market.example/market/getSourceNoticeInfo.action?marketCode=gz", new TypeReference<PushAllVo>() {
        }.getType(), new RequestCallback<PushAllVo>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<PushAllVo> jsonResultModel) {
                PushAllVo data = jsonResultModel.getData();
                initFragment(data);
            }

            @Override
            public void onFailure(Exception e) {
                // Only the base handling runs here, so no fragment is created and the container
                // stays empty.
                super.onFailure(e);
            }

        });
    }


}
