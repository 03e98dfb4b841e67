/*
 * Checks three actions on a product detail opened from merchant 1001's shop: the recent-buyers
 * list, buy-now through to order confirmation, and the error report. openFirstProduct signs in and
 * opens the first product row through MerchantShopJobTest.openShop. It waits for the product code
 * and the 莉莉女装 store card, then saves the product's code in the static field code for seeding and
 * assertions. next polls until the detail has started a screen, then takes that intent.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.CartOrderJobTest;
import com.dalrorex.gongxiangApp.pay.TradeSteps;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.report.ReportProductActivity;
import com.dalrorex.gongxiangApp.ui.search.SearchSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActionsJobTest {

    /**
     * Set by each openFirstProduct call and read only after it.
     */
    private static String code;

    /** The detail of lily's first product, opened from its row as the shop page opens it, loaded with its store card. */
    private static ShoppingDetailsActivity openFirstProduct() throws Exception {
        HomeTabs.start();
        HomeTabs.signIn("buyer", "buyer123");
        RecyclerView list = MerchantShopJobTest.openShop("1001");
        MerchantProductAdapter adapter = (MerchantProductAdapter) list.getAdapter();
        SearchSteps.row(list, adapter.getHeaderLayoutCount(), R.id.rlContentMerchantShopItem).performClick();
        Intent intent = SearchSteps.started((Activity) list.getContext(), ShoppingDetailsActivity.class);
        ShoppingDetailsActivity detail = Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().get();
        final TextView shopCode = detail.findViewById(R.id.tv_shop_code);
        final TextView store = detail.findViewById(R.id.tv_name);
        SearchSteps.await("product and store card", () -> shopCode.getText().length() > 0
                && "莉莉女装".equals(store.getText().toString()));
        // Read from the activity's own field named code, so the test uses exactly the code the
        // detail loaded.
        code = (String) TradeSteps.field(detail, "code");
        return detail;
    }

    /** Waits for the detail to start the screen, then returns its intent. */
    private static Intent next(Activity from, Class<? extends Activity> screen) {
        // peekNextStartedActivity leaves the intent in place, so started() can still take it.
        SearchSteps.await(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return SearchSteps.started(from, screen);
    }

    @Test
    public void recentBuyersOpenFromTheDetailAndListTheProductsOrders() throws Exception {
        ShoppingDetailsActivity detail = openFirstProduct();
        MarketServer server = TestHost.backend();
        // Seeds an order from 2001 to 1001 for one item of this product in spec 均码, with
        // orderRealState 3 and the current time, straight into the backend's orders so the buyers
        // list has a row to show.
        JSONObject g = new JSONObject();
        g.put("goodsCode", code);
        g.put("goodsNum", 1);
        g.put("specInfo", "均码");
        JSONObject o = new JSONObject();
        o.put("id", server.store().newId());
        o.put("buyerId", "2001");
        o.put("sellerId", "1001");
        o.put("createTime", System.currentTimeMillis());
        o.put("orderRealState", 3);
        o.put("goods", new JSONArray());
        o.getJSONArray("goods").add(g);
        server.store().list("orders").add(o);

        detail.findViewById(R.id.llBuyListCountShoppingDetail).performClick();
        BuyListActivity buyers = Robolectric.buildActivity(BuyListActivity.class,
                next(detail, BuyListActivity.class)).setup().get();
        assertEquals(code, buyers.getIntent().getStringExtra("code"));
        RecyclerView rows = buyers.findViewById(R.id.rvBuyList);
        SearchSteps.await("recent buyers", () -> rows.getAdapter().getItemCount() > 0);
        // The seeded buyer's row is recognised by its spec text 均码.
        TradeSteps.shows("the newest buyer", rows, "均码");
    }

    @Test
    public void buyNowFromTheDetailOpensTheOrderConfirmation() throws Exception {
        // The seller's deposit is marked paid first; the buy-now path then runs through
        // CartOrderJobTest.checkOut.
        TradeSteps.depositPaid("1001");
        ShoppingDetailsActivity detail = openFirstProduct();
        detail.findViewById(R.id.tvBuyNowShoppingDetail).performClick();
        // Through the address form when the buyer has no shipping address yet.
        com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity confirm = CartOrderJobTest.checkOut(detail);
        // The confirmation is awaited through the generated binding field mboundView7, whose text
        // must move off 0.
        SearchSteps.await("the order confirmed", () -> !"0".equals(
                ((TextView) TradeSteps.bound(confirm, "mboundView7")).getText().toString()));
    }

    @Test
    public void reportingAnErrorOpensTheReportWithTheProductsTitle() throws Exception {
        ShoppingDetailsActivity detail = openFirstProduct();
        // The report entry must be visible before it is tapped.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.dtv_error).getVisibility());
        detail.findViewById(R.id.dtv_error).performClick();
        Intent report = next(detail, ReportProductActivity.class);
        ReportProductActivity screen = Robolectric.buildActivity(ReportProductActivity.class, report).setup().get();
        JSONObject product = TestHost.backend().store().product(code);
        // The report screen's description shows the title from the backend's product record for
        // this code.
        assertEquals(product.getString("title"), ((TextView) screen.findViewById(R.id.tv_desc)).getText().toString());
    }
}
