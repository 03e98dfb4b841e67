package com.dalrorex.gongxiangApp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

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

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneBindingJobTest {

    @Test
    public void aUserWithoutAPhoneBindsOneWithTheCodeSentToIt() {
        MarketServer server = TestHost.backend();
        DomainName.URL_BASE = server.url().substring(0, server.url().length() - 1);
        // The home screen registers the device's guest user, who has no phone yet.
        Robolectric.buildActivity(HomeActivity.class).setup();
        TestHost.waitFor("the guest's login", () -> StartApp.drawn() && CacheUtils.getLoginVO() != null);
        String uid = CacheUtils.getLoginVO().getUser().getId();

        // SettingActivity's phone entry opens it so.
        CurrentMobileActivity screen = Robolectric.buildActivity(CurrentMobileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CurrentMobileActivity.class)
                        .putExtra("fromSetting", true)).setup().get();
        assertEquals("确认绑定", screen.btnGo.getText().toString());
        String phone = "13700000009";
        ((EditText) screen.findViewById(R.id.etMobile)).setText(phone);
        screen.findViewById(R.id.btnVerifyPhone).performClick();
        TestHost.waitFor("the SMS code", () -> StartApp.drawn() && server.store().smsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.etCode)).setText(server.store().smsCode(phone));
        screen.findViewById(R.id.btnGo).performClick();

        TestHost.waitFor("the binding", () -> StartApp.drawn() && screen.isFinishing());
        assertEquals(phone, server.store().user(uid).getString("mobilePhone"));
        assertEquals(phone, CacheUtils.getLoginVO().getUser().getMobilePhone());
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
