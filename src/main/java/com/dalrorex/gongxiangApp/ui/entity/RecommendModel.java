/*
 * Holds one recommended item as a flat Serializable bean, with a nested PicsBean for its picture
 * and video lists. Most members are plain get/set pairs, and many fields are typed Object, so a
 * reader must check the runtime type before casting. getDescription is the one accessor with
 * logic: it rewrites the stored text in place, turning literal backslash-n and backslash-r
 * sequences into real line breaks and a null description into an empty string. Unlike most
 * neighbouring view objects, it implements Serializable directly instead of extending AbstractVO.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field therefore changes it and stops older serialized instances from being read back.
 */
public class RecommendModel implements Serializable{

    /**
     * Object-typed fields such as this one accept whatever the setter receives, whether a number,
     * a string or anything else. Nothing here fixes the runtime type, so callers must test it
     * before casting.
     */
    private Object collectedCount;
    private Object createdTime;
    private String description;
    private Object downloadedCount;
    private String holder;
    private String id;
    private String tid;
    /**
     * Primitive int fields such as mediaType, pictureCount, price and state read as 0 when never
     * set. A stored 0 cannot be told apart from a missing value.
     */
    private int mediaType;
    private int pictureCount;
    /**
     * Stays null until setPics is called, and getPics returns that null rather than an empty
     * PicsBean, so callers must null-check before reading picList.
     */
    private PicsBean pics;
    private int price;
    private Object productId;
    private int state;
    private Object title;
    private Object userCode;
    private String code;
    private Object feeShopping;
    private Object address;
    private String picturePath;
    private Object uploadFaled;
    private int source;
    private Object uploadAuthCode;
    /**
     * isSellOut, hasCollect and isAttention are ints rather than booleans. This class gives no
     * meaning to any value, so callers decide which numbers count as set.
     */
    private int isSellOut;
    private int hasCollect;
    private String pid;
    private Object levelId;
    private Object res;
    private Object sort;
    private Object specCode;
    private Object surperCode;
    private Object producttype;
    private Object lastEditDate;
    private Object parentId;
    private Object parentPrice;
    private Object protectTime;
    private Object isOpenPayment;
    private int collectPriceType;
    private int protectStatus;
    private Object membershipCardTypeName;
    private Object increase;
    private int display;
    /**
     * These wildcard lists hand back elements as Object. The setter keeps the caller's list
     * reference as it is, so later changes to that list show through here.
     */
    private List<?> props;
    private List<?> labels;
    private List<?> gVos;
    private int membershipCardPrice;
    private int memberDiscountType;
    private int isAttention;
    private Object marketAttentionRemark;
    private Object sourceUrl;
    private Object isOpenCloudPayment;
    private Object sourceDesc;
    private Object shopCode;
    private Object drawRank;
    private Object drawProductId;
    private Object inviteNum;


    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getCollectedCount() {
        return collectedCount;
    }

    public void setCollectedCount(Object collectedCount) {
        this.collectedCount = collectedCount;
    }

    public Object getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Object createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Normalises description on every read and writes the result back into the field, so a getter
     * call mutates state. After the first call a null or zero-length description has become "",
     * because TextUtils.isEmpty treats both as empty.
     */
    public String getDescription() {
        if (TextUtils.isEmpty(description)){
            description = "";
        }else {
            // The Java literal "\\\\n" is the regex \\n, which matches one literal backslash
            // followed by n. The replacement is a real newline, so stored characters a, backslash,
            // n, b become a, newline, b.
            description = description.replaceAll("\\\\n","\n");
            // This runs after the backslash-n pass and also produces a newline, not a carriage
            // return. Escaped text x, backslash, r, backslash, n, y becomes x, newline, newline,
            // y.
            description = description.replaceAll("\\\\r","\n");
        }
        return description;
    }

    /**
     * Stores the raw text unchanged; escape conversion happens only when getDescription is called.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public Object getDownloadedCount() {
        return downloadedCount;
    }

    public void setDownloadedCount(Object downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getPictureCount() {
        return pictureCount;
    }

    public void setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
    }

    public PicsBean getPics() {
        return pics;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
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

    public Object getFeeShopping() {
        return feeShopping;
    }

    public void setFeeShopping(Object feeShopping) {
        this.feeShopping = feeShopping;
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

    public int getIsSellOut() {
        return isSellOut;
    }

    public void setIsSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    public int getHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(int hasCollect) {
        this.hasCollect = hasCollect;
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

    public Object getRes() {
        return res;
    }

    public void setRes(Object res) {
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

    public Object getProtectTime() {
        return protectTime;
    }

    public void setProtectTime(Object protectTime) {
        this.protectTime = protectTime;
    }

    public Object getIsOpenPayment() {
        return isOpenPayment;
    }

    public void setIsOpenPayment(Object isOpenPayment) {
        this.isOpenPayment = isOpenPayment;
    }

    public int getProtectStatus() {
        return protectStatus;
    }

    public void setProtectStatus(int protectStatus) {
        this.protectStatus = protectStatus;
    }

    public Object getMembershipCardTypeName() {
        return membershipCardTypeName;
    }

    public void setMembershipCardTypeName(Object membershipCardTypeName) {
        this.membershipCardTypeName = membershipCardTypeName;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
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
     * Accessor names use GVos while the field is gVos. java.beans Introspector keeps a name whose
     * first two letters are capitals, so accessor-based mapping sees the property as GVos, not
     * gVos.
     */
    public List<?> getGVos() {
        return gVos;
    }

    public void setGVos(List<?> gVos) {
        this.gVos = gVos;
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

    public Object getMarketAttentionRemark() {
        return marketAttentionRemark;
    }

    public void setMarketAttentionRemark(Object marketAttentionRemark) {
        this.marketAttentionRemark = marketAttentionRemark;
    }

    public Object getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(Object sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public Object getIsOpenCloudPayment() {
        return isOpenCloudPayment;
    }

    public void setIsOpenCloudPayment(Object isOpenCloudPayment) {
        this.isOpenCloudPayment = isOpenCloudPayment;
    }

    public Object getSourceDesc() {
        return sourceDesc;
    }

    public void setSourceDesc(Object sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    public Object getShopCode() {
        return shopCode;
    }

    public void setShopCode(Object shopCode) {
        this.shopCode = shopCode;
    }

    public Object getDrawRank() {
        return drawRank;
    }

    public void setDrawRank(Object drawRank) {
        this.drawRank = drawRank;
    }

    public Object getDrawProductId() {
        return drawProductId;
    }

    public void setDrawProductId(Object drawProductId) {
        this.drawProductId = drawProductId;
    }

    public Object getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(Object inviteNum) {
        this.inviteNum = inviteNum;
    }

    /**
     * Declared static so it serializes without a hidden reference to an enclosing RecommendModel.
     * It must stay Serializable because RecommendModel's own serialization writes the pics field.
     */
    public static class PicsBean implements Serializable {

        /**
         * picList is typed as String elements, while videoList and videoThumb are wildcard lists
         * whose elements come back as Object.
         */
        private List<String> picList;
        private List<?> videoList;
        private List<?> videoThumb;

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

        public List<?> getVideoThumb() {
            return videoThumb;
        }

        public void setVideoThumb(List<?> videoThumb) {
            this.videoThumb = videoThumb;
        }
    }
}
