package com.dalrorex.gongxiangApp.ui.evaluate.vo;

import java.io.Serializable;
import java.util.List;

public class AppraiseRankVo implements Serializable {

    private UserVODTO userVO;
    private List<OrderGoodsVODTO> orderGoodsVO;
    private ArchivesMouthsVODTO archivesMouthsVO;
    private int overallScore;
    private long createdTime;
    private String description;
    private double overallScoreRate;
    private double qualityScoreAvg;
    private double serviceScoreAvg;
    private double shipScoreAvg;

    public UserVODTO getUserVO() {
        return userVO;
    }

    public List<OrderGoodsVODTO> getOrderGoodsVO() {
        return orderGoodsVO;
    }

    public ArchivesMouthsVODTO getArchivesMouthsVO() {
        return archivesMouthsVO;
    }

    public int getOverallScore() {
        return overallScore;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getDescription() {
        return description;
    }

    public double getOverallScoreRate() {
        return overallScoreRate;
    }

    public double getQualityScoreAvg() {
        return qualityScoreAvg;
    }

    public double getServiceScoreAvg() {
        return serviceScoreAvg;
    }

    public double getShipScoreAvg() {
        return shipScoreAvg;
    }
}
