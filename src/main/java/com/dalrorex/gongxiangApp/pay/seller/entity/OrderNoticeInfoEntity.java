/*
 * Serializable holder for one order notice: a refund value typed only as Object, and an InfoBean
 * with the notice text, goods image, description, order and refund ids, delivery and refund
 * counts, and buyer and seller names. isNotEmpty looks only at whether info was set, not at refund
 * or the fields inside InfoBean.
 */
package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class OrderNoticeInfoEntity implements Serializable {

    /**
     * Typed as Object, so it accepts any value or null, and readers must cast what getRefund
     * returns.
     */
    private Object refund;
    private InfoBean info;

    public Object getRefund() {
        return refund;
    }

    public void setRefund(Object refund) {
        this.refund = refund;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * A bare null check on info: an InfoBean whose strings are all null still counts as not empty.
     */
    public boolean isNotEmpty() {
        return info != null;
    }

    public static class InfoBean implements Serializable {
        private String info;
        private String goodsImage;
        private String desc;
        private String orderSn;
        private String refundId;
        /**
         * Both counts default to 0 when unset, and that cannot be told apart from an explicit
         * zero.
         */
        private int deliverNum;
        private int refundNum;
        private String buyerName;
        private String sellerName;

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getRefundId() {
            return refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public int getDeliverNum() {
            return deliverNum;
        }

        public void setDeliverNum(int deliverNum) {
            this.deliverNum = deliverNum;
        }

        public int getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(int refundNum) {
            this.refundNum = refundNum;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }
    }
}
