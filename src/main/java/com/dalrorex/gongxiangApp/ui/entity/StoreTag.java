/*
 * A store tag with Chinese and English names and an integer field t.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.util.LangUtils;

public class StoreTag {

    public String enName;
    public String name;
    public int t;

    /**
     * There is no fallback here. In a non-Chinese language a missing enName yields null, unlike
     * SearchServiceEntity, which falls back to the Chinese text.
     */
    public String getShowName(){
        if (LangUtils.isZh())return name;
        else return enName;
    }
}
