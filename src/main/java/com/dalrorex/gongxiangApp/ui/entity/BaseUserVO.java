/*
 * Serializable user value object, through AbstractVO, holding id, user name, password and phone as
 * strings with plain getters and setters. Nothing is checked or transformed, and each field stays
 * null until set.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class BaseUserVO extends AbstractVO {

    private String id;
    private String userName;
    private String password;
    private String phone;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
