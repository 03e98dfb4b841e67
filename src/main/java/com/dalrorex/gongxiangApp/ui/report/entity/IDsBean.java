/*
 * Serializable holder of a public list of string ids, empty by default.
 */
package com.dalrorex.gongxiangApp.ui.report.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IDsBean implements Serializable {
    public List<String> ids=new ArrayList<>();
}
