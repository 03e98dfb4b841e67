/*
 * A serializable bag of eight public fields, read and written directly with no accessors or
 * checks.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class UpdateRecordEntity implements Serializable{
    public String nickName;
    public String icon;
    public String description;
    public String wx;
    public String qq;
    public String uid;
    public String phone;
    public int id;
}
