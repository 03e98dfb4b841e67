package com.dalrorex.gongxiangApp.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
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

    @Test
    public void aComplaintWithAPictureIsSentThenListedAndWithdrawn() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        // MerchantShopActivity's complaint button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class)
                .putExtra("avatarUrl", "").putExtra("storeName", "莉莉女装").putExtra("fid", "1001");
        ComplaintActivity kinds = ServiceSteps.start(ComplaintActivity.class, intent);
        RecyclerView rows = kinds.findViewById(R.id.rvBusiness);
        TestHost.waitFor("the complaint kinds", () -> rows.getAdapter().getItemCount() == 3);
        HomeTabs.layout(rows);
        ServiceSteps.click(rows.findViewHolderForAdapterPosition(0).itemView);

        ComplaintDetailsActivity form = ServiceSteps.follow(kinds, ComplaintDetailsActivity.class);
        assertFalse(form.findViewById(R.id.tvSubmit).isEnabled());
        ((EditText) form.findViewById(R.id.submitDetails)).setText("图片与实物不符");
        ((EditText) form.findViewById(R.id.etPhone)).setText("13900000000");
        assertTrue(form.findViewById(R.id.tvSubmit).isEnabled());
        form.onActivityResult(10000, ImagePicker.RESULT_CODE_ITEMS, ServiceSteps.picked("proof.png"));

        ServiceSteps.click(form.findViewById(R.id.tvSubmit));
        TestHost.waitFor("the support chat", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("kefu", ServiceSteps.next(form, ChatRoomActivity.class).getStringExtra("userId"));
        JSONArray complaints = server.store().list("complaints");
        JSONObject filed = complaints.getJSONObject(complaints.size() - 1);
        assertEquals("1001", filed.getString("sellerId"));
        assertFalse(filed.getString("picUrl").isEmpty());

        // PersonalActivity's "my complaints".
        MyComplaintActivity mine = ServiceSteps.start(MyComplaintActivity.class);
        RecyclerView list = mine.findViewById(R.id.rvComplaintList);
        TestHost.waitFor("my complaint", () -> list.getAdapter().getItemCount() == 1);
        HomeTabs.layout(list);
        ServiceSteps.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_false));
        ServiceSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        TestHost.waitFor("the withdrawn complaint gone", () -> complaints.isEmpty()
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aSellerSeesComplaintsAgainstItAndItsDemotion() throws Exception {
        MarketServer server = ServiceSteps.signIn("lily", "lily123");
        JSONObject complaint = new JSONObject();
        complaint.put("id", server.store().newId());
        complaint.put("cid", "11");
        complaint.put("userId", server.store().userByName("buyer").getString("id"));
        complaint.put("sellerId", "1001");
        complaint.put("description", "发错货");
        complaint.put("createTime", System.currentTimeMillis());
        server.store().list("complaints").add(complaint);
        // The market's staff demote the shop.
        JSONObject demotion = new JSONObject();
        demotion.put("state", 0);
        demotion.put("reason", "投诉成立");
        demotion.put("extra", "暂停首页推荐");
        demotion.put("updateTime", System.currentTimeMillis());
        server.store().user("1001").put("demotion", demotion);

        // PersonalActivity's notice entry.
        Activity notices = ServiceSteps.start(DerogationyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DerogationyActivity.class).putExtra("complaintStatus", 1));
        TestHost.waitFor("the complaint against the shop and the demotion", () -> {
            String text = ServiceSteps.text(notices);
            return text.contains("发错货") && text.contains("状态：降权中") && text.contains("暂停首页推荐");
        });
    }
}
