package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class BannerEntity implements Serializable {

    private String image;
    private int action;
    private String ext;
    private String uid;

    public String getImage() {
        return image;
    }

    public int getAction() {
        return action;
    }

    public String getExt() {
        return ext;
    }

    public String getUid() {
        return uid;
    }
}
