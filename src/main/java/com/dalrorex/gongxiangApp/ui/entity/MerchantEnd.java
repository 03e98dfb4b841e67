/*
 * Serializable notice about a merchant, holding uid, icon, nickname, a message text, a
 * remaining-day count and an isread value, all set and read through plain accessors with no
 * validation.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class MerchantEnd implements Serializable {

    private String uid;
    private String icon;
    private String nick_name;
    private String msg;
    /**
     * Plain int, so it can be zero or negative; nothing here clamps it.
     */
    private int daysRemaining;
    /**
     * Stored as an int rather than a boolean, and no code here limits it to 0 or 1.
     */
    private int isread;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }

    public void setDaysRemaining(int daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }
}
