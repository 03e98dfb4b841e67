/*
 * Pairs a userId with a remark; the no-argument constructor leaves both fields null.
 */
package com.dalrorex.gongxiangApp.event;

public class RemarkRefreshEvent {
    public String userId, remark;

    public RemarkRefreshEvent() {
    }

    public RemarkRefreshEvent(String userId, String remark) {
        this.userId = userId;
        this.remark = remark;
    }
}
