package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class CheckIntegBean implements Serializable {

    private int integral;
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

    public static class LogsBean implements Serializable {
    }
}
