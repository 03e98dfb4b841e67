/*
 * Serializable user summary with id, iconUrl, nickName and onlineTime, all strings. The onlineTime
 * is kept as text, so its format is whatever the setter was given, and no parsing happens here.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.vo;

import java.io.Serializable;

public class UserVODTO implements Serializable {

    private String id;
    private String iconUrl;
    private String nickName;
    private String onlineTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }
}
