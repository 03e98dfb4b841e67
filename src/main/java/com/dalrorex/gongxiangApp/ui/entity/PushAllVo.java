/*
 * Carries two public int counters, push and mouth, both zero until assigned.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class PushAllVo extends AbstractVO {

    public int push;
    public int mouth;

}
