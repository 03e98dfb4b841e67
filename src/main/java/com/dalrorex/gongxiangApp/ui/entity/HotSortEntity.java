/*
 * Serializable pair of ints, type and sortOrder. Both are set by its only constructor and can be
 * changed through setters; it has no no-argument constructor.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class HotSortEntity implements Serializable {

    private int type;
    private int sortOrder;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public HotSortEntity(int type, int sortOrder) {
        this.type = type;
        this.sortOrder = sortOrder;
    }
}
