/*
 * Holds one shop's details as a mutable bean that can be serialized and shown as one row kind in a
 * multi-type list. Most members are plain getter and setter pairs, but getRemark and
 * getDescription first read the static SampleApplication.isReview flag and return a fixed string
 * instead of the stored text while it is true. getItemType returns the itemType field, which a
 * caller sets before handing the object to an adapter that picks a layout from it; unset, it is 0.
 * Three fields are public and are read or written directly without accessors.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrorex.gongxiangApp.SampleApplication;

import java.io.Serializable;

/**
 * 商户详情
 */

public class Merchant  implements Serializable, MultiItemEntity {

    /**
     * Serializable covers every non-transient field, and none here is transient, so each Object
     * field must hold a serializable value at runtime or writing the merchant throws
     * NotSerializableException.
     */
    private String id;
    private String nickName;
    private int floor;
    private String houseNumber;
    private String marketId;
    private Object marketCategoryList;
    private String uid;
    /**
     * sponsor and brandSponsor are ints here, so a fractional value cannot be stored as it can in
     * MarketGuide.ArchivesBean.
     */
    private int sponsor;
    private String phone;
    private String remark;
    /**
     * A long, unlike the Object createTime in MarketGuide; it defaults to 0 when never set.
     */
    private long createTime;
    private String iconUrl;
    private Object brandId;
    private Object lastLoginData;
    private int attention;
    private int releaseNumber;
    private Object brandName;
    private int brandSponsor;
    private int invitNumber;
    private Object cityId;
    private Object cityName;
    private String marketName;
    private int deadline;
    private int newMembersType;
    /**
     * expireTime, mouthState and expireColor are public and have no accessors, so code reads and
     * writes them directly; setting one does not change the others.
     */
    public long expireTime;
    public int mouthState;
    public String expireColor;
    /**
     * Separate from itemType: getItemType never reads typeId, so changing typeId does not change
     * which row kind the merchant is shown as.
     */
    private int typeId;
    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(int guarantee) {
        this.guarantee = guarantee;
    }

    /**
     * Declared after its accessors, which Java allows because field position does not affect
     * access from methods; it still defaults to 0.
     */
    private int guarantee;


    public int getNewMembersType() {
        return newMembersType;
    }

    public void setNewMembersType(int newMembersType) {
        this.newMembersType = newMembersType;
    }

    private Object categoryListId;
    private Object categoryName;
    private int membersType;
    private Object weChatNo;
    private String description;
    private int newUserNo;
    private String userName;
    private String qqNumber;
    private String wxNumber;
    private String mobilePhone;
    private String marketLabelId;
    /**
     * Object here but String in MarketGuide.ArchivesBean, so values do not pass between the two
     * without a conversion.
     */
    private Object marketLabelLogogram;
    private String marketLabelFullName;
    private Object cityWxNumber;
    private Object cityPhone;
    private Object wechatId;
    private Object registType;
    private Object reqType;
    private Object shopId;
    private Object code;
    private int state;
    private int isAttention;
    private int attentionInit;
    private Object market;
    private Object user;


    private boolean acceptPush;
    private String marketAttentionRemark;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getSponsor() {
        return sponsor;
    }

    public void setSponsor(int sponsor) {
        this.sponsor = sponsor;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Reads the static flag on every call, so the same object can return the placeholder on one
     * call and the stored remark on the next without any setRemark in between.
     */
    public String getRemark() {
        if (SampleApplication.isReview) {
            return "这家伙很懒，什么也没有留下。";
        }
        return remark;
    }

    /**
     * Always stores the given text, even while the flag is true; calling setRemark(getRemark()) to
     * copy one merchant into another during that time would store the placeholder in the copy.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Object getBrandId() {
        return brandId;
    }

    public void setBrandId(Object brandId) {
        this.brandId = brandId;
    }

    public Object getLastLoginData() {
        return lastLoginData;
    }

    public void setLastLoginData(Object lastLoginData) {
        this.lastLoginData = lastLoginData;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getReleaseNumber() {
        return releaseNumber;
    }

    public void setReleaseNumber(int releaseNumber) {
        this.releaseNumber = releaseNumber;
    }

    public Object getBrandName() {
        return brandName;
    }

    public void setBrandName(Object brandName) {
        this.brandName = brandName;
    }

    public int getBrandSponsor() {
        return brandSponsor;
    }

    public void setBrandSponsor(int brandSponsor) {
        this.brandSponsor = brandSponsor;
    }

    public int getInvitNumber() {
        return invitNumber;
    }

    public void setInvitNumber(int invitNumber) {
        this.invitNumber = invitNumber;
    }

    public Object getCityId() {
        return cityId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public Object getCityName() {
        return cityName;
    }

    public void setCityName(Object cityName) {
        this.cityName = cityName;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public Object getMarketCategoryList() {
        return marketCategoryList;
    }

    public void setMarketCategoryList(Object marketCategoryList) {
        this.marketCategoryList = marketCategoryList;
    }

    public Object getCategoryListId() {
        return categoryListId;
    }

    public void setCategoryListId(Object categoryListId) {
        this.categoryListId = categoryListId;
    }

    public Object getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public int getMembersType() {
        return membersType;
    }

    public void setMembersType(int membersType) {
        this.membersType = membersType;
    }

    public Object getWeChatNo() {
        return weChatNo;
    }

    public void setWeChatNo(Object weChatNo) {
        this.weChatNo = weChatNo;
    }

    public String getDescription() {
        // Like getRemark, this returns a fixed placeholder while isReview is true and leaves the
        // description field untouched, so the real text returns once the flag is false.
        if (SampleApplication.isReview) {
            return "这家伙很懒，什么也没有留下。";
        }
        return description;
    }

    /**
     * The same copy effect as setRemark applies: writing back the result of getDescription while
     * the flag is true stores the placeholder in place of the real text.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public int getNewUserNo() {
        return newUserNo;
    }

    public void setNewUserNo(int newUserNo) {
        this.newUserNo = newUserNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMarketLabelId() {
        return marketLabelId;
    }

    public void setMarketLabelId(String marketLabelId) {
        this.marketLabelId = marketLabelId;
    }

    public Object getMarketLabelLogogram() {
        return marketLabelLogogram;
    }

    public void setMarketLabelLogogram(Object marketLabelLogogram) {
        this.marketLabelLogogram = marketLabelLogogram;
    }

    public String getMarketLabelFullName() {
        return marketLabelFullName;
    }

    public void setMarketLabelFullName(String marketLabelFullName) {
        this.marketLabelFullName = marketLabelFullName;
    }

    public Object getCityWxNumber() {
        return cityWxNumber;
    }

    public void setCityWxNumber(Object cityWxNumber) {
        this.cityWxNumber = cityWxNumber;
    }

    public Object getCityPhone() {
        return cityPhone;
    }

    public void setCityPhone(Object cityPhone) {
        this.cityPhone = cityPhone;
    }

    public Object getWechatId() {
        return wechatId;
    }

    public void setWechatId(Object wechatId) {
        this.wechatId = wechatId;
    }

    public Object getRegistType() {
        return registType;
    }

    public void setRegistType(Object registType) {
        this.registType = registType;
    }

    public Object getReqType() {
        return reqType;
    }

    public void setReqType(Object reqType) {
        this.reqType = reqType;
    }

    public Object getShopId() {
        return shopId;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getAttentionInit() {
        return attentionInit;
    }

    public void setAttentionInit(int attentionInit) {
        this.attentionInit = attentionInit;
    }

    public Object getMarket() {
        return market;
    }

    public void setMarket(Object market) {
        this.market = market;
    }

    public Object getUser() {
        return user;
    }

    public void setUser(Object user) {
        this.user = user;
    }

    public boolean isAcceptPush() {
        return acceptPush;
    }

    public void setAcceptPush(boolean acceptPush) {
        this.acceptPush = acceptPush;
    }

    /**
     * Not affected by the isReview flag; this remark is returned as stored even while getRemark
     * returns the placeholder.
     */
    public String getMarketAttentionRemark() {
        return marketAttentionRemark;
    }

    public void setMarketAttentionRemark(String marketAttentionRemark) {
        this.marketAttentionRemark = marketAttentionRemark;
    }

    /**
     * Defaults to 0 until setItemType is called, so every merchant built without it is reported as
     * type 0.
     */
    private int itemType;

    /**
     * Required by MultiItemEntity; a multi-item adapter from the same library reads this number to
     * choose which registered layout the row uses.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
