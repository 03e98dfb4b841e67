/*
 * A flat, mutable holder of 52 values that has no behaviour of its own. Each field has a getter
 * and a setter that return or store the value unchanged, with no checks, defaults or conversions.
 * The object therefore holds exactly what its setters, or code that fills fields by reflection,
 * last put in. Fields typed Object accept any value, and readers must cast or convert them.
 * Primitive fields read as 0, 0.0 or false until they are set.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class SynthesizeRecommend {

    /**
     * Kept apart from uid; no method links the two, so setting one leaves the other unchanged.
     */
    private String id;
    private String uid;
    private String nickName;
    /**
     * Object-typed, like many fields below: any value fits, and a reader must check the runtime
     * type before casting, because a mismatched cast throws ClassCastException.
     */
    private Object lastLoginData;
    private Object phone;
    private Object weChatNo;
    private Object mobilePhone;
    private Object qqNumber;
    private Object wxNumber;
    private Object describeInfo;
    /**
     * A double, so fractional amounts are kept, but arithmetic on such values can show binary
     * rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double sponsor;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int deadline;
    private String remark;
    /**
     * Independent of newMembersType further down; no method copies or compares the two.
     */
    private int membersType;
    private int newUserNo;
    private Object expireTime;
    private Object marketCategoryList;
    private Object categoryListId;
    private Object categoryName;
    /**
     * Stored as a String while cityName is an Object, so the pair can hold values of different
     * kinds.
     */
    private String cityId;
    private Object cityName;
    private String cityWxNumber;
    private String cityPhone;
    private Object market;
    /**
     * isAttention, attention and attentionInit are three separate ints; none is derived from
     * another anywhere in this class.
     */
    private int isAttention;
    /**
     * A long, so values above the int limit of 2147483647 fit without overflow.
     */
    private long createTime;
    /**
     * A primitive boolean that reads false until set; its getter uses the is prefix that JavaBeans
     * tools expect for boolean properties.
     */
    private boolean acceptPush;
    private String marketId;
    private String houseNumber;
    private int floor;
    private String marketName;
    private String iconUrl;
    private Object brandName;
    /**
     * Separate from sponsor; the two doubles are stored and read independently.
     */
    private double brandSponsor;
    private int invitNumber;
    private Object brandId;
    private int attention;
    private int releaseNumber;
    private int newMembersType;
    private String marketAttentionRemark;
    private Object code;
    private Object reqType;
    private Object registType;
    private Object user;
    private int attentionInit;
    private Object marketLabelFullName;
    private Object marketLabelId;
    private Object marketLabelLogogram;
    private Object shopId;
    private int state;
    private Object userName;
    private Object wechatId;

    /**
     * Returns the field directly; membersType has its own getter and is never consulted here.
     */
    public int getNewMembersType() {
        return newMembersType;
    }

    public void setNewMembersType(int newMembersType) {
        this.newMembersType = newMembersType;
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
     * Returns the stored reference itself, with no copy made here, so changes to a mutable value
     * are seen by every holder of this entry.
     */
    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the long exactly as set; no unit conversion or formatting happens in this class.
     */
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
     * Reads only attention; getIsAttention and getAttentionInit return their own fields.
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

    /**
     * Returns the String as set, possibly null; no empty-string default is applied here.
     */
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

    /**
     * A primitive int, so it is 0 until setNewUserNo is called.
     */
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The get prefix is used here because the field is an int, not a boolean, so the JavaBeans
     * property name is isAttention.
     */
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
     * Returns whatever Object was stored; no structure is imposed on it here.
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

    /**
     * Reads the primitive field, so the result is never null and is false until set.
     */
    public boolean isAcceptPush() {
        return acceptPush;
    }

    public void setAcceptPush(boolean acceptPush) {
        this.acceptPush = acceptPush;
    }

    public String getMarketAttentionRemark() {
        return marketAttentionRemark;
    }

    /**
     * Stores the reference unchanged, including null.
     */
    public void setMarketAttentionRemark(String marketAttentionRemark) {
        this.marketAttentionRemark = marketAttentionRemark;
    }
}
