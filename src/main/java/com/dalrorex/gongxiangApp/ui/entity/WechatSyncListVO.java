package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class WechatSyncListVO implements Serializable {

    private String user_name;
    private String nick_name;
    private String remark;

    public String getUser_name() {
        return user_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getRemark() {
        return remark;
    }
}
