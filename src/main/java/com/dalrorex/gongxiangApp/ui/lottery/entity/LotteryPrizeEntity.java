/*
 * Carries one prize's code, description, levelText and picturePath, all strings behind plain
 * get/set properties. No field is checked, trimmed or defaulted, so any of them may be null when
 * unset and must be handled before display.
 */
package com.dalrorex.gongxiangApp.ui.lottery.entity;

import java.io.Serializable;

public class LotteryPrizeEntity implements Serializable {

    private String code;
    private String description;
    private String levelText;
    private String picturePath;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLevelText() {
        return levelText;
    }

    public void setLevelText(String levelText) {
        this.levelText = levelText;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
