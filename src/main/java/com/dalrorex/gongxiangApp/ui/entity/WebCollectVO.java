/*
 * Serializable record of a title, a url and an int type. The meaning of each type value is left to
 * callers, and the url is stored as given with no checks.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class WebCollectVO implements Serializable {

    private String title;
    private String url;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
