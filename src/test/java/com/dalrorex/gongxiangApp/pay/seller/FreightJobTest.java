/*
 * Saves a freight template as a seller through the region picker and the fee dialog, then checks
 * that a buyer's checkout prices shipping by it. The picker opens with a null setFreightEntity.
 * Its province and city lists are laid out so their rows can be tapped, and the saved template is
 * read back from the store. The buyer then orders two items. The first unit costs 15 and one more
 * unit adds 6, so the confirm screen must show 21.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.CartOrderJobTest;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.ShoppingCartActivity;
import com.dalrorex.gongxiangApp.pay.TradeSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class FreightJobTest {

    private static RecyclerView laidOut(RecyclerView rv) {
        // A MeasureSpec of 0 is UNSPECIFIED. The fixed 1000 by 4000 layout makes the list create
        // its rows, so getChildAt can find them.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    @Test
    public void aFreightTemplateSetForAChosenCityPricesTheShippingOfOrdersToIt() {
        MarketServer server = TestHost.backend();
        TestHost.signIn("lily", "lily123");

        // As the freight screen's add command (SetFreightModel) starts it: no template to edit.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), ChooseRegionActivity.class);
        // The cast picks the Serializable overload of putExtra, so the extra is present with a
        // null value.
        add.putExtra("setFreightEntity", (java.io.Serializable) null);
        ChooseRegionActivity choose = Robolectric.buildActivity(ChooseRegionActivity.class, add).setup().get();
        RecyclerView provinces = (RecyclerView) TradeSteps.bound(choose, "mboundView5");
        // Waits until the adapter holds as many rows as the store's regions list has entries.
        TestHost.waitFor("the regions", () -> provinces.getAdapter().getItemCount()
                == server.store().list("regions").size());

        ViewGroup guangdong = (ViewGroup) laidOut(provinces).getChildAt(0);
        assertEquals("广东省", ((TextView) guangdong.getChildAt(0)).getText().toString());
        ViewGroup guangzhou = (ViewGroup) laidOut((RecyclerView) guangdong.findViewById(R.id.rvContent)).getChildAt(0);
        assertEquals("广州市", ((TextView) guangzhou.getChildAt(0)).getText().toString());
        // Taps the city row's third child. The saved template must then list only 440100.
        guangzhou.getChildAt(2).performClick();

        TradeSteps.bound(choose, "mboundView4").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etStartNum)).setText("1");
        ((EditText) dialog.findViewById(R.id.etStartFee)).setText("15");
        ((EditText) dialog.findViewById(R.id.etContinueNum)).setText("1");
        ((EditText) dialog.findViewById(R.id.etContinueFee)).setText("6");
        dialog.findViewById(R.id.tvConfirm).performClick();

        TestHost.waitFor("the template saved", () -> choose.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The first freight record owned by 1001 must carry that city and a start fee of 15.
        JSONObject template = server.store().own("1001", "freights").getJSONObject(0);
        assertEquals("[\"440100\"]", template.getJSONArray("cities").toJSONString());
        assertEquals(15.0, template.getDoubleValue("start_fee"), 0.001);

        // Two dresses to an address in 广州 (the region picker's first city): 15 for the first, 6 more.
        TradeSteps.signIn("buyer", "buyer123");
        ShoppingCartActivity cart = CartOrderJobTest.addToCart("P9001", 2);
        TradeSteps.bound(cart, "llSelectedAll").performClick();
        TradeSteps.bound(cart, "mboundView7").performClick();
        ConfirmOrderActivity confirm = CartOrderJobTest.checkOut(cart);
        TradeSteps.shows("the shipping by the template", confirm.getWindow().getDecorView(), "运费￥21");
    }
}
