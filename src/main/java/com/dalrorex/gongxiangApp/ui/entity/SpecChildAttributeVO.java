/*
 * Serializable record of a child attribute name linked to both a spec_name_id and an attribute_id.
 * SpecAttributeNameVO carries fields with the same two names.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class SpecChildAttributeVO implements Serializable {

    private String spec_name_id;
    private String attribute_id;
    private String child_attribute_name;

    public String getSpec_name_id() {
        return spec_name_id;
    }

    public void setSpec_name_id(String spec_name_id) {
        this.spec_name_id = spec_name_id;
    }

    public String getAttribute_id() {
        return attribute_id;
    }

    public void setAttribute_id(String attribute_id) {
        this.attribute_id = attribute_id;
    }

    public String getChild_attribute_name() {
        return child_attribute_name;
    }

    public void setChild_attribute_name(String child_attribute_name) {
        this.child_attribute_name = child_attribute_name;
    }
}
