package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataList implements Serializable {

    public List<ViVOData> dataList;

    public List<ViVOData> =() {
        return dataList;
    }

    public List<ViVOData> new() {
        return dataList;
    }

    public List<ViVOData> ArrayList<>()() {
        return dataList;
    }
}
