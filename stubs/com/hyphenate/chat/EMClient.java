// Stand-in for the Hyphenate (Easemob) chat SDK: the client singleton. No chat server is reachable, so login and logout
// only set the local session; chats live in memory in EMChatManager, each user's kept over logout as on the device.
// init with another application (the host's new one) starts a new device.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMPushManager pushManager = new EMPushManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context appContext;
    private String currentUser;
    private String accessToken;
    private String hmsPushToken;
    private String honorPushToken;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        if (appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            currentUser = null;
            accessToken = null;
            chatManager.clear();
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void login(String username, String password, EMCallBack callback) {
        startSession(username, UUID.randomUUID().toString(), callback);
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        startSession(username, token, callback);
    }

    /**
     * The SDK checks the credentials with its server and may call onError; here login always
     * succeeds at once, on the calling thread, and login without a token gets a random UUID as its
     * token.
     */
    private void startSession(String username, String token, EMCallBack callback) {
        synchronized (this) {
            currentUser = username;
            accessToken = token;
            chatManager.load(username);
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            accessToken = null;
            chatManager.load(null);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * True whenever a user is signed in, whereas the SDK reports its live connection to the chat
     * server.
     */
    public synchronized boolean isConnected() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized String getAccessToken() {
        return accessToken;
    }

    public synchronized void sendHMSPushTokenToServer(String token) {
        hmsPushToken = token;
    }

    public synchronized void sendHonorPushTokenToServer(String token) {
        honorPushToken = token;
    }
}
