package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class LoginVO implements Serializable {

    private PlatformUserVO user;
    private String authorizedCode;
    private boolean marketSource;
    private boolean canFaceInvite;
    private boolean binding;
    private Integer faceInviteState;
    private int marketInviteState;
    private boolean marketCanSetPwd;
    private boolean needResetPsd;

    public PlatformUserVO getUser() {
        return user;
    }

    public String getAuthorizedCode() {
        return authorizedCode;
    }

    public boolean getMarketSource() {
        return marketSource;
    }

    public boolean getCanFaceInvite() {
        return canFaceInvite;
    }

    public boolean isBinding() {
        return binding;
    }

    public Integer getFaceInviteState() {
        return faceInviteState;
    }

    public void setFaceInviteState(Integer faceInviteState) {
        this.faceInviteState = faceInviteState;
    }

    public int getMarketInviteState() {
        return marketInviteState;
    }

    public void setMarketInviteState(int marketInviteState) {
        this.marketInviteState = marketInviteState;
    }

    public boolean isMarketCanSetPwd() {
        return marketCanSetPwd;
    }

    public void setMarketCanSetPwd(boolean marketCanSetPwd) {
        this.marketCanSetPwd = marketCanSetPwd;
    }

    public boolean needResetPsd() {
        return needResetPsd;
    }
}
