package com.dalrorex.gongxiangApp.ui.invite.vo;

import java.io.Serializable;

public class FaceProgressVo implements Serializable {

    private int faceCheck;
    private int phoneCheck;
    private String icon;
    private String nickName;
    private long time;

    public int getFaceCheck() {
        return faceCheck;
    }

    public int getPhoneCheck() {
        return phoneCheck;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public long getTime() {
        return time;
    }
}
