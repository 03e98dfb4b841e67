/*
 * Covers delivery addresses in four cases. Addresses are added from the address list, and the
 * default one is offered at checkout. The form's checks must come in a fixed order. A list row can
 * be edited and deleted. A pasted whole address is split into its fields. Each screen opens with
 * the intent the app would send, and each case signs in a different user first. Every activity
 * here is built separately, so a form's result is handed back to the list through the list's
 * shadow.
 */
package com.dalrorex.gongxiangApp.pay.address;

import static com.dalrorex.gongxiangApp.pay.TradeSteps.bound;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.boundIn;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.follow;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.start;
import static com.dalrorex.gongxiangApp.pay.TradeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.AddressSteps;
import com.dalrorex.gongxiangApp.pay.CartOrderJobTest;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.ShoppingCartActivity;
import com.dalrorex.gongxiangApp.pay.TradeSteps;
import com.dalrorex.gongxiangApp.util.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    /** The address list as the settings screen opens it. */
    private static ShippingAddressActivity list() {
        return start(ShippingAddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShippingAddressActivity.class));
    }

    /** Taps "new address" on the list, fills the form and saves; the form's result goes back to the list. */
    private static void add(ShippingAddressActivity list, String name, String phone, String street, boolean asDefault) {
        bound(list, "mboundView6").performClick();
        AddAddressActivity form = follow(list, AddAddressActivity.class);
        // Only a non-default address taps mboundView10. The first case adds 陈大文 without that tap,
        // and checkout must offer that name.
        if (!asDefault) {
            bound(form, "mboundView10").performClick();
        }
        AddressSteps.fill(form, name, phone, street);
        TestHost.waitFor("address saved", form::isFinishing);
        // The list and the form were built apart, so receiveResult delivers the form's result to
        // the list and calls its onActivityResult. shows then waits until the list shows the name.
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        TradeSteps.shows("list shows " + name, list.getWindow().getDecorView(), name);
    }

    /** The edit screen a list row's edit button opens. */
    private static EditAddressActivity editRow(ShippingAddressActivity list, int row) {
        RecyclerView rows = list.findViewById(R.id.rvContent);
        boundIn(DataBindingUtil.getBinding(rows.getChildAt(row)), "mboundView4").performClick();
        return follow(list, EditAddressActivity.class);
    }

    @Test
    public void addressesAddedAreListedAndTheDefaultOneIsOfferedAtCheckout() {
        TradeSteps.signIn("tongtong", "tong123");
        ShippingAddressActivity list = list();
        add(list, "陈大文", "13911112222", "中山路8号", true);
        add(list, "李小红", "13933334444", "解放路9号", false);

        // One P9001 goes into the cart, everything is selected, and mboundView7 is tapped before
        // checkOut opens the confirm screen.
        ShoppingCartActivity cart = CartOrderJobTest.addToCart("P9001", 1);
        bound(cart, "llSelectedAll").performClick();
        bound(cart, "mboundView7").performClick();
        ConfirmOrderActivity confirm = CartOrderJobTest.checkOut(cart);
        // The address line must join the name and the phone with two spaces.
        TestHost.waitFor("checkout offers the default address",
                () -> ((TextView) bound(confirm, "mboundView3")).getText().toString().contains("陈大文  13911112222"));
    }

    @Test
    public void theFormRefusesAMissingNameRegionStreetOrPhoneAndABadPhone() {
        TradeSteps.signIn("anna", "anna123");
        AddAddressActivity form = start(AddAddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class));
        // Each toast is read straight after the click with no wait, so the form validates
        // synchronously. Each tap must show exactly the next message, in the order name, region,
        // street, phone, then phone format.
        bound(form, "tvBtn").performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) bound(form, "etName")).setText("周小舟");
        bound(form, "tvBtn").performClick();
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        bound(form, "lyArea").performClick();
        // Accepts the region dialog's preset choice through its 确定 button.
        AddressSteps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        bound(form, "tvBtn").performClick();
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) bound(form, "mboundView8")).setText("人民路1号");
        bound(form, "tvBtn").performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) bound(form, "etPhone")).setText("12345");
        bound(form, "tvBtn").performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // The form is still open after every refusal.
        assertFalse(form.isFinishing());
    }

    @Test
    public void anAddressEditedFromTheListIsSavedAndADeletedOneIsGone() {
        TradeSteps.signIn("dawei", "dawei123");
        ShippingAddressActivity list = list();
        add(list, "吴一凡", "13955556666", "北京路2号", true);

        EditAddressActivity edit = editRow(list, 0);
        assertEquals("吴一凡", ((TextView) bound(edit, "etName")).getText().toString());
        ((EditText) bound(edit, "etName")).setText("吴二凡");
        bound(edit, "tvBtn").performClick();
        TestHost.waitFor("edit saved", () -> ShadowToast.showedToast("修改成功") && edit.isFinishing());
        // The edit screen's result goes back to the list it was started from, which reloads.
        shadowOf(list).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TestHost.waitFor("list shows the new name", () -> text(list.getWindow().getDecorView()).contains("吴二凡"));

        EditAddressActivity del = editRow(list, 0);
        bound(del, "mboundView3").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        TestHost.waitFor("deleted", () -> ShadowToast.showedToast("删除成功") && del.isFinishing());
        shadowOf(list).receiveResult(del.getIntent(), shadowOf(del).getResultCode(), shadowOf(del).getResultIntent());
        // The adapter count must reach zero and the screen text must also drop the edited name.
        TestHost.waitFor("list is empty", () -> ((RecyclerView) list.findViewById(R.id.rvContent)).getAdapter().getItemCount() == 0
                && !text(list.getWindow().getDecorView()).contains("吴二凡"));
    }

    @Test
    public void aWholeAddressPastedIsSplitIntoNamePhoneRegionAndStreetOfAnyProvince() {
        TradeSteps.signIn("anna", "anna123");
        ShippingAddressActivity list = list();
        bound(list, "mboundView6").performClick();
        AddAddressActivity form = follow(list, AddAddressActivity.class);
        ((EditText) form.findViewById(R.id.etAddress)).setText("马小云13977778888新疆维吾尔自治区乌鲁木齐市天山区解放北路1号");
        TestHost.waitFor("the paste split", () -> "马小云".equals(((TextView) bound(form, "etName")).getText().toString()));
        assertEquals("13977778888", ((TextView) bound(form, "etPhone")).getText().toString());
        assertEquals("新疆维吾尔自治区乌鲁木齐市天山区", ((TextView) form.findViewById(R.id.tvArea)).getText().toString());
        assertEquals("解放北路1号", ((TextView) bound(form, "mboundView8")).getText().toString());
        bound(form, "tvBtn").performClick();
        TestHost.waitFor("address saved", form::isFinishing);
        // Finds the saved address among the signed-in user's own addresses by trueName, then joins
        // the province, city and area codes of its area_attribute with slashes.
        JSONObject area = Store.find(TestHost.backend().store().own(CacheUtils.getLoginVO().getUser().getId(), "addresses"),
                "trueName", "马小云").getJSONObject("area_attribute");
        assertEquals("650000/650100/650102", area.getJSONObject("pro").getString("code") + "/"
                + area.getJSONObject("city").getString("code") + "/" + area.getJSONObject("area").getString("code"));
    }
}
