package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class GoodSpecEntity implements Serializable {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
