/*
 * Serializable record of one attribute: its attribute_id and attribute_name, the spec_name_id it
 * belongs to, and an int sort value. It has plain getters and setters, and nothing is validated.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class SpecAttributeNameVO implements Serializable {

    private String attribute_id;
    private String attribute_name;
    private String spec_name_id;
    /**
     * Defaults to 0 when never set.
     */
    private int sort;

    public String getAttribute_id() {
        return attribute_id;
    }

    public void setAttribute_id(String attribute_id) {
        this.attribute_id = attribute_id;
    }

    public String getAttribute_name() {
        return attribute_name;
    }

    public void setAttribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
    }

    public String getSpec_name_id() {
        return spec_name_id;
    }

    public void setSpec_name_id(String spec_name_id) {
        this.spec_name_id = spec_name_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
