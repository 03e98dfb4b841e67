/*
 * Wraps one pid string; StateEvent() has a return type, so it is an ordinary getter, not a
 * constructor.
 */
package com.dalrorex.gongxiangApp.ui.report.entity;

public class StateEvent {
    public String reStatePid;
    public StateEvent(String pid) {
        reStatePid=pid;
    }
    public String StateEvent(){
        return reStatePid;
    }
}
