/*
 * A Robolectric test that starts the merchant area screen directly with marketId "1", taps its
 * back arrow and checks that the activity is finishing.
 */
package com.dalrorex.gongxiangApp.ui.merchantarea;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.share.ShareSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Nothing in the app starts this screen; it is started here directly. */
@RunWith(RobolectricTestRunner.class)
public class MerchantAreaJobTest {

    @Test
    public void theBackArrowClosesTheScreen() throws Exception {
        HomeTabs.start();
        ShareSteps.enableClicks();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantAreaActivity.class).putExtra("marketId", "1");
        // visible() attaches the screen's views to a window before the back arrow is tapped.
        MerchantAreaActivity area = Robolectric.buildActivity(MerchantAreaActivity.class, intent).setup().visible().get();

        area.findViewById(R.id.mBack).performClick();
        // Idling the main looper runs any work the click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(area.isFinishing());
    }
}
