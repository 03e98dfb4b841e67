// Stand-in for the Hyphenate (Easemob) chat SDK: one conversation, its messages kept in memory in time order.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMSearchDirection {UP, DOWN}

    private final String conversationId;
    final List<EMMessage> messages = new ArrayList<>();
    int unreadMsgCount;

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    /**
     * This only zeroes the count, whereas the SDK also marks each message as read.
     */
    public void markAllMessagesAsRead() {
        unreadMsgCount = 0;
    }

    public void removeMessage(String msgId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(msgId)) {
                messages.remove(i);
                return;
            }
        }
    }
}
