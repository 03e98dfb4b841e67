/*
 * Serializable label id and name pair; LabelCompartor sorts lists of it by label_id, so ids that
 * hold whole numbers order numerically.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class LabelVO implements Serializable {

    private String label_id;
    private String label_name;

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }
}
