/*
 * Starts the album-sync screen directly and drives its parts. An album address opens the album
 * screen and is listed once the screen resumes, while an empty address is refused. A failed album
 * add leaves no loading dialog behind, and the friends entry leads through the QR screen back to
 * the friends list. Picture sizes must still be read under a locale that uses a decimal comma, and
 * the spec editor must return its chosen values. colours, addValue and answer drive the spec
 * editor's grid and text dialogs, each idling the main looper so the next step sees updated views.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.share.ShareSteps;
import com.dalrorex.gongxiangApp.util.DialogUtils;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Nothing in the app starts this screen (job 38 has no entry); it is started here directly. */
@RunWith(RobolectricTestRunner.class)
public class SyncWechatProductJobTest {

    @Test
    public void anAlbumAddressOpensTheAlbumScreenAndIsListedOnReturn() throws Exception {
        // Resets the static click flag so this test's first click is not dropped.
        ShareSteps.enableClicks();
        ActivityController<SyncWechatProductActivity> controller = Robolectric.buildActivity(SyncWechatProductActivity.class).setup();
        SyncWechatProductActivity activity = controller.get();
        String address = "https://www.szwego.com/static/index.html#/shop_detail/A1";
        ((EditText) activity.findViewById(R.id.icet_search)).setText(address);

        activity.findViewById(R.id.tv_search).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WsxcFriendsActivity.class.getName(), next.getComponent().getClassName());
        // The typed address is passed on unchanged as the "url" extra.
        assertEquals(address, next.getStringExtra("url"));
        // Pausing and resuming makes the list show the one address used.
        controller.pause().resume();
        assertEquals(1, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void anEmptyAddressIsRefused() throws Exception {
        ShareSteps.enableClicks();
        SyncWechatProductActivity activity = Robolectric.buildActivity(SyncWechatProductActivity.class).setup().get();

        activity.findViewById(R.id.tv_search).performClick();

        assertEquals("请输入正确的网页地址！", ShadowToast.getTextOfLatestToast());
        // Nothing is started for an empty field.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAlbumThatCannotBeAddedLeavesNoLoadingDialog() throws Exception {
        ShareSteps.signIn("lily", "lily123");
        // The album service cannot be reached.
        SampleApplication.getInstance().saveSharedString("config", "config", "{\"url\":\"127.0.0.1:1\"}");
        SyncWechatProductActivity activity = Robolectric.buildActivity(SyncWechatProductActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.icet_search)).setText("https://www.szwego.com/static/index.html#/shop_detail/A1");
        activity.findViewById(R.id.tv_search).performClick();

        // Building the album screen from the started intent runs its add request.
        Robolectric.buildActivity(WsxcFriendsActivity.class, shadowOf(activity).getNextStartedActivity()).setup();

        TestHost.waitFor("the add to fail", () -> ShadowToast.getTextOfLatestToast() != null);
        // A failure toast is not enough on its own: the shared loading dialog must also be closed.
        assertFalse(DialogUtils.isShowing());
    }

    /** The WeChat entry, its add-assistant row, then the QR screen's next step. */
    @Test
    public void theQrScreensNextStepOpensTheWechatList() throws Exception {
        ShareSteps.signIn("buyer", "buyer123");
        SyncWechatProductActivity sync = Robolectric.buildActivity(SyncWechatProductActivity.class).setup().get();
        sync.findViewById(R.id.rl_sync_wechat).performClick();
        WechatFriendsActivity friends = Robolectric.buildActivity(WechatFriendsActivity.class, shadowOf(sync).getNextStartedActivity()).setup().get();
        friends.findViewById(R.id.ll_add_weixin).performClick();
        // The add row starts the QR screen through posted work, so the looper is idled before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        RobotErweimaActivity qr = Robolectric.buildActivity(RobotErweimaActivity.class, shadowOf(friends).getNextStartedActivity()).setup().get();

        qr.findViewById(R.id.tv_add_weixin).performClick();

        Intent next = shadowOf(qr).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WechatFriendsActivity.class.getName(), next.getComponent().getClassName());
        // The next step opens the friends list anew and finishes the QR screen.
        assertTrue(qr.isFinishing());
    }

    /** CommonWebPicActivity hands the page's pictures over this way (its page script does not run here). */
    @Test
    public void pictureSizesAreReadWhereTheDecimalSeparatorIsAComma() throws Exception {
        Locale before = Locale.getDefault();
        // German formatting writes decimals with a comma, e.g. 1,5 rather than 1.5. The finally
        // block restores the previous default so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPicActivity.class)
                    .putExtra("description", "").putExtra("source", "5")
                    .putExtra("images", "[\"" + TestHost.backend().url() + "pic/p1.png\"]");
            AddPicActivity activity = Robolectric.buildActivity(AddPicActivity.class, intent).setup().get();

            GridView pictures = activity.findViewById(R.id.gv_pic);
            // Passes once the picture is listed and the loading dialog is gone.
            TestHost.waitFor("the picture to be listed", () -> pictures.getAdapter().getCount() == 1 && !DialogUtils.isShowing());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** The spec editor as the batch edit screen's set-all-specs button opens it. */
    @Test
    public void aChosenSpecValueStaysChosenWhenAnotherValueIsAdded() throws Exception {
        ShareSteps.enableClicks();
        AddUploadSpecActivity specs = Robolectric.buildActivity(AddUploadSpecActivity.class).setup().get();
        specs.findViewById(R.id.tv_add_spec).performClick();
        // Names the new attribute through the text dialog, which then starts SpecActivityNew.
        answer("尺码");
        SpecActivityNew activity = Robolectric.buildActivity(SpecActivityNew.class, shadowOf(specs).getNextStartedActivity()).setup().get();
        ListView rows = activity.findViewById(R.id.lv_spec);

        addValue(rows, "红");
        // Ticks the first value before the second one is added.
        colours(rows).getChildAt(0).findViewById(R.id.cb_child_property).performClick();
        addValue(rows, "蓝");
        activity.findViewById(R.id.btn_set_spec).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        // A missing result intent fails with the latest toast text as the message.
        assertNotNull(ShadowToast.getTextOfLatestToast(), result);
        assertTrue(result.getStringExtra("specDatas"), result.getStringExtra("specDatas").contains("红"));
    }

    /** The first attribute's values (颜色), as laid out now; the last cell adds one. */
    private static GridView colours(ListView rows) {
        // Idling 100 ms lets the list rebind after a change before its first row's grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows.getChildAt(0).findViewById(R.id.gv_property);
    }

    private static void addValue(ListView rows, String value) {
        GridView values = colours(rows);
        // The grid's last cell is the add cell, so clicking it opens the text dialog.
        values.getChildAt(values.getChildCount() - 1).performClick();
        answer(value);
    }

    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's work finish before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
