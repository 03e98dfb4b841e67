/*
 * Serializable pair of int read-status values for complaints and demotions, with plain accessors.
 */
package com.dalrorex.gongxiangApp.ui.report.entity;

import java.io.Serializable;

public class ReadStatus implements Serializable {

    /**
     * Both values default to 0 until set, and no range is enforced.
     */
    private int complaintReadStatus;
    private int demotionReadStatus;

    public int getComplaintReadStatus() {
        return complaintReadStatus;
    }

    public void setComplaintReadStatus(int complaintReadStatus) {
        this.complaintReadStatus = complaintReadStatus;
    }

    public int getDemotionReadStatus() {
        return demotionReadStatus;
    }

    public void setDemotionReadStatus(int demotionReadStatus) {
        this.demotionReadStatus = demotionReadStatus;
    }
}
