/*
 * Tests the messages tab of HomeActivity. Before each test the buyer is signed in through
 * ChatSteps. Incoming messages are fed to the chat client with receiveMessages before the tab is
 * built, so the conversation list starts with them. messagesTab builds HomeActivity, idles past
 * its delayed tab set-up, clicks the conversation button and returns the SessionListFragment. The
 * tests then check conversation rows and unread counts, search hits grouped per conversation, the
 * header rows that open notices and daily picks, and the publishing quota row. The helpers
 * withText, row and firstNoticeOpens read views directly, without waiting for the UI to settle on
 * its own.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.buy.PublishAdsActivity;
import com.dalrorex.gongxiangApp.ui.chat.ChatSteps;
import com.dalrorex.gongxiangApp.ui.chat.SessionListActivity;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.main.CommonWebActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.notice.SystemNotificationActivity;
import com.dalrorex.gongxiangApp.ui.recommend.RecommendedDailyActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import backend.MarketServer;

/** The messages tab of HomeActivity: conversations from the chat stand-in, search, and the notice headers. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabJobTest {
    /**
     * Set in signIn before each test; gives access to the backend's store of users, follows and
     * notice requests.
     */
    private MarketServer server;
    /**
     * The signed-in user; the quota test replaces it with the seller's login.
     */
    private LoginVO login;

    @Before
    public void signIn() {
        server = TestHost.backend();
        login = ChatSteps.signIn("buyer", "buyer123");
    }

    /** A message a merchant sends the user, with the names the sender's app puts on it. */
    private EMMessage fromMerchant(String uid, String text) {
        // The recipient is the signed-in user's id and the sender is the merchant's uid, so the
        // conversation is keyed by that uid. The nickname comes from the store's user record,
        // which is the name the conversation row must show.
        EMMessage m = EMMessage.createTxtSendMessage(text, login.getUser().getId());
        m.setFrom(uid);
        m.setAttribute("FromUserNick", server.store().user(uid).getString("nickName"));
        m.setAttribute("FromUserIconUrl", "");
        return m;
    }

    private SessionListFragment messagesTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // HomeActivity builds its tabs 100 ms after start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        home.findViewById(R.id.rbConversation).performClick();
        // The fragment exists before its view does, so the wait is on getView rather than on the
        // fragment itself.
        TestHost.waitFor("the messages tab", () -> tab(home).getView() != null);
        return tab(home);
    }

    /**
     * Returns the first SessionListFragment among the activity's fragments, or null if none has
     * been added yet.
     */
    private static SessionListFragment tab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SessionListFragment) {
                return (SessionListFragment) f;
            }
        }
        return null;
    }

    /** The notice list as the header opens it, its rows laid out; what tapping the first (newest) opens. */
    private static Intent firstNoticeOpens(Intent notices, int count) {
        // Builds the notice screen from the header's intent, waits for exactly count rows, and
        // lays the window out. The layout is needed so that position 0 has a view holder to click.
        SystemNotificationActivity screen = Robolectric.buildActivity(SystemNotificationActivity.class, notices).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_notice);
        TestHost.waitFor("the notices", () -> rv.getAdapter().getItemCount() == count);
        HomeTabs.layout(screen.getWindow().getDecorView());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void thePushRowShowsTheMonthsPublishingQuotaAndOpensThePublishScreen() {
        // Signs in again as seller 1001, so both the login field and the chat session become the
        // seller's before the tab is built.
        login = ChatSteps.signIn("lily", "lily123");
        JSONObject earlier = new JSONObject();
        earlier.put("uid", login.getUser().getId());
        earlier.put("createTime", System.currentTimeMillis());
        // One earlier request by this uid in the store is what the quota text counts: with it, the
        // screen reads 1 published of the month's 8.
        server.store().list("noticeRequests").add(earlier);
        SessionListFragment tab = messagesTab();
        // The quota row fills in only after the tab's data arrives, so the test waits for a
        // visible text starting with the label.
        TestHost.waitFor("the quota", () -> withText(tab.getView(), "发布广告") != null);
        withText(tab.getView(), "发布广告").performClick();
        Intent publish = shadowOf(tab.getActivity()).getNextStartedActivity();
        PublishAdsActivity screen = Robolectric.buildActivity(PublishAdsActivity.class, publish).setup().get();
        assertEquals("本月总发布次数8次,已发布1次", ((TextView) screen.findViewById(R.id.tvPushInfo)).getText().toString());
    }

    /** The visible TextView under root whose text starts with prefix, or null. */
    private static TextView withText(View root, String prefix) {
        // The search goes depth first and returns the first match in child order. Visibility is
        // checked only on the text view itself, so a match inside a hidden parent can still be
        // returned.
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE
                && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (TextView) root;
        }
        // The loop runs only for view groups; any other view ends the search of its branch with
        // null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView v = withText(((ViewGroup) root).getChildAt(i), prefix);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static String row(ListView list, int position) {
        // Builds the row's view straight from the adapter with no view to reuse, so it reflects
        // the adapter's current data even before layout.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void receivedMessagesAreListedWithUnreadCountsAndOpenTheirChat() {
        // Two unread messages from seller 1001 form one conversation; its row shows the nickname
        // followed by the count 2.
        EMClient.getInstance().chatManager().receiveMessages(Arrays.asList(
                fromMerchant("1001", "新款到了"), fromMerchant("1001", "要看看吗")));
        SessionListFragment tab = messagesTab();
        ListView list = HomeTabs.find(tab.getView(), EaseConversationList.class, null);
        // Header views come first in the list, so the first conversation's position equals the
        // number of headers.
        int headers = list.getHeaderViewsCount();
        assertEquals("莉莉女装 (2)", row(list, headers));

        // Clicking at that position opens the conversation's chat, with the sender uid as userId
        // and the nickname as ToUserNick.
        list.performItemClick(null, headers, 0);
        Intent chat = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("userId"));
        assertEquals("莉莉女装", chat.getStringExtra("ToUserNick"));

        // What the open chat shows is read: the count goes.
        Robolectric.buildActivity(ChatRoomActivity.class, chat).setup();
        assertEquals("莉莉女装", row(list, headers));
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    @Test
    public void searchGroupsHitsByConversationAndASingleHitOpensTheChatAtIt() {
        // Three of the four messages contain "补货": one from 1001 and two from 1002. The other 1002
        // message does not, so the hits form two rows, one per conversation.
        EMClient.getInstance().chatManager().receiveMessages(Arrays.asList(fromMerchant("1001", "连衣裙补货了"),
                fromMerchant("1002", "夹克补货了"), fromMerchant("1002", "周末休息"), fromMerchant("1002", "衬衫也补货了")));
        SessionListFragment tab = messagesTab();
        EditText query = HomeTabs.find(tab.getView(), EditText.class, null);
        query.setText("补货");
        ListView hits = HomeTabs.find(tab.getView(), ListView.class, EaseConversationList.class);
        assertEquals(View.VISIBLE, hits.getVisibility());
        assertEquals(2, hits.getAdapter().getCount());
        // Each hit row is named as the chat it opens.
        assertEquals("莉莉女装", ((TextView) ((ViewGroup) hits.getAdapter().getView(0, null, hits)).getChildAt(0)).getText().toString());

        // A conversation with a single hit opens its chat directly, passing that message's text in
        // SearchKey.
        hits.performItemClick(null, 0, 0);
        Intent chat = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals("1001", chat.getStringExtra("userId"));
        assertTrue(chat.getStringExtra("SearchKey").contains("连衣裙补货了"));

        // Several hits of one chat: listed with their texts.
        hits.performItemClick(null, 1, 0);
        Intent several = shadowOf(tab.getActivity()).getNextStartedActivity();
        SessionListActivity session = Robolectric.buildActivity(SessionListActivity.class, several).setup().get();
        RecyclerView rows = session.findViewById(R.id.rvSession);
        HomeTabs.layout(session.getWindow().getDecorView());
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("夹克补货了", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvContent)).getText().toString());

        // The search row's clear button.
        ((ViewGroup) query.getParent()).getChildAt(1).performClick();
        assertEquals(View.GONE, hits.getVisibility());
    }

    @Test
    public void headersOpenNoticesWhoseRowsOpenTheirShopOrPageAndDailyPicks() throws Exception {
        // Following seller 1001 gives the shop notices one row, and that row opens this seller's
        // shop.
        server.store().follows(login.getUser().getId()).add("1001");
        SessionListFragment tab = messagesTab();
        View header = tab.getView();
        // With no conversation yet, the headers stay in view.
        assertTrue(header.findViewById(R.id.ll_tjmsg).isShown());
        header.findViewById(R.id.ll_shopmsg).performClick();
        Intent notices = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(SystemNotificationActivity.class.getName(), notices.getComponent().getClassName());
        // The shop notices header passes position 1 in its intent.
        assertEquals(1, notices.getIntExtra("position", 0));
        Intent opened = firstNoticeOpens(notices, 1);
        assertEquals(MerchantShopActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("uid"));

        header.findViewById(R.id.ll_gfmsg).performClick();
        // The official notices header leads to two notices; the newest opens a web page by its
        // jump_url.
        opened = firstNoticeOpens(shadowOf(tab.getActivity()).getNextStartedActivity(), 2);
        assertEquals(CommonWebActivity.class.getName(), opened.getComponent().getClassName());
        // The page is fetched with a plain OkHttp client to check the served content.
        // Try-with-resources closes the response.
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(opened.getStringExtra("jump_url")).build()).execute()) {
            assertTrue(page.body().string().contains("以图搜款已上线"));
        }

        // The daily picks header opens RecommendedDailyActivity directly, with no notice list in
        // between.
        header.findViewById(R.id.ll_tjmsg).performClick();
        assertEquals(RecommendedDailyActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
