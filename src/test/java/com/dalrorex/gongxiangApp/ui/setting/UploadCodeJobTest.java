/*
 * Drives the QR upload screen end to end against the in-process test backend. A tap on the picture
 * opens the image picker, and a picked file is fed back as the picker's result. The test then
 * waits until the signed-in seller's record holds a sourceQr link whose stored bytes equal the
 * file. Then the delete control and the dialog's confirm button clear that field again. Both waits
 * poll the backend's user object, which the screen's requests update, so the upload must finish
 * before the delete is tried.
 */
package com.dalrorex.gongxiangApp.ui.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class UploadCodeJobTest {

    @Test
    public void aSellerUploadsTheirWeChatQrPictureAndDeletesItAgain() throws Exception {
        MarketServer server = TestHost.backend();
        TestHost.signIn("lily", "lily123");
        JSONObject lily = server.store().userByName("lily");
        // PersonalActivity's entry opens it with a plain intent.
        UploadCodeActivity screen = Robolectric.buildActivity(UploadCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadCodeActivity.class)).setup().get();

        screen.findViewById(R.id.imCode).performClick();
        // The tap must start the picker for a result, because receiveResult below answers that
        // same intent; a plain start would leave nothing to reply to.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        File picture = File.createTempFile("wechat-qr", ".png");
        // Written to the temp file as is and compared whole after the upload, so any change or
        // truncation on the way fails the assertion.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
        Files.write(picture.toPath(), png);
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        TestHost.waitFor("the upload", () -> StartApp.drawn() && lily.getString("sourceQr") != null);
        String qr = lily.getString("sourceQr");
        // The store keys uploads by the file name after the link's last slash, and element 1 of
        // what it returns holds the stored bytes.
        assertArrayEquals("the picture arrives as it was picked", png,
                (byte[]) server.store().upload(qr.substring(qr.lastIndexOf('/') + 1))[1]);

        screen.findViewById(R.id.delectCommand).performClick();
        // The confirm dialog's button is found by its text, so a change of that label breaks this
        // step.
        HomeTabs.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The wait needs both the screen drawn and the field gone, since the delete reaches the
        // backend asynchronously.
        TestHost.waitFor("the deletion", () -> StartApp.drawn() && lily.getString("sourceQr") == null);
        assertNull(lily.getString("sourceQr"));
    }
}
