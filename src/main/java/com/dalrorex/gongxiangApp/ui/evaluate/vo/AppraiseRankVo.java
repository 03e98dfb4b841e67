/*
 * Serializable record of one appraisal with its context: a UserVODTO, a list of OrderGoodsVODTO,
 * an ArchivesMouthsVODTO, and the overall score, creation time and description. It also holds
 * aggregate figures as doubles: an overall score rate and averages for the quality, service and
 * ship scores.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.vo;

import java.io.Serializable;
import java.util.List;

public class AppraiseRankVo implements Serializable {

    private UserVODTO userVO;
    /**
     * A list, so one appraisal can refer to several goods entries. It is null until set.
     */
    private List<OrderGoodsVODTO> orderGoodsVO;
    private ArchivesMouthsVODTO archivesMouthsVO;
    /**
     * An int here, while the averages below are doubles that can hold fractions such as 4.5.
     */
    private int overallScore;
    private long createdTime;
    private String description;
    /**
     * Stored as given, not derived: nothing in this class computes it from overallScore.
     */
    private double overallScoreRate;
    private double qualityScoreAvg;
    private double serviceScoreAvg;
    private double shipScoreAvg;

    public UserVODTO getUserVO() {
        return userVO;
    }

    public void setUserVO(UserVODTO userVO) {
        this.userVO = userVO;
    }

    public List<OrderGoodsVODTO> getOrderGoodsVO() {
        return orderGoodsVO;
    }

    public void setOrderGoodsVO(List<OrderGoodsVODTO> orderGoodsVO) {
        this.orderGoodsVO = orderGoodsVO;
    }

    public ArchivesMouthsVODTO getArchivesMouthsVO() {
        return archivesMouthsVO;
    }

    public void setArchivesMouthsVO(ArchivesMouthsVODTO archivesMouthsVO) {
        this.archivesMouthsVO = archivesMouthsVO;
    }

    public int getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(int overallScore) {
        this.overallScore = overallScore;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getOverallScoreRate() {
        return overallScoreRate;
    }

    public void setOverallScoreRate(double overallScoreRate) {
        this.overallScoreRate = overallScoreRate;
    }

    public double getQualityScoreAvg() {
        return qualityScoreAvg;
    }

    public void setQualityScoreAvg(double qualityScoreAvg) {
        this.qualityScoreAvg = qualityScoreAvg;
    }

    public double getServiceScoreAvg() {
        return serviceScoreAvg;
    }

    public void setServiceScoreAvg(double serviceScoreAvg) {
        this.serviceScoreAvg = serviceScoreAvg;
    }

    public double getShipScoreAvg() {
        return shipScoreAvg;
    }

    public void setShipScoreAvg(double shipScoreAvg) {
        this.shipScoreAvg = shipScoreAvg;
    }
}
