/*
 * Serializable record of integer channel, data type, ascribe type and type codes, together with an
 * imei string, an ouId string, a long timestamp and a package string; every member is a plain
 * getter or setter.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class OPData implements Serializable {

    private int channel;
    private int dataType;
    private int ascribeType;
    private int type;
    /**
     * Passed through as given; nothing here checks its format or length.
     */
    private String imei;
    private String ouId;
    /**
     * A long with no unit enforced here, so callers must agree on whether it holds seconds or
     * milliseconds.
     */
    private long timestamp;
    private String pkg;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getAscribeType() {
        return ascribeType;
    }

    public void setAscribeType(int ascribeType) {
        this.ascribeType = ascribeType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOuId() {
        return ouId;
    }

    public void setOuId(String ouId) {
        this.ouId = ouId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }
}
