/*
 * Serializable record of user_name, nick_name and remark strings with plain accessors. Any of them
 * may be null, since nothing here sets defaults or checks input.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class WechatSyncListVO implements Serializable {

    private String user_name;
    private String nick_name;
    private String remark;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
