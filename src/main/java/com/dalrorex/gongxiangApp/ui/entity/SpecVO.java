/*
 * Serializable record of a spec with an _id, a spec_name and an int sort. The accessors for _id
 * are named get_id and set_id after the field.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class SpecVO implements Serializable {

    private String _id;
    private String spec_name;
    private int sort;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
