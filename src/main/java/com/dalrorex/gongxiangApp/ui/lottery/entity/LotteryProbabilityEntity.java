package com.dalrorex.gongxiangApp.ui.lottery.entity;

import java.io.Serializable;

public class LotteryProbabilityEntity implements Serializable {

    private int priceRank;
    private String probability;

    public int getPriceRank() {
        return priceRank;
    }

    public String getProbability() {
        return probability;
    }
}
