/*
 * Carries two int check fields, faceCheck and phoneCheck, with an icon, nickname and long time as
 * plain get/set properties. Nothing here limits the ints to particular values or checks the
 * strings for null, so callers decide what each number means.
 */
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

    public void setFaceCheck(int faceCheck) {
        this.faceCheck = faceCheck;
    }

    public int getPhoneCheck() {
        return phoneCheck;
    }

    public void setPhoneCheck(int phoneCheck) {
        this.phoneCheck = phoneCheck;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
