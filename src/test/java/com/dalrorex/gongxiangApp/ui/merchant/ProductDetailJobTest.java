package com.dalrorex.gongxiangApp.ui.merchant;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.search.SearchSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobTest {

    @Test
    public void aShopProductOpensItsDetailWithPriceCodeAndStoreCard() {
        TestHost.backend();
        MerchantShopActivity shop = MerchantShopJobTest.openShop("1002");
        final RecyclerView list = shop.findViewById(R.id.rvProduct);
        final MerchantProductAdapter adapter = (MerchantProductAdapter) list.getAdapter();
        TestHost.waitFor("products", () -> !adapter.getData().isEmpty());
        String code = adapter.getData().get(0).getCode();
        SearchSteps.row(list, adapter.getHeaderLayoutCount(), R.id.rlContentMerchantShopItem).performClick();

        Intent intent = SearchSteps.started(shop, ShoppingDetailsActivity.class);
        ShoppingDetailsActivity detail = Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().get();
        final TextView shopCode = detail.findViewById(R.id.tv_shop_code);
        TestHost.waitFor("product details", () -> shopCode.getText().length() > 0);
        assertEquals(code, shopCode.getText().toString());
        final TextView store = detail.findViewById(R.id.tv_name);
        TestHost.waitFor("store card", () -> "大伟男装".equals(store.getText().toString()));
    }
}
