/*
 * Exercises the shopping cart and checkout against the test backend. The tests add a product,
 * change its count with +, − and typing, select, delete, check out through the address form and
 * pull up the cart list. The static helpers product, addToCart and checkOut also serve
 * OrderRefundJobTest. Screens are reached through TradeSteps: start builds one, follow takes the
 * next screen an activity started, and bound and boundIn read views by their data-binding field
 * names. Backend checks read the store's records for the signed-in user, so each test signs in
 * before using the helpers.
 */
package com.dalrorex.gongxiangApp.pay;

import static com.dalrorex.gongxiangApp.pay.TradeSteps.bound;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.boundIn;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.field;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.follow;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.start;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class CartOrderJobTest {

    /** The product screen as a feed row opens it, its specs loaded. */
    public static ShoppingDetailsActivity product(String code) {
        // The product is named by its code in the VisitCode extra.
        ShoppingDetailsActivity d = start(ShoppingDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailsActivity.class).putExtra("VisitCode", code));
        // The spec adapter's data list is read by reflection; it fills once the spec request
        // returns, and adding to the cart needs a spec.
        TestHost.waitFor("specs of " + code, () -> !((List<?>) field(field(d, "mSpecAdapter"), "mData")).isEmpty());
        return d;
    }

    /** Adds count of the product's first spec to the cart (its seller's deposit paid); the cart screen the product's cart button opens. */
    public static ShoppingCartActivity addToCart(String code, int count) {
        // Paid first because a product of an unpaid seller hides its count row, as
        // aProductIsSoldOnlineOnlyOnceItsSellerHasPaidTheTradingDeposit shows.
        TradeSteps.depositPaid(TestHost.backend().store().product(code).getString("uid"));
        ShoppingDetailsActivity d = product(code);
        ((EditText) d.findViewById(R.id.etCountShoppingDetail)).setText(String.valueOf(count));
        d.findViewById(R.id.tvAddCartShoppingDetail).performClick();
        // showedToast looks at every toast shown so far, not only the latest.
        TestHost.waitFor("added to the cart", () -> ShadowToast.showedToast("添加成功"));
        d.findViewById(R.id.rlCartShoppingDetail).performClick();
        ShoppingCartActivity cart = follow(d, ShoppingCartActivity.class);
        TradeSteps.shows("cart lists the product", cart.getWindow().getDecorView(),
                TestHost.backend().store().product(code).getString("title"), String.valueOf(count));
        return cart;
    }

    /** Check out: the confirm screen, through the address form when the buyer has no address yet. */
    public static ConfirmOrderActivity checkOut(Activity from) {
        // Peeked, not consumed, so follow can still take the intent afterwards.
        TestHost.waitFor("check out", () -> shadowOf(from).peekNextStartedActivity() != null);
        // A buyer with no address is sent to the address form first, which starts the confirm
        // screen once saved.
        if (AddAddressActivity.class.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName())) {
            AddAddressActivity add = follow(from, AddAddressActivity.class);
            AddressSteps.fill(add, "王小二", "13912345678", "天河路1号");
            TestHost.waitFor("address saved", add::isFinishing);
            return follow(add, ConfirmOrderActivity.class);
        }
        return follow(from, ConfirmOrderActivity.class);
    }

    /** The soft keyboard (300px) opening or closing: the window's visible frame, as SoftKeyBoardListener reads it, shrinks or grows. */
    static void keyboard(Activity a, boolean shown) {
        // The keyboard is simulated by resizing the display by 300 px: for a 1920 px visible
        // frame, shown sets the height to 1620 and hidden to 2220.
        View decor = a.getWindow().getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(frame.height() + (shown ? -300 : 300));
        // Relayout and idling the main looper let the layout listeners see the new frame before
        // the caller goes on.
        decor.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cart line's count as the backend keeps it, and the cart's total. */
    static void kept(ShoppingCartActivity cart, int count, String total) {
        // Both must hold: the first cart line's count as saved by request, and the total text,
        // which updates separately.
        TestHost.waitFor("the cart keeps " + count, () -> TestHost.backend().store().own(CacheUtils.getLoginVO().getUser().getId(), "cart")
                .getJSONObject(0).getIntValue("goodsNum") == count && total.equals(((TextView) bound(cart, "mboundView6")).getText().toString()));
    }

    @Test
    public void anOrderCheckedOutFromTheCartIsListedAwaitingPayment() {
        TradeSteps.signIn("buyer", "buyer123");
        ShoppingCartActivity cart = addToCart("P9002", 2);
        // + and − each saved with the total following, then 3 typed and its keyboard closed.
        RecyclerView shops = (RecyclerView) bound(cart, "mboundView4");
        RecyclerView lines = (RecyclerView) boundIn(DataBindingUtil.getBinding(shops.getChildAt(0)), "mboundView7");
        Object line = DataBindingUtil.getBinding(lines.getChildAt(0));
        // Everything is selected first, so the total counts the line.
        bound(cart, "llSelectedAll").performClick();
        // + takes 2 to 3, total 3 × 129 = 387; − below takes it back to 2, total 258.
        boundIn(line, "mboundView10").performClick();
        kept(cart, 3, "387");
        boundIn(line, "mboundView9").performClick();
        kept(cart, 2, "258");
        // Focused before the keyboard opens, because the typed count is expected to be saved only
        // once the keyboard closes, hence the wait comes after closing it.
        boundIn(line, "mboundView6").requestFocus();
        keyboard(cart, true);
        ((EditText) boundIn(line, "mboundView6")).setText("3");
        keyboard(cart, false);
        kept(cart, 3, "387");
        // Checkout; the selection made above is what goes through.
        bound(cart, "mboundView7").performClick();
        ConfirmOrderActivity confirm = checkOut(cart);
        // A non-zero total shows the confirm screen has loaded the order.
        TestHost.waitFor("order confirmed", () -> !"0".equals(((TextView) bound(confirm, "mboundView7")).getText().toString()));

        bound(confirm, "mboundView8").performClick();
        // Payment goes on in the WeChat mini program, which is not installed here.
        TestHost.waitFor("order submitted", () -> ShadowToast.showedToast("请先安装微信"));

        // Opened on its first tab, whose fragment is read below.
        OrderListActivity list = start(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("identity", 0).putExtra("type", 0));
        TestHost.waitFor("unpaid tab lists the order", () -> {
            Fragment tab = list.getSupportFragmentManager().getFragments().get(0);
            // The "|" marks in the checks show each match ending at the end of one text, so
            // "￥129|" does not also match a longer price.
            String shown = text(tab.getView());
            // 3 × 129, no freight template for 广州 (free shipping): the line's price is a unit price.
            return shown.contains("等待付款") && shown.contains("￥129|") && shown.contains("×3") && shown.contains("实付款|387|");
        });
    }

    @Test
    public void aProductIsSoldOnlineOnlyOnceItsSellerHasPaidTheTradingDeposit() {
        TradeSteps.signIn("buyer", "buyer123");
        // P9005's seller has not paid: the count row is hidden and the no-buy bar shown.
        ShoppingDetailsActivity unpaid = product("P9005");
        assertEquals(View.GONE, unpaid.findViewById(R.id.llCountShoppingDetail).getVisibility());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.llNoBuyBottomShoppingDetail).getVisibility());

        // A freshly opened screen is checked, not the one already shown.
        TradeSteps.depositPaid("1003");
        assertEquals(View.VISIBLE, product("P9005").findViewById(R.id.llCountShoppingDetail).getVisibility());
    }

    @Test
    public void nothingSelectedIsRefusedAndSelectedLinesAreDeletedAfterConfirming() {
        TradeSteps.signIn("anna", "anna123");
        ShoppingCartActivity cart = addToCart("P9001", 1);
        // − on a line of 1 leaves it at 1.
        RecyclerView shops = (RecyclerView) bound(cart, "mboundView4");
        Object line = DataBindingUtil.getBinding(((RecyclerView) boundIn(DataBindingUtil.getBinding(shops.getChildAt(0)), "mboundView7")).getChildAt(0));
        // − on a count of 1.
        boundIn(line, "mboundView9").performClick();
        // Idling lets the click's handling finish before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((EditText) boundIn(line, "mboundView6")).getText().toString());
        // addToCart selects nothing, so checkout is refused, and delete next is refused too.
        bound(cart, "mboundView7").performClick();
        TestHost.waitFor("nothing to check out", () -> "请选择商品".equals(ShadowToast.getTextOfLatestToast()));
        bound(cart, "mboundView2").performClick();
        TestHost.waitFor("nothing to delete", () -> "暂未选择商品".equals(ShadowToast.getTextOfLatestToast()));

        // With everything selected, delete asks for confirmation and tvConfirm accepts it.
        bound(cart, "llSelectedAll").performClick();
        bound(cart, "mboundView2").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        TestHost.waitFor("line deleted", () -> TestHost.backend().store().own(CacheUtils.getLoginVO().getUser().getId(), "cart").isEmpty());
        TestHost.waitFor("row gone", () -> !text(cart.getWindow().getDecorView()).contains("碎花连衣裙"));
        // With the line gone the total is back to 0.
        assertEquals("0", ((TextView) bound(cart, "mboundView6")).getText().toString());
    }

    @Test
    public void aCartOfThirtyShopsIsListedOnceWhenPulledUp() {
        TradeSteps.signIn("buyer", "buyer123");
        // One line of P9001 (first spec) from each of 30 shops, copies of merchant 501 and its product.
        Store store = TestHost.backend().store();
        // Copy i gets merchant id "6"+i and seller uid "70"+i, and its product id 9200+i, code
        // "P"+(9200+i) and the same uid; for i = 0 that is merchant "60", uid "700", product
        // P9200.
        for (int i = 0; i < 30; i++) {
            JSONObject m = JSONObject.parseObject(store.merchant("501").toJSONString());
            m.fluentPut("id", "6" + i).fluentPut("uid", "70" + i).put("houseNumber", "C3" + i);
            store.list("merchants").add(m);
            JSONObject p = JSONObject.parseObject(store.product("P9001").toJSONString());
            p.fluentPut("id", 9200 + i).fluentPut("code", "P" + (9200 + i)).put("uid", "70" + i);
            store.list("products").add(p);
            // new JSONObject(true) keeps insertion order; each line gets a fresh cartId from the
            // store.
            store.own(CacheUtils.getLoginVO().getUser().getId(), "cart").add(new JSONObject(true).fluentPut("cartId", store.newId())
                    .fluentPut("goodsCode", "P" + (9200 + i)).fluentPut("specId", "s1").fluentPut("goodsNum", 1));
        }
        // The cart is reached through a product screen's cart button; P9001 itself is not added.
        ShoppingDetailsActivity d = product("P9001");
        d.findViewById(R.id.rlCartShoppingDetail).performClick();
        ShoppingCartActivity cart = follow(d, ShoppingCartActivity.class);
        RecyclerView shops = (RecyclerView) bound(cart, "mboundView4");
        // One shop row per copied merchant.
        TestHost.waitFor("the 30 shops", () -> shops.getAdapter().getItemCount() == 30);

        // Pulled up at the end of the list, then down again once the pull-up is over.
        SmartRefreshLayout refresh = cart.findViewById(R.id.srlShoppingCart);
        refresh.autoLoadMore();
        // The wait retries autoRefresh until it reports a start, which the layout allows only once
        // the pull-up has ended.
        TestHost.waitFor("the pull-up over", refresh::autoRefresh);
        // Still 30 right after the pull-up: it appended nothing.
        assertEquals(30, shops.getAdapter().getItemCount());
        // The refresh started by the wait reloads the cart, again to 30 shops.
        TestHost.waitFor("the cart reloaded", () -> shops.getAdapter().getItemCount() == 30);
    }
}
