/*
 * Carries three text values, num, refundRate and day, each as a String with a getter and setter
 * and no parsing, so numeric-looking values stay as text.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.vo;

public class EvaluateErrorTips {

    private String num;
    private String refundRate;
    private String day;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRefundRate() {
        return refundRate;
    }

    public void setRefundRate(String refundRate) {
        this.refundRate = refundRate;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
