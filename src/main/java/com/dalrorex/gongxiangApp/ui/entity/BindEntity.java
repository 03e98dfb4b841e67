/*
 * Serializable holder with two public string fields, uid and type.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class BindEntity implements Serializable {

    public String uid;
    public String type;
}
