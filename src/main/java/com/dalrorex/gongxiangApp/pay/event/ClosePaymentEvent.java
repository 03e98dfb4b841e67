/*
 * An immutable message that carries one close flag, set only by its constructor.
 */
package com.dalrorex.gongxiangApp.pay.event;

public class ClosePaymentEvent {

    private boolean close;

    public boolean isClose() {
        return close;
    }

    public ClosePaymentEvent(boolean close) {
        this.close = close;
    }
}
