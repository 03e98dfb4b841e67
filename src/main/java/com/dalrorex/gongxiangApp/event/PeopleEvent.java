/*
 * Pairs an id and an iocn String as public mutable fields set by the constructor.
 */
package com.dalrorex.gongxiangApp.event;

public class PeopleEvent {

    public String id;
    public String iocn;

    public PeopleEvent(String id, String iocn) {
        this.id = id;
        this.iocn = iocn;
    }
}
