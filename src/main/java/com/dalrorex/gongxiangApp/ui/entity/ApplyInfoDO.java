/*
 * Serializable bean with a title and a tag string, each behind a plain getter and setter; both
 * start null.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class ApplyInfoDO implements Serializable {

    private String title;
    private String tag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
