/*
 * Covers the customer-service screen's two entries: the chat row opens ChatRoomActivity on the
 * service account, where a typed message is sent to that conversation, and the call row dials the
 * market phone that HomeActivity fetched and cached. Two further tests cover the call before any
 * contact is cached, which only shows a toast, and the chat with no saved sign-in, which opens the
 * WeChat login screen instead. Each test brings up its backend through TestHost or ChatSteps
 * before opening the screen.
 */
package com.dalrorex.gongxiangApp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.chat.ChatSteps;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Customer service, as HomeActivity's service button opens it: the chat with the market's service account. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceJobTest {

    /**
     * Builds the screen from a plain intent and runs it through setup, so no earlier screen is
     * needed.
     */
    private static CustomerServiceActivity open() {
        return Robolectric.buildActivity(CustomerServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerServiceActivity.class)).setup().get();
    }

    @Test
    public void theServiceChatOpensAndCarriesAMessage() {
        ChatSteps.signIn("buyer", "buyer123");
        CustomerServiceActivity service = open();
        service.findViewById(R.id.llkefu).performClick();
        Intent intent = shadowOf(service).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), intent.getComponent().getClassName());
        // The chat is aimed at the user id kefu with intentType 4; both extras are what
        // ChatRoomActivity receives.
        assertEquals("kefu", intent.getStringExtra("userId"));
        assertEquals(4, intent.getIntExtra("intentType", 0));

        ChatRoomActivity chat = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.etInput)).setText("怎么申请入驻？");
        chat.findViewById(R.id.tvSend).performClick();
        // The message is read back from the chat SDK's kefu conversation, so the send must have
        // gone through the SDK client.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("kefu").getLastMessage();
        assertEquals("kefu", sent.getTo());
        // The ToUserNick attribute carries the display name 客服 along with the message.
        assertEquals("客服", sent.getStringAttribute("ToUserNick", null));
    }

    @Test
    public void theServiceCallDialsTheMarketsPhoneTheHomeScreenFetched() {
        String phone = TestHost.backend().store().market().getString("phone");
        TestHost.signIn("buyer", "buyer123");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // HomeActivity fetches the market contact on start; the wait ensures the cache holds a
        // number before the call is tapped.
        TestHost.waitFor("the market's contact", () -> CacheUtils.getCityContact() != null);
        home.findViewById(R.id.rl_shop).performClick();
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        service.findViewById(R.id.llcall).performClick();
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data must be tel: followed by the phone in the store's market record.
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void beforeTheMarketsContactHasArrivedTheCallSaysThereIsNone() {
        TestHost.backend();
        CustomerServiceActivity service = open();
        service.findViewById(R.id.llcall).performClick();
        // Idling the main looper runs posted work so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        // With no contact nothing is started, not even a dial screen.
        assertNull(shadowOf(service).getNextStartedActivity());
    }

    @Test
    public void withoutASignInTheServiceChatAsksForOne() {
        TestHost.backend();
        // Clearing the saved login forces the chat tap down the sign-in path.
        CacheUtils.clearLoginVO();
        CustomerServiceActivity service = open();
        service.findViewById(R.id.llkefu).performClick();
        assertEquals(LoginWeChatActivity.class.getName(),
                shadowOf(service).getNextStartedActivity().getComponent().getClassName());
    }
}
