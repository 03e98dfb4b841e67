package com.dalrorex.gongxiangApp.ui.lottery.entity;

import java.io.Serializable;

public class LotteryProbabilityEntity implements Serializable {

    private int priceRank;
    private double probability;

    public int getPriceRank() {
        return priceRank;
    }

    public double getProbability() {
        return probability;
    }
}
