package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class BuyCommentVo implements Serializable {

    private String uid;
    private String nickName;
    private String icon;
    private String content;
    private long createTime;

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
