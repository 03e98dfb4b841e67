/*
 * Serializable bean of four fields read and written through plain accessors: an image string, an
 * integer action, an extra string and a uid. Action defaults to 0 and the strings to null until
 * set.
 */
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

    public void setImage(String image) {
        this.image = image;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
