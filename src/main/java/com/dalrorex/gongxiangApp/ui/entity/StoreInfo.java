/*
 * Holds one store's profile as a tree of plain data objects: the outer record has counters, flags
 * and contact lookups, with nested records for the archive entry, the user account, the
 * relationship with a friend, labels, roles and services. The contact helpers pick each value from
 * the nested archive record or the nested user record. The archive record wins for nickname and
 * phone, and only the user record supplies WeChat and QQ. Every class declared here implements
 * Serializable, so a populated StoreInfo can go through Java serialization as one object graph. No
 * method checks or changes more than one field, except the lazy null-to-empty conversions in the
 * phone, QQ and WeChat getters.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.SampleApplication;

import java.io.Serializable;
import java.util.List;

/**
 * Mixes public fields, read and written directly, with private fields reached through accessors.
 * Both kinds are null, 0 or false until something assigns them.
 */
public class StoreInfo implements Serializable {
    /**
     * These six public strings have no accessors or logic in this class. Any link between a value
     * and its matching color or message field is left to the code that fills and reads them.
     */
    public String illegalNumUrl;
    public String illegalNumcolor;
    public String illegalNum;
    public String showExpireTime;
    public String showExpireTimecolor;
    public String showExpireTimeMsg;

    /**
     * Public, and also exposed through getFriendInfo and setFriendInfo, so direct access and the
     * accessors touch the same reference. It stays null unless assigned.
     */
    public FriendInfoBean friendInfo;
    /**
     * Public and checked first by getNickName and getPhone. When it is non-null it wins even if
     * its own values are empty. For example, with archies.phone null and user.phone "123",
     * getPhone returns "" and never looks at user.
     */
    public ArchiesBean archies;
    /**
     * Second choice for nickname and phone, and the only source for WeChat and QQ. It is separate
     * from the UserBean nested inside archies, which these helpers never read.
     */
    private UserBean user;
    /**
     * Null until set. The getter returns the same list reference, so changes a caller makes to
     * that list show up here.
     */
    private List<UserLabelBean> userLabel;
    private int merchantMonthlySales; //月成交额
    private int productSum; //商品总数
    /**
     * Plain int counters like this one default to 0 when nothing assigns them, so 0 cannot be told
     * apart from "never set".
     */
    private int monthSum;
    /**
     * Boxed, so it stays null until setIsAttention is called. The setter takes an int and cannot
     * put null back. Unboxing a null result of getIsAttention into an int throws
     * NullPointerException.
     */
    private Integer isAttention;
    private int attentionSum;
    private int visitorCount;
    private int attentionYearWeek;
    /**
     * Free text with a plain getter and setter. Null until set.
     */
    private String tipsMessage;

    public String getTipsMessage() {
        return tipsMessage;
    }
    public void setTipsMessage(String tipsMessage) {
        this.tipsMessage = tipsMessage;
    }

    /**
     * Returns archies.nickName whenever archies is non-null, even if that name is null. The field
     * is read directly, with no null-to-empty step, so the result can be null. It is "" only when
     * both archies and user are null.
     */
    public String getNickName() {
        if (archies != null) return archies.nickName;
        if (user != null) return user.nickName;
        return "";
    }

    /**
     * True only when all three lookups return "". For example, phone "", WeChat "" and QQ "12345"
     * give false. The isEmpty calls cannot hit null: each helper returns "" when its source is
     * null, and the UserBean and ArchiesBean getters it reaches turn a null field into "".
     */
    public boolean isEmptyContactInfo(){
        return getPhone().isEmpty() && getWxNumber().isEmpty() && getQQNumber().isEmpty();
    }
    /**
     * The archive phone comes first, then the user phone, then "". Calling this writes "" into the
     * chosen record's phone field if that field was null.
     */
    public String getPhone() {
        if (archies != null) return archies.getPhone();
        if (user != null) return user.getPhone();
        return "";
    }

    /**
     * Reads only the user record. ArchiesBean has its own wxNumber, but it is ignored here, and
     * its getter could return null, which isEmptyContactInfo would then dereference.
     */
    public String getWxNumber() {
        if (user != null) return user.getWxNumber();
        return "";
    }

    /**
     * Like getWxNumber, it reads only user. UserBean.getQqNumber never returns null, which
     * isEmptyContactInfo relies on.
     */
    public String getQQNumber() {
        if (user != null) return user.getQqNumber();
        return "";
    }

    public int getMerchantMonthlySales() {
        return merchantMonthlySales;
    }

    public void setMerchantMonthlySales(int merchantMonthlySales) {
        this.merchantMonthlySales = merchantMonthlySales;
    }

    public int getProductSum() {
        return productSum;
    }

    public void setProductSum(int productSum) {
        this.productSum = productSum;
    }

    /**
     * May return null. See the note on the field.
     */
    public Integer getIsAttention() {
        return isAttention;
    }

    /**
     * The int argument is autoboxed into the Integer field.
     */
    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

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

    public void setArchies(ArchiesBean archies) {
        this.archies = archies;
    }

    public UserBean getUser() {
        return user;
    }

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
     * One label entry for the store, with an id, owner uid, name, sort key, product count and URL.
     * The field and accessor names keep their underscores.
     */
    public static class UserLabelBean implements Serializable {
        private String label_id;
        private String uid;
        private String label_name;
        private int sort;
        private int productCount;
        private String label_url;

        /**
         * Has no setter, and nothing in this class assigns label_url, so it stays null unless
         * written without an accessor.
         */
        public String getLabel_url() {
            return label_url;
        }
        /**
         * Public and also reachable through isSelect and setSelect. It defaults to false, and
         * nothing else in this file reads or writes it.
         */
        public boolean select;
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

        /**
         * Returned as stored. Nothing here sorts labels by this value.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Defaults to 0 when the data does not set it.
         */
        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }
    }

    /**
     * User record for the store. The QQ, WeChat and phone getters never return null: each stores
     * "" into its field on first read. The description getter may return "" depending on an
     * application-wide flag.
     */
    public static class UserBean implements Serializable {
        /**
         * Many fields below are typed Object. Their getters return whatever was stored, so callers
         * must check the runtime type before casting.
         */
        private String id;
        private String userName;
        /**
         * Kept as an untyped Object with a plain getter and setter. No method in this file reads
         * it.
         */
        private Object password;
        private int state;
        private Object systemId;
        private Object invateName;
        private Object new_password;
        private Object is_new_pwd;
        private Object downloadedCount;
        /**
         * An int flag with no named constants, passed through as is.
         */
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
         * A long with no unit or conversion in this class; it is returned exactly as set.
         */
        private long expiredTime;
        private Object timeend;
        /**
         * These three contact fields are the only ones in UserBean whose getters replace null. A
         * setter can store null again, and the next get turns it back into "".
         */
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
        /**
         * Exposed as isProxy and setProxy, the usual boolean accessor pair.
         */
        private boolean proxy;
        /**
         * Null until set. The getter hands back the stored list itself.
         */
        private List<RolesBean> roles;

        /**
         * Declared before the field at 282. Order does not matter for instance fields, and the
         * value is 0 until set.
         */
        public int getNewMembersType() {
            return newMembersType;
        }

        public void setNewMembersType(int newMembersType) {
            this.newMembersType = newMembersType;
        }


        /**
         * Has the same name as a field in ArchiesBean, but the two are independent values.
         */
        private int newMembersType;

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
         * When the flag is false, this returns the stored field unchanged, so the result can still
         * be null. Only the flag-on path guarantees a non-null string.
         */
        public String getDescription() {
            // While this application-wide flag is true, the getter returns "" and leaves the stored
            // field untouched, so the original description returns once the flag is false.
            if (SampleApplication.isReview){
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
         * Because the getter writes the field, reading it changes the object: after one call,
         * qqNumber holds "" rather than null, and a later serialization records "".
         */
        public String getQqNumber() {
            if (qqNumber == null) {
                qqNumber = "";
            }
            return qqNumber;
        }

        /**
         * Accepts null, which the getter turns back into "" on its next call.
         */
        public void setQqNumber(String qqNumber) {
            this.qqNumber = qqNumber;
        }

        /**
         * Works like getQqNumber. StoreInfo.getWxNumber passes this value straight through.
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
         * Works like getQqNumber. StoreInfo.getPhone reaches this only when archies is null.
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

        /**
         * The accessor names capitalise the G, while the field is gLevelId. Anything that maps
         * JSON or properties by accessor name may see this key differently from the field name.
         */
        public Object getGLevelId() {
            return gLevelId;
        }

        public void setGLevelId(Object gLevelId) {
            this.gLevelId = gLevelId;
        }

        /**
         * A String here, while the related member-type values in ArchiesBean and in this class are
         * ints.
         */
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

        /**
         * A plain flag with no logic.
         */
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
         * A role with string id, name and code, plus a permission value kept as an untyped Object.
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
     * Public with no setter. It is written directly and read directly or through isConcatClose.
     */
    public boolean closeConcat;
    /**
     * Public ints that default to 0 and have no accessors or logic here.
     */
    public int isAttentionTop;
    public int redDot;

    /**
     * Returns closeConcat unchanged. Only the word order of the name differs from the field.
     */
    public boolean isConcatClose() {
        return closeConcat;
    }
    /**
     * A friend-relationship record whose fields are all public and also have accessors. The field
     * isBlack and the method isBlack() share a name, which Java allows because fields and methods
     * are looked up separately.
     */
    public static class FriendInfoBean implements Serializable {
        public String fuid;
        public String uid;
        public boolean isBlack;
        public boolean follow_friend;
        /**
         * These three are Strings rather than booleans, and this class never interprets their
         * contents.
         */
        public String message_bother;
        public String remark;
        public String show_product;
        public String look_friend;
        public boolean push_status;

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

        public boolean isBlack() {
            return isBlack;
        }

        /**
         * The parameter is named black, so the unqualified isBlack refers to the field and the
         * assignment needs no this.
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
     * Two public fields with no accessors. Instances reach the store through ArchiesBean.service.
     */
    public static class ServiceBean implements Serializable {
        public String id;
        public String description;
    }

    /**
     * The archive record preferred by StoreInfo for nickname and phone. Like UserBean, its
     * getPhone replaces null with "", but its QQ and WeChat getters return the raw field, which
     * may be null. It also nests its own UserBean.
     */
    public static class ArchiesBean implements Serializable {
        private int brandSponsor;
        private int invitNumber;
        private Object cityId;
        private Object cityName;
        private Object marketName;
        /**
         * Deadline is an int and expireTime is a long. The class converts between neither of them.
         */
        private int deadline;
        private Object marketCategoryList;
        private Object categoryListId;
        private Object categoryName;
        private long expireTime;
        private int membersType;
        private Object weChatNo;
        private String describeInfo;
        private int newUserNo;
        private String userName;
        private String qqNumber;
        private String wxNumber;
        /**
         * Typed Object here, while UserBean declares mobilePhone as a String.
         */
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
        private String id;
        private String nickName;
        private String houseNumber;
        private String marketId;
        /**
         * Independent of StoreInfo.user. The outer contact helpers never follow this reference.
         */
        private UserBean user;
        private String remark;
        private String phone;
        private Object market;
        private int sponsor;
        private int floor;
        private String iconUrl;
        private Object brandId;
        private Object lastLoginData;
        private int attention;
        private int releaseNumber;
        private Object brandName;
        private long createTime;
        private String uid;
        private int state;
        private int isAttention;
        private int attentionInit;
        private boolean acceptPush;
        private int newMembersType;
        /**
         * Public with no accessors, set and read directly.
         */
        public String qrCode;

        /**
         * Declared before the field at 945. The value is 0 until setGuarantee runs.
         */
        public int getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(int guarantee) {
            this.guarantee = guarantee;
        }

        private int guarantee;
        /**
         * These view strings are public. getShipFast, getReplyFast and getReturnRate return them
         * under shorter names, and there are no setters, so they are assigned directly.
         */
        public String replyFastView;
        public String shipFastView;
        public String returnRateView;
        public String guaranteeIcon;
        /**
         * This field and the next three have getters but no setters. They keep their defaults,
         * null or 0, unless assigned without an accessor.
         */
        private String archivesBack;
        private int goodappraise;
        private List<StoreTag> storeTag;
        private List<RankTag> rankTag;

        public String getArchivesBack() {
            return archivesBack;
        }

        public int getGoodappraise() {
            return goodappraise;
        }

        /**
         * Returns shipFastView. The getter name drops the View suffix.
         */
        public String getShipFast() {
            return shipFastView;
        }

        public String getReplyFast() {
            return replyFastView;
        }

        public String getReturnRate() {
            return returnRateView;
        }

        public List<StoreTag> getStoreTag() {
            return storeTag;
        }

        public List<RankTag> getRankTag() {
            return rankTag;
        }

        /**
         * Holds ServiceBean entries. The getter and setter pass the list reference through
         * unchanged.
         */
        private List<ServiceBean> service;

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

        /**
         * StoreInfo.getNickName reads this field directly rather than through this getter, with
         * the same result.
         */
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
         * Never returns null: on the first read of a null phone it stores "" and returns it.
         * StoreInfo.getPhone and isEmptyContactInfo depend on that.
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
         * Unlike UserBean.getQqNumber, this returns the raw field and can return null. StoreInfo
         * does not read it.
         */
        public String getQqNumber() {
            return qqNumber;
        }

        public void setQqNumber(String qqNumber) {
            this.qqNumber = qqNumber;
        }

        /**
         * Can also return null. StoreInfo.getWxNumber uses the user record's value instead.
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

        /**
         * An int here, so it reads 0 when unset, while the outer StoreInfo.isAttention is a boxed
         * Integer that can be null.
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

        /**
         * The nested user of the archive record. It is null until set, and separate from the outer
         * user.
         */
        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * A plain flag that defaults to false.
         */
        public boolean isAcceptPush() {
            return acceptPush;
        }

        public void setAcceptPush(boolean acceptPush) {
            this.acceptPush = acceptPush;
        }
    }
}
