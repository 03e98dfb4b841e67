/*
 * Copies the messages held by DataList.Companion.getINSTANCE() once, then shows a filtered view of
 * them in a RecyclerView through the nested adapter. Every edit of the query box reruns filter,
 * including the edit made in code to apply the SearchKey extra. Each run rebuilds the shown list
 * and the count title from the untouched full copy. Tapping a row works out the peer's nickname
 * and icon from the tapped message and starts ChatRoomActivity with them. For the kefu
 * conversation it also stores a fixed user record through GreenDaoManager.
 */
package com.dalrorex.gongxiangApp.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivitySessionlistBinding;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DataList;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The messages of one conversation that matched a search in the message tab (handed over through
 * DataList, the search text in "SearchKey"). The list narrows as the text changes; a row opens the
 * chat at that message.
 */
public class SessionListActivity extends SwipeActivity<ActivitySessionlistBinding, CommonViewModel> {
    private static final String KEFU_ICON = "https://app.example/static/imgPath/kf_gxhy.jpg";
    /**
     * Full result set, filled once in initData and never changed by filter, so clearing the query
     * brings every message back.
     */
    private final List<EMMessage> mAllMessages = new ArrayList<>();
    private SessionMessageAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sessionlist;
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    @Override
    public void initData() {
        // addAll copies the element references into this list, so later changes to the source list
        // are not seen here.
        mAllMessages.addAll(DataList.Companion.getINSTANCE().getSessionList());
        mAdapter = new SessionMessageAdapter();
        binding.rvSession.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSession.setAdapter(mAdapter);
        // The position indexes the currently filtered data, not mAllMessages, so getItem is the
        // right lookup after the list narrows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> turnToChatRoom(mAdapter.getItem(position)));

        binding.mBack.setOnClickListener(v -> finish());
        // Setting empty text fires afterTextChanged, which calls filter with an empty key and
        // shows all messages again.
        binding.tvClear.setOnClickListener(v -> binding.editQuery.setText(""));
        binding.editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        String searchKey = getIntent().getStringExtra("SearchKey");
        // The watcher is already attached, so this setText triggers a filter run; a missing extra
        // becomes an empty query.
        binding.editQuery.setText(searchKey == null ? "" : searchKey);
        filter(binding.editQuery.getText().toString());
    }

    /**
     * Keeps messages in their original order, and an empty or null key keeps all of them. Matching
     * is a case-sensitive substring test on String.valueOf of the body. Example: with five
     * messages, two of whose bodies contain the key, the title becomes 2 followed by the suffix.
     */
    private void filter(String key) {
        List<EMMessage> shown = new ArrayList<>();
        for (EMMessage message : mAllMessages) {
            if (TextUtils.isEmpty(key) || String.valueOf(message.getBody()).contains(key)) {
                shown.add(message);
            }
        }
        binding.messageTitle.setText(shown.size() + "条相关聊天记录");
        mAdapter.setNewData(shown);
    }

    /**
     * For the kefu conversation, the peer's name and icon are the fixed kefu values, with
     * intentType 4. For a message the user sent, the peer is the receiver, so the To* attributes
     * are read; otherwise the From* attributes are read, and a missing attribute gives null.
     * SearchKey carries the tapped message's body string, not the typed query.
     */
    private void turnToChatRoom(EMMessage message) {
        Intent intent = new Intent(this, ChatRoomActivity.class);
        Bundle bundle = new Bundle();
        String toUserNick;
        String toUserIconUrl;
        boolean isKefu = "kefu".equals(message.conversationId());
        if (isKefu) {
            toUserNick = "客服";
            toUserIconUrl = KEFU_ICON;
            bundle.putInt("intentType", 4);
        } else if (message.direct() == EMMessage.Direct.SEND) {
            toUserNick = message.getStringAttribute("ToUserNick", null);
            toUserIconUrl = message.getStringAttribute("ToUserIconUrl", null);
        } else {
            toUserNick = message.getStringAttribute("FromUserNick", null);
            toUserIconUrl = message.getStringAttribute("FromUserIconUrl", null);
        }
        bundle.putString("userId", message.conversationId());
        bundle.putString("FromUserNick", DataHelper.getStringSF(this, "gongxiang_user_username"));
        bundle.putString("FromUserIconUrl", DataHelper.getStringSF(this, "user_icon"));
        bundle.putString("ToUserNick", toUserNick);
        bundle.putString("ToUserIconUrl", toUserIconUrl);
        bundle.putString("SearchKey", String.valueOf(message.getBody()));
        intent.putExtras(bundle);
        startActivity(intent);
        // Stores the fixed kefu id, name and icon so later lookups of the kefu user find them.
        if (isKefu) {
            EaseUser userKf = new EaseUser();
            userKf.setId("kefu");
            userKf.setUserName("客服");
            userKf.setUserIcon(KEFU_ICON);
            GreenDaoManager.getInstance().saveEaseUser(userKf);
        }
    }

    private static class SessionMessageAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {
        private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        SessionMessageAdapter() {
            super(R.layout.item_session_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, EMMessage item) {
            // Sent messages show the user's own stored name. Received ones show the FromUserNick
            // attribute, falling back to the sender id from getFrom when it is absent.
            String nick = item.direct() == EMMessage.Direct.SEND
                    ? DataHelper.getStringSF(mContext, "gongxiang_user_username")
                    : item.getStringAttribute("FromUserNick", item.getFrom());
            helper.setText(R.id.tvName, nick);
            helper.setText(R.id.tvContent, EaseCommonUtils.getMessageDigest(item, mContext));
            helper.setText(R.id.tvTime, sdf.format(new Date(item.getMsgTime())));
        }
    }
}
