package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class MerchantBuyBean implements Serializable {

    private String id;
    private String uid;
    private String icon;
    private String nickName;
    private String title;
    private String sourceDesc;
    private long createTime;
    private int type;
    private int attention;
    private List<String> url;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
