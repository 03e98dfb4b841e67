/*
 * Serializable product card data: ids, an image URL, a description and an integer media type as
 * public fields, with isSend reachable only through its accessors.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class ChatProductEntity implements Serializable {

    public String id;
    public String productId;
    public String productImageUrl;
    public String description;
    public int mediaType;
    private int isSend;

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }
}
