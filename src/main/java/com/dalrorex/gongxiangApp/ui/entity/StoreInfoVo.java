/*
 * Mutable holder of five public numeric fields, each starting at zero.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class StoreInfoVo {

    public int canUpload;
    public long createTime;
    public int dayUpload;
    public long expireTime;
    public int memberType;
}
