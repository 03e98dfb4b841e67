/*
 * Serializable brand entry with id, name, eng, mattle, icon and search strings, all plain
 * accessors with no checks or derived values.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class MerchartBrankVo implements Serializable {

    private String id;
    private String name;
    private String eng;
    private String mattle;
    private String icon;
    /**
     * Stored as given; nothing here derives it from name or eng, so callers must set it
     * themselves.
     */
    private String search;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEng() {
        return eng;
    }

    public void setEng(String eng) {
        this.eng = eng;
    }

    public String getMattle() {
        return mattle;
    }

    public void setMattle(String mattle) {
        this.mattle = mattle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
