/*
 * Label holder whose label_id can only be set; no getter is declared here.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class LabelSimpleVO implements Serializable {

    private String label_id;

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }
}
