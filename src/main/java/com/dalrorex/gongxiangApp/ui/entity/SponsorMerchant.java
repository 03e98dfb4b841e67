/*
 * Holds one merchant record as private fields, each with a public getter and setter, except
 * guaranteeIcon, which is public and has neither. Nothing is computed or validated: each setter
 * stores its argument as given and each getter returns the stored value. getRemark is the one
 * accessor that can answer differently, because it substitutes a fixed text whenever the static
 * flag SampleApplication.isReview is set. No field is assigned at construction, so a new instance
 * starts with null references, zero numbers and false for acceptPush until setters fill it.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.SampleApplication;

public class SponsorMerchant {

    private String id;
    private String iconUrl;
    private String nickName;
    private String cityId;
    /**
     * Typed Object, like many fields below, so it accepts any value. A caller that casts it to
     * String gets a ClassCastException if another type was stored, and null if nothing was.
     */
    private Object cityName;
    private String marketId;
    private String marketName;
    /**
     * Primitive, so an unset floor reads 0 and cannot be told apart from a stored 0. The same
     * holds for every int, long and double field in this class.
     */
    private int floor;
    private String houseNumber;
    private int membersType;
    private int releaseNumber;
    private int attention;
    private String remark;
    /**
     * Object here, while StoreInfoEntity.ArchiesBean declares categoryListId as a String array, so
     * values moved between the two types need a check and a cast.
     */
    private Object categoryListId;
    private Object categoryName;
    private Object marketCategoryList;
    private long createTime;
    private Object expireTime;
    private Object phone;
    private Object qqNumber;
    private Object wxNumber;
    private Object mobilePhone;
    private Object brandId;
    private Object brandName;
    private Object code;
    private Object lastLoginData;
    private Object weChatNo;
    private Object describeInfo;
    private String uid;
    private Object userName;
    private Object wechatId;
    private Object registType;
    private Object reqType;
    private Object shopId;
    /**
     * Kept as an int rather than a boolean, and exposed through getIsAttention and setIsAttention.
     * No range is enforced, so any int can be stored.
     */
    private int isAttention;
    private int attentionInit;
    private Object market;
    private Object user;
    private int state;
    private String cityWxNumber;
    private String cityPhone;
    private int invitNumber;
    private Object marketLabelId;
    private Object marketLabelFullName;
    private Object marketLabelLogogram;
    private int deadline;
    /**
     * The only boolean field. Its getter uses the is-prefix form isAcceptPush, and it reads false
     * until set.
     */
    private boolean acceptPush;
    private int newUserNo;
    private int newMembersType;
    private String marketAttentionRemark;
    private String guarantee;
    /**
     * Public and without an accessor pair, unlike every other field, so callers read and write it
     * directly.
     */
    public String guaranteeIcon;
    /**
     * Stored as a double here, while StoreInfoEntity.ArchiesBean declares sponsor and brandSponsor
     * as int. Copying a value such as 2.5 into that type truncates it to 2.
     */
    private double sponsor;
    private double brandSponsor;
    private String shipFastView;
    private String replyFastView;
    private String returnRateView;
    /**
     * Both counters are long, so they hold values beyond the int range used by attention and
     * releaseNumber. An unset value reads 0.
     */
    private long weekAttention;
    private long mouthSale;

    public String getShipFastView() {
        return shipFastView;
    }

    public void setShipFastView(String shipFastView) {
        this.shipFastView = shipFastView;
    }

    public String getReplyFastView() {
        return replyFastView;
    }

    public void setReplyFastView(String replyFastView) {
        this.replyFastView = replyFastView;
    }

    public String getReturnRateView() {
        return returnRateView;
    }

    public void setReturnRateView(String returnRateView) {
        this.returnRateView = returnRateView;
    }

    public void setWeekAttention(long weekAttention) {
        this.weekAttention = weekAttention;
    }

    public long getWeekAttention() {
        return weekAttention;
    }

    public long getMouthSale() {
        return mouthSale;
    }

    public void setMouthSale(long mouthSale) {
        this.mouthSale = mouthSale;
    }

    public int getNewMembersType() {
        return newMembersType;
    }

    public void setNewMembersType(int newMembersType) {
        this.newMembersType = newMembersType;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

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

    public double getSponsor() {
        return sponsor;
    }

    public void setSponsor(double sponsor) {
        this.sponsor = sponsor;
    }

    /**
     * phone and mobilePhone are typed Object while cityPhone is a String, so only cityPhone can be
     * used as text without checking its runtime type.
     */
    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    /**
     * The flag is read on every call, so toggling SampleApplication.isReview changes the result
     * for objects that already exist. The stored remark is never overwritten, and it comes back,
     * null included, once the flag is false again.
     */
    public String getRemark() {
        // In review mode a fixed placeholder text is shown instead of the merchant's remark
        if (SampleApplication.isReview){
            return "这家伙很懒，什么也没有留下。";
        }
        return remark;
    }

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

    /**
     * attention and attentionInit are separate ints with no link between them in this class.
     * Setting one leaves the other unchanged.
     */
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

    public double getBrandSponsor() {
        return brandSponsor;
    }

    public void setBrandSponsor(double brandSponsor) {
        this.brandSponsor = brandSponsor;
    }

    public int getInvitNumber() {
        return invitNumber;
    }

    public void setInvitNumber(int invitNumber) {
        this.invitNumber = invitNumber;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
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

    /**
     * An int with no unit or range enforced here, unlike the Object-typed expireTime. The two are
     * stored independently, and nothing keeps them consistent.
     */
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

    public Object getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Object expireTime) {
        this.expireTime = expireTime;
    }

    public int getMembersType() {
        return membersType;
    }

    public void setMembersType(int membersType) {
        this.membersType = membersType;
    }

    /**
     * weChatNo, wxNumber, wechatId and cityWxNumber are four independent fields. Only cityWxNumber
     * is a String, and the others hold whatever Object was stored.
     */
    public Object getWeChatNo() {
        return weChatNo;
    }

    public void setWeChatNo(Object weChatNo) {
        this.weChatNo = weChatNo;
    }

    public Object getDescribeInfo() {
        return describeInfo;
    }

    public void setDescribeInfo(Object describeInfo) {
        this.describeInfo = describeInfo;
    }

    public int getNewUserNo() {
        return newUserNo;
    }

    public void setNewUserNo(int newUserNo) {
        this.newUserNo = newUserNo;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(Object qqNumber) {
        this.qqNumber = qqNumber;
    }

    public Object getWxNumber() {
        return wxNumber;
    }

    public void setWxNumber(Object wxNumber) {
        this.wxNumber = wxNumber;
    }

    public Object getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(Object mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Object getMarketLabelId() {
        return marketLabelId;
    }

    public void setMarketLabelId(Object marketLabelId) {
        this.marketLabelId = marketLabelId;
    }

    public Object getMarketLabelLogogram() {
        return marketLabelLogogram;
    }

    public void setMarketLabelLogogram(Object marketLabelLogogram) {
        this.marketLabelLogogram = marketLabelLogogram;
    }

    public Object getMarketLabelFullName() {
        return marketLabelFullName;
    }

    public void setMarketLabelFullName(Object marketLabelFullName) {
        this.marketLabelFullName = marketLabelFullName;
    }

    public String getCityWxNumber() {
        return cityWxNumber;
    }

    public void setCityWxNumber(String cityWxNumber) {
        this.cityWxNumber = cityWxNumber;
    }

    public String getCityPhone() {
        return cityPhone;
    }

    public void setCityPhone(String cityPhone) {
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

    /**
     * A plain int with no allowed values checked, so any number passed to setState is kept.
     */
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

    /**
     * Returns the stored reference itself, not a copy, so a mutable object placed in market or
     * user can be changed through the returned value.
     */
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
     * Unlike getRemark, this remark getter has no flag check and always returns exactly what
     * setMarketAttentionRemark stored.
     */
    public String getMarketAttentionRemark() {
        return marketAttentionRemark;
    }

    public void setMarketAttentionRemark(String marketAttentionRemark) {
        this.marketAttentionRemark = marketAttentionRemark;
    }
}
