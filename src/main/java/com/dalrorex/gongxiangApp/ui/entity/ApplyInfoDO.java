package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class ApplyInfoDO implements Serializable {

    private String title;
    private String tag;

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
