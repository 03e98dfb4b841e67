/*
 * Extends BaseUserVO with a platform user's profile, limits, contact, payment and level fields.
 * Most accessors are plain, but several getters substitute defaults without changing the field:
 * gLevelId becomes "0", guaranteeLevel "1", isOpenPayment and memType 0, description a fixed
 * placeholder text, and nickName the inherited user name. toString prints the raw fields, so it
 * shows stored values rather than those defaults. The four LEVEL_ constants at the end are fixed
 * strings exposed to callers.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.util.StringUtils;

public class PlatformUserVO extends BaseUserVO {
    private static final long serialVersionUID = 1874601974380363348L;
    /**
     * 下载数量
     */
    private Integer downloadedCount;
    private Integer mobileVerified;
    /**
     * 手机号码
     */
    private String mobilePhone;
    /**
     * 创建时间
     */
    private Long createdTime;
    /**
     * 持有者
     */
    private String holder;
    /**
     * 好友数量
     */
    private Integer friendLimit;
    /**
     * 商品数量
     */
    private Integer productLimit;
    /**
     * 描述
     */
    private String description;
    /**
     * 商品数量
     */
    private Integer uploadedCount;
    /**
     * 头像地址信息
     */
    private String iconUrl;
    /**
     * cid信息
     */
    private String cid;
    /**
     * 所属组信息
     */
    private String groupId;
    /**
     * 昵称信息
     */
    private String nickName;
    private Integer isCustomer;
    /**
     * 获取水印信息
     */
    private String watermark;
    /**
     * 主营产品类型
     */
    private String mainProductType;

    /**
     * 积分
     */
    private int integral;
    /**
     * 等级id
     */
    private String levelId;

    private String isFans;


    /**
     * 是否开通在线收款
     */
    private Integer isOpenPayment;

    /**
     * 会员类型
     */
    private Integer memType;

    /**
     * 担保等级(默认为1)
     */
    private String guaranteeLevel;

    /**
     * 平台等级id
     */
    private String gLevelId;
    /**
     * These flag-like fields are Strings, so comparisons must be textual; no getter here converts
     * them or gives them defaults.
     */
    private String showProduct;
    private String lookFriend;
    private String message_bother;
    private String isBlack;
    private String wxNumber;
    private String qqNumber;
    /**
     * isOpenCloudPayment and wxUser are primitive ints and read 0 until set, whereas isOpenPayment
     * is an Integer that getIsOpenPayment maps from null to 0.
     */
    private int isOpenCloudPayment;
    private int wxUser;

    public int getWxUser() {
        return wxUser;
    }

    public void setWxUser(int wxUser) {
        this.wxUser = wxUser;
    }

    public int getIsOpenCloudPayment() {
        return isOpenCloudPayment;
    }

    public void setIsOpenCloudPayment(int isOpenCloudPayment) {
        this.isOpenCloudPayment = isOpenCloudPayment;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getShowProduct() {
        return showProduct;
    }

    public void setShowProduct(String showProduct) {
        this.showProduct = showProduct;
    }

    public String getLookFriend() {
        return lookFriend;
    }

    public void setLookFriend(String lookFriend) {
        this.lookFriend = lookFriend;
    }

    public String getMessage_bother() {
        return message_bother;
    }

    public void setMessage_bother(String message_bother) {
        this.message_bother = message_bother;
    }

    public String getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    public String getgLevelId() {
        // Only null is replaced by "0"; an empty string is returned as is, unlike
        // getGuaranteeLevel, which defaults on whatever StringUtils.isEmpty reports as empty.
        return gLevelId == null ? "0" : gLevelId;
    }

    public void setgLevelId(String gLevelId) {
        this.gLevelId = gLevelId;
    }

    public String getGuaranteeLevel() {
        // Only the returned value becomes "1"; the field keeps what was stored, so toString still
        // shows the original, for example null.
        if (StringUtils.isEmpty(guaranteeLevel)) {
            return "1";
        }
        return guaranteeLevel;
    }

    public void setGuaranteeLevel(String guaranteeLevel) {
        this.guaranteeLevel = guaranteeLevel;
    }

    public Integer getIsOpenPayment() {
        // Maps null to 0, so the result is never null and callers can compare with 0 without a
        // null check; setIsOpenPayment(null) is still allowed.
        return isOpenPayment == null ? 0 : isOpenPayment;
    }

    public void setIsOpenPayment(Integer isOpenPayment) {
        this.isOpenPayment = isOpenPayment;
    }

    public String getIsFans() {
        return isFans;
    }

    public void setIsFans(String isFans) {
        this.isFans = isFans;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    /**
     * Boxes the primitive field, so the result is never null and an unset value reads 0.
     */
    public Integer getIntegral() {
        return integral;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws NullPointerException.
     */
    public void setIntegral(Integer integral) {
        this.integral = integral;
    }
	
    /**
     * Integer fields such as downloadedCount, friendLimit and productLimit are returned as stored
     * and may be null; unboxing such a result into an int throws NullPointerException.
     */
    public Integer getDownloadedCount() {
        return downloadedCount;
    }

    public void setDownloadedCount(Integer downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public Integer getFriendLimit() {
        return friendLimit;
    }

    public void setFriendLimit(Integer friendLimit) {
        this.friendLimit = friendLimit;
    }

    public Integer getProductLimit() {
        return productLimit;
    }

    public void setProductLimit(Integer productLimit) {
        this.productLimit = productLimit;
    }

    public String getDescription() {

        // Only the returned text is replaced; the field stays empty, so toString and any direct
        // read of the field see the original value.
        if (StringUtils.isEmpty(description)) {

            return "这个家伙很懒,什么都没留下。。。";

        }

        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getUploadedCount() {
        return uploadedCount;
    }

    public void setUploadedCount(Integer uploadedCount) {
        this.uploadedCount = uploadedCount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public String getMainProductType() {
        return mainProductType;
    }

    public void setMainProductType(String mainProductType) {
        this.mainProductType = mainProductType;
    }

    public Integer getMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(Integer mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public String getNickName() {
        // Falls back to the inherited getUserName() when StringUtils.isEmpty reports the nick name
        // empty; the result can still be empty if the user name is.
        if (StringUtils.isEmpty(nickName)) {
            return this.getUserName();
        }
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getMemType() {
        // Same null-to-0 rule as getIsOpenPayment; the stored field is left unchanged.
        return memType == null ? 0 : memType;
    }

    public void setMemType(Integer memType) {
        this.memType = memType;
    }

    public Integer getIsCustomer() {
        return isCustomer;
    }

    public void setIsCustomer(Integer isCustomer) {
        this.isCustomer = isCustomer;
    }

    @Override
    public String toString() {
        // Built from raw fields, so nulls print as "null" and no getter defaults apply; wxNumber,
        // qqNumber, isOpenCloudPayment and wxUser are not included.
        return "PlatformUserVO{" +
                "downloadedCount=" + downloadedCount +
                ", mobileVerified=" + mobileVerified +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", createdTime=" + createdTime +
                ", holder='" + holder + '\'' +
                ", nickName='" + nickName + '\'' +
                ", friendLimit=" + friendLimit +
                ", productLimit=" + productLimit +
                ", description='" + description + '\'' +
                ", uploadedCount=" + uploadedCount +
                ", iconUrl='" + iconUrl + '\'' +
                ", cid='" + cid + '\'' +
                ", groupId='" + groupId + '\'' +
                ", isCustomer=" + isCustomer +
                ", watermark='" + watermark + '\'' +
                ", mainProductType='" + mainProductType + '\'' +
                ", integral=" + integral +
                ", levelId='" + levelId + '\'' +
                ", isFans='" + isFans + '\'' +
                ", isOpenPayment=" + isOpenPayment +
                ", memType=" + memType +
                ", guaranteeLevel='" + guaranteeLevel + '\'' +
                ", gLevelId='" + gLevelId + '\'' +
                ", showProduct='" + showProduct + '\'' +
                ", lookFriend='" + lookFriend + '\'' +
                ", message_bother='" + message_bother + '\'' +
                ", isBlack='" + isBlack + '\'' +
                '}';
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }


    /**
     * Four fixed level id constants; no method in this class compares levelId or gLevelId against
     * them, so any such check belongs to the caller.
     */
    public static final String LEVEL_1 = "4cb77e5ebbcb4f96a41842f1fbb79295";
    public static final String LEVEL_2 = "e39bdc85e43743aea04434e051be2827";
    public static final String LEVEL_3 = "3f0ed7d3bb25437f84be6944715395bf";
    public static final String LEVEL_4 = "a342bd1185c549618cea8345b21b7e5c";
}
