/*
 * Carries the reply to an order submission: a list of id strings and one OrderEntity. Each has a
 * plain getter and setter, with no other logic.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderResultEntity implements Serializable {

    private List<String> id;
    private OrderEntity order;

    public List<String> getId() {
        return id;
    }

    public void setId(List<String> id) {
        this.id = id;
    }

    public OrderEntity getOrder() {
        return order;
    }

    public void setOrder(OrderEntity order) {
        this.order = order;
    }
}
