// Stand-in for the Hyphenate (Easemob) chat SDK: conversations and messages kept in memory, each user's apart as on the
// device (a user signing in again finds them); sending stores the message and marks it sent, as no chat server is
// reachable.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public synchronized EMConversation getConversation(String username) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.unreadMsgCount;
        }
        return count;
    }

    public void sendMessage(EMMessage message) {
        message.setDirection(EMMessage.Direct.SEND);
        saveMessage(message);
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.messageStatusCallback != null) {
            message.messageStatusCallback.onSuccess();
        }
    }

    public synchronized void saveMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        if (!conversation.messages.contains(message)) {
            conversation.messages.add(message);
        }
    }

    public synchronized void updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        for (int i = 0; i < conversation.messages.size(); i++) {
            if (conversation.messages.get(i).getMsgId().equals(message.getMsgId())) {
                conversation.messages.set(i, message);
                return;
            }
        }
        conversation.messages.add(message);
    }

    /** Stores received messages and hands them to the message listeners, as the SDK does on delivery. */
    public void receiveMessages(List<EMMessage> received) {
        synchronized (this) {
            for (EMMessage message : received) {
                message.setDirection(EMMessage.Direct.RECEIVE);
                message.setStatus(EMMessage.Status.SUCCESS);
                EMConversation conversation = getConversation(message.conversationId());
                conversation.messages.add(message);
                conversation.unreadMsgCount++;
            }
        }
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(received);
        }
    }

    /** Messages whose text holds keywords, sent by from (all senders when empty), before timeStamp, at most maxCount. */
    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                                        EMConversation.EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMConversation conversation : conversations.values()) {
            for (EMMessage message : conversation.messages) {
                boolean inTime = direction == EMConversation.EMSearchDirection.UP
                        ? message.getMsgTime() <= timeStamp : message.getMsgTime() >= timeStamp;
                boolean fromOk = from == null || from.isEmpty() || from.equals(message.getFrom());
                boolean textOk = message.getBody() instanceof EMTextMessageBody
                        && ((EMTextMessageBody) message.getBody()).getMessage().contains(keywords);
                if (inTime && fromOk && textOk && found.size() < maxCount) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    /** The conversations of user (none signed in: null), as the SDK loads them at sign-in. */
    synchronized void load(String user) {
        conversations = user == null ? new LinkedHashMap<>() : stores.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    /** A new device (the host's new application): nothing stored yet. */
    synchronized void clear() {
        stores.clear();
        load(null);
    }
}
