/*
 * Holds one step of a delivery trace: an int type, the time the step was recorded and the station
 * text. The constructor sets all three, and the setters can change them later.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class TraceEntity implements Serializable {

    private int type;
    private String acceptTime;
    private String acceptStation;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    /**
     * This is the only constructor, so every instance starts with all three values given here.
     */
    public TraceEntity(int type, String acceptTime, String acceptStation) {
        this.type = type;
        this.acceptTime = acceptTime;
        this.acceptStation = acceptStation;
    }
}
