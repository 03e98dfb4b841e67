/*
 * Pairs an id and a name as public mutable Strings set by the constructor.
 */
package com.dalrorex.gongxiangApp.event;

public class CateEvent {

    public String id;
    public String name;

    public CateEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
