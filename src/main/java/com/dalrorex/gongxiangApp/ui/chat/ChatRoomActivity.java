/*
 * Runs a one-to-one chat screen by adding an EaseChatFragment, built from the launching Intent's
 * extras, and routing its callbacks back here: outgoing message attributes, avatar and bubble
 * taps, long-press popups and product replies. At start it fetches the peer's store info. The
 * result fills the contact fields, updates the fragment header and can insert a locally saved
 * contact-card message. A pending product card for the peer is loaded from the local database once
 * the fragment's view exists, and sending it starts a notification POST after delivery. A local
 * broadcast receiver, registered in onCreate and unregistered in onDestroy, triggers a
 * click-report POST.
 */
package com.dalrorex.gongxiangApp.ui.chat;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils;
import com.dalrorex.gongxiangApp.ui.entity.ChatProductEntity;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.MyStoreInfo;
import com.dalrorex.gongxiangApp.ui.fragment.EaseChatFragment;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.MyPopWindow;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.Util;
import com.dalrorex.gongxiangApp.util.dao_util.ChatProductDaoUtil;
import com.dalrorex.gongxiangApp.widget.ChatContactDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

//聊天小窗
public class ChatRoomActivity extends BaseActivity implements  ChatContactDialog.IConcact {
    /**
     * Set from the cached login in onCreate and left null when no user is logged in;
     * addMessageAttribute prefers these over the Intent's sender extras.
     */
    private String mineNickname, mineIcon;

    /**
     * Seeded from Intent extras in getInfo and then overwritten by the getContactInfo response;
     * storeIcon and storeCodeImage are set only from that response's archies branch. hasValidInfo
     * and sendUserContact read these values.
     */
    private String storePhone, storeWxNumber, storeQqNumber, storeIcon, storeCodeImage,UserName,storeDesc;

    /**
     * Created in getInfo; the asynchronous callbacks check it for null before touching it.
     */
    private EaseChatFragment easeChatFragment;
    /**
     * Last entity loaded by getDefaultData; the send button's click handler passes it to
     * recommendProduct.
     */
    private ChatProductEntity chatProductEntity;
    /**
     * Shared-preferences key that recommendProduct resets to an empty string after a product card
     * is sent.
     */
    public static final String DEFAULT_GOODS_DETAIL = "DEFAULT_GOODS_DETAIL";
    /**
     * Read from the extras with default 0. Value 1 allows the contact card, 3 and 4 show prompt
     * dialogs, and 4 skips updateInfo and sendUserContact.
     */
    private int intentType;
    /**
     * Time of the last accepted avatar tap, used by the debounce in requestContactInfo; starts at
     * 0.
     */
    private long lastAvatarClickMillis;
    /**
     * Rebuilt on each qualifying long press and destroyed in onDestroy.
     */
    private MyPopWindow mPopWindow;

    /**
     * These popup views are inflated again for every long press, so their click listeners always
     * capture the message that was pressed.
     */
    private View mPopView;
    private TextView mPopTvCopy;
    private TextView mPopTvReCall;
    private View mPopViewLine;
    /**
     * Taken from the "archiesId" extra and posted as "id" by addUserInfo; it may be null if the
     * extra is absent.
     */
    private String mArchiesId;
    /**
     * Any result arriving with this request code finishes the activity, whatever the result code.
     */
    public static final int REQUEST_CODE_EVAL = 5;

    /**
     * The launching Intent's extras bundle, set in initView; the same Bundle object is handed to
     * the fragment through setArguments, so both read the same keys.
     */
    private Bundle fragmentArgs;


    public ChatRoomActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login is read before any view or message work, so later outgoing messages can use
        // the current user's nickname and icon.
        LoginVO loginVO = CacheUtils.getLoginVO();
        if (loginVO != null && loginVO.getUser() != null) {
            mineNickname = loginVO.getUser().getNickName();
            mineIcon = loginVO.getUser().getIconUrl();
        }
        // The filter matches a single action; onReceive also checks for that action before acting.
        IntentFilter intent = new IntentFilter();
        intent.addAction("com.gxhy.copy_wx_number");
        // broadcastReceiver is a field initializer, so it is already non-null when this
        // registration runs.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(broadcastReceiver, intent);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_chat_room;
    }

    @Override
    public void initView() {

        // Precondition: the Intent must carry extras. getExtras() returns null otherwise, and the
        // getInt call would throw.
        fragmentArgs = getIntent().getExtras();
        intentType = fragmentArgs.getInt("intentType", 0);
        // getInfo must run first: it creates easeChatFragment, which the getContactInfo callback
        // updates.
        getInfo();
        getContactInfo();
    }

    @Override
    public void initData() {
        // Resets the EaseUI notifier each time this screen initialises its data.
        EaseUI.getInstance().getNotifier().reset();
    }


    /**
     * 获取信息
     */
    private void getInfo() {
        // getDefaultData writes to the fragment's shop-bar views, so it is deferred to the
        // fragment's onViewCreated callback, when those views exist.
        easeChatFragment = new EaseChatFragment();
        easeChatFragment.setLifecycleListener(new EaseChatFragment.LifecycleListener() {
            @Override
            public void onViewCreated() {
                getDefaultData();
            }
        });
        // Arguments are attached before the transaction is committed, as fragments need them
        // before they are added.
        easeChatFragment.setArguments(fragmentArgs);//传入Bundle对象
        getSupportFragmentManager().beginTransaction().add(R.id.container, easeChatFragment).commit();

        // commit() only schedules the transaction, so setting the helper right after it on the
        // same thread still happens before the fragment's lifecycle runs.
        easeChatFragment.setChatFragmentHelper(new EaseChatFragment.EaseChatFragmentHelper() {
            @Override
            public void onSetMessageAttributes(EMMessage message) {
                // Every outgoing message gets the sender and receiver nickname and icon
                // attributes.
                addMessageAttribute(message);
            }

            @Override
            public void onAvatarClick(String username) {
                // The tapped username decides whether a shop page opens, but the request itself
                // uses the userId extra.
                requestContactInfo(username);
            }

            @Override
            public void onAvatarLongClick(String username) { }

            @Override
            public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
                return null;
            }

            @Override
            public void onAddFriend(String username) {
                String packageName = "com.tencent.mm";
                // Hands off to AppletsUtils only when the named package is installed; otherwise it
                // shows a toast asking the user to install it.
                if (CommonShareUtils.checkPackInfo(ChatRoomActivity.this, packageName)) {
                    AppletsUtils.turnToAppletsToNewContact(username);
                } else {
                    ToastUtils.showShortSafe("请先安装微信");
                }
            }

            @Override
            public void onEnterToChatDetails() {
            }

            @Override
            public boolean onMessageBubbleClick(EMMessage message) {
                //消息框点击事件，demo这里不做覆盖，如需覆盖，return true
                if (message.getStringAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, "").equals(EaseConstant.MESSAGE_PRODUCT)) {//判断是不是商品推荐
                    //点击进入详情
                    Bundle bundle = new Bundle();
                    MerchantDynamic merchantDynamic = new MerchantDynamic();
                    // Only the product code is copied onto the MerchantDynamic; the detail screen
                    // receives it under the "product" key.
                    merchantDynamic.setCode(message.getStringAttribute(EaseConstant.MESSAGE_PRODUCT_ID, ""));
                    bundle.putSerializable("product", merchantDynamic);
                    Intent intent = new Intent(ChatRoomActivity.this, ShoppingDetailsActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (message.getStringAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, "").equals(EaseConstant.MESSAGE_WANT_PROCUCT)) {
                    String want = "";
                    ArrayList<String> imageStrs = new ArrayList<>();
                    String title = "";
                    try {
                        JSONObject jsonObject = message.getJSONObjectAttribute("want");
                        want = jsonObject.getString("url");
                        // Splitting on double quotes puts each quoted section at an odd index. For
                        // url = <img src="a.jpg"><img src="b.jpg">, the pieces are [<img src=,
                        // a.jpg, ><img src=, b.jpg, >], so a.jpg and b.jpg are collected.
                        String str[] = want.split("\"");
                        title = jsonObject.optString("title", "");
                        for (int i = 0; i < str.length; i++) {
                            if (i % 2 == 1) {
                                imageStrs.add(str[i]);
                            }
                        }
                    } catch (Exception e) {
                        // The pager opens even after a parse failure, with whatever was collected,
                        // possibly an empty list and an empty title.
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(ChatRoomActivity.this, ImagePagerActivity.class);
                    intent.putStringArrayListExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), imageStrs);
                    intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), 0);
                    intent.putExtra("description", title);
                    startActivity(intent);
                } else if (message.getStringAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, "").equals(EaseConstant.MESSAGE_HAS_PRODUCT)) {
                    String want = "";
                    ArrayList<String> imageStrs = new ArrayList<>();
                    try {
                        JSONObject jsonObject = message.getJSONObjectAttribute("want");
                        want = jsonObject.getString("url");
                        String str[] = want.split("\"");
                        // Only the first quoted section is used. If the url has no double quote,
                        // str[1] throws, and because the Intent is built inside the try block, no
                        // pager opens.
                        imageStrs.add(str[1]);

                        Intent intent = new Intent(ChatRoomActivity.this, ImagePagerActivity.class);
                        intent.putStringArrayListExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), imageStrs);
                        intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), 0);
                        intent.putExtra("description", "");
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                return false;
            }

            @Override
            public boolean onExtendMenuItemClick(int itemId, View view) {
                return false;
            }

            @Override
            public void onMessageBubbleLongClick(EMMessage message) {
                showMessageBubbleLongClickPopup(message);
            }

            @Override
            public void onWantProductSend(String username, String want) {//求购商品
                try {
                    // Builds a text reply tagged MESSAGE_HAS_PRODUCT that carries the raw want
                    // string; the bubble-click handler later reads "want" back as a JSON object.
                    // Any exception, including from a null login, is printed and nothing is sent.
                    EMMessage message = EMMessage.createTxtSendMessage("我有您求购的这款商品，请添加我的联系方式", username);
                    message.setAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, EaseConstant.MESSAGE_HAS_PRODUCT);
                    message.setAttribute("want", want);
                    message.setAttribute("uid", CacheUtils.getLoginVO().getUser().getId());
                    easeChatFragment.sendMessage(message, "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // These extras are only initial values; the getContactInfo response replaces them when it
        // arrives.
        storeWxNumber = fragmentArgs.getString("storeWxNumber");
        storeQqNumber = fragmentArgs.getString("storeQqNumber");
        storePhone = fragmentArgs.getString("storePhoneNumber");
        mArchiesId = fragmentArgs.getString("archiesId");
        String sourceId = fragmentArgs.getString("sourceId");
        // Types 3 and 4 show a one-button prompt dialog; type 4 shows it only when the sourceId
        // extra is present.
        if (intentType == 1 || intentType == 2) {
            if (!TextUtils.isEmpty(storeWxNumber) || !TextUtils.isEmpty(storeQqNumber) || !TextUtils.isEmpty(storePhone)) {
            }
        } else if (intentType == 3) {
            showMessage("温馨提示", "您的申请入驻已经提交成功,请耐心等候审核!", "我知道了");
        } else if (intentType == 4) {
            if (sourceId != null) {
                showMessage("温馨提示", "您的建议/投诉已经提交成功,请耐心等候审核!", "我知道了");
            }
        }

    }

    public void sendLineMessage(EMMessage message, String toChatUsername) {
        // Posts the peer's userId as "uid" and toChatUsername as "type"; recommendProduct passes
        // "2". The response body is not read.
        Map map = new HashMap();
        map.put("uid", fragmentArgs.getString("userId"));
        map.put("type", toChatUsername);
        map.put("content", "商品信息");

        OkPost<Object> exe = new OkPost<>(this, "https://api.example/wxMp/tipWxUser", new TypeReference<Object>() {
        }.getType());
        exe.setAes(true);
        exe.setCbc(false);
        exe.execute(map, new RequestCallback<Object>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }

            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {

            }

        });
    }

    private void showMessageBubbleLongClickPopup(EMMessage message) {
        // At most one popup is shown: any visible one is dismissed before a fresh popup, centred
        // and wrap-content, is built for this message.
        if (isNeedShowPop(message)) {
            dismissMessageBubbleLongClickPopup();
            initPopView(message);
            mPopWindow = null;
            mPopWindow = new MyPopWindow.Builder(this)
                    .setLayoutView(mPopView)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOrientation(Gravity.CENTER)
                    .build();
            mPopWindow.show();
        }
    }

    private void dismissMessageBubbleLongClickPopup() {
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
    }

    private void initPopView(final EMMessage message) {
        mPopView = null;
        mPopView = View.inflate(this, R.layout.view_pop_message_layout, null);
        mPopTvCopy = mPopView.findViewById(R.id.tvCopyMessage);
        mPopViewLine = mPopView.findViewById(R.id.viewMessage);
        mPopTvReCall = mPopView.findViewById(R.id.tvReCallMessage);
        // The recall item and its divider become visible only for a sent message still inside the
        // recall window.
        if (isSupportReCall(message)) {
            mPopViewLine.setVisibility(View.VISIBLE);
            mPopTvReCall.setVisibility(View.VISIBLE);
        }
        if (isPlainTextMessage(message)) {
            mPopTvCopy.setVisibility(View.VISIBLE);

            // With the copy item visible, the divider is shown only when the recall item is not
            // GONE, so it never separates copy from nothing.
            if (mPopTvReCall.getVisibility() != View.GONE) {
                mPopViewLine.setVisibility(View.VISIBLE);
            }
        } else {
            // Non-plain messages hide both the copy item and the divider, leaving at most the
            // recall item.
            mPopTvCopy.setVisibility(View.GONE);
            mPopViewLine.setVisibility(View.GONE);
        }
        mPopTvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is checked again before the body is cast to EMTextMessageBody.
                if (isPlainTextMessage(message)) {
                    EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                    Util.copyStr(ChatRoomActivity.this, body.getMessage());
                    MToastUtil.showBottomToast("内容已复制");
                    dismissMessageBubbleLongClickPopup();
                }
            }
        });
        mPopTvReCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //撤回消息
                EMClient.getInstance().chatManager().getConversation(message.getUserName()).removeMessage(message.getMsgId());
                if (easeChatFragment != null) {
                    easeChatFragment.refreshMessageList();
                }
                dismissMessageBubbleLongClickPopup();
            }
        });
    }

    private boolean isNeedShowPop(EMMessage message) {
        // A received message gets a popup only if it is plain text. A sent one also qualifies
        // while it can be recalled; for example, a one-minute-old sent image qualifies.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            return isPlainTextMessage(message);
        } else {
            return isPlainTextMessage(message) || isSupportReCall(message);
        }
    }

    private boolean isSupportReCall(EMMessage message) {
        //2分钟(1000 * 60 * 2)
        final long TWO_MINUTE = 1000 * 120;
        // Example: a sent message from 100 s ago gives 100000 < 120000, so recall is offered; at
        // 130 s it is not. Received messages never qualify.
        if (message.direct() == EMMessage.Direct.SEND &&
                System.currentTimeMillis() - message.getMsgTime() < TWO_MINUTE) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isPlainTextMessage(EMMessage message) {
        // Product-card messages are also TXT, so they are excluded by custom type. Other tagged
        // text, such as has-product or contact cards, still counts as plain.
        if (message.getType() != EMMessage.Type.TXT) {
            return false;
        }
        if (message.getBooleanAttribute("em_is_big_expression", false)) {
            //大表情消息
            return false;
        }
        return !message.getStringAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, "").equals(EaseConstant.MESSAGE_PRODUCT);
    }

    private void getDefaultData() {
        // Shows the product bar only when a local entity exists for this userId, its id matches
        // and isSend is 0. Any exception is only logged, leaving the bar in its layout state.
        try {
            ChatProductDaoUtil util = new ChatProductDaoUtil(this);
            if (!TextUtils.isEmpty(fragmentArgs.getString("userId", ""))) {
                chatProductEntity = util.queryEntity(fragmentArgs.getString("userId", ""));
                // Matching the id again guards against the query returning a row for another user.
                if (chatProductEntity != null && chatProductEntity.id.equals(fragmentArgs.getString("userId", "")) && chatProductEntity.getIsSend() == 0) {
                    easeChatFragment.llShop.setVisibility(View.VISIBLE);
                    easeChatFragment.tv_Description.setText(chatProductEntity.description);
                    Glide.with(this).load(chatProductEntity.productImageUrl).into(easeChatFragment.iv_Image);
                    // Close only hides the bar; the entity stays unsent, so the bar appears again
                    // the next time the fragment view is created.
                    easeChatFragment.im_Close.setOnClickListener(v -> easeChatFragment.llShop.setVisibility(View.GONE));
                    easeChatFragment.tv_Send.setOnClickListener(v -> {
                        easeChatFragment.llShop.setVisibility(View.GONE);
                        recommendProduct(chatProductEntity, util);
                        easeChatFragment.refreshMessageList();
                    });
                } else {
                    easeChatFragment.llShop.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Log.e("exception",""+e.getMessage());
        }

    }

    private void recommendProduct(ChatProductEntity chatProductEntity, ChatProductDaoUtil util) {
        // The card is sent to the userId extra and carries the product id, description, image and
        // media type as attributes.
        EMMessage message = EMMessage.createTxtSendMessage(chatProductEntity.description, fragmentArgs.getString("userId"));
        addMessageAttribute(message);
        message.setAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, EaseConstant.MESSAGE_PRODUCT);
        message.setAttribute(EaseConstant.MESSAGE_PRODUCT_ID, chatProductEntity.productId);
        message.setAttribute(EaseConstant.MESSAGE_PRODUCT_DESC, chatProductEntity.description);
        message.setAttribute(EaseConstant.MESSAGE_PRODUCT_IMAGE, chatProductEntity.productImageUrl);
        // The entity is marked sent and written before the message goes out, so getDefaultData's
        // isSend == 0 check keeps the bar hidden on later visits even if the send fails.
        chatProductEntity.setIsSend(1);
        util.insert(chatProductEntity);
        message.setAttribute(EaseConstant.MESSAGE_PRODUCT_MEDIATYPE, String.valueOf(chatProductEntity.mediaType));
        message.setChatType(EMMessage.ChatType.Chat);
        // The notification POST in sendLineMessage is triggered only after the chat SDK reports
        // success; errors are ignored.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                sendLineMessage(message, "2");
            }

            @Override
            public void onError(int code, String error) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        DataHelper.setStringSF(this, DEFAULT_GOODS_DETAIL, "");
    }

    @Override
    public void onBackPressedSupport() {
        // The fragment handles back first, then the activity's default behaviour runs.
        easeChatFragment.onBackPressed();
        super.onBackPressedSupport();
    }

    private void addMessageAttribute(EMMessage message) {
        // Receiver attributes always come from the extras. Sender attributes prefer the cached
        // login values and fall back to the FromUser extras when those are empty.
        message.setAttribute("ToUserNick", fragmentArgs.getString("ToUserNick"));
        message.setAttribute("ToUserIconUrl", fragmentArgs.getString("ToUserIconUrl"));
        if (StringUtils.isNotEmpty(mineNickname)) {
            message.setAttribute("FromUserNick", mineNickname);
        } else {
            message.setAttribute("FromUserNick", fragmentArgs.getString("FromUserNick"));
        }
        if (StringUtils.isNotEmpty(mineIcon)) {
            message.setAttribute("FromUserIconUrl", mineIcon);
        } else {
            message.setAttribute("FromUserIconUrl", fragmentArgs.getString("FromUserIconUrl"));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_EVAL closes the screen; other request codes fall through to the base
        // behaviour.
        if (requestCode == REQUEST_CODE_EVAL) {
            finish();
        }
    }

    @Override
    public void showConcact() {

    }

    @Override
    public void submitConcact(Dialog dialog, String contact, String otherContact) {
        // The contact value is posted as "wxNumber". Success dismisses the dialog; failure shows
        // the exception message as a toast and leaves the dialog open.
        Map map = new HashMap();
        map.put("wxNumber", contact);
        OkPost<Object> exe = new OkPost<>(this, "/user/updateUserContactMode.action", new TypeReference<Object>() {
        }.getType());
        exe.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                if (response.isSuccess()) {
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(storeWxNumber) || !TextUtils.isEmpty(storeQqNumber) || !TextUtils.isEmpty(storePhone)) {
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    private void showMessage(String title, String data, String btnName) {
        // Both the button and the close icon simply dismiss the dialog.
        final Dialog dialog = new Dialog(this, R.style.myDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_prompt_message, null);
        dialog.setContentView(view);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        TextView tvBtn = (TextView) view.findViewById(R.id.tvBtn);
        ImageView iv_closed = view.findViewById(R.id.iv_closed);
        tvTitle.setText(title);
        tvContent.setText(data);
        tvBtn.setText(btnName);
        dialog.show();
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        iv_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents without an action are ignored, and only the action registered in onCreate
            // triggers the report.
            if (action == null) {
                return;
            }
            if (action.equals("com.gxhy.copy_wx_number")) {
                addUserInfo();
            }
        }
    };

    private void addUserInfo() {
        Map map = new HashMap();
        // Posts mArchiesId as "id"; failures go to the base callback and the response is not read.
        map.put("id", mArchiesId);
        OkPost<Object> exe = new OkPost<>(this, "https://api.example/myStore/clickUserInfo.action?marketCode=gz", new TypeReference<Object>() {
        }.getType());
        exe.setAes(true);
        exe.setCbc(false);
        exe.execute(map, new RequestCallback<Object>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }

            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {

            }

        });
    }

    @Override
    protected void onDestroy() {
        // The popup is destroyed, and the receiver is unregistered and nulled, so the null check
        // prevents a second unregister.
        if (mPopWindow != null) {
            mPopWindow.destroy();
        }
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * 获取 对方店铺信息
     */
    private void requestContactInfo(String userName) {
        long timeInMillis = System.currentTimeMillis();
        // Clicks within 3000 ms of the last accepted one are ignored. lastAvatarClickMillis starts at
        // 0, so the first click always passes. A failed request still counts toward the window.
        if ((timeInMillis - lastAvatarClickMillis) <= 3 * 1000) {//防止重复点击
            LoggerUtils.i("【isContactInfo】" + "防止重复点击");
            return;
        }
        lastAvatarClickMillis = timeInMillis;
        // On success, the shop screen opens for the tapped username unless it equals the cached
        // "uid" or "kefu". Its nickname and icon extras come from the ToUser extras. An
        // unsuccessful result is only logged, and errors are ignored.
        String id = fragmentArgs.getString("userId");
        Map<String, String> params = new HashMap<>();
        params.put("userName", id);
        RetrofitGZClient.createService()
                .myStoreInfo(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<MyStoreInfo>>() {
                               @Override
                               public void onError(Throwable t) {

                               }

                               @Override
                               public void onResult(JsonResultModel<MyStoreInfo> model) throws Exception {
                                   if (model.isSuccess()) {
                                       //成功
                                       if (!userName.equals(DataHelper.getStringSF(ChatRoomActivity.this, "uid"))//不是自己
                                               && !userName.equals("kefu") //不是客服
                                       ) {
                                           Intent intent = new Intent(ChatRoomActivity.this, MerchantShopActivity.class);
                                           intent.putExtra("uid", userName);
                                           intent.putExtra("nickName", fragmentArgs.getString("ToUserNick"));
                                           intent.putExtra("iconUrl", fragmentArgs.getString("ToUserIconUrl"));
                                           startActivity(intent);
                                       }
                                   } else {
                                       LoggerUtils.i("非商家用户");
                                   }
                               }
                           }
                );
    }

    /**
     * 获取信息
     */
    private void getContactInfo() {
        // Loads the peer's store info from the userId extra, then fills the contact fields,
        // updates the fragment and caches the peer locally. Network errors are ignored.
        String id = fragmentArgs.getString("userId");
        Map<String, String> params = new HashMap<>();
        params.put("userName", id);
        RetrofitGZClient.createService()
                .myStoreInfo(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<MyStoreInfo>>() {
                               @Override
                               public void onError(Throwable t) {

                               }

                               @Override
                               public void onResult(JsonResultModel<MyStoreInfo> model) throws Exception {
                                   if (model.isSuccess()) {
                                       //成功
                                       MyStoreInfo data = model.getData();
                                       if (data != null) {
                                           storePhone = data.getPhone();
                                           storeWxNumber = data.getWxNumber();
                                           storeQqNumber = data.getQQNumber();
                                           UserName = data.getNickName();
                                           storeDesc = data.getUser() != null ? data.getUser().getDescription() : null;
                                           if (easeChatFragment != null) {
                                               if (data.getUser() != null) {
                                                   easeChatFragment.setUserIcon(data.getUser().getIconUrl());
                                               }
                                               easeChatFragment.setTitle(data.getNickName());
                                           }

                                           // An archies record with a phone overrides the
                                           // top-level phone and supplies the icon and QR image.
                                           // For example, top-level phone "111" with archies phone
                                           // "222" leaves storePhone = "222".
                                           if (model.getData().getArchies() != null && model.getData().getArchies().getPhone() != null) {
                                               storePhone = model.getData().getArchies().getPhone();
                                               storeIcon = model.getData().getArchies().getIconUrl();
                                               storeCodeImage = model.getData().getArchies().qrCode;
                                           }

                                           /*--更新 联系人信息 到 本地 EaseUser--*/
                                           EaseUser userInfo = new EaseUser();
                                           userInfo.setId(id);
                                           userInfo.setUserName(model.getData().getNickName());
                                           if (model.getData().getUser() != null) {
                                               userInfo.setUserIcon(model.getData().getUser().getIconUrl());
                                           }
                                           // Caches the peer's nickname and icon under the userId
                                           // extra through GreenDaoManager.
                                           GreenDaoManager.getInstance().saveEaseUser(userInfo);
                                       }

                                       // Runs whenever the result is successful, even when data
                                       // was null, in which case the extras' values are passed on.
                                       // Only after this point can sendUserContact see the fetched
                                       // fields.
                                       if (easeChatFragment != null && intentType != 4) {
                                           easeChatFragment.updateInfo(storePhone, storeWxNumber, storeQqNumber);
                                           sendUserContact();
                                       }

                                   } else {
                                       LoggerUtils.i("非商家用户");
                                   }
                               }
                           }
                );
    }

    private void sendUserContact() {
        //创建消息
        String myId = "";
        // Needs a logged-in user id; without one, no card is created.
        if (CacheUtils.getLoginVO() != null && CacheUtils.getLoginVO().getUser() != null) {
            myId = CacheUtils.getLoginVO().getUser().getId();
        }

        if (TextUtils.isEmpty(myId)) {
            return;
        }

        if (!isNeedSendUserContact()) {
            return;
        }

        String toChatUsername = fragmentArgs.getString("userId");
        if (!hasValidInfo()) {
            return;
        }

        // Builds a message that appears to come from the peer: sender and receiver are swapped,
        // the direction is set to RECEIVE and the status to SUCCESS, so it shows as an incoming
        // contact card.
        EMMessage message = EMMessage.createTxtSendMessage("联系方式", myId);
        message.setTo(myId);
        // The nickname and icon attributes are swapped to match the reversed direction, the
        // opposite of addMessageAttribute.
        message.setAttribute("ToUserNick", fragmentArgs.getString("FromUserNick"));
        message.setAttribute("ToUserIconUrl", fragmentArgs.getString("FromUserIconUrl"));
        message.setFrom(toChatUsername);
        message.setAttribute("FromUserNick", fragmentArgs.getString("ToUserNick"));
        message.setAttribute("FromUserIconUrl", fragmentArgs.getString("ToUserIconUrl"));
        message.setDirection(EMMessage.Direct.RECEIVE);
        //已经接收
        message.setStatus(EMMessage.Status.SUCCESS);
        if (hasValidInfo()) {
            message.setAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, EaseConstant.MESSAGE_BUSINESS_CONTACT);
            message.setAttribute(EaseConstant.MESSAGE_CONTACT_PHONE, storePhone);
            message.setAttribute(EaseConstant.MESSAGE_CONTACT_WECHAT, storeWxNumber);
            message.setAttribute(EaseConstant.MESSAGE_CONTACT_QQ, storeQqNumber);
            message.setAttribute(EaseConstant.MESSAGE_CONTACT_ICON, storeIcon);
            message.setAttribute(EaseConstant.MESSAGE_CONTACT_CODE, storeCodeImage);
            message.setAttribute(EaseConstant.MESSAGE_CONTACT_DESC, storeDesc);
            message.setAttribute(EaseConstant.MESSAGE_CONTACT_NAME, UserName);
            message.setAttribute(EaseConstant.MESSAGE_CONTACT_QCSMALLID, CacheUtils.getCityContact().sourceQcSmallId);
        }
        // The message is only saved and updated through the chat manager, not sent; refresh then
        // shows it in the fragment.
        EMClient.getInstance().chatManager().saveMessage(message);
        EMClient.getInstance().chatManager().updateMessage(message);
        if (easeChatFragment != null) {
            easeChatFragment.refresh();
        }
    }

    /**
     * 判断联系方式存在其中之一则有效
     */
    private boolean hasValidInfo() {
        // Valid if any one of phone, QQ or WeChat is non-empty and is neither "无" nor the literal
        // "null". Example: phone "无", QQ "" and WeChat "abc" gives true through WeChat.
        return (!TextUtils.isEmpty(storePhone) && !storePhone.equals("无") && !storePhone.equals("null"))
                || (!TextUtils.isEmpty(storeQqNumber) && !storeQqNumber.equals("无") && !storeQqNumber.equals("null"))
                || (!TextUtils.isEmpty(storeWxNumber) && !storeWxNumber.equals("无") && !storeWxNumber.equals("null"));
    }

    /**
     * 是否需要发送 联系方式
     */
    private boolean isNeedSendUserContact() {
        // Review mode always suppresses the card. Otherwise intentType must be 1 and, when the
        // fragment exists, the fragment must also agree.
        if (SampleApplication.isReview)
            return false;
        if (easeChatFragment != null) {
            return easeChatFragment.isNeedSendUserContact() && (intentType == 1);
        } else {
            return (intentType == 1);
        }
    }
}
