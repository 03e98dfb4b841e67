/*
 * EaseChatFragment loads the conversation named by the "userId" argument into the messages list,
 * which MessageAdapter reads. refreshMessageList is the only method that writes that list, and it
 * does nothing until onViewCreated has set the adapter and the user name. The message listener is
 * registered only between onResume and onPause, and it posts a refresh to the UI thread. Every
 * send goes through sendMessage: the helper sets attributes, the message is sent and the list is
 * reloaded. Album and camera pictures are first written to files under the cache "chat" folder,
 * and those file paths are sent as image messages.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;
import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;

/**
 * The chat page of ChatRoomActivity: the conversation with the "userId" argument, read from
 * EMClient's chat manager and kept current by a message listener, a text input, and pictures from
 * the album or the camera (permissions through EaseChatFragmentPermissionsDispatcher). Product,
 * want-to-buy and contact-card messages show as cards. The hosting activity adds attributes to
 * outgoing messages and handles avatar and bubble clicks through EaseChatFragmentHelper; the
 * product banner (llShop) is filled by it once LifecycleListener.onViewCreated has fired.
 */
public class EaseChatFragment extends Fragment {
    /**
     * Request codes that let onActivityResult tell an album pick apart from a camera capture.
     */
    private static final int REQUEST_CODE_LOCAL = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    /** Item ids handed to EaseChatFragmentHelper.onExtendMenuItemClick. */
    private static final int ITEM_PICTURE = 1;
    private static final int ITEM_TAKE_PICTURE = 2;

    /**
     * Called once at the end of onViewCreated, after every view is bound and the list is loaded.
     * Only from then on are the public llShop fields non-null.
     */
    public interface LifecycleListener {
        void onViewCreated();
    }

    /**
     * Every call site checks the helper for null, so the page works without one.
     * onExtendMenuItemClick returning true stops the built-in picture flow. The result of
     * onMessageBubbleClick is ignored.
     */
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();

        void onAddFriend(String username);

        void onEnterToChatDetails();

        boolean onMessageBubbleClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        void onMessageBubbleLongClick(EMMessage message);

        void onWantProductSend(String username, String want);
    }

    /**
     * These public banner views are null until onViewCreated runs; the host fills them in.
     */
    public LinearLayout llShop;
    public TextView tv_Description;
    public ImageView iv_Image;
    public ImageView im_Close;
    public TextView tv_Send;

    private TextView tvTitle;
    private TextView tvContact;
    private RecyclerView rvMessages;
    private EditText etInput;

    private LifecycleListener lifecycleListener;
    private EaseChatFragmentHelper chatFragmentHelper;
    /**
     * Final, so the adapter always points at the same list object; refreshMessageList clears and
     * refills it in place.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    /**
     * Null until onViewCreated reads the arguments. While it is null, refreshing, sending and
     * isNeedSendUserContact do nothing or return early.
     */
    private String toChatUsername;
    private String toUserIconUrl;
    private String fromUserIconUrl;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> received) {
            for (EMMessage message : received) {
                // Messages for other conversations are ignored. A batch triggers at most one
                // refresh, however many of its messages match.
                if (toChatUsername != null && toChatUsername.equals(message.conversationId())) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        // refreshMessageList touches views, so it is posted to the UI thread. If
                        // the fragment is detached, the refresh is skipped.
                        activity.runOnUiThread(() -> refreshMessageList());
                    }
                    return;
                }
            }
        }
    };

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ease_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments an empty bundle is used, so every value read from it is null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        toChatUsername = args.getString("userId");
        toUserIconUrl = args.getString("ToUserIconUrl");
        fromUserIconUrl = args.getString("FromUserIconUrl");

        llShop = view.findViewById(R.id.llShop);
        tv_Description = view.findViewById(R.id.tv_Description);
        iv_Image = view.findViewById(R.id.iv_Image);
        im_Close = view.findViewById(R.id.im_Close);
        tv_Send = view.findViewById(R.id.tv_Send);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContact = view.findViewById(R.id.tvContact);
        rvMessages = view.findViewById(R.id.rvMessages);
        etInput = view.findViewById(R.id.etInput);

        tvTitle.setText(args.getString("ToUserNick"));
        view.findViewById(R.id.ivBack).setOnClickListener(v -> requireActivity().onBackPressed());
        view.findViewById(R.id.tvSend).setOnClickListener(v -> sendTextMessage());
        view.findViewById(R.id.ivAlbum).setOnClickListener(v -> {
            // The helper gets the first chance to handle the tap. The permission-checked album
            // pick runs only when there is no helper or the helper returns false.
            if (chatFragmentHelper == null || !chatFragmentHelper.onExtendMenuItemClick(ITEM_PICTURE, v)) {
                EaseChatFragmentPermissionsDispatcher.selectPicFromLocalWithCheck(this);
            }
        });
        view.findViewById(R.id.ivCamera).setOnClickListener(v -> {
            if (chatFragmentHelper == null || !chatFragmentHelper.onExtendMenuItemClick(ITEM_TAKE_PICTURE, v)) {
                EaseChatFragmentPermissionsDispatcher.selectPicFromCameraWithCheck(this);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short conversation at the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        rvMessages.setLayoutManager(layoutManager);
        adapter = new MessageAdapter();
        rvMessages.setAdapter(adapter);
        // The list must be loaded before scrollToSearchKey, which searches the same messages list.
        refreshMessageList();
        scrollToSearchKey(args.getString("SearchKey"));

        if (lifecycleListener != null) {
            lifecycleListener.onViewCreated();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up messages that arrived while the listener was removed.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessageList();
        Bundle args = getArguments();
        if (args != null) {
            // refreshMessageList has just scrolled to the newest message, so the search scroll is
            // applied again afterwards. The key is then removed from the arguments, so later
            // resumes stay at the newest message.
            scrollToSearchKey(args.getString("SearchKey"));
            args.remove("SearchKey");
        }
    }

    @Override
    public void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onPause();
    }

    /**
     * Reloads the conversation from the chat manager and shows its newest message.
     */
    public void refreshMessageList() {
        if (adapter == null || toChatUsername == null) {
            return;
        }
        // The whole list is reloaded, not appended, so notifyDataSetChanged rebinds every row.
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            // What the open chat shows counts as read.
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
        // Scrolling only when the list has items avoids position -1.
        if (!messages.isEmpty()) {
            rvMessages.scrollToPosition(messages.size() - 1);
        }
    }

    public void refresh() {
        refreshMessageList();
    }

    /**
     * Entered from a message search: the matching message is brought into view.
     */
    private void scrollToSearchKey(String searchKey) {
        // The first message whose body string equals the key exactly is shown. A partial match or
        // no match leaves the scroll position as it is.
        if (TextUtils.isEmpty(searchKey)) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (searchKey.equals(String.valueOf(messages.get(i).getBody()))) {
                rvMessages.scrollToPosition(i);
                return;
            }
        }
    }

    public void setTitle(String title) {
        // Empty titles and calls made before the view exists are ignored.
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * The other side's avatar, shown beside the messages it sent.
     */
    public void setUserIcon(String iconUrl) {
        // Stored even before the view exists. bind uses it for received rows that have no
        // "FromUserIconUrl" attribute.
        toUserIconUrl = iconUrl;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the other side's contact numbers under the title; empty or "无" values are left out.
     */
    public void updateInfo(String phone, String wxNumber, String qqNumber) {
        // For example, phone "123", WeChat "无" and QQ "456" give "电话：123  QQ：456". If all three
        // are skipped, the text is empty and the view is hidden.
        StringBuilder sb = new StringBuilder();
        appendContact(sb, "电话：", phone);
        appendContact(sb, "微信：", wxNumber);
        appendContact(sb, "QQ：", qqNumber);
        if (tvContact != null) {
            tvContact.setText(sb.toString());
            tvContact.setVisibility(sb.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Skips empty values, "无" and the literal text "null". Two spaces go before each entry except
     * when the builder is still empty. The contact card starts the builder with the name, so its
     * first entry also gets the separator.
     */
    private static void appendContact(StringBuilder sb, String label, String value) {
        if (TextUtils.isEmpty(value) || "无".equals(value) || "null".equals(value)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append("  ");
        }
        sb.append(label).append(value);
    }

    /**
     * True while this conversation holds no contact card yet.
     */
    public boolean isNeedSendUserContact() {
        // With no conversation yet it returns true. Otherwise it returns false as soon as any
        // message carries the business-contact custom type.
        if (toChatUsername == null) {
            return false;
        }
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation == null) {
            return true;
        }
        for (EMMessage message : conversation.getAllMessages()) {
            if (EaseConstant.MESSAGE_BUSINESS_CONTACT.equals(message.getStringAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, ""))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends a message to this conversation after the host has added its attributes. When
     * lineType is not empty, ChatRoomActivity also notifies the other side through its line
     * message of that type once the message is sent.
     */
    public void sendMessage(final EMMessage message, final String lineType) {
        // Attributes are added before the send, so they travel with the message.
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        message.setChatType(EMMessage.ChatType.Chat);
        // The callback is set before sendMessage, so completion is reported to it. Only a success
        // with a non-empty lineType, while hosted by ChatRoomActivity, sends a line message.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                Activity activity = getActivity();
                if (!TextUtils.isEmpty(lineType) && activity instanceof ChatRoomActivity) {
                    ((ChatRoomActivity) activity).sendLineMessage(message, lineType);
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Reloads the list right after handing the message to the chat manager.
        refreshMessageList();
    }

    private void sendTextMessage() {
        String content = etInput.getText().toString();
        // Whitespace-only input is ignored and stays in the field. Other text is sent untrimmed.
        if (TextUtils.isEmpty(content.trim()) || toChatUsername == null) {
            return;
        }
        etInput.setText("");
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername), "");
    }

    private void sendImageMessage(String filePath) {
        // A null path, from a failed copy or save, drops the picture without a message.
        if (filePath == null || toChatUsername == null) {
            return;
        }
        sendMessage(EMMessage.createImageSendMessage(filePath, false, toChatUsername), "");
    }

    /**
     * Hides the keyboard before the host handles the back key.
     */
    public void onBackPressed() {
        // Does nothing before the view is bound or once the fragment is detached.
        if (etInput != null && getContext() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            }
        }
    }

    /**
     * Nothing in this class calls this directly; the album tap reaches it through
     * selectPicFromLocalWithCheck.
     */
    void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    /**
     * No output Uri is passed, so onActivityResult reads the picture from the result extras.
     */
    void selectPicFromCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    /**
     * The voice button is not offered by this page; the dispatcher's audio grant lands here.
     */
    void recordAudio(View v, MotionEvent event) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_LOCAL && data.getData() != null) {
            // The picked content Uri is copied into a cache file, because the image message is
            // built from a file path.
            sendImageMessage(copyToCache(data.getData()));
        } else if (requestCode == REQUEST_CODE_CAMERA && data.getExtras() != null) {
            // Without an output file the camera app returns its picture as a bitmap.
            Object picture = data.getExtras().get("data");
            if (picture instanceof Bitmap) {
                sendImageMessage(saveToCache((Bitmap) picture));
            }
        }
    }

    /**
     * Creates the cache "chat" folder on demand and names the file after the current time in
     * milliseconds.
     */
    private File newCacheFile() {
        File dir = new File(requireContext().getCacheDir(), "chat");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Streams the content in 8192-byte blocks until read returns -1. A null stream or any
     * exception gives null instead of a path.
     */
    private String copyToCache(Uri uri) {
        File file = newCacheFile();
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String saveToCache(Bitmap bitmap) {
        File file = newCacheFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; any exception gives null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results on to the dispatcher, which picks the granted method or a
        // denial handler.
        EaseChatFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * OK calls proceed on the request and Cancel calls cancel. The dialog is skipped when there is
     * no request or the fragment is detached.
     */
    private void showRationale(String message, final PermissionRequest request) {
        if (request == null || getContext() == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.proceed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.cancel())
                .show();
    }

    void showRationaleSelectPicFromCamera(PermissionRequest request) {
        showRationale("拍照发送图片需要相机和存储权限", request);
    }

    void showRationaleSelectPicFromLocal(PermissionRequest request) {
        showRationale("发送相册图片需要存储权限", request);
    }

    void showRationaleRecordAudio(GrantableRequest request) {
        showRationale("发送语音需要录音和存储权限", request);
    }

    /**
     * Denial toasts for the request that was just refused.
     */
    void showDeniedForSelectPicFromCamera() {
        ToastUtils.showShort("未获得相机权限");
    }

    void showDeniedForSelectPicFromLocal() {
        ToastUtils.showShort("未获得存储权限");
    }

    void showDeniedForRecordAudio() {
        ToastUtils.showShort("未获得录音权限");
    }

    void showDeniedForOpenLocation() {
        ToastUtils.showShort("未获得定位权限");
    }

    /**
     * Shown when the permission can no longer be requested here and must be enabled in system
     * settings.
     */
    void showNeverAskForSelectPicFromCamera() {
        ToastUtils.showShort("请在系统设置中开启相机权限");
    }

    void showNeverAskForSelectPicFromLocal() {
        ToastUtils.showShort("请在系统设置中开启存储权限");
    }

    void showNeverAskForRecordAudio() {
        ToastUtils.showShort("请在系统设置中开启录音权限");
    }

    /**
     * Has one view type; every row uses the same layout, and bind switches its parts on and off.
     */
    private class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {
        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ease_chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            holder.bind(messages.get(position));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    private class MessageHolder extends RecyclerView.ViewHolder {
        final LinearLayout llRow;
        final ImageView ivAvatarLeft;
        final ImageView ivAvatarRight;
        final View llBubble;
        final TextView tvContent;
        final ImageView ivPicture;
        final TextView tvAction;

        MessageHolder(View itemView) {
            super(itemView);
            llRow = itemView.findViewById(R.id.llRow);
            ivAvatarLeft = itemView.findViewById(R.id.ivAvatarLeft);
            ivAvatarRight = itemView.findViewById(R.id.ivAvatarRight);
            llBubble = itemView.findViewById(R.id.llBubble);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivPicture = itemView.findViewById(R.id.ivPicture);
            tvAction = itemView.findViewById(R.id.tvAction);
        }

        void bind(final EMMessage message) {
            // The direction decides the side: received rows sit at the start with the left avatar,
            // sent rows at the end with the right one.
            boolean received = message.direct() == EMMessage.Direct.RECEIVE;
            llRow.setGravity(received ? Gravity.START : Gravity.END);
            ImageView avatar = received ? ivAvatarLeft : ivAvatarRight;
            ivAvatarLeft.setVisibility(received ? View.VISIBLE : View.GONE);
            ivAvatarRight.setVisibility(received ? View.GONE : View.VISIBLE);
            // A "FromUserIconUrl" attribute on the message wins. Otherwise received rows use
            // toUserIconUrl and sent rows use fromUserIconUrl.
            String iconUrl = received ? message.getStringAttribute("FromUserIconUrl", toUserIconUrl)
                    : message.getStringAttribute("FromUserIconUrl", fromUserIconUrl);
            Glide.with(avatar).load(iconUrl).into(avatar);
            // Avatar taps report the sender for received rows and the logged-in user for sent
            // rows.
            final String username = received ? message.getFrom() : EMClient.getInstance().getCurrentUser();
            avatar.setOnClickListener(v -> {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            });
            avatar.setOnLongClickListener(v -> {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
                // Returning true consumes the long press.
                return true;
            });

            // Holders are recycled, so the action text and picture are hidden first. Otherwise a
            // previous row's card parts would show on a plain text row.
            tvAction.setVisibility(View.GONE);
            ivPicture.setVisibility(View.GONE);
            String customType = message.getStringAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, "");
            // The image type is checked before the custom types, so an image message always shows
            // as a picture.
            if (message.getType() == EMMessage.Type.IMAGE && message.getBody() instanceof EMImageMessageBody) {
                EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                tvContent.setVisibility(View.GONE);
                ivPicture.setVisibility(View.VISIBLE);
                // The local file is preferred when it is set, and the remote URL is used
                // otherwise.
                Glide.with(ivPicture).load(TextUtils.isEmpty(body.getLocalUrl()) ? body.getRemoteUrl() : body.getLocalUrl()).into(ivPicture);
            } else if (EaseConstant.MESSAGE_PRODUCT.equals(customType)) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(message.getStringAttribute(EaseConstant.MESSAGE_PRODUCT_DESC, ""));
                ivPicture.setVisibility(View.VISIBLE);
                Glide.with(ivPicture).load(message.getStringAttribute(EaseConstant.MESSAGE_PRODUCT_IMAGE, null)).into(ivPicture);
            } else if (EaseConstant.MESSAGE_BUSINESS_CONTACT.equals(customType)) {
                // For example, name "A" with phone "123" and no other entries gives "A  电话：123".
                StringBuilder sb = new StringBuilder(message.getStringAttribute(EaseConstant.MESSAGE_CONTACT_NAME, ""));
                appendContact(sb, "电话：", message.getStringAttribute(EaseConstant.MESSAGE_CONTACT_PHONE, null));
                appendContact(sb, "微信：", message.getStringAttribute(EaseConstant.MESSAGE_CONTACT_WECHAT, null));
                appendContact(sb, "QQ：", message.getStringAttribute(EaseConstant.MESSAGE_CONTACT_QQ, null));
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(sb.toString());
                tvAction.setVisibility(View.VISIBLE);
                tvAction.setText("添加联系方式");
                tvAction.setOnClickListener(v -> {
                    if (chatFragmentHelper != null) {
                        // The button passes the conversation's user name, not the card's fields.
                        chatFragmentHelper.onAddFriend(toChatUsername);
                    }
                });
            } else {
                tvContent.setVisibility(View.VISIBLE);
                // Non-text bodies are shown as their string form.
                tvContent.setText(message.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) message.getBody()).getMessage() : String.valueOf(message.getBody()));
                // A received want-to-buy request can be answered with "I have this product".
                if (received && EaseConstant.MESSAGE_WANT_PROCUCT.equals(customType)) {
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setText("我有货");
                    tvAction.setOnClickListener(v -> {
                        if (chatFragmentHelper != null) {
                            // Passes the message's "want" attribute, or an empty string when it
                            // has none.
                            chatFragmentHelper.onWantProductSend(toChatUsername, message.getStringAttribute("want", ""));
                        }
                    });
                }
            }

            llBubble.setOnClickListener(v -> {
                if (chatFragmentHelper != null) {
                    // Taps on any kind of row go to the helper; its return value is not used.
                    chatFragmentHelper.onMessageBubbleClick(message);
                }
            });
            llBubble.setOnLongClickListener(v -> {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
                return true;
            });
        }
    }
}
