/*
 * Covers MerchantShopActivity as a store-list row opens it. The tests check the store header and
 * follow toggle, a guest opening a product, sharing a video product to a short-video app, and the
 * stall-expiry warning. openShop builds the shop with the uid, an empty name and icon and sponsor
 * 0, waits until the product adapter has data, and returns the list. ProductDetailActionsJobTest
 * reuses it. Row 0 is the store header, so products start at the adapter's header count. video
 * scans broadcast intents for a media-scanner request on an .mp4 path, which is how the share test
 * finds the downloaded file.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.search.SearchSteps;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MerchantShopJobTest {

    /** The shop as StoreListActivity's row opens it, its products listed. */
    static RecyclerView openShop(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantShopActivity.class);
        intent.putExtra("uid", uid);
        // The name and icon extras are empty; the header name checked later comes from the loaded
        // store data.
        intent.putExtra("nickName", "");
        intent.putExtra("iconUrl", "");
        intent.putExtra("sponsor", 0);
        MerchantShopActivity shop = Robolectric.buildActivity(MerchantShopActivity.class, intent).setup().get();
        final RecyclerView list = shop.findViewById(R.id.rv_product);
        // Returns only once products are present, so callers can index rows right away.
        SearchSteps.await("products", () -> list.getAdapter() instanceof MerchantProductAdapter
                && !((MerchantProductAdapter) list.getAdapter()).getData().isEmpty());
        return list;
    }

    @Test
    public void theShopShowsItsStoreAndProductsAndFollowsAndUnfollows() throws Exception {
        HomeTabs.start();
        HomeTabs.signIn("buyer", "buyer123");
        RecyclerView list = openShop("1001");
        for (ProductVO p : ((MerchantProductAdapter) list.getAdapter()).getData()) {
            // Merchant 1001 must list only P9001 and P9002.
            assertTrue(p.getCode(), p.getCode().equals("P9001") || p.getCode().equals("P9002"));
        }
        final TextView name = (TextView) SearchSteps.row(list, 0, R.id.tv_nick_name);
        SearchSteps.await("store header", () -> "莉莉女装".equals(name.getText().toString()));

        final TextView follow = (TextView) SearchSteps.row(list, 0, R.id.tv_attention);
        // One tap on the follow area shows 已关注 with the 关注成功 toast; a second tap returns the label
        // to 关注.
        SearchSteps.row(list, 0, R.id.llattention).performClick();
        SearchSteps.await("following", () -> "已关注".equals(follow.getText().toString()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        SearchSteps.row(list, 0, R.id.llattention).performClick();
        SearchSteps.await("unfollowing", () -> "关注".equals(follow.getText().toString()));
    }

    @Test
    public void aGuestOpensAShopAndOneOfItsProducts() throws Exception {
        // No one signed in, as after the start: the market home's merchants open their shops.
        HomeTabs.start();
        RecyclerView list = openShop("1002");
        final TextView name = (TextView) SearchSteps.row(list, 0, R.id.tv_nick_name);
        SearchSteps.await("store header", () -> "大伟男装".equals(name.getText().toString()));

        MerchantProductAdapter adapter = (MerchantProductAdapter) list.getAdapter();
        // The first product row sits right after the header views, at position
        // getHeaderLayoutCount().
        SearchSteps.row(list, adapter.getHeaderLayoutCount(), R.id.rlContentMerchantShopItem).performClick();
        ShoppingDetailsActivity detail = Robolectric.buildActivity(ShoppingDetailsActivity.class,
                SearchSteps.started((Activity) list.getContext(), ShoppingDetailsActivity.class)).setup().get();
        final TextView shopCode = detail.findViewById(R.id.tv_shop_code);
        // Either of the merchant's two products may come first, so the code is matched with
        // P900[34].
        SearchSteps.await("product details", () -> shopCode.getText().toString().matches("P900[34]"));
        final TextView store = detail.findViewById(R.id.tv_name);
        SearchSteps.await("store card", () -> "大伟男装".equals(store.getText().toString()));
    }

    @Test
    public void sharingAProductWithAVideoToTikTokDownloadsTheVideo() throws Exception {
        HomeTabs.start();
        HomeTabs.signIn("buyer", "buyer123");
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted first so the share can write the downloaded video.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo tikTok = new PackageInfo();
        tikTok.packageName = "com.ss.android.ugc.aweme";
        // Registering this package makes the target app appear installed, so the share offers 抖音
        // as a destination.
        shadowOf(app.getPackageManager()).installPackage(tikTok);
        RecyclerView list = openShop("1004");
        MerchantProductAdapter adapter = (MerchantProductAdapter) list.getAdapter();
        int row = 0;
        // Finds the data index of P9006, the product this test shares.
        while (!"P9006".equals(adapter.getData().get(row).getCode())) {
            row++;
        }
        // Adding the header count turns the data index into an adapter position.
        SearchSteps.row(list, adapter.getHeaderLayoutCount() + row, R.id.tv_share).performClick();
        ShareProductActivity share = Robolectric.buildActivity(ShareProductActivity.class,
                SearchSteps.started((Activity) list.getContext(), ShareProductActivity.class)).setup().get();

        share.findViewById(R.id.tv_one_share).performClick();
        // Settled before the latest dialog is read, so the app picker is the dialog found.
        SearchSteps.settle();
        HomeTabs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "抖音");
        SearchSteps.await("the video", () -> video(app) != null);
        // MP4 files carry the box type ftyp at bytes 4 to 7, so reading eight bytes and decoding
        // those four as ASCII confirms an MP4 was saved.
        byte[] head = new byte[8];
        try (FileInputStream in = new FileInputStream(video(app))) {
            assertEquals(8, in.read(head));
        }
        assertEquals("ftyp", new String(head, 4, 4, StandardCharsets.US_ASCII));
    }

    /** The downloaded file the share hands the media scanner, once it has. */
    private static File video(Application app) {
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // Only a scan request whose path ends in .mp4 counts; null until the share has
            // broadcast one.
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction()) && sent.getData().getPath().endsWith(".mp4")) {
                return new File(sent.getData().getPath());
            }
        }
        return null;
    }

    @Test
    public void aStallAboutToExpireShowsTheExpiryWarning() throws Exception {
        HomeTabs.start();
        HomeTabs.signIn("buyer", "buyer123");
        // Expiry is set 84 hours, three and a half days, ahead in merchant 1003's record; the
        // expected label counts 3 days.
        TestHost.backend().store().merchant("1003").put("expireTime", System.currentTimeMillis() + 84L * 3600 * 1000);
        RecyclerView list = openShop("1003");
        final TextView expiry = (TextView) SearchSteps.row(list, 0, R.id.itjiaoyi);
        SearchSteps.await("expiry warning", () -> "3天后到期".equals(expiry.getText().toString()));
        // The same warning also appears in a dialog whose content starts with 该商家3天之后.
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        assertTrue(notice.getText().toString(), notice.getText().toString().startsWith("该商家3天之后"));
    }
}
