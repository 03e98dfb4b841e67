/*
 * Holds one complaint record with plain accessors, two nested PlatformUserVO values and one public
 * field. It is Serializable, so a record can travel as one Intent or Bundle extra.
 */
package com.dalrorex.gongxiangApp.ui.report.entity;

import com.dalrorex.gongxiangApp.ui.entity.PlatformUserVO;
import java.io.Serializable;

public class ComplaintEntity implements Serializable {

    private String id;
    private String cid;
    private String description;
    private long createTime;
    private String wxNumber;
    private String picUrl;
    private String phone;
    /**
     * Serializing a complaint also serializes sellerDO and userDO when they are set, so
     * PlatformUserVO must be serializable for that to succeed.
     */
    private PlatformUserVO sellerDO;
    private PlatformUserVO userDO;
    /**
     * Public and without accessors, unlike every other field, so it is read and written directly;
     * it is 0 when never set.
     */
    public int businessType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PlatformUserVO getSellerDO() {
        return sellerDO;
    }

    public void setSellerDO(PlatformUserVO sellerDO) {
        this.sellerDO = sellerDO;
    }

    public PlatformUserVO getUserDO() {
        return userDO;
    }

    public void setUserDO(PlatformUserVO userDO) {
        this.userDO = userDO;
    }
}
