/*
 * Checks filing a complaint against seller 1001 and what both sides then see. The helper file
 * opens the complaint kinds and picks the first of three. It fills the form, which keeps its
 * submit button disabled until the text fields are set, attaches a picture by calling
 * onActivityResult directly, submits, and expects the support chat with "kefu" to open. One test
 * then finds the stored complaint, lists the buyer's complaints and withdraws the new one. The
 * other test adds a demotion to the seller's record, signs in as the seller and follows the unread
 * dot to the notices, the complaint detail, the clipboard copy and the demotion tab.
 */
package com.dalrorex.gongxiangApp.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.main.PersonalActivity;
import com.dalrorex.gongxiangApp.ui.report.ComplaintDelActivity;
import com.dalrorex.gongxiangApp.ui.report.DerogationyActivity;
import com.dalrorex.gongxiangApp.ui.report.MyComplaintActivity;
import com.dalrorex.gongxiangApp.ui.report.ServiceSteps;
import com.lzy.imagepicker.ImagePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class ComplaintJobTest {

    /** MerchantShopActivity's complaint button on lily's shop: the first kind, a picture, phone and WeChat. */
    private static ComplaintDetailsActivity file(String wechat) throws Exception {
        // The extras are those the shop page passes: an empty avatar URL, the shop name and the
        // seller id "1001" as fid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class)
                .putExtra("avatarUrl", "").putExtra("storeName", "莉莉女装").putExtra("fid", "1001");
        ComplaintActivity kinds = ServiceSteps.start(ComplaintActivity.class, intent);
        RecyclerView rows = kinds.findViewById(R.id.rvBusiness);
        // The kinds load asynchronously; exactly three are expected before the first is picked.
        TestHost.waitFor("the complaint kinds", () -> rows.getAdapter().getItemCount() == 3);
        // The rows are laid out so that view holders exist for findViewHolderForAdapterPosition.
        HomeTabs.layout(rows);
        ServiceSteps.click(rows.findViewHolderForAdapterPosition(0).itemView);

        ComplaintDetailsActivity form = ServiceSteps.follow(kinds, ComplaintDetailsActivity.class);
        // Submit is disabled while the form is empty.
        assertFalse(form.findViewById(R.id.tvSubmit).isEnabled());
        ((EditText) form.findViewById(R.id.submitDetails)).setText("图片与实物不符");
        ((EditText) form.findViewById(R.id.etPhone)).setText("13900000000");
        ((EditText) form.findViewById(R.id.etWechat)).setText(wechat);
        // Setting the three text fields is enough to enable submit; the picture comes afterwards.
        assertTrue(form.findViewById(R.id.tvSubmit).isEnabled());
        // The picture is fed in as the picker's result with request code 10000; the first test's
        // non-empty picUrl check shows it reached the stored complaint.
        form.onActivityResult(10000, ImagePicker.RESULT_CODE_ITEMS, ServiceSteps.picked("proof.png"));
        ServiceSteps.click(form.findViewById(R.id.tvSubmit));
        // Submission finishes asynchronously, so the test waits for a started intent before
        // checking that it opens the chat with "kefu".
        TestHost.waitFor("the support chat", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("kefu", ServiceSteps.next(form, ChatRoomActivity.class).getStringExtra("userId"));
        return form;
    }

    @Test
    public void aComplaintWithAPictureIsSentThenListedAndWithdrawn() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        file("wx_buyer");
        JSONArray complaints = server.store().list("complaints");
        // The new complaint is appended, so it is the list's last element.
        JSONObject filed = complaints.getJSONObject(complaints.size() - 1);
        assertEquals("1001", filed.getString("sellerId"));
        // A non-empty picUrl shows that the picked picture was sent with the complaint.
        assertFalse(filed.getString("picUrl").isEmpty());

        // PersonalActivity's "my complaints".
        MyComplaintActivity mine = ServiceSteps.start(MyComplaintActivity.class);
        RecyclerView list = mine.findViewById(R.id.rvComplaintList);
        // The list shows every complaint of this user, not only the new one, so the expected row
        // count is computed from the store. For example, two earlier complaints by the same userId
        // plus the new one give 3.
        int filedByMe = 0;
        for (Object c : complaints) {
            filedByMe += filed.getString("userId").equals(((JSONObject) c).getString("userId")) ? 1 : 0;
        }
        // A separate local variable holds the total so the lambdas below can capture it.
        int count = filedByMe;
        TestHost.waitFor("my complaints",
                () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        // The first kind's label appears in the list, which ties row 0 of the kinds to this type.
        assertTrue(ServiceSteps.text(list).contains("投诉类型:虚假宣传"));
        HomeTabs.layout(list);
        // The newest first.
        ServiceSteps.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_false));
        // The withdraw button opens a confirmation dialog whose confirm button sends the
        // withdrawal.
        ServiceSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // Both conditions must hold: the record is gone from the backend and the list has shrunk
        // by exactly one row.
        TestHost.waitFor("the withdrawn complaint gone", () -> !complaints.contains(filed)
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count - 1);
    }

    @Test
    public void theMerchantIsNotifiedSeesTheKindAndCopiesTheComplainantsWeChat() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        file("wx_buyer");
        // The market's staff demote the shop.
        JSONObject demotion = new JSONObject();
        // The demotion is set directly on user 1001's record; its reason text and extra note are
        // what the seller's second tab must show.
        demotion.put("state", 0);
        demotion.put("reason", "投诉成立");
        demotion.put("extra", "暂停首页推荐");
        demotion.put("updateTime", System.currentTimeMillis());
        server.store().user("1001").put("demotion", demotion);

        // Signing in again switches the session to the seller, so the screens below read the
        // seller's view.
        TestHost.signIn("lily", "lily123");
        // HomeActivity's personal centre; the merchant's notice entry carries the unread dot.
        PersonalActivity me = ServiceSteps.start(PersonalActivity.class);
        // The unread dot appears only after the personal screen's data arrives, hence the wait.
        TestHost.waitFor("the notice dot", () -> me.findViewById(R.id.complaintDian).getVisibility() == View.VISIBLE);
        ServiceSteps.click(me.findViewById(R.id.my_safe_account));

        DerogationyActivity notices = ServiceSteps.follow(me, DerogationyActivity.class);
        RecyclerView rows = notices.findViewById(R.id.rvComplaintList);
        TestHost.waitFor("the complaint against the shop",
                () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        String shown = ServiceSteps.text(rows);
        assertTrue(shown, shown.contains("投诉类型:虚假宣传") && shown.contains("图片与实物不符"));
        HomeTabs.layout(rows);
        ServiceSteps.click(rows.findViewHolderForAdapterPosition(0).itemView);
        ComplaintDelActivity detail = ServiceSteps.follow(notices, ComplaintDelActivity.class);
        ServiceSteps.click(detail.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the complainant's WeChat id, the value file was given, on the
        // clipboard as the first item.
        assertEquals("wx_buyer", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ServiceSteps.click(notices.findViewById(R.id.rbPut));
        // The radio button moves the notices pager to its second page, index 1.
        assertEquals(1, ((ViewPager) notices.findViewById(R.id.mVpFocus)).getCurrentItem());
        // The demotion text loads asynchronously after the page switch.
        TestHost.waitFor("the demotion", () -> {
            String text = ServiceSteps.text(notices);
            return text.contains("状态：降权中") && text.contains("暂停首页推荐");
        });
    }
}
