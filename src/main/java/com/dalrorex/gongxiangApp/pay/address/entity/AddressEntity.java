/*
 * Holds one shipping address as read by Gson, with the JSON key "default" mapped to isDefault, and
 * is Serializable so it can be passed in Intent extras. The getters turn null text into empty
 * strings and build display text: name with phone, and the street address prefixed with province,
 * city and area names.
 */
package com.dalrorex.gongxiangApp.pay.address.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressEntity implements Serializable {

    public String id;
    public String uid;
    public String trueName;
    public String mobPhone;
    public String telPhone;
    public String address;
    public AreaAttributeEntity area_attribute;
    @SerializedName(value = "default")
    public boolean isDefault;
    public String zipCode;
    public boolean isSelected=false;

    public String getId() {
        // Null is replaced in the field itself, so later direct reads of id also get an empty
        // string.
        if (id==null){
            id="";
        }
        return id;
    }
    public String getInfo() {
        if (trueName==null){
            trueName="";
        }
        // Two spaces separate the parts, e.g. trueName "Wang" and phone "123" give "Wang  123".
        return trueName+"  "+getPhone();
    }

    public String getPhone() {

        if (mobPhone==null){
            mobPhone="";
        }
        if (telPhone==null){
            telPhone="";
        }
        // The mobile number is preferred. The landline is used only when the mobile is empty, and
        // the result is "" when both are empty.
        if (TextUtils.isEmpty(mobPhone)){
            return telPhone;
        }else {
            return mobPhone;
        }
    }

    public String getAddressDetail(){
        // Unlike the other getters, this does not write the empty string back into the field.
        String addressDetail=(address==null)?"":address;
        if(area_attribute!=null){
            String area="";
            String ppp,ccc,aaa;
            ppp=(area_attribute.getPro()==null)?"":area_attribute.getPro().getName();
            ccc=(area_attribute.getCity()==null)?"":area_attribute.getCity().getName();
            aaa=(area_attribute.getArea()==null)?"":area_attribute.getArea().getName();
            area=ppp+ccc+aaa;
            // The region is prefixed only when the address lacks it, e.g. "A"+"B"+"C" and "Road 1"
            // give "ABCRoad 1". An empty region is always contained, so nothing is added.
            if(!addressDetail.contains(area)){//如果原地址没有带省市区
                addressDetail=area+addressDetail;
            }
        }
        return addressDetail;
    }
}
