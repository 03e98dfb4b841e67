package com.dalrorex.gongxiangApp.ui.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.share.ShareSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Nothing in the app starts this screen (job 38 has no entry); it is started here directly. */
@RunWith(RobolectricTestRunner.class)
public class SyncWechatProductJobTest {

    @Test
    public void anAlbumAddressOpensTheAlbumScreenAndIsListedOnReturn() throws Exception {
        ShareSteps.enableClicks();
        ActivityController<SyncWechatProductActivity> controller = Robolectric.buildActivity(SyncWechatProductActivity.class).setup();
        SyncWechatProductActivity activity = controller.get();
        String address = "https://www.szwego.com/static/index.html#/shop_detail/A1";
        ((EditText) activity.findViewById(R.id.icet_search)).setText(address);

        activity.findViewById(R.id.tv_search).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WsxcFriendsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(address, next.getStringExtra("url"));
        controller.pause().resume();
        assertEquals(1, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void anEmptyAddressIsRefused() throws Exception {
        ShareSteps.enableClicks();
        SyncWechatProductActivity activity = Robolectric.buildActivity(SyncWechatProductActivity.class).setup().get();

        activity.findViewById(R.id.tv_search).performClick();

        assertEquals("请输入正确的网页地址！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
