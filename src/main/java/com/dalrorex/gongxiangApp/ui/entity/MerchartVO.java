/*
 * Flat serializable merchant item holding string ids, title, name, description, icon and picture
 * strings, a boxed price, a string add time, a media type and picture path, a can-buy flag, and
 * specs kept as one string. Unlike MerchantDynamic, it stores gVos as a String and stores the buy
 * decision as a boolean instead of deriving it from price.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class MerchartVO implements Serializable {

    private String id;
    private String code;
    private String title;
    private String name;
    private String desc;
    private String icon;
    private String pic;
    /**
     * Boxed and unchecked, so it can be null; unlike MerchantDynamic, this class has no hasPrice
     * guard.
     */
    private Double price;
    private String pid;
    private String tid;
    private String parentid;
    private String addtime;
    private int mediaType;
    private String picturePath;
    /**
     * Stored flag, not computed from price, so setting a price does not change it.
     */
    private boolean iscanbuy;
    /**
     * Plain String, not the List<GoodSpecEntity> that MerchantDynamic and ProductVO use, so it
     * cannot be passed to their setgVos.
     */
    private String gVos;
    /**
     * Public fields with no accessors, read and written directly.
     */
    public int hasCollect;
    public String serviceName;
    public int serviceView;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public boolean getIscanbuy() {
        return iscanbuy;
    }

    public void setIscanbuy(boolean iscanbuy) {
        this.iscanbuy = iscanbuy;
    }

    public String getgVos() {
        return gVos;
    }

    public void setgVos(String gVos) {
        this.gVos = gVos;
    }
}
