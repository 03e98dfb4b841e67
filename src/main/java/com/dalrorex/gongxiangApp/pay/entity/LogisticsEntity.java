/*
 * Holds the logistics trace as the raw string newTraceInfo. The nested NewTraceInfo, ResultBean
 * and ListBean types describe a status, a message and a list of timed status entries. No code here
 * converts between the string and these types.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.util.List;

public class LogisticsEntity {
    public String newTraceInfo;

    public static class NewTraceInfo {
        public String status;
        public String msg;
        public ResultBean result;

    }

    /**
     * ResultBean and ListBean are inner (non-static) classes, so creating one needs an enclosing
     * LogisticsEntity instance, unlike the static NewTraceInfo.
     */
    public class ResultBean {
        public String deliverystatus;
        public List<ListBean> list;
    }

    public class ListBean {
        public String time;
        public String status;
    }
}
