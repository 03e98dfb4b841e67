package com.dalrorex.gongxiangApp.ui.merchant;

import static org.junit.Assert.assertEquals;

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

@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobTest {

    @Test
    public void aShopProductOpensItsDetailWithPriceCodeAndStoreCard() throws Exception {
        HomeTabs.start();
        HomeTabs.signIn("buyer", "buyer123");
        RecyclerView list = MerchantShopJobTest.openShop("1002");
        MerchantProductAdapter adapter = (MerchantProductAdapter) list.getAdapter();
        String code = adapter.getData().get(0).getCode();
        SearchSteps.row(list, adapter.getHeaderLayoutCount(), R.id.rlContentMerchantShopItem).performClick();

        Intent intent = SearchSteps.started((Activity) list.getContext(), ShoppingDetailsActivity.class);
        ShoppingDetailsActivity detail = Robolectric.buildActivity(ShoppingDetailsActivity.class, intent).setup().get();
        final TextView shopCode = detail.findViewById(R.id.tv_shop_code);
        SearchSteps.await("product details", () -> shopCode.getText().length() > 0);
        assertEquals(code, shopCode.getText().toString());
        final TextView store = detail.findViewById(R.id.tv_name);
        SearchSteps.await("store card", () -> "大伟男装".equals(store.getText().toString()));
    }
}
