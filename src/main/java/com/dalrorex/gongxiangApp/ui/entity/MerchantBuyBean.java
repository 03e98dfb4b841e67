/*
 * Serializable record of a merchant buy entry: author uid, icon and nickname, title and source
 * text, a creation time, numeric type and attention values, and a list of url strings. Every
 * member is a plain getter or setter with no checks, so any field may be null or zero when unset.
 */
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
    /**
     * The setter stores the caller's list and the getter returns that same reference, so changes
     * made through getUrl show up in this object.
     */
    private List<String> url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
