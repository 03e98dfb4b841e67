/*
 * Plain holder for one public orderSn string, set once by its constructor.
 */
package com.dalrorex.gongxiangApp.event;

public class DeleteOrderEvent {


    public DeleteOrderEvent(String orderSn) {
        this.orderSn = orderSn;
    }

    public String orderSn;
}
