/*
 * Int constants 0 through 4 naming report statuses; nothing here maps or validates them.
 */
package com.dalrorex.gongxiangApp.ui.report.entity;

public class ReportStatus {
        public final static int TYPE_REPORT_REVICE=0;
        public final static int TYPE_REPORT_DTIXIAN=1;
        public final static int TYPE_REPORT_REFUSE=2;
        public final static int TYPE_REPORT_TIXIAN=3;
        public final static int TYPE_REPORT_APPROVE=4;
}
