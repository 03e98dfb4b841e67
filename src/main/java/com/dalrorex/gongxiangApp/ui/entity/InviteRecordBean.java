/*
 * Serializable row of nickName, icon, integral and createTime, each behind a plain getter and
 * setter that neither checks nor converts values.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

/**
 * 邀请记录：经我的邀请加入的用户（exchange/invitedrecord）。
 */
public class InviteRecordBean implements Serializable {

    private String nickName;
    private String icon;
    /**
     * An int count, 0 until set.
     */
    private int integral;
    /**
     * Held as a long, so values beyond the int range fit; it is 0 until set.
     */
    private long createTime;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
