/*
 * Three public int counters, each zero until assigned.
 */
package com.dalrorex.gongxiangApp.ui.visitor.bean;

public class VisitorNumberEntity {

    public int collectionNum;
    public int downloadNum;
    public int productVisitorNum;
}
