/*
 * Describes one search service entry with an id, an integer type, and a description and tip in
 * Chinese plus English variants. text() and desc() choose the language at call time, so a language
 * switch takes effect on the next call without reloading the entity.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;

public class SearchServiceEntity {

    private String id;
    private String description;
    private String enDescription;
    private String tip;
    private String enTip;

    /**
     * Defaults to 0 when the source does not provide a type.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnDescription() {
        return enDescription;
    }

    public void setEnDescription(String enDescription) {
        this.enDescription = enDescription;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getEnTip() {
        return enTip;
    }

    public void setEnTip(String enTip) {
        this.enTip = enTip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same field as getId, under a shorter accessor name.
     */
    public String id(){
        return id;
    }
    /**
     * English text is used only when the app language is not Chinese and enDescription is
     * non-empty. For example, with English selected and an empty enDescription, this falls back to
     * the Chinese description.
     */
    public String text(){
        if (!LangUtils.isZh()&&!StringUtils.isEmpty(enDescription)){
            return enDescription;
        }
        return description;
    }
    /**
     * Uses the same fallback rule as text(), applied to the tip fields.
     */
    public String desc(){
        if (!LangUtils.isZh()&&!StringUtils.isEmpty(enTip)){
            return enTip;
        }
        return tip;}
    public int type(){
        return type;
    }
}
