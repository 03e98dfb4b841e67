/*
 * Carries an int inviteNum with two display strings, needInviteCountText and levelText, as plain
 * get/set properties. LotteryEntity holds it as invitationDrawDO, so it must stay Serializable for
 * that class to serialize.
 */
package com.dalrorex.gongxiangApp.ui.lottery.entity;

import java.io.Serializable;

public class LotteryInviteEntity implements Serializable {

    private int inviteNum;
    private String needInviteCountText;
    private String levelText;

    public int getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public String getNeedInviteCountText() {
        return needInviteCountText;
    }

    public void setNeedInviteCountText(String needInviteCountText) {
        this.needInviteCountText = needInviteCountText;
    }

    public String getLevelText() {
        return levelText;
    }

    public void setLevelText(String levelText) {
        this.levelText = levelText;
    }
}
