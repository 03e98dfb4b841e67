/*
 * A serializable holder of three string settings with a no-argument constructor and a
 * three-argument constructor.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class WxPayVO implements Serializable {
    /**
     * The fields start as empty strings, so a default-constructed instance returns "" rather than
     * null from each getter.
     */
    private String app_id = "";
    private String mch_id = "";
    private String partner_id = "";

    public WxPayVO() {
    }

    /**
     * Stores the arguments as given, so a null argument replaces the "" default with null.
     */
    public WxPayVO(final String app_id, final String mch_id, final String partner_id) {
        this.app_id = app_id;
        this.mch_id = mch_id;
        this.partner_id = partner_id;
    }

    @Override
    public String toString() {
        // Includes all three fields, so the text shows every value the object holds.
        return "WxPayVO{" +
                "app_id='" + app_id + '\'' +
                ", mch_id='" + mch_id + '\'' +
                ", partner_id='" + partner_id + '\'' +
                '}';
    }

    public String getApp_id() {
        return app_id;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setApp_id(final String app_id) {
        this.app_id = app_id;
    }

    public void setMch_id(final String mch_id) {
        this.mch_id = mch_id;
    }

    public void setPartner_id(final String partner_id) {
        this.partner_id = partner_id;
    }
}
