/*
 * Walks the face verification flow against the backend server. The flow signs in, shows that the
 * consent screen refuses to start until its agreement box is tapped, and then, with permissions
 * granted, sees the screen finish with RESULT_OK and a startFace extra. It then starts the
 * verification, waits for the token the backend records on the user, and waits for the face SDK's
 * licence refusal in the log. No success toast may follow.
 */
package com.dalrorex.gongxiangApp.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.report.ServiceSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class FaceVerifyJobTest {

    @Test
    public void consentLeadsToTheFaceSdkWhoseLicenceIsRefusedSoNothingIsVerified() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        // The backend's own user record, read later to see the token it stores.
        JSONObject user = server.store().userByName("buyer");
        // HomeActivityV2.startFace(): the consent screen, started for its result.
        FaceStartActivity start = ServiceSteps.start(FaceStartActivity.class);
        ServiceSteps.click(start.findViewById(R.id.tvStart));
        // This click comes before ivAgree is tapped, so it only raises the agreement toast.
        assertEquals("请先同意人脸验证协议", ShadowToast.getTextOfLatestToast());

        shadowOf(start.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ServiceSteps.click(start.findViewById(R.id.ivAgree));
        ServiceSteps.click(start.findViewById(R.id.tvStart));
        assertTrue(start.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(start).getResultCode());
        Intent result = shadowOf(start).getResultIntent();
        assertTrue(result.getBooleanExtra("startFace", false));

        // HomeActivityV2.onActivityResult with that result starts the verification.
        FaceUtils.startFaceVerify(start);
        // The token appears on the server-side user record, which shows the verification request
        // reached the backend.
        TestHost.waitFor("the verification token", () -> user.getString("faceToken") != null);
        TestHost.waitFor("the face SDK's refusal", () -> ShadowLog.getLogs().stream()
                .anyMatch(l -> l.msg != null && l.msg.contains("license check failed")));
        // The licence refusal is read from the log; here only the absence of the success toast is
        // asserted.
        assertNotEquals("人脸识别成功", ShadowToast.getTextOfLatestToast());
    }
}
