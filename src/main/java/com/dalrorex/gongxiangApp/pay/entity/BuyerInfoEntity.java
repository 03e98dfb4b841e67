/*
 * Plain data holder for the signed-in user's identity (name, nickname, uid, icon URL) and the
 * counts shown beside it: orders in each state plus shopping-cart totals. It contains no logic;
 * each field has a matching getter and setter, and nothing checks values or keeps fields
 * consistent with one another.
 */
package com.dalrorex.gongxiangApp.pay.entity;

/**
 * 用户信息和订单数量
 */
public class BuyerInfoEntity {

    /**
     * The identity strings are null until they are set, so callers showing them must handle null.
     */
    private String userName;
    private String nick_name;
    private String uid;
    private String iconUrl;
    /**
     * The counters are primitive ints, so a count that was never set reads as 0 rather than null,
     * and an absent value cannot be told apart from a real zero.
     */
    private int paymentNum;
    private int shippedNum;
    private int receiptNum;
    private int completedNum;
    private int refundNum;
    private int auditNum;
    /**
     * Two separate cart figures are kept, shoppingCartNum and shoppingCartOrderNum, and each is
     * set independently.
     */
    private int shoppingCartNum;
    private int shoppingCartOrderNum;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getPaymentNum() {
        return paymentNum;
    }

    public void setPaymentNum(int paymentNum) {
        this.paymentNum = paymentNum;
    }

    public int getShippedNum() {
        return shippedNum;
    }

    public void setShippedNum(int shippedNum) {
        this.shippedNum = shippedNum;
    }

    public int getReceiptNum() {
        return receiptNum;
    }

    public void setReceiptNum(int receiptNum) {
        this.receiptNum = receiptNum;
    }

    public int getCompletedNum() {
        return completedNum;
    }

    public void setCompletedNum(int completedNum) {
        this.completedNum = completedNum;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }

    public int getAuditNum() {
        return auditNum;
    }

    public void setAuditNum(int auditNum) {
        this.auditNum = auditNum;
    }

    public int getShoppingCartNum() {
        return shoppingCartNum;
    }

    public void setShoppingCartNum(int shoppingCartNum) {
        this.shoppingCartNum = shoppingCartNum;
    }

    public int getShoppingCartOrderNum() {
        return shoppingCartOrderNum;
    }

    public void setShoppingCartOrderNum(int shoppingCartOrderNum) {
        this.shoppingCartOrderNum = shoppingCartOrderNum;
    }
}
