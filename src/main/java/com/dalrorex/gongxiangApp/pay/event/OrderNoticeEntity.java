/*
 * Data holder for one order notice: the seller and buyer ids, creation time in milliseconds, read
 * state, message classes, the side it is shown to and an extension record. Plain getters and
 * setters expose each field. Three helpers derive values: a fixed seller flag, a refund check on
 * the extension, and a translation of the message subclass into a numeric result code.
 */
package com.dalrorex.gongxiangApp.pay.event;

import com.dalrorex.gongxiangApp.pay.seller.entity.OrderNoticeInfoEntity;

public class OrderNoticeEntity {

    /**
     * 消息id
     */
    private String id;

    /**
     * 卖家用户id
     */
    private String sellerId;

    /**
     * 买家用户id
     */
    private String buyerId;

    /**
     * 创建时间 时间戳,单位:毫秒
     */
    private long createTime;

    /**
     * 消息是否已阅读 0:未读 1:已读
     */
    private int hasRead;

    /**
     * 消息大类 0:用户通知
     */
    private int supClass;

    /**
     * 消息小类 1:常规订单提醒 2:常规超时提醒 3:退款申请 4:退款被拒绝 5:客服介入
     * 6: 退款成功
     * 7: 退款协商
     * 8: 退款撤销
     * 9: 拒绝退款
     */
    private int subClass;

    /**
     * 该消息是给哪个端展示的 0:卖家 1:买家
     */
    private int whoShow;

    /**
     * 拓展数据
     */
    private OrderNoticeInfoEntity ext;

    /**
     * Returns false for every notice; whoShow is not consulted.
     */
    public boolean isSeller() {
        return false;
    }

    /**
     * True only when ext and its refund part are both present; checking ext first avoids a null
     * dereference.
     */
    public boolean isRefundOrder() {
        return ext != null && ext.getRefund() != null;
    }

    /**
     * Maps the message subclass to a result code: 3 gives 0, 4 gives 1, 5 and 7 both give 2, 6
     * gives 6, 8 gives 3 and 9 gives 7; subclasses 1, 2 and any other value yield -1. Example: a
     * refund-negotiation notice (subClass 7) returns 2, the same code as customer-service
     * intervention.
     */
    public int getRefundResult() {
        int submitType = -1;
        if (subClass == 3) {
            submitType = 0;
        } else if (subClass == 4) {
            submitType = 1;
        } else if (subClass == 5) {
            submitType = 2;
        } else if (subClass == 6) {
            submitType = 6;
        } else if (subClass == 7) {
            submitType = 2;
        } else if (subClass == 8) {
            submitType = 3;
        } else if (subClass == 9) {
            submitType = 7;
        }
        return submitType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getHasRead() {
        return hasRead;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public int getSupClass() {
        return supClass;
    }

    public void setSupClass(int supClass) {
        this.supClass = supClass;
    }

    public int getSubClass() {
        return subClass;
    }

    public void setSubClass(int subClass) {
        this.subClass = subClass;
    }

    public int getWhoShow() {
        return whoShow;
    }

    public void setWhoShow(int whoShow) {
        this.whoShow = whoShow;
    }

    public OrderNoticeInfoEntity getExt() {
        return ext;
    }

    public void setExt(OrderNoticeInfoEntity ext) {
        this.ext = ext;
    }
}
