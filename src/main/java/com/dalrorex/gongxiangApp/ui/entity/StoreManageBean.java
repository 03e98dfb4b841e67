/*
 * Holds one record as private fields with a public getter and setter for each, plus a nested
 * PicsBean that groups picture and video lists. Every accessor only stores or returns its field,
 * with no checks and no copying. List references passed to a setter are therefore shared with the
 * caller. Nothing is initialised, so pics and the three List fields read null until set, and
 * callers must check pics before calling getPicList.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.util.List;

public class StoreManageBean {

    private String id;
    private Object productId;
    private Object title;
    private Object userCode;
    private Object parentId;
    private String code;
    private long createdTime;
    /**
     * Typed Object here while SponsorMerchant and StoreInfoEntity keep state as an int, so numeric
     * comparisons need the runtime type checked first.
     */
    private Object state;
    private String description;
    /**
     * A binary double, so decimal amounts may not be exact. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, which matters when summing or comparing prices.
     */
    private double price;
    private int pictureCount;
    private Object collectedCount;
    private Object downloadedCount;
    private Object feeShopping;
    private Object tid;
    private String holder;
    private String address;
    private String picturePath;
    private Object uploadFaled;
    private int source;
    private Object uploadAuthCode;
    private String pid;
    private Object levelId;
    private String res;
    private Object sort;
    private Object specCode;
    private int mediaType;
    private Object surperCode;
    private Object producttype;
    private Object lastEditDate;
    /**
     * Typed Object, unlike price, so it cannot be used in arithmetic until its runtime type is
     * checked and cast.
     */
    private Object parentPrice;
    private int collectPriceType;
    private Object increase;
    private int isSellOut;
    private PicsBean pics;
    private Object protectTime;
    private int protectStatus;
    private Object isOpenPayment;
    private Object membershipCardTypeName;
    /**
     * An int, unlike the double price, so a fractional amount cannot be stored here. Assigning a
     * double to it needs an explicit cast that drops the fraction.
     */
    private int membershipCardPrice;
    private int memberDiscountType;
    private int isAttention;
    /**
     * Wildcard lists: elements can be read only as Object, and nothing but null can be added
     * through this type, so callers cast each element themselves.
     */
    private List<?> props;
    private List<?> labels;
    private List<?> gVos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Object getUserCode() {
        return userCode;
    }

    public void setUserCode(Object userCode) {
        this.userCode = userCode;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * A primitive long, so an unset time reads 0 rather than null. This class does not fix its
     * unit.
     */
    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getPictureCount() {
        return pictureCount;
    }

    public void setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
    }

    public Object getCollectedCount() {
        return collectedCount;
    }

    public void setCollectedCount(Object collectedCount) {
        this.collectedCount = collectedCount;
    }

    public Object getDownloadedCount() {
        return downloadedCount;
    }

    public void setDownloadedCount(Object downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    public Object getFeeShopping() {
        return feeShopping;
    }

    public void setFeeShopping(Object feeShopping) {
        this.feeShopping = feeShopping;
    }

    public Object getTid() {
        return tid;
    }

    public void setTid(Object tid) {
        this.tid = tid;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public Object getUploadFaled() {
        return uploadFaled;
    }

    public void setUploadFaled(Object uploadFaled) {
        this.uploadFaled = uploadFaled;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public Object getUploadAuthCode() {
        return uploadAuthCode;
    }

    public void setUploadAuthCode(Object uploadAuthCode) {
        this.uploadAuthCode = uploadAuthCode;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public Object getLevelId() {
        return levelId;
    }

    public void setLevelId(Object levelId) {
        this.levelId = levelId;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public Object getSpecCode() {
        return specCode;
    }

    public void setSpecCode(Object specCode) {
        this.specCode = specCode;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public Object getSurperCode() {
        return surperCode;
    }

    public void setSurperCode(Object surperCode) {
        this.surperCode = surperCode;
    }

    public Object getProducttype() {
        return producttype;
    }

    public void setProducttype(Object producttype) {
        this.producttype = producttype;
    }

    public Object getLastEditDate() {
        return lastEditDate;
    }

    public void setLastEditDate(Object lastEditDate) {
        this.lastEditDate = lastEditDate;
    }

    public Object getParentPrice() {
        return parentPrice;
    }

    public void setParentPrice(Object parentPrice) {
        this.parentPrice = parentPrice;
    }

    public int getCollectPriceType() {
        return collectPriceType;
    }

    public void setCollectPriceType(int collectPriceType) {
        this.collectPriceType = collectPriceType;
    }

    public Object getIncrease() {
        return increase;
    }

    public void setIncrease(Object increase) {
        this.increase = increase;
    }

    /**
     * An int flag read through getIsSellOut. No values are checked, so any int is accepted.
     */
    public int getIsSellOut() {
        return isSellOut;
    }

    public void setIsSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    /**
     * Returns the shared PicsBean, not a copy, so edits made through it change this record.
     */
    public PicsBean getPics() {
        return pics;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
    }

    public Object getProtectTime() {
        return protectTime;
    }

    public void setProtectTime(Object protectTime) {
        this.protectTime = protectTime;
    }

    public int getProtectStatus() {
        return protectStatus;
    }

    public void setProtectStatus(int protectStatus) {
        this.protectStatus = protectStatus;
    }

    public Object getIsOpenPayment() {
        return isOpenPayment;
    }

    public void setIsOpenPayment(Object isOpenPayment) {
        this.isOpenPayment = isOpenPayment;
    }

    public Object getMembershipCardTypeName() {
        return membershipCardTypeName;
    }

    public void setMembershipCardTypeName(Object membershipCardTypeName) {
        this.membershipCardTypeName = membershipCardTypeName;
    }

    public int getMembershipCardPrice() {
        return membershipCardPrice;
    }

    public void setMembershipCardPrice(int membershipCardPrice) {
        this.membershipCardPrice = membershipCardPrice;
    }

    public int getMemberDiscountType() {
        return memberDiscountType;
    }

    public void setMemberDiscountType(int memberDiscountType) {
        this.memberDiscountType = memberDiscountType;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public List<?> getProps() {
        return props;
    }

    public void setProps(List<?> props) {
        this.props = props;
    }

    public List<?> getLabels() {
        return labels;
    }

    public void setLabels(List<?> labels) {
        this.labels = labels;
    }

    /**
     * The java.beans naming rule leaves a name unchanged when its first two letters are capitals.
     * These accessors therefore define a property named GVos, not gVos like the field.
     */
    public List<?> getGVos() {
        return gVos;
    }

    public void setGVos(List<?> gVos) {
        this.gVos = gVos;
    }

    /**
     * Static nested, so it can be built without an outer StoreManageBean. Its three lists start
     * null, and videoList and videoThumb carry no element type.
     */
    public static class PicsBean {

        private List<String> picList;
        private List<?> videoList;
        private List<?> videoThumb;

        /**
         * Returns the stored list itself, so adding to or clearing the result changes this
         * object's pictures. A null pics or picList must be checked first.
         */
        public List<String> getPicList() {
            return picList;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        public List<?> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<?> videoList) {
            this.videoList = videoList;
        }

        /**
         * Like getVideoList, this returns a wildcard list, so thumbnail elements come back as
         * Object and must be cast by the caller.
         */
        public List<?> getVideoThumb() {
            return videoThumb;
        }

        public void setVideoThumb(List<?> videoThumb) {
            this.videoThumb = videoThumb;
        }
    }
}
