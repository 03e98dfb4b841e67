/*
 * Serializable local user record of id, user name and icon string. SessionListActivity fills one
 * with the fixed kefu values and passes it to GreenDaoManager.saveEaseUser.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class EaseUser implements Serializable {

    private String id;
    private String userName;
    private String userIcon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
