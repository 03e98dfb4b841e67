/*
 * Serializable holder of a single name string with a plain getter and setter.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class HotKeyWord implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
