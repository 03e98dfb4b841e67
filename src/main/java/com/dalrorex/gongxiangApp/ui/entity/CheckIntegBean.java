/*
 * Serializable points summary: a current integral total and a list of LogsBean entries, each
 * holding an int change, a remark and a long creation time.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class CheckIntegBean implements Serializable {

    /**
     * Stored as received; nothing here sums the log entries to produce it.
     */
    private int integral;
    /**
     * Null until set, and the getter returns the same list object the setter received.
     */
    private List<LogsBean> logs;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    /** 一条积分记录：增减的积分、事由、时间。 */
    public static class LogsBean implements Serializable {
        /**
         * An int, so a deduction can be held as a negative value.
         */
        private int integral;
        private String remark;
        private long createTime;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
