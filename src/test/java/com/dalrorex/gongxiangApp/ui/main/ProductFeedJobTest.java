/*
 * Exercises the product timeline tab of HomeActivity, CustomerDynamicFragment, with the buyer
 * signed in and seven timeline products in the backend. setUp marks every merchant's trading
 * deposit paid, opens the rbDynamic tab and waits for all seven rows. The tests then click parts
 * of rows and check the Intents started, the collect and add-to-cart round trips, the filter
 * screen with its crowd, category and brand pickers, and the filter panel whose seasons are cached
 * at start. Row views are reached through row(), which adds the adapter's header count to the data
 * position.
 */
package com.dalrorex.gongxiangApp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.TradeSteps;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.fragment.CustomerDynamicAdapter;
import com.dalrorex.gongxiangApp.ui.fragment.CustomerDynamicFragment;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImageListActivity;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.shuaxuan.MerChartBrankoldActivity;
import com.dalrorex.gongxiangApp.shuaxuan.MerchartCategActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.merchant.StoreScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class ProductFeedJobTest {

    /**
     * Set afresh by setUp before each test and shared by the tests and the row helpers.
     */
    private HomeActivity home;
    private CustomerDynamicFragment feed;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        HomeTabs.start();
        HomeTabs.signIn("buyer", "buyer123");
        // Sold online: their sellers' trading deposits paid (only a test marks them).
        for (Object m : TestHost.backend().store().list("merchants")) {
            // Each merchant record is a fastjson JSONObject; its uid names the merchant whose
            // deposit is marked.
            TradeSteps.depositPaid(((com.alibaba.fastjson.JSONObject) m).getString("uid"));
        }
        home = HomeTabs.home(R.id.rbDynamic);
        feed = HomeTabs.tab(home, CustomerDynamicFragment.class);
        list = feed.getView().findViewById(R.id.rv_dynamic);
        // Every test starts only after all seven rows have loaded, so counts such as 4, 3 and 1
        // below are out of these seven.
        HomeTabs.waitFor("the timeline", () -> rows().getData().size() == 7);
    }

    /**
     * The list's adapter, whose getData gives the rows and whose getHeaderLayoutCount gives the
     * offset headers add to positions.
     */
    private CustomerDynamicAdapter rows() {
        return (CustomerDynamicAdapter) list.getAdapter();
    }

    /**
     * Lays the list out first so holders exist, then adds the header count because adapter
     * positions count headers first: with one header, data position 1 is adapter position 2. A row
     * not laid out gives a null holder and so a NullPointerException.
     */
    private View row(int position, int id) {
        HomeTabs.layout(list);
        int layoutPosition = position + rows().getHeaderLayoutCount();
        return list.findViewHolderForAdapterPosition(layoutPosition).itemView.findViewById(id);
    }

    @Test
    public void theTimelineOpensProductShopAndPicturesAndStopsAtItsLastPage() {
        // Kept so the shop Intent's uid can be compared with the first row's parentId.
        MerchantDynamic first = rows().getData().get(0);
        // Asking for the next page must leave the seven rows as they are, so the timeline ends at
        // its first page.
        feed.onPreload();
        HomeTabs.waitFor("the empty last page", () -> true);
        assertEquals(7, rows().getData().size());

        // Each getNextStartedActivity call takes the next queued Intent, so every click is checked
        // before the next one is made.
        row(0, R.id.llCustomerDynamicItem).performClick();
        Intent product = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoppingDetailsActivity.class.getName(), product.getComponent().getClassName());

        row(0, R.id.nameTv).performClick();
        Intent shop = shadowOf(home).getNextStartedActivity();
        assertEquals(MerchantShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(first.getParentId(), shop.getStringExtra("uid"));

        row(1, R.id.iv_photo).performClick();
        Intent pictures = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageListActivity.class.getName(), pictures.getComponent().getClassName());
        // Row 1's photo must send position 1; getIntExtra gives -1 when the extra is missing,
        // which fails the check.
        assertEquals(1, pictures.getIntExtra("position", -1));
        assertEquals("frag_dynamic", pictures.getStringExtra("tag"));
    }

    @Test
    public void aRowIsCollectedThenUncollected() {
        // The same icon is tapped twice: hasCollect must go to 1 and then back to 0, and each
        // toast shows which request ran.
        row(0, R.id.ivCollection).performClick();
        HomeTabs.waitFor("the collect", () -> rows().getData().get(0).hasCollect == 1);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        row(0, R.id.ivCollection).performClick();
        HomeTabs.waitFor("the uncollect", () -> rows().getData().get(0).hasCollect == 0);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSpecIsPickedAndAddedToTheCart() {
        // The wait checks for a dialog before isShowing because getLatestDialog is null until some
        // dialog has been shown.
        row(0, R.id.ivAddCart).performClick();
        HomeTabs.waitFor("the spec dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The row's specs came from findGoodsSpec; the first is picked.
        assertTrue(rows().getData().get(0).getgVos().get(0).isSelected());

        // tv_car_buy_dialog submits the picked spec; success is seen only through the 添加成功 toast.
        dialog.findViewById(R.id.tv_car_buy_dialog).performClick();
        HomeTabs.waitFor("the cart", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theFilterScreenPicksACrowdAndSuggestsKeywords() {
        // ll_search starts StoreScreenActivity instead of filtering in place; the screen is then
        // built from that same Intent.
        feed.getView().findViewById(R.id.ll_search).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StoreScreenActivity.class.getName(), intent.getComponent().getClassName());
        StoreScreenActivity screen = Robolectric.buildActivity(StoreScreenActivity.class, intent).setup().get();

        // The crowd picker opens once the crowds have come.
        HomeTabs.waitFor("the crowd picker", () -> {
            // The click is repeated on every check, since a click before the crowds arrive shows
            // nothing; the wait ends once a click has shown a dialog.
            screen.findViewById(R.id.ll_crowd).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog crowds = ShadowDialog.getLatestDialog();
        RecyclerView crowdList = crowds.findViewById(R.id.rvCate);
        // Two crowds are expected; picking index 1 must write 中年 into tvCrowd and close the
        // dialog.
        assertEquals(2, crowdList.getAdapter().getItemCount());
        HomeTabs.layout(crowdList);
        crowdList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("中年", ((TextView) screen.findViewById(R.id.tvCrowd)).getText().toString());
        assertTrue(!crowds.isShowing());

        EditText keyword = screen.findViewById(R.id.et_search);
        View suggestions = screen.findViewById(R.id.tgHotSearch);
        // Typing shows the tgHotSearch suggestions once they arrive; clearing the text hides them
        // at once, with no wait.
        keyword.setText("雪纺");
        HomeTabs.waitFor("the suggestions", () -> suggestions.getVisibility() == View.VISIBLE);
        keyword.setText("");
        assertEquals(View.GONE, suggestions.getVisibility());

        // The category picker: the types' parts and their categories; one picked and confirmed.
        screen.findViewById(R.id.ll_type).performClick();
        // The category picker is started for a result, so its Intent is read from the
        // started-for-result record and the picker built from it.
        Intent typeIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MerchartCategActivity.class.getName(), typeIntent.getComponent().getClassName());
        MerchartCategActivity categories = Robolectric.buildActivity(MerchartCategActivity.class, typeIntent).setup().get();
        View categoriesRoot = categories.getWindow().getDecorView();
        HomeTabs.waitFor("the categories", () -> HomeTabs.shows(categoriesRoot, "连衣裙"));
        HomeTabs.tapText(categoriesRoot, "连衣裙");
        // A single pick makes messageTitle read 已选(1).
        assertEquals("已选(1)", ((TextView) categories.findViewById(R.id.messageTitle)).getText().toString());
        HomeTabs.tapText(categoriesRoot, "确定");
        assertEquals("连衣裙", shadowOf(categories).getResultIntent().getStringExtra("categoryText"));

        // The brand picker: brands by initial; one picked and confirmed.
        shadowOf(Looper.getMainLooper()).idle();
        // The looper was idled just before, so tasks left by the category picker have run; the
        // brand pick returns its name under brankText.
        screen.findViewById(R.id.ll_brank).performClick();
        Intent brandIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MerChartBrankoldActivity.class.getName(), brandIntent.getComponent().getClassName());
        MerChartBrankoldActivity brands = Robolectric.buildActivity(MerChartBrankoldActivity.class, brandIntent).setup().get();
        View brandsRoot = brands.getWindow().getDecorView();
        HomeTabs.waitFor("the brands", () -> HomeTabs.shows(brandsRoot, "木棉"));
        HomeTabs.tapText(brandsRoot, "木棉");
        HomeTabs.tapText(brandsRoot, "确定");
        assertEquals("木棉", shadowOf(brands).getResultIntent().getStringExtra("brankText"));

        // The back arrow leaves the filter screen.
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled on both sides of the back click, so the click's handling and the
        // finish have run before isFinishing is read.
        screen.findViewById(R.id.imgBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theStartCachesTheSeasonsAndThePanelFiltersTheFeedByOne() {
        // The start (LoaderActivity) fetches the services and seasons the feed's panel offers.
        HomeActivity started = StartApp.run(new PrintStream(new ByteArrayOutputStream()));
        // StartApp.run returns the HomeActivity it reaches, its output sent to a discarded stream;
        // rbDynamic then opens the feed on that activity, not the one from setUp.
        started.findViewById(R.id.rbDynamic).performClick();
        CustomerDynamicFragment startedFeed = HomeTabs.tab(started, CustomerDynamicFragment.class);
        RecyclerView startedList = startedFeed.getView().findViewById(R.id.rv_dynamic);
        CustomerDynamicAdapter startedRows = (CustomerDynamicAdapter) startedList.getAdapter();
        HomeTabs.waitFor("the timeline", () -> startedRows.getData().size() == 7);

        View panel = startedFeed.getView().findViewById(R.id.ll_sort);
        // Tapping the 售后 text opens the ll_sort panel, which must list 春夏 among the seasons cached
        // at start.
        HomeTabs.tapText(startedFeed.getView(), "售后");
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(HomeTabs.shows(panel, "春夏"));
        HomeTabs.tapText(panel, "秋冬");
        HomeTabs.tapText(panel, "确定");
        // Picking 秋冬 and confirming must leave four of the seven rows, each with term 32.
        HomeTabs.waitFor("the autumn and winter products", () -> startedRows.getData().size() == 4);
        for (MerchantDynamic row : startedRows.getData()) {
            assertEquals(32, row.term);
        }
        // Reset clears the choices and requests nothing; confirm then shows the whole feed.
        HomeTabs.waitFor("the panel to close", () -> panel.getVisibility() == View.GONE);
        HomeTabs.tapText(startedFeed.getView(), "售后");
        HomeTabs.tapText(panel, "重置");
        assertEquals(4, startedRows.getData().size());
        HomeTabs.tapText(panel, "确定");
        HomeTabs.waitFor("the whole timeline", () -> startedRows.getData().size() == 7);

        // Secured, then online too.
        HomeTabs.tapText(startedFeed.getView(), "保");
        // The filters add up: 保 alone leaves three of the seven rows, and 在线 on top leaves one;
        // the online count rests on setUp having marked every deposit paid.
        HomeTabs.waitFor("the secured products", () -> startedRows.getData().size() == 3);
        HomeTabs.tapText(startedFeed.getView(), "在线");
        HomeTabs.waitFor("the secured online product", () -> startedRows.getData().size() == 1);
    }
}
