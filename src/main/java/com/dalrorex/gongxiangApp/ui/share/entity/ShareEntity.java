/*
 * Holds one share target for ShareListAdapter: a drawable resource id shown as its icon and a
 * label, both set by the constructor and changeable through setters.
 */
package com.dalrorex.gongxiangApp.ui.share.entity;

import java.io.Serializable;

public class ShareEntity implements Serializable {

    private int icon;
    private String content;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ShareEntity(int icon, String content) {
        this.icon = icon;
        this.content = content;
    }
}
