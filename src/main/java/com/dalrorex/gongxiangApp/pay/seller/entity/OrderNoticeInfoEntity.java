package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class OrderNoticeInfoEntity implements Serializable {

    private Object refund;
    private InfoBean info;

    public Object getRefund() {
        return refund;
    }

    public InfoBean getInfo() {
        return info;
    }

    public boolean isNotEmpty() {
        return info != null;
    }

    public static class InfoBean implements Serializable {
        private String info;
        private String goodsImage;
        private String desc;
        private String orderSn;
        private String refundId;
        private int deliverNum;
        private int refundNum;
        private String buyerName;
        private String sellerName;

        public String getInfo() {
            return info;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getDesc() {
            return desc;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getRefundId() {
            return refundId;
        }

        public int getDeliverNum() {
            return deliverNum;
        }

        public int getRefundNum() {
            return refundNum;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getSellerName() {
            return sellerName;
        }
    }
}
