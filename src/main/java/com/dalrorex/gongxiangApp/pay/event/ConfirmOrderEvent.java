/*
 * Event carrying one public flag, set at construction, about order confirmation.
 */
package com.dalrorex.gongxiangApp.pay.event;

public class ConfirmOrderEvent {
    public boolean isConfirmOrder;
    public ConfirmOrderEvent(boolean isConfirmOrder) {
        this.isConfirmOrder = isConfirmOrder;
    }
}
