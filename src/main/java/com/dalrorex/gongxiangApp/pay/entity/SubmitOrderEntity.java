/*
 * Carries an order submission: the delivery address id, the buyer's message and the ids of the
 * cart rows being ordered. It has setters only, so other code fills it and does not read it back.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderEntity implements Serializable {

    private String addressId;
    private String message;
    private List<String> cartIds;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCartIds(List<String> cartIds) {
        this.cartIds = cartIds;
    }
}
