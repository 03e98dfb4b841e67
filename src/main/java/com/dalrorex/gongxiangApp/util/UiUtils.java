/*
 * Navigation helpers that give callers one place to get the merchant shop and home activity
 * classes and to open a shop by id.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.content.Intent;

import com.dalrorex.gongxiangApp.ui.main.HomeActivityV2;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantHomeActivity;

public class UiUtils {

    /**
     * The shop's id goes into the "uid" extra, which the merchant activity is expected to read.
     * The context must be able to start an activity, which a non-activity context can only do with
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startMerchantShop(Context activity, String uid) {
        Intent intent = new Intent(activity, getMerchantShop());
        intent.putExtra("uid", uid);
        activity.startActivity(intent);

    }

    public static Class<MerchantHomeActivity> getMerchantShop() {
        return MerchantHomeActivity.class;

    }

    public static Class<HomeActivityV2> getHomeAct() {
        return HomeActivityV2.class;

    }


}
