package com.dalrorex.gongxiangApp.pay;

import static com.dalrorex.gongxiangApp.pay.TradeSteps.bound;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.field;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.follow;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.start;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CartOrderJobTest {

    /** The product screen as a feed row opens it, its specs and store loaded. */
    static ShoppingDetailsActivity product(String code) {
        ShoppingDetailsActivity d = start(ShoppingDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailsActivity.class).putExtra("VisitCode", code));
        TestHost.waitFor("product " + code, () -> field(d, "storeInfo") != null
                && !((List<?>) field(field(d, "mSpecAdapter"), "mData")).isEmpty());
        return d;
    }

    /** Buy now from the product screen with a count; the confirm screen it leads to. */
    static ConfirmOrderActivity buyNow(String code, int count) {
        ShoppingDetailsActivity d = product(code);
        ((EditText) d.findViewById(R.id.etCountShoppingDetail)).setText(String.valueOf(count));
        d.findViewById(R.id.tvBuyNowShoppingDetail).performClick();
        TestHost.waitFor("buy now", () -> shadowOf(d).peekNextStartedActivity() != null);
        if (AddAddressActivity.class.getName().equals(shadowOf(d).peekNextStartedActivity().getComponent().getClassName())) {
            AddAddressActivity add = follow(d, AddAddressActivity.class);
            AddressSteps.fill(add, "王小二", "13912345678", "天河路1号");
            TestHost.waitFor("address saved", add::isFinishing);
            return follow(add, ConfirmOrderActivity.class);
        }
        return follow(d, ConfirmOrderActivity.class);
    }

    @Test
    public void anOrderPlacedFromAProductIsListedAwaitingPayment() {
        TradeSteps.signIn("buyer", "buyer123");
        ConfirmOrderActivity confirm = buyNow("P9002", 2);
        TestHost.waitFor("order confirmed", () -> !"0".equals(((android.widget.TextView) bound(confirm, "mboundView7")).getText().toString()));

        bound(confirm, "mboundView8").performClick();
        // Payment goes on in the WeChat mini program, which is not installed here.
        TestHost.waitFor("order submitted", () -> ShadowToast.showedToast("请先安装微信"));

        OrderListActivity list = start(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("identity", 0).putExtra("type", 0));
        TestHost.waitFor("unpaid tab lists the order", () -> {
            Fragment tab = list.getSupportFragmentManager().getFragments().get(0);
            String shown = text(tab.getView());
            return shown.contains("等待付款") && shown.contains("×2");
        });
    }
}
