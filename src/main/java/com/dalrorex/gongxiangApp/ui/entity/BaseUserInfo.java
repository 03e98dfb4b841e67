/*
 * Holds a user's summary: id, nickname, icon URL, a create message, a consumed amount and a refund
 * rate. It implements Serializable, so an instance can travel in an Intent or a Bundle.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class BaseUserInfo implements Serializable {
    /**
     * Money and the refund rate are kept as strings, exactly as received. Any number parsing or
     * formatting is left to the code that displays them.
     */
    private String consumeMoney;
    private String createMessage;
    private String iconUrl;
    private String id;
    private String nickName;
    private String refundRate;

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateMessage() {
        return createMessage;
    }

    public void setCreateMessage(String createMessage) {
        this.createMessage = createMessage;
    }

    public String getRefundRate() {
        return refundRate;
    }

    public void setRefundRate(String refundRate) {
        this.refundRate = refundRate;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
