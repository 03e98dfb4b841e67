package com.dalrorex.gongxiangApp.ui.lottery.entity;

import java.io.Serializable;

public class LotteryInviteEntity implements Serializable {

    private int inviteNum;
    private String needInviteCountText;
    private String levelText;

    public int getInviteNum() {
        return inviteNum;
    }

    public String getNeedInviteCountText() {
        return needInviteCountText;
    }

    public String getLevelText() {
        return levelText;
    }
}
