/*
 * Four public strings; ItemVisitorProductModel shows iconUrl and puts id into a bundle.
 */
package com.dalrorex.gongxiangApp.ui.visitor.bean;

public class VisitorProductUserEntity {

    public String id;
    public String nickName;
    public String description;
    public String iconUrl;
}
