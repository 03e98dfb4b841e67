/*
 * Exercises the profile edit screen under Robolectric against the in-process MarketServer. The
 * test changes the nickname, then the avatar, and after each checks both the backend's user record
 * and the cached login. The nickname field and the save view have no ids, so helpers find them by
 * walking the view tree and by reflection into the screen's binding. The avatar is set by
 * answering the image picker's start with a temp file.
 */
package com.dalrorex.gongxiangApp.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoJobTest {

    /**
     * A depth-first search that returns the first EditText in the tree, or null if there is none.
     * The test relies on the nickname field being the first one.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The save view: bound to saveClick, it has no id of its own. */
    private static View saveView(PersonInfoActivity screen) throws Exception {
        // The binding field is declared on the mvvmhabit BaseActivity, so reflection starts there.
        // mboundView5 is then read from the binding's runtime class, so it must be declared on
        // that class itself.
        java.lang.reflect.Field binding = me.goldze.mvvmhabit.base.BaseActivity.class.getDeclaredField("binding");
        binding.setAccessible(true);
        Object impl = binding.get(screen);
        java.lang.reflect.Field save = impl.getClass().getDeclaredField("mboundView5");
        save.setAccessible(true);
        return (View) save.get(impl);
    }

    @Test
    public void aUserChangesTheirNicknameAndAvatar() throws Exception {
        MarketServer server = TestHost.backend();
        TestHost.signIn("dawei", "dawei123");
        JSONObject dawei = server.store().userByName("dawei");
        // PersonalActivity's profile header opens it with a plain intent.
        PersonInfoActivity screen = Robolectric.buildActivity(PersonInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class)).setup().get();
        EditText nickName = editText(screen.getWindow().getDecorView());
        assertEquals(dawei.getString("nickName"), nickName.getText().toString());

        nickName.setText("大伟衬衫");
        saveView(screen).performClick();
        // Waits for both a finished draw and the success toast before checking that the backend
        // record and the cached login both carry the new name.
        TestHost.waitFor("the new nickname", () -> StartApp.drawn() && "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("大伟衬衫", dawei.getString("nickName"));
        assertEquals("大伟衬衫", CacheUtils.getLoginVO().getUser().getNickName());

        // Camera and storage permissions are granted first so the choose-image row starts the
        // picker instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.llChooseImageInfo).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A small temp file gives the picked item a real path to upload.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        String before = dawei.getString("icon");
        // The nickname step already left the same success toast, so it is cleared; otherwise the
        // wait below would pass at once.
        ShadowToast.reset();
        // The picker's answer carries the chosen items under extra_result_items.
        shadowOf(screen).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", items));
        TestHost.waitFor("the new avatar", () -> StartApp.drawn() && "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new icon must match the cached login's icon URL and differ from the old one, so both
        // the backend and the cache were updated.
        assertEquals(CacheUtils.getLoginVO().getUser().getIconUrl(), dawei.getString("icon"));
        org.junit.Assert.assertNotEquals(before, dawei.getString("icon"));
    }
}
