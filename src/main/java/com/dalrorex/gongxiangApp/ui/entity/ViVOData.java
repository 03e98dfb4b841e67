/*
 * Four public fields with no methods: two type strings, a user id and a long time value.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class ViVOData {
    public String cvType;
    public String userId;// 用户id
    public long cvTime;// 统计时间
    public String userIdType;
}
