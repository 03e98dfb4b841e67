/*
 * Exercises the product share screen under several targets and settings. Before each test the
 * backend is started and the buyer is signed in. Each test then opens the screen with an intent
 * that shareIntent builds from the backend's product record. shareTo drives the share-type sheet
 * by its visible titles, install makes a target app look present to the package manager, and
 * shared checks the backend's share list for a product. The tests cover the hand-over with share
 * recording, the missing-app refusal, watermarked pictures and price markups saved across screens.
 * They also cover collecting into a merchant's store, read back from the collect centre and the
 * merchant's shop.
 */
package com.dalrorex.gongxiangApp.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.record.RecordActivity;
import com.dalrorex.gongxiangApp.record.model.RecordModel;
import com.dalrorex.gongxiangApp.service.AutoSelectPicService;
import com.dalrorex.gongxiangApp.shuaxuan.MerchartCategoryActivity;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantProductAdapter;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DownImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import backend.MarketServer;
import backend.Store;

/** Native graphics: the media store decodes the pictures it takes in, as on a device. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ShareProductJobTest {
    private MarketServer server;
    private Application app;

    /**
     * Runs before each test, so every test starts signed in as the buyer; the merchant test signs
     * in again as another user afterwards.
     */
    @Before
    public void signIn() throws Exception {
        server = TestHost.backend();
        app = RuntimeEnvironment.getApplication();
        ShareSteps.signIn("buyer", "buyer123");
    }

    /** The intent a feed row's forward button builds: the product as the feed lists it. */
    private Intent shareIntent(String productId) {
        JSONObject p = server.store().product(productId);
        JSONObject o = new JSONObject();
        o.put("id", p.getString("id"));
        o.put("code", p.getString("code"));
        o.put("tid", p.getString("id"));
        o.put("title", p.getString("title"));
        o.put("description", p.getString("description"));
        o.put("price", p.getDoubleValue("price"));
        o.put("holder", p.getString("uid"));
        o.put("mediaType", "0");
        JSONArray pics = new JSONArray();
        // Each stored picture id becomes a full URL on the test server: an id x gives server url +
        // "pic/x.png". This list decides how many pictures the screen downloads and hands on.
        for (Object id : p.getJSONArray("pics")) {
            pics.add(server.url() + "pic/" + id + ".png");
        }
        JSONObject picsBean = new JSONObject();
        picsBean.put("picList", pics);
        // Both video lists are empty and mediaType is "0", so only the pictures take part.
        picsBean.put("videoList", new JSONArray());
        picsBean.put("videoThumb", new JSONArray());
        o.put("pics", picsBean);
        // The screen gets the whole product as one JSON string in the "imageData" extra.
        return new Intent(app, ShareProductActivity.class).putExtra("imageData", o.toJSONString());
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registering the package lets the screen find the target app installed; the test that
        // skips this gets the install prompt instead.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Opens the share-type sheet and taps the target with this title. */
    private void shareTo(ShareProductActivity activity, String title) {
        activity.findViewById(R.id.tv_one_share).performClick();
        // The sheet shows after posted work, so the main looper is idled one second before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View cell = HomeTabs.findText(sheet.getWindow().getDecorView(), title);
        assertNotNull("share target " + title, cell);
        ((View) cell.getParent()).performClick();
    }

    private boolean shared(String productId) {
        // True when the store's share list under owner id 2001 holds a row whose pid is this
        // product.
        return Store.find(server.store().own("2001", "shares"), "pid", productId) != null;
    }

    @Test
    public void sharingToMomentsRecordsTheShareAndHandsPicturesAndTextToWeChat() throws Exception {
        install("com.tencent.mm");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both Secure keys are set so the screen finds the picture-selecting accessibility service
        // listed and enabled for this app.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + AutoSelectPicService.class.getCanonicalName());
        ShareProductActivity activity = Robolectric.buildActivity(ShareProductActivity.class, shareIntent("9002")).setup().get();
        ((EditText) activity.findViewById(R.id.etDes)).setText("新款到货 欢迎选购");

        shareTo(activity, "朋友圈");
        // The hand-over follows the picture download, so the test polls for the started activity
        // instead of checking at once.
        TestHost.waitFor("hand-over to WeChat", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", sent.getComponent().getClassName());
        assertEquals("新款到货 欢迎选购", sent.getStringExtra("Kdescription"));
        // One stream is handed over for this product, alongside the text typed into the
        // description field.
        assertEquals(1, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertTrue(shared("9002"));

        // A second share from the same screen hands over this product's picture again, not two.
        shareTo(activity, "朋友圈");
        TestHost.waitFor("second hand-over", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity consumed the first intent, so this reads the second hand-over.
        // Its count of 1 shows the earlier files were not added to the new share.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void withoutWeChatMomentsAsksToInstallItAndNothingIsRecorded() throws Exception {
        ShareProductActivity activity = Robolectric.buildActivity(ShareProductActivity.class, shareIntent("9003")).setup().get();

        shareTo(activity, "朋友圈");
        // Idling lets the posted toast appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!shared("9003"));
    }

    /** Whether the picture file carries white print in its top-left corner (the watermark). */
    private static boolean watermarked(String path) throws Exception {
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new File(path));
        // Only the top-left quarter is scanned, up to half the height and width. On a 200×100
        // picture that is x 0–99 and y 0–49.
        for (int y = 0; y < image.getHeight() / 2; y++) {
            for (int x = 0; x < image.getWidth() / 2; x++) {
                // Masking drops alpha, so only a pure white RGB pixel counts; the first one found
                // returns true.
                if ((image.getRGB(x, y) & 0xffffff) == 0xffffff) {
                    return true;
                }
            }
        }
        return false;
    }

    /** TikTok gets the product's downloaded pictures; with the watermark ticked they carry the product code. */
    @Test
    public void tikTokGetsThePicturesAndTheWatermarkOptionPrintsOnThem() throws Exception {
        install("com.ss.android.ugc.aweme");
        ShareProductActivity activity = Robolectric.buildActivity(ShareProductActivity.class, shareIntent("9001")).setup().get();

        shareTo(activity, "抖音");
        TestHost.waitFor("hand-over to TikTok", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ss.android.ugc.aweme", sent.getPackage());
        assertEquals(2, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // DownImageUtils.files is static and lists the paths of the latest download, which the
        // loops open as files on disk.
        assertEquals(2, DownImageUtils.files.size());
        for (String path : DownImageUtils.files) {
            assertTrue(path, !watermarked(path));
        }

        // Ticking the watermark box before the second share makes every downloaded copy carry the
        // print, so each file now passes watermarked.
        activity.findViewById(R.id.cbWatermark).performClick();
        shareTo(activity, "抖音");
        TestHost.waitFor("second hand-over", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        for (String path : DownImageUtils.files) {
            assertTrue(path, watermarked(path));
        }
    }

    @Test
    public void anAmountMarkupRaisesThePriceAndIsRestoredNextTime() throws Exception {
        ActivityController<ShareProductActivity> first = Robolectric.buildActivity(ShareProductActivity.class, shareIntent("9001")).setup();
        first.get().findViewById(R.id.cbAmount).performClick();
        ((EditText) first.get().findViewById(R.id.etAddPrice)).setText("10");
        // With the fixed amount, the base 89 plus 10 gives 99.0.
        assertEquals("99.0", ((EditText) first.get().findViewById(R.id.etPrice)).getText().toString());
        // By proportion and back to the fixed amount: only one way stays checked.
        first.get().findViewById(R.id.cbProportion).performClick();
        ((EditText) first.get().findViewById(R.id.etAddPrice)).setText("10");
        // By proportion, 10 means ten percent: 89 × 1.1 = 97.9.
        assertEquals("97.9", ((EditText) first.get().findViewById(R.id.etPrice)).getText().toString());
        first.get().findViewById(R.id.cbAmount).performClick();
        ((EditText) first.get().findViewById(R.id.etAddPrice)).setText("10");
        // Back to the fixed amount, 89 + 10 gives 99.0 again, so the proportion choice no longer
        // applies.
        assertEquals("99.0", ((EditText) first.get().findViewById(R.id.etPrice)).getText().toString());
        // The first screen is ended in full before the saved values are read and a second screen
        // is opened.
        first.pause().stop().destroy();

        // The saved way reads 1 after the fixed amount was the last choice, and the amount is kept
        // as the string that was typed.
        assertEquals(1, DataHelper.getIntergerSF(app, "gxhy_collect_add_price_way"));
        assertEquals("10", DataHelper.getStringSF(app, "vxt_collect_add_price"));
        ShareProductActivity second = Robolectric.buildActivity(ShareProductActivity.class, shareIntent("9001")).setup().get();
        assertEquals("10", ((EditText) second.findViewById(R.id.etAddPrice)).getText().toString());
        // When the markup is restored on open, the price shows as 99 without the decimal part,
        // unlike the 99.0 computed while typing.
        assertEquals("99", ((EditText) second.findViewById(R.id.etPrice)).getText().toString());
    }
    /** The screen opens with the product's description; a markup typed from its leading dot keeps the base price. */
    @Test
    public void theScreenShowsTheDescriptionAndALeadingDotMarkupKeepsThePrice() throws Exception {
        ShareProductActivity activity = Robolectric.buildActivity(ShareProductActivity.class, shareIntent("9001")).setup().get();
        assertEquals("碎花连衣裙 雪纺 夏季新款", ((EditText) activity.findViewById(R.id.etDes)).getText().toString());
        activity.findViewById(R.id.cbAmount).performClick();
        ((EditText) activity.findViewById(R.id.etAddPrice)).setText(".");
        // A lone "." adds nothing, so the price stays at the base 89.0.
        assertEquals("89.0", ((EditText) activity.findViewById(R.id.etPrice)).getText().toString());
    }

    /** As a merchant: the join-store screen from a product, the type picked, price, text and visibility set, saved. */
    @Test
    public void aMerchantCollectsIntoTheStoreAndTheCollectCentreShowsWhatWasSet() throws Exception {
        ShareSteps.signIn("lily", "lily123");
        ShareProductActivity share = Robolectric.buildActivity(ShareProductActivity.class, shareIntent("9005")).setup().get();
        // This control starts JoinStoreActivity, whose intent is reused below to build that screen
        // with the same extras.
        share.findViewById(R.id.tvAddCloudPhoto).performClick();
        Intent join = shadowOf(share).getNextStartedActivity();
        assertEquals(JoinStoreActivity.class.getName(), join.getComponent().getClassName());
        JoinStoreActivity store = Robolectric.buildActivity(JoinStoreActivity.class, join).setup().get();
        ((EditText) store.findViewById(R.id.etDes)).setText("我的店 新品");
        ((EditText) store.findViewById(R.id.et_price)).setText("75");
        store.findViewById(R.id.ll_public).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_only_self).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        store.findViewById(R.id.tvSave).performClick();
        // Saving before a type is chosen is refused with a toast.
        assertEquals("请选择商品类型！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        store.findViewById(R.id.ll_merchant_type).performClick();
        Intent pick = shadowOf(store).getNextStartedActivity();
        MerchartCategoryActivity picker = Robolectric.buildActivity(MerchartCategoryActivity.class, pick).setup().get();
        View root = picker.getWindow().getDecorView();
        // The type list loads from the backend, so the test waits until its text appears.
        HomeTabs.waitFor("the types", () -> HomeTabs.shows(root, "开衫"));
        ((View) HomeTabs.findText(root, "开衫").getParent()).performClick();
        ListView crowds = ShadowDialog.getLatestDialog().findViewById(R.id.lv_crowd);
        HomeTabs.layout(crowds.getRootView());
        // Picks row 1 of the crowd list; the layout above is needed so getChildAt returns a view.
        // The pick finishes the picker with a result.
        crowds.performItemClick(crowds.getChildAt(1), 1, 1);
        assertTrue(picker.isFinishing());
        // The picker's result is passed to the store screen by hand, since nothing here links the
        // two activities.
        shadowOf(store).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("开衫(中年)", ((TextView) store.findViewById(R.id.tv_select_type)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        store.findViewById(R.id.tvSave).performClick();
        TestHost.waitFor("the collected dialog", () -> ShadowDialog.getLatestDialog() != null
                && HomeTabs.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收藏成功") != null);
        JSONObject kept = Store.find(server.store().own("1001", "collected"), "pid", "9005");
        // The stored ids follow from the chosen type and crowd row, and state 0 from the only-self
        // visibility picked earlier.
        assertEquals("102", kept.getString("categoryId"));
        assertEquals(12, kept.getIntValue("crowdId"));
        assertEquals(0, kept.getIntValue("state"));

        // The collect centre, as the follows tab opens it, and the merchant's own shop list it as set.
        RecordActivity centre = Robolectric.buildActivity(RecordActivity.class,
                new Intent(app, RecordActivity.class).putExtra("type", 1)).setup().get();
        RecordModel rows = ViewModelProviders.of(centre.getSupportFragmentManager().findFragmentById(R.id.frameRecord)).get(RecordModel.class);
        // The record model fills its list asynchronously; one row means the collected product
        // arrived.
        HomeTabs.waitFor("the collect centre", () -> rows.observableList.size() == 1);
        assertEquals("我的店 新品", rows.observableList.get(0).description.get());
        // The price is shown with a leading space and the yuan sign before the 75 that was typed.
        assertEquals(" ￥ 75", rows.observableList.get(0).price.get());
        MerchantShopActivity shop = Robolectric.buildActivity(MerchantShopActivity.class, new Intent(app, MerchantShopActivity.class)
                .putExtra("uid", "1001").putExtra("nickName", "").putExtra("iconUrl", "").putExtra("sponsor", 0)).setup().get();
        RecyclerView products = shop.findViewById(R.id.rv_product);
        // The shop lists three products, with the collected one last at index 2.
        HomeTabs.waitFor("the collected product in the shop", () -> ((MerchantProductAdapter) products.getAdapter()).getData().size() == 3);
        ProductVO kept9005 = ((MerchantProductAdapter) products.getAdapter()).getData().get(2);
        assertEquals("P9005", kept9005.getCode());
        assertEquals("我的店 新品", kept9005.getDescription());
        assertEquals(75.0, kept9005.getPrice(), 0);
    }
}
