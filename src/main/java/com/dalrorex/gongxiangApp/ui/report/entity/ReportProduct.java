package com.dalrorex.gongxiangApp.ui.report.entity;

import com.dalrorex.gongxiangApp.ui.entity.ApplyInfoDO;
import java.io.Serializable;

public class ReportProduct implements Serializable {

    private String id;
    private ProductDO productDO;
    private ApplyInfoDO applyInfo;
    private double reward;
    private String feedback;
    private String search;
    private long create_time;
    private int state;
    private String review_msg;
    public boolean select;

    public String getId() {
        return id;
    }

    public ProductDO getProductDO() {
        return productDO;
    }

    public ApplyInfoDO getApplyInfo() {
        return applyInfo;
    }

    public double getReward() {
        return reward;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getSearch() {
        return search;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getState() {
        return state;
    }

    public String getReview_msg() {
        return review_msg;
    }
}
