/*
 * Serializable comment record: commenter uid, nick name, icon string, content and a creation time,
 * each with a plain getter and setter.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class BuyCommentVo implements Serializable {

    private String uid;
    private String nickName;
    private String icon;
    private String content;
    /**
     * Held as a long, so values beyond the int range fit without overflow; it is 0 until set.
     */
    private long createTime;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
