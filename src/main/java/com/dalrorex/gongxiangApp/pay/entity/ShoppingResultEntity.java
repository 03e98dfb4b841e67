/*
 * Carries only the id returned by a cart operation.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class ShoppingResultEntity implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
