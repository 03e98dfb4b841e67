/*
 * Groups a refund order's details in public fields with no accessors. They cover the refund
 * record, the shipment, a return address, the product lines, the steps of the refund process, and
 * the endTime and systemTime values.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import java.io.Serializable;
import java.util.List;

public class ReFundOrderDetailsEntity implements Serializable {

    public RefundOrderVO refundOrderVO;
    public TransportVO transportVO;
    /**
     * The field name is spelled adressVO; any mapping by name must match that spelling. It reuses
     * the same AddressEntity as the address screens.
     */
    public AddressEntity adressVO;
    public List<OrderProductEntity> list;
    /**
     * The type name ends in a zero, not the letter O.
     */
    public List<RefundProcessV0> rPs;
    /**
     * Both times are raw longs, 0 when absent. Nothing here converts or compares them.
     */
    public long endTime;
    public long systemTime;

    /**
     * The refund record itself. Its refundResult is a primitive int, unlike the nullable Integer
     * on each product line.
     */
    public static class RefundOrderVO implements Serializable {
        public String id;
        public String orderSn;
        public String refundSn;
        public int processMode;
        public int refundResult;
        public int isAfterService;
        public double refundPrice;
        public double shippingPrice;
        public String refundReason;
        public String refuseReason;
        public String remark;
        public String buyerPhone;
        /**
         * May be null, as well as empty, when no pictures were attached.
         */
        public List<String> refundPics;
        public long createDate;
        public long agreeDate;
    }

    public static class TransportVO implements Serializable {
        public String companyName;
        public String expressSn;
        public long createTime;
    }

    public static class RefundProcessV0 implements Serializable {
        public String message;
        public long createDate;
        public int position;
    }
}
