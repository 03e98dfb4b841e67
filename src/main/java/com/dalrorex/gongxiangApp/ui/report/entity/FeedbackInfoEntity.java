/*
 * Plain data holder with getters and setters for two account string fields, three int counters and
 * a withdrawable amount; nothing is computed or validated.
 */
package com.dalrorex.gongxiangApp.ui.report.entity;

public class FeedbackInfoEntity {
    private String aliName;
    private String alipay;
    private int approve;
    /**
     * This is a boxed Double, so it stays null until set, unlike the int fields, which default to
     * 0. Unboxing a null into a double throws NullPointerException.
     */
    private Double withdrawableamount;
    private int inreview;

    private int refuse;

    public String getAliName() {
        return aliName;
    }

    public void setAliName(String aliName) {
        this.aliName = aliName;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public int getApprove() {
        return approve;
    }

    public void setApprove(int approve) {
        this.approve = approve;
    }

    public Double getWithdrawableamount() {
        return withdrawableamount;
    }

    public void setWithdrawableamount(Double withdrawableamount) {
        this.withdrawableamount = withdrawableamount;
    }



    public int getInreview() {
        return inreview;
    }

    public void setInreview(int inreview) {
        this.inreview = inreview;
    }

    public int getRefuse() {
        return refuse;
    }

    public void setRefuse(int refuse) {
        this.refuse = refuse;
    }
}
