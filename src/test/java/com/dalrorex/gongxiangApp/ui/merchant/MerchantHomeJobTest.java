package com.dalrorex.gongxiangApp.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.search.SearchSteps;
import com.dalrorex.gongxiangApp.util.UiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MerchantHomeJobTest {

    @Test
    public void theSecondShopPageShowsTheStoreAndItsProductsAndOpensItsSearch() throws Exception {
        HomeTabs.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UiUtils.getMerchantShop());
        intent.putExtra("uid", "1002");
        MerchantHomeActivity shop = Robolectric.buildActivity(MerchantHomeActivity.class, intent).setup().get();
        final RecyclerView list = shop.findViewById(R.id.rv_product);
        SearchSteps.await("products", () -> list.getAdapter() instanceof MerchantProductAdapter
                && !((MerchantProductAdapter) list.getAdapter()).getData().isEmpty());
        for (ProductVO p : ((MerchantProductAdapter) list.getAdapter()).getData()) {
            assertTrue(p.getCode(), p.getCode().equals("P9003") || p.getCode().equals("P9004"));
        }
        final TextView desc = shop.findViewById(R.id.tvDesc);
        SearchSteps.await("store header", () -> desc.getText().length() > 0);

        shop.findViewById(R.id.llSearch).performClick();
        Intent search = SearchSteps.started(shop, MerchantHomeSearchActivity.class);
        assertEquals("1002", search.getStringExtra("uid"));
    }
}
