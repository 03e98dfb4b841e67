/*
 * Serializable holder of a sort entry: an int type, a sort string and a selected flag that callers
 * set, for example to mark which entry is chosen in a list.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class SortEntity implements Serializable {

    private int type;
    private String sort;
    private boolean selected;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
