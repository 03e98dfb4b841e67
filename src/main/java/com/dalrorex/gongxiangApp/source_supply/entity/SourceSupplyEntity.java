/*
 * Plain serialisable record of one source-supply entry, with a getter and setter per field and no
 * logic: id, title, icon, nickName, createTime, state, businessCount, rejectReason and a list of
 * url strings. Because it is Serializable, a whole instance can be put into a Bundle or an Intent
 * extra.
 */
package com.dalrorex.gongxiangApp.source_supply.entity;

import java.io.Serializable;
import java.util.List;

public class SourceSupplyEntity implements Serializable {

    private String id;
    private String title;
    private String icon;
    private String nickName;
    private long createTime;
    private int state;
    private int businessCount;
    private String rejectReason;
    /**
     * getUrl() returns the stored list itself, and setUrl() keeps the caller's list, so changes
     * made through either are shared.
     */
    private List<String> url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getBusinessCount() {
        return businessCount;
    }

    public void setBusinessCount(int businessCount) {
        this.businessCount = businessCount;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
