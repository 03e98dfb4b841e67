/*
 * Holds one store profile as a tree of plain Serializable beans: the outer object keeps counters,
 * display strings and flags, plus an ArchiesBean, a UserBean, a FriendInfoBean and a list of
 * UserLabelBean. The methods with logic read through to the nested beans. getNickName and getPhone
 * take their value from archies whenever it is set and use user only when archies is null, while
 * getWxNumber and getQQNumber read only from user. isEmptyContactInfo combines those three contact
 * getters. Beyond that, only UserBean.getDescription and the getters that swap a null for an empty
 * string do more than store and return a value, so no call order is required.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.SampleApplication;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and every nested bean implement Serializable, so the whole graph can go through
 * Java serialization. Any value put into an Object-typed field or a List must itself be
 * serializable, or writing the graph throws NotSerializableException. Several fields are public
 * and also have accessors, and both routes read and write the same storage.
 */
public class MyStoreInfo implements Serializable {

    /**
     * archies is public and also reachable through getArchies and setArchies. Whenever it is
     * non-null, it decides the results of getNickName and getPhone, even when its own values are
     * null or empty.
     */
    public ArchiesBean archies;
    /**
     * user is the fallback for nick name and phone when archies is null. It is also the only
     * source that getWxNumber and getQQNumber consult.
     */
    private UserBean user;
    private String tipsMessage;
    /**
     * The String fields from here to illegalNumUrl have no accessors and no defaults. Each one
     * stays null until something assigns it, so readers must handle null.
     */
    public String illegalNum;
    public String showExpireTimeMsg;
    /**
     * closeConcat is a plain int that defaults to 0, so an unassigned value reads the same as an
     * explicit 0.
     */
    public int closeConcat;
    public String showExpireTimecolor;
    public String showExpireTime;
    public String illegalNumcolor;
    public String illegalNumUrl;
    /**
     * isAttentionTop is an int that defaults to 0. It is stored separately from the boxed
     * isAttention below and is not linked to it in any way.
     */
    public int isAttentionTop;
    /**
     * userLabel is null until set. setUserLabel keeps the caller's list reference rather than a
     * copy, so later changes to that list show through getUserLabel.
     */
    private List<UserLabelBean> userLabel;
    /**
     * friendInfo is public and also has a getter and setter; both reach the same field, and it is
     * null until assigned.
     */
    public FriendInfoBean friendInfo;

    public String getTipsMessage() {
        return tipsMessage;
    }

    public void setTipsMessage(String tipsMessage) {
        this.tipsMessage = tipsMessage;
    }

    /**
     * The result comes from archies whenever archies is non-null, even if its nickName is null.
     * For example, archies with nickName null plus user with nickName "Shop" returns null, not
     * "Shop". The empty string is returned only when both beans are null. Private fields of the
     * nested classes are read directly here, which the language allows inside the enclosing class.
     */
    public String getNickName() {
        if (archies != null) {
            return archies.nickName;
        }
        if (user != null) {
            return user.nickName;
        }
        return "";
    }

    /**
     * Returns true only when all three contact getters return zero-length strings. It cannot throw
     * on null, because each of those getters returns "" instead of null. String.isEmpty checks
     * only the length, so a phone of " " counts as present. For example, an archies phone of ""
     * with a user wx number of "abc" gives false. ArchiesBean's own qqNumber and wxNumber are
     * never consulted here.
     */
    public boolean isEmptyContactInfo() {
        return getPhone().isEmpty() && getWxNumber().isEmpty() && getQQNumber().isEmpty();
    }

    /**
     * archies is tried first. ArchiesBean.getPhone turns a null phone into "", so an archies with
     * no phone yields "" and the user's phone is never read. For example, archies.phone null with
     * user.phone "555" returns "". Both branches go through getters that never return null.
     */
    public String getPhone() {
        if (archies != null) {
            return archies.getPhone();
        }
        if (user != null) {
            return user.getPhone();
        }
        return "";
    }

    /**
     * Reads only from user, whose getter never returns null. When user is null the result is "",
     * even if archies has a wxNumber.
     */
    public String getWxNumber() {
        if (user != null) {
            return user.getWxNumber();
        }
        return "";
    }

    /**
     * Follows the same rule as getWxNumber: only user is read, and a null user gives "" whatever
     * archies holds.
     */
    public String getQQNumber() {
        if (user != null) {
            return user.getQqNumber();
        }
        return "";
    }

    /**
     * productSum and merchantMonthlySales are declared between methods, which Java allows. Both
     * are ints defaulting to 0, so "never set" and a real zero look the same.
     */
    private int productSum;

    public int getMerchantMonthlySales() {
        return merchantMonthlySales;
    }

    public void setMerchantMonthlySales(int merchantMonthlySales) {
        this.merchantMonthlySales = merchantMonthlySales;
    }

    private int merchantMonthlySales;

    public int getProductSum() {
        return productSum;
    }

    public void setProductSum(int productSum) {
        this.productSum = productSum;
    }

    /**
     * isAttention is a boxed Integer and stays null until a value is assigned. The setter takes an
     * int, so it can never put null back. getIsAttention can return null, and unboxing that into
     * an int throws NullPointerException. This field is separate from ArchiesBean's int
     * isAttention.
     */
    private Integer isAttention;

    public Integer getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    /**
     * These four counters are ints defaulting to 0. No method here derives one from another; each
     * holds only what its setter last stored.
     */
    private int attentionYearWeek;
    private int attentionSum;
    private int visitorCount;
    private int monthSum;

    public int getAttentionYearWeek() {
        return attentionYearWeek;
    }

    public void setAttentionYearWeek(int attentionYearWeek) {
        this.attentionYearWeek = attentionYearWeek;
    }

    public int getAttentionSum() {
        return attentionSum;
    }

    public void setAttentionSum(int attentionSum) {
        this.attentionSum = attentionSum;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }

    public int getMonthSum() {
        return monthSum;
    }

    public void setMonthSum(int monthSum) {
        this.monthSum = monthSum;
    }

    public ArchiesBean getArchies() {
        return archies;
    }

    /**
     * Passing null makes getNickName and getPhone fall back to user on their next call.
     */
    public void setArchies(ArchiesBean archies) {
        this.archies = archies;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Passing null makes getWxNumber and getQQNumber return "" from then on, whatever archies
     * holds.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<UserLabelBean> getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(List<UserLabelBean> userLabel) {
        this.userLabel = userLabel;
    }

    public FriendInfoBean getFriendInfo() {
        return friendInfo;
    }

    public void setFriendInfo(FriendInfoBean friendInfo) {
        this.friendInfo = friendInfo;
    }

    /**
     * Stores a set of relation flags and ids, all public and also exposed through accessors. The
     * booleans default to false and the Strings to null. show_product, message_bother and
     * look_friend are Strings rather than booleans, so they carry whatever text was assigned to
     * them.
     */
    public static class FriendInfoBean implements Serializable {
        public boolean push_status;
        public boolean isBlack;
        public String show_product;
        public String uid;
        public String fuid;
        public String remark;
        public boolean follow_friend;
        public String message_bother;
        public String look_friend;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public boolean isPush_status() {
            return push_status;
        }

        public void setPush_status(boolean push_status) {
            this.push_status = push_status;
        }

        /**
         * The field is named isBlack, while the accessor pair is isBlack and setBlack. Under the
         * JavaBeans naming convention, that accessor pair describes a property called "black", not
         * "isBlack".
         */
        public boolean isBlack() {
            return isBlack;
        }

        /**
         * The parameter is named black and the field isBlack, so the two names differ and the
         * assignment needs no "this." qualifier.
         */
        public void setBlack(boolean black) {
            isBlack = black;
        }

        public String getShow_product() {
            return show_product;
        }

        public void setShow_product(String show_product) {
            this.show_product = show_product;
        }

        public String getFuid() {
            return fuid;
        }

        public void setFuid(String fuid) {
            this.fuid = fuid;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isFollow_friend() {
            return follow_friend;
        }

        public void setFollow_friend(boolean follow_friend) {
            this.follow_friend = follow_friend;
        }

        public String getMessage_bother() {
            return message_bother;
        }

        public void setMessage_bother(String message_bother) {
            this.message_bother = message_bother;
        }

        public String getLook_friend() {
            return look_friend;
        }

        public void setLook_friend(String look_friend) {
            this.look_friend = look_friend;
        }
    }

    /**
     * select is public and the other fields are private, but all of them also have accessors.
     * select defaults to false and is independent of the other fields. sort is only stored; no
     * method in this class orders labels by it.
     */
    public static class UserLabelBean implements Serializable {
        private String label_id;
        public boolean select;
        private String uid;
        private String label_name;
        private int sort;
        private int productCount;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getLabel_id() {
            return label_id;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }
    }

    /**
     * Mostly stored values. Many fields are typed Object, so callers must check or cast a value
     * before using it. Only getDescription and the three contact getters (getQqNumber, getWxNumber
     * and getPhone) contain logic; every other accessor returns or assigns its field unchanged.
     */
    public static class UserBean implements Serializable {

        private String id;
        private String userName;
        private Object password;
        private int state;
        private Object systemId;
        private Object invateName;
        private Object new_password;
        private Object is_new_pwd;
        private Object downloadedCount;
        private int mobileVerified;
        private String mobilePhone;
        private Object createdTime;
        private Object holder;
        private String nickName;
        private Object friendLimit;
        private Object productLimit;
        private String description;
        private Object uploadedCount;
        private String iconUrl;
        private Object cid;
        private String watermark;
        private Object mainProductType;
        private int integral;
        private int collectCount;
        private int friendsCount;
        private Object cityName;
        private Object remark;
        private int allowPicProduct;
        private int isOpenPayment;
        private Object stickCount;
        private Object lastLoginData;
        private String levelId;
        private Object memDesc;
        /**
         * expiredTime is a long defaulting to 0, and this class applies no unit or conversion to
         * it. It is a separate value from ArchiesBean.expireTime.
         */
        private long expiredTime;
        private Object timeend;
        private String qqNumber;
        private String wxNumber;
        private String phone;
        private Object bw_id;
        private Object bw_content;
        private Object bw_time;
        private Object wx_id;
        private int isCustomer;
        private Object levelDesc;
        private int isFans;
        private int loginType;
        private Object registerPlatform;
        private Object guaranteeLevel;
        private Object gLevelId;
        private String memType;
        private int personMonthUpload;
        private Object authorizedCode;
        private Object weChatNo;
        private Object sessionId;
        private boolean proxy;
        /**
         * roles is null until set. setRoles keeps the caller's list rather than a copy.
         */
        private List<RolesBean> roles;
        /**
         * newMembersType here and ArchiesBean.newMembersType are separate fields with no code
         * linking them.
         */
        private int newMembersType;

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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getSystemId() {
            return systemId;
        }

        public void setSystemId(Object systemId) {
            this.systemId = systemId;
        }

        public Object getInvateName() {
            return invateName;
        }

        public void setInvateName(Object invateName) {
            this.invateName = invateName;
        }

        public Object getNew_password() {
            return new_password;
        }

        public void setNew_password(Object new_password) {
            this.new_password = new_password;
        }

        public Object getIs_new_pwd() {
            return is_new_pwd;
        }

        public void setIs_new_pwd(Object is_new_pwd) {
            this.is_new_pwd = is_new_pwd;
        }

        public Object getDownloadedCount() {
            return downloadedCount;
        }

        public void setDownloadedCount(Object downloadedCount) {
            this.downloadedCount = downloadedCount;
        }

        public int getMobileVerified() {
            return mobileVerified;
        }

        public void setMobileVerified(int mobileVerified) {
            this.mobileVerified = mobileVerified;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public Object getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(Object createdTime) {
            this.createdTime = createdTime;
        }

        public Object getHolder() {
            return holder;
        }

        public void setHolder(Object holder) {
            this.holder = holder;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public Object getFriendLimit() {
            return friendLimit;
        }

        public void setFriendLimit(Object friendLimit) {
            this.friendLimit = friendLimit;
        }

        public Object getProductLimit() {
            return productLimit;
        }

        public void setProductLimit(Object productLimit) {
            this.productLimit = productLimit;
        }

        /**
         * While SampleApplication.isReview is true, this returns "" and leaves the stored
         * description untouched, so the real text returns once the flag is false. With the flag
         * false, this can return null.
         */
        public String getDescription() {
            if (SampleApplication.isReview) {
                return "";
            }
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getUploadedCount() {
            return uploadedCount;
        }

        public void setUploadedCount(Object uploadedCount) {
            this.uploadedCount = uploadedCount;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public Object getCid() {
            return cid;
        }

        public void setCid(Object cid) {
            this.cid = cid;
        }

        public String getWatermark() {
            return watermark;
        }

        public void setWatermark(String watermark) {
            this.watermark = watermark;
        }

        public Object getMainProductType() {
            return mainProductType;
        }

        public void setMainProductType(Object mainProductType) {
            this.mainProductType = mainProductType;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public int getFriendsCount() {
            return friendsCount;
        }

        public void setFriendsCount(int friendsCount) {
            this.friendsCount = friendsCount;
        }

        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getAllowPicProduct() {
            return allowPicProduct;
        }

        public void setAllowPicProduct(int allowPicProduct) {
            this.allowPicProduct = allowPicProduct;
        }

        public int getIsOpenPayment() {
            return isOpenPayment;
        }

        public void setIsOpenPayment(int isOpenPayment) {
            this.isOpenPayment = isOpenPayment;
        }

        public Object getStickCount() {
            return stickCount;
        }

        public void setStickCount(Object stickCount) {
            this.stickCount = stickCount;
        }

        public Object getLastLoginData() {
            return lastLoginData;
        }

        public void setLastLoginData(Object lastLoginData) {
            this.lastLoginData = lastLoginData;
        }

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public Object getMemDesc() {
            return memDesc;
        }

        public void setMemDesc(Object memDesc) {
            this.memDesc = memDesc;
        }

        public long getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }

        public Object getTimeend() {
            return timeend;
        }

        public void setTimeend(Object timeend) {
            this.timeend = timeend;
        }

        /**
         * A null field is overwritten with "" on the first read, so this getter has a side effect.
         * Afterwards the field itself holds "", and any later serialized form carries "" rather
         * than null. setQqNumber(null) stores null again, and the next read replaces it once more.
         */
        public String getQqNumber() {
            if (qqNumber == null) {
                qqNumber = "";
            }
            return qqNumber;
        }

        public void setQqNumber(String qqNumber) {
            this.qqNumber = qqNumber;
        }

        /**
         * Uses the same lazy null-to-"" write as getQqNumber. MyStoreInfo.getWxNumber relies on it
         * to avoid returning null.
         */
        public String getWxNumber() {
            if (wxNumber == null) {
                wxNumber = "";
            }
            return wxNumber;
        }

        public void setWxNumber(String wxNumber) {
            this.wxNumber = wxNumber;
        }

        /**
         * Reads phone, not mobilePhone. mobilePhone is returned as stored and can be null. The
         * null-to-"" write here is what keeps MyStoreInfo.getPhone non-null on the user branch.
         */
        public String getPhone() {
            if (phone == null) {
                phone = "";
            }
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getBw_id() {
            return bw_id;
        }

        public void setBw_id(Object bw_id) {
            this.bw_id = bw_id;
        }

        public Object getBw_content() {
            return bw_content;
        }

        public void setBw_content(Object bw_content) {
            this.bw_content = bw_content;
        }

        public Object getBw_time() {
            return bw_time;
        }

        public void setBw_time(Object bw_time) {
            this.bw_time = bw_time;
        }

        public Object getWx_id() {
            return wx_id;
        }

        public void setWx_id(Object wx_id) {
            this.wx_id = wx_id;
        }

        public int getIsCustomer() {
            return isCustomer;
        }

        public void setIsCustomer(int isCustomer) {
            this.isCustomer = isCustomer;
        }

        public Object getLevelDesc() {
            return levelDesc;
        }

        public void setLevelDesc(Object levelDesc) {
            this.levelDesc = levelDesc;
        }

        public int getIsFans() {
            return isFans;
        }

        public void setIsFans(int isFans) {
            this.isFans = isFans;
        }

        public int getLoginType() {
            return loginType;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public Object getRegisterPlatform() {
            return registerPlatform;
        }

        public void setRegisterPlatform(Object registerPlatform) {
            this.registerPlatform = registerPlatform;
        }

        public Object getGuaranteeLevel() {
            return guaranteeLevel;
        }

        public void setGuaranteeLevel(Object guaranteeLevel) {
            this.guaranteeLevel = guaranteeLevel;
        }

        public Object getGLevelId() {
            return gLevelId;
        }

        public void setGLevelId(Object gLevelId) {
            this.gLevelId = gLevelId;
        }

        public String getMemType() {
            return memType;
        }

        public void setMemType(String memType) {
            this.memType = memType;
        }

        public int getPersonMonthUpload() {
            return personMonthUpload;
        }

        public void setPersonMonthUpload(int personMonthUpload) {
            this.personMonthUpload = personMonthUpload;
        }

        public Object getAuthorizedCode() {
            return authorizedCode;
        }

        public void setAuthorizedCode(Object authorizedCode) {
            this.authorizedCode = authorizedCode;
        }

        public Object getWeChatNo() {
            return weChatNo;
        }

        public void setWeChatNo(Object weChatNo) {
            this.weChatNo = weChatNo;
        }

        public Object getSessionId() {
            return sessionId;
        }

        public void setSessionId(Object sessionId) {
            this.sessionId = sessionId;
        }

        public boolean isProxy() {
            return proxy;
        }

        public void setProxy(boolean proxy) {
            this.proxy = proxy;
        }

        public List<RolesBean> getRoles() {
            return roles;
        }

        public void setRoles(List<RolesBean> roles) {
            this.roles = roles;
        }

        /**
         * A role holds three Strings plus a permission typed Object, all null until set. Roles
         * reach this bean only through UserBean.setRoles.
         */
        public static class RolesBean implements Serializable {

            private String id;
            private String name;
            private String code;
            private Object permission;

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

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public Object getPermission() {
                return permission;
            }

            public void setPermission(Object permission) {
                this.permission = permission;
            }
        }
    }

    /**
     * Its nickName and phone take priority over the outer user's values in MyStoreInfo. The bean
     * also carries its own nested UserBean and a list of ServiceBean. Apart from getPhone, its
     * accessors return fields unchanged, so its qqNumber and wxNumber getters can return null.
     */
    public static class ArchiesBean implements Serializable {

        private String id;
        private String nickName;
        private int floor;
        private String houseNumber;
        private String marketId;
        private String uid;
        private int sponsor;
        private String phone;
        private String remark;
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
        private Object marketName;
        private int deadline;
        private Object marketCategoryList;
        private Object categoryListId;
        private Object categoryName;
        /**
         * expireTime is a long defaulting to 0, and deadline above is an int. Nothing in this
         * class relates the two or converts either of them.
         */
        private long expireTime;
        private int membersType;
        private Object weChatNo;
        /**
         * getDescribeInfo returns the stored text as is. Unlike UserBean.getDescription, it does
         * not check SampleApplication.isReview.
         */
        private String describeInfo;
        private int newUserNo;
        private String userName;
        private String qqNumber;
        private String wxNumber;
        private Object mobilePhone;
        private Object marketLabelId;
        private String marketLabelLogogram;
        private String marketLabelFullName;
        private Object cityWxNumber;
        private Object cityPhone;
        private Object wechatId;
        private Object registType;
        private Object reqType;
        private Object shopId;
        private Object code;
        private int state;
        /**
         * isAttention here is a primitive int that defaults to 0, unlike the outer Integer
         * isAttention, which can be null.
         */
        private int isAttention;
        private int attentionInit;
        private Object market;
        private int newMembersType;
        private boolean acceptPush;
        /**
         * service is null until set. setService stores the given list itself, not a copy.
         */
        private List<ServiceBean> service;
        private int guarantee;
        /**
         * These public Strings have no accessors and stay null until assigned.
         */
        public String qrCode;
        public String guaranteeIcon;
        public String returnRateView;
        public String shipFastView;
        public String replyFastView;

        public int getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(int guarantee) {
            this.guarantee = guarantee;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }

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

        public int getSponsor() {
            return sponsor;
        }

        public void setSponsor(int sponsor) {
            this.sponsor = sponsor;
        }

        /**
         * Follows the same lazy pattern as UserBean.getPhone: a null phone is replaced with "" in
         * the field on first read. MyStoreInfo.getPhone therefore gets "" rather than null on the
         * archies branch, which in turn keeps isEmptyContactInfo from throwing.
         */
        public String getPhone() {
            if (phone == null) {
                phone = "";
            }
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemark() {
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

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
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

        public String getDescribeInfo() {
            return describeInfo;
        }

        public void setDescribeInfo(String describeInfo) {
            this.describeInfo = describeInfo;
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

        /**
         * Unlike UserBean.getQqNumber, this returns the raw field and can return null.
         * MyStoreInfo's contact getters do not read it.
         */
        public String getQqNumber() {
            return qqNumber;
        }

        public void setQqNumber(String qqNumber) {
            this.qqNumber = qqNumber;
        }

        /**
         * Returns the raw field, which can be null. MyStoreInfo.getWxNumber reads the outer user
         * instead of this value.
         */
        public String getWxNumber() {
            return wxNumber;
        }

        public void setWxNumber(String wxNumber) {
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

        /**
         * A UserBean nested inside archies, separate from MyStoreInfo.user. The outer fallbacks in
         * getNickName, getPhone, getWxNumber and getQQNumber read the outer user, never this one.
         */
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public boolean isAcceptPush() {
            return acceptPush;
        }

        public void setAcceptPush(boolean acceptPush) {
            this.acceptPush = acceptPush;
        }
    }

    /**
     * Holds two public Strings with no accessors, both null until assigned. Instances are reached
     * through ArchiesBean.getService.
     */
    public static class ServiceBean implements Serializable {
        public String id;
        public String description;
    }
}
