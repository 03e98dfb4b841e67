// Stand-in for the Hyphenate (Easemob) chat SDK: a chat message kept in memory (body, direction, status, ext attributes).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    /** Error code of an attribute that is missing or has another type. */
    private static final int ATTRIBUTE_NOT_FOUND = 406;

    private final Type type;
    private EMMessageBody body;
    private String msgId = UUID.randomUUID().toString();
    private String from;
    private String to;
    private Direct direct = Direct.SEND;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private long msgTime = System.currentTimeMillis();
    private final Map<String, Object> attributes = new HashMap<>();
    EMCallBack messageStatusCallback;

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(Type.TXT);
        message.body = new EMTextMessageBody(content);
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        return message;
    }

    /**
     * The stub ignores sendOriginalImage, whereas the SDK records it on the image body to decide
     * whether the full-size file is sent.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        EMMessage message = new EMMessage(Type.IMAGE);
        message.body = new EMImageMessageBody(filePath);
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        return message;
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, JSONObject value) {
        attributes.put(attribute, value);
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        Object value = attributes.get(attribute);
        if (value == null) {
            throw new HyphenateException(ATTRIBUTE_NOT_FOUND, "attribute " + attribute + " not found");
        }
        return value.toString();
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attributes.get(attribute);
        return value == null ? defaultValue : value.toString();
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public JSONObject getJSONObjectAttribute(String attribute) throws HyphenateException {
        Object value = attributes.get(attribute);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof String) {
            try {
                return new JSONObject((String) value);
            } catch (JSONException e) {
                throw new HyphenateException(ATTRIBUTE_NOT_FOUND, e.getMessage());
            }
        }
        throw new HyphenateException(ATTRIBUTE_NOT_FOUND, "attribute " + attribute + " not found");
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The other party of the conversation this message belongs to. */
    public String getUserName() {
        // The stub never checks chatType, so a received group or room message yields its sender,
        // whereas the SDK yields the group or room id (to) for those chats.
        return direct == Direct.RECEIVE ? from : to;
    }

    public String conversationId() {
        return getUserName();
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
        if (status == Status.SUCCESS) {
            callback.onSuccess();
        }
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
