/*
 * Wraps the list of ExpressEntity options offered when starting a shipment.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import com.dalrorex.gongxiangApp.pay.seller.entity.ExpressEntity;
import java.io.Serializable;
import java.util.List;

public class StartShipEntity implements Serializable {

    /**
     * Null until set. The getter returns the stored list, not a copy.
     */
    private List<ExpressEntity> express;

    public List<ExpressEntity> getExpress() {
        return express;
    }

    public void setExpress(List<ExpressEntity> express) {
        this.express = express;
    }
}
