/*
 * Serializable contact data. The city phone and cityWxNumber strings are private behind accessors.
 * picUrl, sourceQcSmallId and marketSmallId are public string fields that callers read directly.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class CityContact implements Serializable {

    private String cityPhone;
    private String cityWxNumber;
    public String picUrl;
    public String sourceQcSmallId;
    public String marketSmallId;

    public String getCityPhone() {
        return cityPhone;
    }

    public void setCityPhone(String cityPhone) {
        this.cityPhone = cityPhone;
    }

    public String getCityWxNumber() {
        return cityWxNumber;
    }

    public void setCityWxNumber(String cityWxNumber) {
        this.cityWxNumber = cityWxNumber;
    }
}
