/*
 * Serializable holder of public id, nickName and iconUrl strings.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class CustomerVo implements Serializable {

    public String id;
    public String nickName;
    public String iconUrl;
}
