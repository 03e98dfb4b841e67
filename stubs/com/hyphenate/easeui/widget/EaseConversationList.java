// Stand-in for Easemob EaseUI: list view of the conversations held by EMClient, newest first, one row per
// conversation (the name the app's user profile provider gives its id, digest of the last message, unread count).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EaseConversationList extends ListView {
    private final List<EMConversation> conversations = new ArrayList<>();
    private ArrayAdapter<EMConversation> adapter;

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        // Each row here shows only the name, with the unread count in brackets, and the last
        // message's digest; EaseUI's conversation adapter also shows an avatar and the time of the
        // last message.
        adapter = new ArrayAdapter<EMConversation>(getContext(), android.R.layout.simple_list_item_2, android.R.id.text1,
                conversations) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                EMConversation conversation = getItem(position);
                EaseUser user = EaseUserUtils.getUserInfo(conversation.conversationId());
                String name = user == null ? conversation.conversationId() : user.getNickname();
                ((TextView) row.findViewById(android.R.id.text1)).setText(conversation.getUnreadMsgCount() > 0
                        ? name + " (" + conversation.getUnreadMsgCount() + ")" : name);
                ((TextView) row.findViewById(android.R.id.text2)).setText(conversation.getLastMessage() == null ? ""
                        : EaseCommonUtils.getMessageDigest(conversation.getLastMessage(), getContext()));
                return row;
            }
        };
        setAdapter(adapter);
        refresh();
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    public void refresh() {
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        Collections.sort(conversations, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
