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
    private PlatformUserVO sellerDO;
    private PlatformUserVO userDO;
    public int businessType;

    public String getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPhone() {
        return phone;
    }

    public PlatformUserVO getSellerDO() {
        return sellerDO;
    }

    public PlatformUserVO getUserDO() {
        return userDO;
    }
}
