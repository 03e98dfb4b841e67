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

    public void setId(String id) {
        this.id = id;
    }

    public ProductDO getProductDO() {
        return productDO;
    }

    public void setProductDO(ProductDO productDO) {
        this.productDO = productDO;
    }

    public ApplyInfoDO getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(ApplyInfoDO applyInfo) {
        this.applyInfo = applyInfo;
    }

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReview_msg() {
        return review_msg;
    }

    public void setReview_msg(String review_msg) {
        this.review_msg = review_msg;
    }
}
