package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.pay.entity.GoodSpecEntity;
import java.io.Serializable;
import java.util.List;

public class MerchantProductEntity implements Serializable {

    private int id;
    private String code;
    private String title;
    private String description;
    private double price;
    private String tid;
    private String parentId;
    private String userIcon;
    private String address;
    private int mediaType;
    private String picturePath;
    private int isAttention;
    private String marketAttentionRemark;
    private String onlineTime;
    private String serviceName;
    private String termName;
    private String freeShip;
    private String click_uuid;
    private boolean hot;
    private MerchantDynamic.PicsBean pics;
    private List<GoodSpecEntity> gVos;
    public int hasCollect;
    public int serviceView;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getMarketAttentionRemark() {
        return marketAttentionRemark;
    }

    public void setMarketAttentionRemark(String marketAttentionRemark) {
        this.marketAttentionRemark = marketAttentionRemark;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public String getFreeShip() {
        return freeShip;
    }

    public void setFreeShip(String freeShip) {
        this.freeShip = freeShip;
    }

    public String getClick_uuid() {
        return click_uuid;
    }

    public void setClick_uuid(String click_uuid) {
        this.click_uuid = click_uuid;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public MerchantDynamic.PicsBean getPics() {
        return pics;
    }

    public void setPics(MerchantDynamic.PicsBean pics) {
        this.pics = pics;
    }

    public List<GoodSpecEntity> getgVos() {
        return gVos;
    }

    public void setgVos(List<GoodSpecEntity> gVos) {
        this.gVos = gVos;
    }
}
