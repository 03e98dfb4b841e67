/*
 * Robolectric tests that sign in as a buyer, open a merchant's shop, tap its first product row and
 * build the product detail screen from the intent the shop started. Detail loading is
 * asynchronous, so each check first waits for the product code to appear. The tests then check
 * either the code and the store card, or the collect toggle. Each test calls openFirstProduct
 * itself, so the sign-in and the shop opening run again for every test.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.search.SearchSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobTest {

    /** The detail of the shop's first product, opened from its row as the shop page opens it. */
    private static ShoppingDetailsActivity openFirstProduct(String uid) throws Exception {
        HomeTabs.start();
        HomeTabs.signIn("buyer", "buyer123");
        RecyclerView list = MerchantShopJobTest.openShop(uid);
        MerchantProductAdapter adapter = (MerchantProductAdapter) list.getAdapter();
        // The first product row comes after the adapter's header rows, so the header count is its
        // position. Clicking that row's content view is what makes the shop start the detail
        // screen.
        SearchSteps.row(list, adapter.getHeaderLayoutCount(), R.id.rlContentMerchantShopItem).performClick();
        // Robolectric only records the started intent. The detail activity is therefore built and
        // set up here from that intent.
        Intent intent = SearchSteps.started((Activity) list.getContext(), ShoppingDetailsActivity.class);
        return Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void aShopProductOpensItsDetailWithCodeAndStoreCard() throws Exception {
        ShoppingDetailsActivity detail = openFirstProduct("1002");
        final TextView shopCode = detail.findViewById(R.id.tv_shop_code);
        SearchSteps.await("product details", () -> shopCode.getText().length() > 0);
        // Either of the codes P9003 and P9004 passes. The actual text is the assertion's message,
        // so a failure shows the code that was seen.
        assertTrue(shopCode.getText().toString(), shopCode.getText().toString().matches("P900[34]"));
        final TextView store = detail.findViewById(R.id.tv_name);
        SearchSteps.await("store card", () -> "大伟男装".equals(store.getText().toString()));
    }

    @Test
    public void collectingTwiceCollectsThenUncollects() throws Exception {
        ShoppingDetailsActivity detail = openFirstProduct("1001");
        final TextView shopCode = detail.findViewById(R.id.tv_shop_code);
        SearchSteps.await("product details", () -> shopCode.getText().length() > 0);
        detail.findViewById(R.id.ivCollectShoppingDetail).performClick();
        // Each wait polls the latest toast, so the second wait passes only once a newer toast has
        // replaced this one.
        SearchSteps.await("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second tap on the same icon must undo the first tap.
        detail.findViewById(R.id.ivCollectShoppingDetail).performClick();
        SearchSteps.await("uncollected", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }
}
