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

    public String getDescription() {
        return description;
    }

    public String getLevelText() {
        return levelText;
    }

    public String getPicturePath() {
        return picturePath;
    }
}
