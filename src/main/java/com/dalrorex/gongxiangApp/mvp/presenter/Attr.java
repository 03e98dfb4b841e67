/*
 * Serializable set of key, id, value and options strings for one attribute entry, filled through
 * setters or through the four-argument constructor.
 */
package com.dalrorex.gongxiangApp.mvp.presenter;

import java.io.Serializable;

public class Attr implements Serializable {

    private String key;
    private String id;
    private String value;
    private String options;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    /**
     * Leaves all four fields null for the setters to fill.
     */
    public Attr() {
    }

    /**
     * Arguments go in field order: key, id, value, options.
     */
    public Attr(String key, String id, String value, String options) {
        this.key = key;
        this.id = id;
        this.value = value;
        this.options = options;
    }
}
