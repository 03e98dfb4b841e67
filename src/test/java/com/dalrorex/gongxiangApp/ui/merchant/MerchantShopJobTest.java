package com.dalrorex.gongxiangApp.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MerchantShopJobTest {

    /** The shop as StoreListActivity's row opens it. */
    static MerchantShopActivity openShop(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantShopActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("nickName", "");
        intent.putExtra("iconUrl", "");
        intent.putExtra("sponsor", 0);
        return Robolectric.buildActivity(MerchantShopActivity.class, intent).setup().get();
    }

    @Test
    public void theShopShowsItsStoreAndProductsAndFollowsAndUnfollows() {
        HomeTabs.signIn("buyer", "buyer123");
        MerchantShopActivity shop = openShop("1001");
        final TextView name = shop.findViewById(R.id.tv_nick_name);
        TestHost.waitFor("store header", () -> "莉莉女装".equals(name.getText().toString()));
        final RecyclerView list = shop.findViewById(R.id.rvProduct);
        TestHost.waitFor("products", () -> !((MerchantProductAdapter) list.getAdapter()).getData().isEmpty());
        for (ProductVO p : ((MerchantProductAdapter) list.getAdapter()).getData()) {
            assertTrue(p.getCode(), p.getCode().equals("P9001") || p.getCode().equals("P9002"));
        }

        final TextView follow = shop.findViewById(R.id.tv_attention);
        shop.findViewById(R.id.llattention).performClick();
        TestHost.waitFor("following", () -> "已关注".equals(follow.getText().toString()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        shop.findViewById(R.id.llattention).performClick();
        TestHost.waitFor("unfollowing", () -> "关注".equals(follow.getText().toString()));
    }
}
