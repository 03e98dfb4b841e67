package com.dalrorex.gongxiangApp.pay.utils;

/**
 * 订单类型
 *
 */

public class OrderStatus {

    /**
     * 待付款
     */
    public static final int TYPE_PENDING_PAYMENT = 0;
    /**
     * 已拿货
     */
    public static final int TYPE_DELIVERED = 1;
    /**
     * 已收货
     */
    public static final int TYPE_RECEIVED = 2;
    /**
     * 已完成
     */
    public static final int TYPE_COMPLETED = 3;

    /**
     * 已关闭
     */
    public static final int TYPE_CLOSED = 4;

    /**
     * 已提交完成
     */
    public static final int TYPE_ORDER_COMPLETED = 5;

    /**
     * 填补空档 给售后订单使用
     */
    public static final int TYPE_REFUND = -1;

    /**
     * 类型 - 待审批
     */
    public static final int TYPE_REFUND_VERIFY = 10;

    /**
     * 类型 - 已拒绝
     */
    public static final int TYPE_REFUND_REFUSE = 11;
    /**
     * 类型 - 已完成
     */
    public static final int TYPE_REFUND_COMPLETED = 12;

    /**
     * 类型 - 已撤销
     */
    public static final int TYPE_REFUND_REVOKED = 13;

    /**
     * 类型 - 待买家寄回
     */
    public static final int TYPE_WAIT_BUYER_RETURN = 14;

    /**
     * 类型 - 已取消
     */
    public static final int TYPE_REFUND_CLOSED = 15;

    /**
     * 类型 - 待商家退款
     */
    public static final int TYPE_WAIT_SELLER_REFUND = 16;

    /**
     * 类型 - 待客服介入
     */
    public static final int TYPE_WAIT_SERVICE_REFUSE = 17;

    /**
     * 类型 - 客服介入中
     */
    public static final int TYPE_CUSTOMER_SERVICE_INTERVENTION = 18;


    /**
     * 开通拒绝
     */
    public static final int STATUS_PAYMENT_OPEN_REJECTED = 4;
    /**
     * 未开通
     */
    public static final int STATUS_PAYMENT_NONA = 0;
    /**
     * 审批中
     */
    public static final int STATUS_PAYMENT_UNDER_REVIEW = 2;
    /**
     * 已开通
     */
    public static final int STATUS_PAYMENT_ALREADY_OPENED = 1;

    /**
     * 关闭待审批
     */
    public static final int STATUS_PAYMENT_CLOSE_UNDER_REVIEW = 3;
    /**
     * 关闭拒绝
     */
    public static final int STATUS_PAYMENT_CLOSE_REJECTED = 5;




    /**
     * 买家
     */
    public static final int IDENTITY_BUYER = 0;
    /**
     * 卖家
     */
    public static final int IDENTITY_SELLER = 1;

    /**是否开通线下收款*/
    public static boolean isOpenPayment(int paymentItem) {
        //当为待关闭审核状态，如果拒绝请求，则恢复的是已开通的状态
        return (paymentItem == STATUS_PAYMENT_ALREADY_OPENED || paymentItem == STATUS_PAYMENT_CLOSE_REJECTED);
    }

}
