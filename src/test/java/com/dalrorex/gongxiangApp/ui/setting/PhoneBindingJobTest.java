/*
 * Tests binding and changing a user's phone on CurrentMobileActivity against the MarketServer that
 * TestHost provides. SMS codes are read from the server's store, and every wait goes through
 * TestHost.waitFor with StartApp.drawn() checked before its condition. The first test creates a
 * guest through the home screen and binds a new phone. The second signs in a user who already has
 * a phone, shows that a wrong code is refused, then goes from the old-phone step to the new-phone
 * step.
 */
package com.dalrorex.gongxiangApp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DomainName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneBindingJobTest {

    @Test
    public void aUserWithoutAPhoneBindsOneWithTheCodeSentToIt() {
        MarketServer server = TestHost.backend();
        // Points the app at this server, dropping the url's final character.
        DomainName.URL_BASE = server.url().substring(0, server.url().length() - 1);
        // The home screen registers the device's guest user, who has no phone yet.
        CacheUtils.clearLoginVO();
        Robolectric.buildActivity(HomeActivity.class).setup();
        TestHost.waitFor("the guest's login", () -> StartApp.drawn() && CacheUtils.getLoginVO() != null);
        // The guest's id is kept to look the user up in the server store after binding.
        String uid = CacheUtils.getLoginVO().getUser().getId();

        // SettingActivity's phone entry opens it so.
        CurrentMobileActivity screen = Robolectric.buildActivity(CurrentMobileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CurrentMobileActivity.class)
                        .putExtra("fromSetting", true)).setup().get();
        // Opened with fromSetting, the button must read 确认绑定.
        assertEquals("确认绑定", screen.btnGo.getText().toString());
        String phone = "13700000009";
        ((EditText) screen.findViewById(R.id.etMobile)).setText(phone);
        enterCode(server, screen, phone);

        TestHost.waitFor("the binding", () -> StartApp.drawn() && screen.isFinishing());
        // The bound phone must appear both in the server's user record and in the cached login.
        assertEquals(phone, server.store().user(uid).getString("mobilePhone"));
        assertEquals(phone, CacheUtils.getLoginVO().getUser().getMobilePhone());
        // After binding, the screen finishes and starts HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types the code the server sent to the phone and taps the screen's go button. */
    private static void enterCode(MarketServer server, CurrentMobileActivity screen, String phone) {
        // Asks the server to send a code, then waits until the store holds one for this phone.
        screen.findViewById(R.id.btnVerifyPhone).performClick();
        TestHost.waitFor("the SMS code", () -> StartApp.drawn() && server.store().smsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.etCode)).setText(server.store().smsCode(phone));
        screen.findViewById(R.id.btnGo).performClick();
    }

    @Test
    public void aVerifiedPhoneIsChangedWithACodeToTheOldPhoneThenOneToTheNew() {
        MarketServer server = TestHost.backend();
        // Keeps anna's record from the store; the later check reads this same object, so the
        // change must be made on it.
        JSONObject anna = server.store().userByName("anna");
        String old = anna.getString("mobilePhone");
        TestHost.signIn("anna", "anna123");
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup();
        SettingActivity settings = controller.get();
        settings.findViewById(R.id.ll_phone_binding).performClick();
        CurrentMobileActivity screen = Robolectric.buildActivity(CurrentMobileActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The screen opens with the current phone already filled in.
        assertEquals(old, ((EditText) screen.findViewById(R.id.etMobile)).getText().toString());

        // A wrong code for the current phone is refused.
        screen.findViewById(R.id.btnVerifyPhone).performClick();
        TestHost.waitFor("the SMS code", () -> StartApp.drawn() && server.store().smsCode(old) != null);
        ((EditText) screen.findViewById(R.id.etCode)).setText("0000".equals(server.store().smsCode(old)) ? "1111" : "0000");
        screen.findViewById(R.id.btnGo).performClick();
        TestHost.waitFor("the refusal", () -> StartApp.drawn() && "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.etCode)).setText(server.store().smsCode(old));
        screen.findViewById(R.id.btnGo).performClick();
        TestHost.waitFor("the new-phone step", () -> StartApp.drawn()
                && "更换手机号码".contentEquals(screen.messageTitle.getText()));

        String phone = "13700000031";
        ((EditText) screen.findViewById(R.id.etMobile)).setText(phone);
        enterCode(server, screen, phone);

        TestHost.waitFor("the change", () -> StartApp.drawn() && screen.isFinishing());
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, anna.getString("mobilePhone"));
        // Pausing and resuming the settings screen lets tvPhone show the number stored during the
        // change.
        controller.pause().resume();
        assertEquals(phone, ((TextView) settings.findViewById(R.id.tvPhone)).getText().toString());
    }
}
