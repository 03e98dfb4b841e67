/*
 * Serializable holder of an int state, a long update time, an extra text and a reason, each with a
 * plain getter and setter. No value is checked, and unset fields keep Java's zero or null.
 */
package com.dalrorex.gongxiangApp.ui.report.entity;

import java.io.Serializable;

public class DerogationBean implements Serializable {

    private int state;
    private long updateTime;
    private String extra;
    private String reason;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
