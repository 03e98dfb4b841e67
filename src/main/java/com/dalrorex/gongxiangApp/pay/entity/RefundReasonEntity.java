/*
 * Describes one refund reason option with an id, its text and a selected flag.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class RefundReasonEntity implements Serializable {

    private String id;
    private String reason;
    /**
     * Defaults to false. Keeping only one reason selected is left to the caller.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
