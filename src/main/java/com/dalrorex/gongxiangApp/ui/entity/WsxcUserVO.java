/*
 * Serializable record of a shop (shop_id, shop_name), a user_icon, a wechat_id and a remark. All
 * are strings with plain accessors and no checks, and each stays null until its setter runs.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class WsxcUserVO implements Serializable {

    private String shop_id;
    private String shop_name;
    private String user_icon;
    private String wechat_id;
    private String remark;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
