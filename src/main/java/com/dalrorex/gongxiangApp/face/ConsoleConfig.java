/*
 * Serializable holder of face-capture settings: a liveness type and score, an action list with its
 * count, blur and illumination limits, eight *Occlu values for separate face regions, and pitch,
 * yaw and roll angles. It has no logic; each getter and setter only stores or returns the value as
 * given. Every numeric field starts at 0 and actions starts at null. ConsoleConfigManager replaces
 * the null list with an empty one when it builds its shared instance.
 */
package com.dalrorex.gongxiangApp.face;

import java.io.Serializable;
import java.util.List;

public class ConsoleConfig implements Serializable {

    private int faceLiveType;
    private float liveScore;
    /**
     * Typed as Object, so elements get no type check; each element must itself be serializable for
     * the whole config to serialize.
     */
    private List<Object> actions;
    private int faceActionNum;
    private float blur;
    private float illumination;
    private float maxIllumination;
    private float leftEyeOcclu;
    private float rightEyeOcclu;
    private float noseOcclu;
    private float mouthOcclu;
    private float leftCheekOcclu;
    private float rightCheekOcclu;
    private float chinOcclu;
    /**
     * The three angles are whole numbers while the other thresholds are floats, so a fractional
     * angle must be rounded before it is set.
     */
    private int pitch;
    private int yaw;
    private int roll;

    public int getFaceLiveType() {
        return faceLiveType;
    }

    public void setFaceLiveType(int faceLiveType) {
        this.faceLiveType = faceLiveType;
    }

    public float getLiveScore() {
        return liveScore;
    }

    public void setLiveScore(float liveScore) {
        this.liveScore = liveScore;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this config.
     */
    public List<Object> getActions() {
        return actions;
    }

    public void setActions(List<Object> actions) {
        this.actions = actions;
    }

    public int getFaceActionNum() {
        return faceActionNum;
    }

    public void setFaceActionNum(int faceActionNum) {
        this.faceActionNum = faceActionNum;
    }

    public float getBlur() {
        return blur;
    }

    public void setBlur(float blur) {
        this.blur = blur;
    }

    public float getIllumination() {
        return illumination;
    }

    public void setIllumination(float illumination) {
        this.illumination = illumination;
    }

    public float getMaxIllumination() {
        return maxIllumination;
    }

    public void setMaxIllumination(float maxIllumination) {
        this.maxIllumination = maxIllumination;
    }

    public float getLeftEyeOcclu() {
        return leftEyeOcclu;
    }

    public void setLeftEyeOcclu(float leftEyeOcclu) {
        this.leftEyeOcclu = leftEyeOcclu;
    }

    public float getRightEyeOcclu() {
        return rightEyeOcclu;
    }

    public void setRightEyeOcclu(float rightEyeOcclu) {
        this.rightEyeOcclu = rightEyeOcclu;
    }

    public float getNoseOcclu() {
        return noseOcclu;
    }

    public void setNoseOcclu(float noseOcclu) {
        this.noseOcclu = noseOcclu;
    }

    public float getMouthOcclu() {
        return mouthOcclu;
    }

    public void setMouthOcclu(float mouthOcclu) {
        this.mouthOcclu = mouthOcclu;
    }

    public float getLeftCheekOcclu() {
        return leftCheekOcclu;
    }

    public void setLeftCheekOcclu(float leftCheekOcclu) {
        this.leftCheekOcclu = leftCheekOcclu;
    }

    public float getRightCheekOcclu() {
        return rightCheekOcclu;
    }

    public void setRightCheekOcclu(float rightCheekOcclu) {
        this.rightCheekOcclu = rightCheekOcclu;
    }

    public float getChinOcclu() {
        return chinOcclu;
    }

    public void setChinOcclu(float chinOcclu) {
        this.chinOcclu = chinOcclu;
    }

    public int getPitch() {
        return pitch;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public void setYaw(int yaw) {
        this.yaw = yaw;
    }

    public int getRoll() {
        return roll;
    }

    public void setRoll(int roll) {
        this.roll = roll;
    }
}
