/*
 * Holds one classification: identity, display text and icon strings, a user count and a list of
 * ArchivesBean entries. Values go in only through setters and come out through getters.
 * getDescription is the one method with logic: it can blank its result according to a static flag
 * on SampleApplication. ArchivesBean is a nested, independent holder with one field per attribute,
 * and many of its fields are typed Object, so whoever reads them must cast them. No method
 * validates, copies or links values.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.SampleApplication;

import java.util.List;

public class MerchantClassification {

    /**
     * Stored exactly as passed to setDescription; only the getter applies the static flag, so this
     * path never clears the field itself.
     */
    private String description;

    /**
     * Returns the stored description unless SampleApplication.isReview is set. In that case an
     * empty string is returned and the field is left untouched.
     */
    public String getDescription() {
        if (SampleApplication.isReview) {
            return "";
        }
        return description;
    }

    /**
     * Always stores the value, even while the getter is blanking it, so turning the flag off later
     * exposes whatever was last set.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Seven display and identity strings follow; none has a default, so each reads null until its
     * setter runs.
     */
    private String typeEng;
    private String iconSelected;
    private String id;
    private String name;
    private String iconBg;
    private String iconTitle;
    /**
     * Plain int, so it reads 0 both when never set and when set to 0. Nothing keeps it equal to
     * archives.size(); three archives and a userCount of 5 can coexist.
     */
    private int userCount;
    /**
     * Holds the caller's list reference itself, not a copy; getArchives hands back that same
     * reference, so adding to the returned list changes this object.
     */
    private List<ArchivesBean> archives;


    public String getTypeEng() {
        return typeEng;
    }

    public void setTypeEng(String typeEng) {
        this.typeEng = typeEng;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconBg() {
        return iconBg;
    }

    public void setIconBg(String iconBg) {
        this.iconBg = iconBg;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * Returns null when setArchives was never called, so callers iterating the result must check
     * first.
     */
    public List<ArchivesBean> getArchives() {
        return archives;
    }

    /**
     * Null is accepted and makes the next getArchives return null.
     */
    public void setArchives(List<ArchivesBean> archives) {
        this.archives = archives;
    }

    /**
     * Static nested, so instances need no enclosing MerchantClassification and can be built alone.
     * Every member is a private field with a getter and setter; there is no constructor logic,
     * validation or equality beyond Object's.
     */
    public static class ArchivesBean {

        private String id;
        /**
         * Typed Object like most fields of this bean: the getter gives no type, so a reader must
         * check or cast, and a wrong cast fails only at run time with ClassCastException.
         */
        private Object nickName;
        /**
         * The int fields (floor, sponsor, attention and the rest) start at 0 and cannot hold null,
         * so an unset value and a real 0 look the same.
         */
        private int floor;
        private String houseNumber;
        private Object marketId;
        private String uid;
        private int sponsor;
        private Object phone;
        private Object remark;
        private Object createTime;
        private String iconUrl;
        private Object brandId;
        private Object lastLoginData;
        /**
         * attention, isAttention and attentionInit are three separate ints; no method in the bean
         * derives one from another, so each must be set on its own.
         */
        private int attention;
        private int releaseNumber;
        private Object brandName;
        private int brandSponsor;
        private int invitNumber;
        private Object cityId;
        private Object cityName;
        private Object marketName;
        /**
         * deadline is an int while expireTime is an Object; nothing in the bean keeps the two
         * consistent.
         */
        private int deadline;
        /**
         * Declared Object, not List, and holds whatever the setter receives; code that needs list
         * access must cast it.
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
        /**
         * Object here, while PlatformUserVO holds mobilePhone as a String, so values moving
         * between the two types need a conversion or cast.
         */
        private Object mobilePhone;
        private Object marketLabelId;
        private Object marketLabelLogogram;
        private Object marketLabelFullName;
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
        /**
         * boolean defaults to false; its getter uses the is-prefix bean name isAcceptPush, unlike
         * the get-prefixed int accessors such as getIsAttention.
         */
        private boolean acceptPush;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public int getSponsor() {
            return sponsor;
        }

        public void setSponsor(int sponsor) {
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
         * Returns the raw int; the bean gives no meaning to particular values, so callers
         * interpret them.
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
         * market and user are untyped Objects kept apart from marketId, marketName and the other
         * scalar fields; no setter updates one from the other.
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
    }
}
