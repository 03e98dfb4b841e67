/*
 * An immutable message whose single success flag is set by its constructor.
 */
package com.dalrorex.gongxiangApp.pay.event;

public class OpenPaymentEvent {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public OpenPaymentEvent(boolean success) {
        this.success = success;
    }
}
