/*
 * Wraps a single MerchantBuyBean in a public mutable field set by the constructor.
 */
package com.dalrorex.gongxiangApp.event;

import com.dalrorex.gongxiangApp.ui.entity.MerchantBuyBean;

public class BuyFocusEvent {

    public MerchantBuyBean focus;

    public BuyFocusEvent(MerchantBuyBean focus) {
        this.focus = focus;
    }
}
