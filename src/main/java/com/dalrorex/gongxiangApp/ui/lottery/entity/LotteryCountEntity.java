/*
 * Holds the user's draw chance count and redeemable prize count; LotteryViewModel copies both into
 * its live data.
 */
package com.dalrorex.gongxiangApp.ui.lottery.entity;

public class LotteryCountEntity {

    /**
     * 现有的抽奖机会
     */
    private int chanceNum;

    /**
     * 可以兑换的奖品数量
     */
    private int canRedeemNum;

    /**
     * Any nonzero count, even a negative one, counts as having a reward.
     */
    public boolean hasExchangeReward() {
        return getCanRedeemNum() != 0;
    }

    public int getChanceNum() {
        return chanceNum;
    }

    public void setChanceNum(int chanceNum) {
        this.chanceNum = chanceNum;
    }

    public int getCanRedeemNum() {
        return canRedeemNum;
    }

    public void setCanRedeemNum(int canRedeemNum) {
        this.canRedeemNum = canRedeemNum;
    }

}
