package com.dalrorex.gongxiangApp.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.entity.ChatProductEntity;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.util.InitSaveProductDataUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import backend.MarketServer;

/** Chat with a merchant: ChatRoomActivity as the shop screen opens it, against the chat and backend stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    /**
     * The same id serves as the merchant's uid, the chat partner's user id and the key of the
     * conversation read back from the chat client.
     */
    private static final String MERCHANT = "1001";
    private MarketServer server;
    private Application app;
    private LoginVO login;

    @Before
    public void signIn() throws Exception {
        server = TestHost.backend();
        app = RuntimeEnvironment.getApplication();
        login = ChatSteps.signIn("buyer", "buyer123");
    }

    /** The extras MerchantShopActivity.turnToChat puts on the chat intent. */
    private Intent shopChatIntent(int intentType) {
        JSONObject m = server.store().merchantByUid(MERCHANT);
        JSONObject u = server.store().user(MERCHANT);
        Bundle bundle = new Bundle();
        bundle.putString("userId", MERCHANT);
        bundle.putString("ToUserNick", u.getString("nickName"));
        bundle.putString("ToUserIconUrl", "");
        bundle.putString("FromUserNick", login.getUser().getNickName());
        bundle.putString("FromUserIconUrl", login.getUser().getIconUrl());
        bundle.putInt("intentType", intentType);
        bundle.putString("archiesId", m.getString("id"));
        bundle.putString("wxNumber", "");
        bundle.putString("storeWxNumber", m.getString("wxNumber"));
        bundle.putString("storeQqNumber", m.getString("qqNumber"));
        return new Intent(app, ChatRoomActivity.class).putExtras(bundle);
    }

    private static EMConversation conversation() {
        return EMClient.getInstance().chatManager().getConversation(MERCHANT);
    }

    /**
     * Scans every message in the merchant conversation for the business-contact custom type; a
     * message without that attribute reads as "" and does not match.
     */
    private static boolean hasContactCard() {
        for (EMMessage m : conversation().getAllMessages()) {
            if (EaseConstant.MESSAGE_BUSINESS_CONTACT.equals(m.getStringAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, ""))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the rows the message list's adapter holds, rather than the views currently laid out.
     */
    private static int rows(Activity chat) {
        return ((RecyclerView) chat.findViewById(R.id.rvMessages)).getAdapter().getItemCount();
    }

    @Test
    public void chatWithAMerchantShowsItsContactCardAndCarriesTextBothWays() {
        ChatRoomActivity chat = Robolectric.buildActivity(ChatRoomActivity.class, shopChatIntent(1)).setup().get();
        TestHost.waitFor("the merchant's contact card", ChatJobTest::hasContactCard);
        // The contact line is expected to carry the merchant's WeChat id.
        assertTrue(((TextView) chat.findViewById(R.id.tvContact)).getText().toString().contains("lily_wx"));

        ((EditText) chat.findViewById(R.id.etInput)).setText("还有L码吗");
        chat.findViewById(R.id.tvSend).performClick();
        // Sending is checked through the chat client's conversation, not the screen: the last
        // message must be outgoing and carry the sender's nickname attribute.
        EMMessage sent = conversation().getLastMessage();
        assertEquals(EMMessage.Direct.SEND, sent.direct());
        assertEquals(login.getUser().getNickName(), sent.getStringAttribute("FromUserNick", null));

        // The reply is created as a send message to the buyer and then given the merchant as
        // sender. Delivered through receiveMessages, it lands in the merchant conversation as an
        // incoming message.
        EMMessage reply = EMMessage.createTxtSendMessage("有的，欢迎来店", login.getUser().getId());
        reply.setFrom(MERCHANT);
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(reply));
        // Three rows: the contact card, the buyer's text and the merchant's reply.
        TestHost.waitFor("the reply listed", () -> rows(chat) == 3);
    }

    @Test
    public void customerServiceChatGetsNoContactCard() {
        // Without a name on the intent, the title is the one the store info brings.
        Intent intent = shopChatIntent(4).putExtra("ToUserNick", "");
        ChatRoomActivity chat = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        TextView title = chat.findViewById(R.id.tvTitle);
        TestHost.waitFor("the store info", () -> title.getText().length() > 0);
        assertFalse(hasContactCard());
    }

    @Test
    public void theProductSavedForTheChatIsSentAsACardAndTheMerchantIsTipped() {
        JSONObject p = server.store().productsOf(MERCHANT).get(0);
        // ShoppingDetailsActivity keeps the product it shows for a chat with its holder.
        ChatProductEntity product = new ChatProductEntity();
        product.id = MERCHANT;
        product.productId = p.getString("id");
        product.description = p.getString("description");
        // The image URL is built from the backend's base URL plus "pic/", the product's first
        // picture id and ".png".
        product.productImageUrl = server.url() + "pic/" + p.getJSONArray("pics").getString(0) + ".png";
        // Saving the product for this merchant is what makes the chat screen show its banner with
        // a send button.
        InitSaveProductDataUtil.saveChatDefaultProductData(app, product);

        ChatRoomActivity chat = Robolectric.buildActivity(ChatRoomActivity.class, shopChatIntent(1)).setup().get();
        TestHost.waitFor("the product banner", () -> chat.findViewById(R.id.llShop).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.tv_Send).performClick();

        EMMessage card = conversation().getLastMessage();
        assertEquals(EaseConstant.MESSAGE_PRODUCT, card.getStringAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, ""));
        assertEquals(p.getString("id"), card.getStringAttribute(EaseConstant.MESSAGE_PRODUCT_ID, ""));
        JSONArray tips = server.store().list("wxTips");
        // The tip to the merchant is checked as the last entry in the store's wxTips list,
        // addressed to the merchant.
        TestHost.waitFor("the tip to the merchant", () -> tips.size() > 0
                && MERCHANT.equals(tips.getJSONObject(tips.size() - 1).getString("to")));

        // Sent once: the banner is not offered again.
        ChatRoomActivity again = Robolectric.buildActivity(ChatRoomActivity.class, shopChatIntent(1)).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.llShop).getVisibility());
    }

    @Test
    public void aWantWithoutPicturesIsAnsweredAndTheAnswerCanBeTapped() {
        ChatRoomActivity chat = Robolectric.buildActivity(ChatRoomActivity.class, shopChatIntent(0)).setup().get();
        EMMessage want = EMMessage.createTxtSendMessage("求购 碎花连衣裙 S码 50件", login.getUser().getId());
        want.setFrom(MERCHANT);
        want.setAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, EaseConstant.MESSAGE_WANT_PROCUCT);
        // The url field holds the string "[]", so the want has no pictures.
        want.setAttribute("want", "{\"title\":\"求购 碎花连衣裙 S码 50件\",\"url\":\"[]\"}");
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(want));
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        // Requiring one laid-out child as well as one adapter row makes sure getChildAt(0) below
        // returns the want's row.
        TestHost.waitFor("the want listed", () -> rows(chat) == 1 && list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tvAction).performClick();

        EMMessage answer = conversation().getLastMessage();
        assertEquals(EaseConstant.MESSAGE_HAS_PRODUCT, answer.getStringAttribute(EaseConstant.MESSAGE_CUSTOM_TYPE, ""));
        // The answer is a message of the has-product type and becomes the second child of the
        // list.
        TestHost.waitFor("the answer listed", () -> list.getChildCount() == 2);
        // The want carries no picture: tapping the answer opens nothing (and the chat stays).
        list.getChildAt(1).findViewById(R.id.llBubble).performClick();
        assertFalse(chat.isFinishing());
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void aPictureFromTheAlbumIsSent() throws Exception {
        // Granting storage and camera permissions up front lets the album tap go straight to the
        // picker without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ChatRoomActivity chat = Robolectric.buildActivity(ChatRoomActivity.class, shopChatIntent(0)).setup().get();
        chat.findViewById(R.id.ivAlbum).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(app.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        // receiveResult hands the file URI back to the chat as the picker's result; sending an
        // image message from it is expected to happen right away, adding one row.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        EMMessage sent = conversation().getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        assertEquals(1, rows(chat));
    }

    @Test
    public void theAlbumsPermissionNoteIsShownOnTheChatOpenNow() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ActivityController<ChatRoomActivity> first = Robolectric.buildActivity(ChatRoomActivity.class, shopChatIntent(0)).setup();
        first.get().findViewById(R.id.ivAlbum).performClick();
        // The first chat is closed completely before the second opens, so the note shown next must
        // belong to the new screen.
        first.pause().stop().destroy();

        ChatRoomActivity chat = Robolectric.buildActivity(ChatRoomActivity.class, shopChatIntent(0)).setup().get();
        chat.findViewById(R.id.ivAlbum).performClick();
        MaterialDialog note = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The note's builder must hold the chat that is open now, not the destroyed first chat, as
        // its context.
        assertSame(chat, note.getBuilder().getContext());
    }
}
