/*
 * Two public int fields holding weekly counts.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class WeekInfoEntity {

    public int weekActive;
    public int weekInvite;// 每周统计
}
