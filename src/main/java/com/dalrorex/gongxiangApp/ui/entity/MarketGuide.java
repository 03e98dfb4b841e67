/*
 * Holds one market record together with the shop entries listed under it, as plain mutable fields
 * with a getter and setter each and no logic of its own. Values come back from the getters exactly
 * as the setters stored them; nothing checks, converts or defaults them beyond Java's own
 * defaults. Each ArchivesBean is a separate static nested holder for one shop entry, reached
 * through the archives list. No method depends on call order or on any other field, and objects
 * share no state beyond the list references a caller passes in.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.util.List;

public class MarketGuide  {

    /**
     * Kept as a String while most other fields here are Object; getId returns null until setId is
     * called.
     */
    private String id;
    private String nickName;
    /**
     * Object-typed fields such as this one accept any value, so a caller reading them must check
     * the runtime type before casting; a wrong cast fails with ClassCastException at the caller,
     * not inside this class.
     */
    private Object logogram;
    private String address;
    private Object remark;
    private Object createTime;
    /**
     * Unlike ArchivesBean.floor, which is an int defaulting to 0, this floor is an Object and
     * stays null when never set, so the two cannot be compared without a conversion.
     */
    private Object floor;
    private Object userName;
    private Object userNickName;
    private Object authTime;
    private Object cityName;
    private Object marketCityId;
    /**
     * A primitive, so it reads 0 rather than null when unset; nothing ties it to archives.size(),
     * so a count of 5 stored next to a list of 3 entries is kept as given.
     */
    private int archivesCount;
    private Object marketLabel;

    /**
     * A wildcard list, so elements can only be read as Object and nothing but null can be added
     * through this reference; it is null until setBrands is called.
     */
    private List<?> brands;
    /**
     * Holds whatever list reference setArchives receives, and getArchives hands back that same
     * object, so changes made through either side show up in the other.
     */
    private List<ArchivesBean> archives;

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

    public Object getLogogram() {
        return logogram;
    }

    public void setLogogram(Object logogram) {
        this.logogram = logogram;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getFloor() {
        return floor;
    }

    public void setFloor(Object floor) {
        this.floor = floor;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(Object userNickName) {
        this.userNickName = userNickName;
    }

    public Object getAuthTime() {
        return authTime;
    }

    public void setAuthTime(Object authTime) {
        this.authTime = authTime;
    }

    public Object getCityName() {
        return cityName;
    }

    public void setCityName(Object cityName) {
        this.cityName = cityName;
    }

    public Object getMarketCityId() {
        return marketCityId;
    }

    public void setMarketCityId(Object marketCityId) {
        this.marketCityId = marketCityId;
    }

    public int getArchivesCount() {
        return archivesCount;
    }

    public void setArchivesCount(int archivesCount) {
        this.archivesCount = archivesCount;
    }

    public Object getMarketLabel() {
        return marketLabel;
    }

    public void setMarketLabel(Object marketLabel) {
        this.marketLabel = marketLabel;
    }

    public List<?> getBrands() {
        return brands;
    }

    public void setBrands(List<?> brands) {
        this.brands = brands;
    }

    /**
     * Returns null if setArchives was never called, so a caller iterating the result needs a null
     * check first.
     */
    public List<ArchivesBean> getArchives() {
        return archives;
    }

    /**
     * Passing null leaves getArchives returning null, while passing an empty list gives an empty,
     * non-null result.
     */
    public void setArchives(List<ArchivesBean> archives) {
        this.archives = archives;
    }

    /**
     * Static, so an entry holds no reference to an enclosing MarketGuide and can be built on its
     * own; its primitive fields default to 0 or false and its Object and String fields to null.
     */
    public static class ArchivesBean {
        private Object id;
        private Object nickName;
        private int floor;
        private String houseNumber;
        private Object marketId;
        private String uid;
        /**
         * sponsor and brandSponsor are doubles here, so a value such as 1.5 is kept whole, whereas
         * Merchant stores fields of the same names as int.
         */
        private double sponsor;
        private Object phone;
        private Object remark;
        private Object createTime;
        private String iconUrl;
        private Object brandId;
        private Object lastLoginData;
        /**
         * attention, isAttention and attentionInit are three independent ints; no method here
         * derives one from another, so setting isAttention to 1 leaves attention unchanged.
         */
        private int attention;
        private int releaseNumber;
        private Object brandName;
        private double brandSponsor;
        private int invitNumber;
        private Object cityId;
        private Object cityName;
        private Object marketName;
        /**
         * A plain int with no unit given by the code; 0 is both the default and a settable value,
         * so an unset entry cannot be told apart from one set to 0.
         */
        private int deadline;
        /**
         * A single Object despite the name, so a caller must check whether it actually holds a
         * List before iterating it.
         */
        private Object marketCategoryList;
        private Object categoryListId;
        private Object categoryName;
        private Object expireTime;
        private int membersType;
        private Object weChatNo;
        private Object describeInfo;
        private int newUserNo;
        private Object userName;
        private Object qqNumber;
        private Object wxNumber;
        private Object mobilePhone;
        private Object marketLabelId;
        /**
         * Typed String in this class but Object in Merchant, so values moved between the two need
         * an explicit conversion.
         */
        private String marketLabelLogogram;
        private String marketLabelFullName;
        private Object cityWxNumber;
        private Object cityPhone;
        private Object wechatId;
        private Object registType;
        private Object reqType;
        private Object shopId;
        private Object code;
        /**
         * Defaults to 0 and accepts any int; no range is enforced here.
         */
        private int state;
        private int isAttention;
        private int attentionInit;
        /**
         * market and user are untyped Objects, so any nested data placed here stays opaque to this
         * class and must be cast by the reader.
         */
        private Object market;
        private Object user;
        /**
         * Follows the boolean getter convention, so its accessor is isAcceptPush rather than
         * getAcceptPush; the default is false.
         */
        private boolean acceptPush;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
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

        public Object getMarketId() {
            return marketId;
        }

        public void setMarketId(Object marketId) {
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

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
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

        public Object getMarketName() {
            return marketName;
        }

        public void setMarketName(Object marketName) {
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

        public String getMarketLabelLogogram() {
            return marketLabelLogogram;
        }

        public void setMarketLabelLogogram(String marketLabelLogogram) {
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

        /**
         * Returns an int, not a boolean; any number is stored as given, so callers decide which
         * values count as set.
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
    }
}
