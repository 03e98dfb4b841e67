/*
 * Serializable holder whose public dataList of ViVOData starts as an empty ArrayList rather than
 * null.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataList implements Serializable {

    public List<ViVOData> dataList = new ArrayList<>();
}
