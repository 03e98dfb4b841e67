/*
 * Holds a sort type that defaults to 0 and a sort order that defaults to 2.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

/**
 * 排序规则
 */
public class SortBean implements Serializable {

    public int sortType;

    public int sortOrder = 2;
}
