/*
 * Holds a contact name, a phone number, a free-text address and a region together as one
 * serializable value.
 */
package com.dalrorex.gongxiangApp.pay.address.entity;

import java.io.Serializable;

public class IdentifyAddressBean implements Serializable {

    /**
     * Uses the same pro, city and area structure as saved addresses, so it can go wherever those
     * do.
     */
    private AreaAttributeEntity areaEntity;
    private String name;
    private String phone;
    private String address;

    public AreaAttributeEntity getAreaEntity() {
        return areaEntity;
    }

    public void setAreaEntity(AreaAttributeEntity areaEntity) {
        this.areaEntity = areaEntity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
