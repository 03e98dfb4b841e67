/*
 * Pairs an int priceRank with a probability kept as text. The probability must be parsed before
 * any arithmetic, and nothing here checks its format.
 */
package com.dalrorex.gongxiangApp.ui.lottery.entity;

import java.io.Serializable;

public class LotteryProbabilityEntity implements Serializable {

    private int priceRank;
    private String probability;

    public int getPriceRank() {
        return priceRank;
    }

    public void setPriceRank(int priceRank) {
        this.priceRank = priceRank;
    }

    public String getProbability() {
        return probability;
    }

    public void setProbability(String probability) {
        this.probability = probability;
    }
}
