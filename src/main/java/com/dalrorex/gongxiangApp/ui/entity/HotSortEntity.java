package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class HotSortEntity implements Serializable {

    private int type;
    private int sortOrder;

    public int getType() {
        return type;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public HotSortEntity(int type, int sortOrder) {
        this.type = type;
        this.sortOrder = sortOrder;
    }
}
