package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class LabelVO implements Serializable {

    private String label_id;
    private String label_name;

    public String getLabel_id() {
        return label_id;
    }

    public String getLabel_name() {
        return label_name;
    }
}
