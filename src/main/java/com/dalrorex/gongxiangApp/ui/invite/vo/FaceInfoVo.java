/*
 * Holds three strings, a withdrawable amount, an Alipay account and a name, with a plain getter
 * and setter for each and no checks.
 */
package com.dalrorex.gongxiangApp.ui.invite.vo;

public class FaceInfoVo {

    /**
     * The amount is kept as text, so any arithmetic must parse it first.
     */
    private String withdrawableamount;//":"可体现金额",
    private String alipay;//":"支付宝",
    private String aliName;//":"体现姓名",


    public String getWithdrawableamount() {
        return withdrawableamount;
    }

    public void setWithdrawableamount(String withdrawableamount) {
        this.withdrawableamount = withdrawableamount;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getAliName() {
        return aliName;
    }

    public void setAliName(String aliName) {
        this.aliName = aliName;
    }
}
