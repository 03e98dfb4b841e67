/*
 * Holds an appraise summary: the averages, picture count and total count kept as String, the
 * overall rate as a float, the overall count as an int, and an isHidden int. Every member is a
 * plain field with a getter and setter and no conversion, so a caller must parse the String values
 * before doing arithmetic.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.vo;

public class PreviewAppraise {

    private String qualityScoreAvg;
    private float overallScoreRate;
    private int overallScoreNum;

    /**
     * These accessors sit above the shipScoreAvg field they use; Java resolves fields regardless
     * of declaration order, so they behave like the others.
     */
    public String getShipScoreAvg() {
        return shipScoreAvg;
    }

    public void setShipScoreAvg(String shipScoreAvg) {
        this.shipScoreAvg = shipScoreAvg;
    }

    private String pictureNum;
    private String serviceScoreAvg;
    private String allNum;
    private String shipScoreAvg;
    private int isHidden;

    public int getOverallScoreNum() {
        return overallScoreNum;
    }

    public void setOverallScoreNum(int overallScoreNum) {
        this.overallScoreNum = overallScoreNum;
    }

    public String getQualityScoreAvg() {
        return qualityScoreAvg;
    }

    public void setQualityScoreAvg(String qualityScoreAvg) {
        this.qualityScoreAvg = qualityScoreAvg;
    }

    public float getOverallScoreRate() {
        return overallScoreRate;
    }

    public void setOverallScoreRate(float overallScoreRate) {
        this.overallScoreRate = overallScoreRate;
    }

    public String getPictureNum() {
        return pictureNum;
    }

    public void setPictureNum(String pictureNum) {
        this.pictureNum = pictureNum;
    }

    public String getServiceScoreAvg() {
        return serviceScoreAvg;
    }

    public void setServiceScoreAvg(String serviceScoreAvg) {
        this.serviceScoreAvg = serviceScoreAvg;
    }

    public String getAllNum() {
        return allNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    public int getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }
}
