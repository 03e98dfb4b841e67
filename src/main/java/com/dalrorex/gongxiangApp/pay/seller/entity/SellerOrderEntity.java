/*
 * Serializable wrapper around one list of OrderEntity from the pay package; the list is null until
 * setoVosList stores a reference.
 */
package com.dalrorex.gongxiangApp.pay.seller.entity;

import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import java.io.Serializable;
import java.util.List;

public class SellerOrderEntity implements Serializable {

    private List<OrderEntity> oVosList;

    public List<OrderEntity> getoVosList() {
        return oVosList;
    }

    public void setoVosList(List<OrderEntity> oVosList) {
        this.oVosList = oVosList;
    }
}
