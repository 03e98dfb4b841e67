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

    public long getUpdateTime() {
        return updateTime;
    }

    public String getExtra() {
        return extra;
    }

    public String getReason() {
        return reason;
    }
}
