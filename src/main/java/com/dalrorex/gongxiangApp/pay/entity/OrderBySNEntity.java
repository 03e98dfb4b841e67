/*
 * Data holder for an order looked up by its serial number. It carries three long time values
 * (finishTime, endTime, systemTime) and an ODetailVO that pairs the order with its delivery
 * address. It has getters and setters only and does no time arithmetic; any comparison between the
 * times is left to callers.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;

public class OrderBySNEntity {
    private long finishTime;
    private long endTime;
    private long systemTime;
    private ODetailVO oDetailVO;

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * The accessors are named getoDetailVO and setoDetailVO, keeping the field's lowercase o.
     */
    public ODetailVO getoDetailVO() {
        return oDetailVO;
    }

    public void setoDetailVO(ODetailVO oDetailVO) {
        this.oDetailVO = oDetailVO;
    }

    /**
     * Inner (non-static) class: creating an instance requires an enclosing OrderBySNEntity. Both
     * of its fields start null.
     */
    public class ODetailVO{
        private OrderEntity orderVO;
        private AddressEntity adressVO;

        public AddressEntity getAdressVO() {
            return adressVO;
        }

        public void setAdressVO(AddressEntity adressVO) {
            this.adressVO = adressVO;
        }

        public OrderEntity getOrderVO() {
            return orderVO;
        }

        public void setOrderVO(OrderEntity orderVO) {
            this.orderVO = orderVO;
        }
    }
}
