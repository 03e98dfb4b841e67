/*
 * Holds one merchant item: text fields, a boxed price, media and picture info, counters and flags,
 * the nested PicsBean with picture and video lists, and a list of GoodSpecEntity specs. Most
 * members are plain accessors; hasPrice and canBuy derive purchase eligibility from price and
 * isOpenCloudPayment. ProductVO.formatToMerchantDynamic builds instances by copying its fields
 * across, and MerchantProductEntity extends this class with more fields. Several fields are public
 * and are read or written directly rather than through accessors.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.pay.entity.GoodSpecEntity;
import java.io.Serializable;
import java.util.List;

public class MerchantDynamic implements Serializable {

    private String id;
    private String code;
    private String title;
    private String description;
    /**
     * Boxed so it can be null; hasPrice treats null the same as a zero or negative price.
     */
    private Double price;
    private String tid;
    private String pid;
    private String holder;
    private String parentId;
    private String userIcon;
    private String address;
    private int mediaType;
    private String picturePath;
    private int pictureCount;
    private String source;
    private long createdTime;
    private int isAttention;
    /**
     * canBuy compares this to exactly 1; any other value, including the default 0, blocks buying.
     */
    private int isOpenCloudPayment;
    private String marketAttentionRemark;
    private int guarantee;
    private int views;
    private int mSale;
    private String click_uuid;
    private boolean hot;
    /**
     * The setter stores the array and the getter returns it, both by reference with no copy.
     */
    private String[] service;
    /**
     * May stay null, because formatToMerchantDynamic sets it only when the source ProductVO has
     * pics.
     */
    private PicsBean pics;
    /**
     * Kept by reference; formatToMerchantDynamic passes ProductVO's own list, so both objects
     * share one list.
     */
    private List<GoodSpecEntity> gVos;
    /**
     * These public fields have no accessors in this class and are assigned directly, as
     * formatToMerchantDynamic does for hasCollect, serviceName and serviceView;
     * MerchantProductEntity adds getters only for serviceName and termName.
     */
    public int hasCollect;
    public int canFeedback;
    public int isApply;
    public boolean isChu;
    public boolean online;
    public String attr;
    public String attrV1;
    public String serviceName;
    public int serviceView;
    public int term;
    public String termName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public int getPictureCount() {
        return pictureCount;
    }

    public void setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsOpenCloudPayment() {
        return isOpenCloudPayment;
    }

    public void setIsOpenCloudPayment(int isOpenCloudPayment) {
        this.isOpenCloudPayment = isOpenCloudPayment;
    }

    public String getMarketAttentionRemark() {
        return marketAttentionRemark;
    }

    public void setMarketAttentionRemark(String marketAttentionRemark) {
        this.marketAttentionRemark = marketAttentionRemark;
    }

    public int getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(int guarantee) {
        this.guarantee = guarantee;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getmSale() {
        return mSale;
    }

    public void setmSale(int mSale) {
        this.mSale = mSale;
    }

    public String getClick_uuid() {
        return click_uuid;
    }

    public void setClick_uuid(String click_uuid) {
        this.click_uuid = click_uuid;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public String[] getService() {
        return service;
    }

    public void setService(String[] service) {
        this.service = service;
    }

    public PicsBean getPics() {
        return pics;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
    }

    public List<GoodSpecEntity> getgVos() {
        return gVos;
    }

    public void setgVos(List<GoodSpecEntity> gVos) {
        this.gVos = gVos;
    }

    /**
     * True only for a non-null price above zero: null, 0.0 and -5.0 give false, and 9.9 gives
     * true. The null check runs first, so unboxing a null price cannot throw here.
     */
    public boolean hasPrice() {
        return price != null && price > 0;
    }

    /**
     * Needs both a positive price and isOpenCloudPayment == 1; for example a price of 9.9 with
     * isOpenCloudPayment 0 gives false.
     */
    public boolean canBuy() {
        return hasPrice() && isOpenCloudPayment == 1;
    }

    /**
     * Media lists for the item: picture urls, video urls and video thumbnails, each stored as the
     * list reference passed in. ProductVO gets one from PersonProductPics.toPicsBean when it
     * converts itself.
     */
    public static class PicsBean implements Serializable {
        private List<String> picList;
        private List<String> videoList;
        private List<String> videoThumb;

        public List<String> getPicList() {
            return picList;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        public List<String> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<String> videoList) {
            this.videoList = videoList;
        }

        public List<String> getVideoThumb() {
            return videoThumb;
        }

        public void setVideoThumb(List<String> videoThumb) {
            this.videoThumb = videoThumb;
        }
    }
}
