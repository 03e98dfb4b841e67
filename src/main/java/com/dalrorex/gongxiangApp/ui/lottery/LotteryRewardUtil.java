/*
 * Holds one LotteryRewardEntity for the whole process through a lazily created single instance.
 * The setter replaces it, and the getter never returns null because it creates an empty entity
 * when none is set.
 */
package com.dalrorex.gongxiangApp.ui.lottery;

import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryRewardEntity;

/**
 * 保存当前抽奖奖品信息的单例
 */
public class LotteryRewardUtil {
    
    private LotteryRewardEntity mEntity;
    
    private LotteryRewardUtil() {}
    
    private static LotteryRewardUtil mInstance;
    
    public static LotteryRewardUtil getInstance() {
        if (mInstance == null) {
            mInstance = new LotteryRewardUtil();
        }
        return mInstance;
    }
    
    public void setLotteryReward(LotteryRewardEntity entity) {
        mEntity = entity;
    }
    
    /**
     * Once an empty entity is created here, it is kept until setLotteryReward replaces it.
     */
    public LotteryRewardEntity getLotteryReward() {
        if (mEntity == null) {
            mEntity = new LotteryRewardEntity();
        }
        return mEntity;
    }
}
