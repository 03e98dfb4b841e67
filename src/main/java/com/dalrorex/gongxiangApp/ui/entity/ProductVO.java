/*
 * Holds one product's prices, media, state and ownership fields, and can convert itself into a
 * MerchantDynamic. Most members are plain accessors; hasPrice and canBuy decide purchase
 * eligibility from price and isOpenCloudPayment by the same rule MerchantDynamic uses.
 * formatToMerchantDynamic copies a subset of fields into a new MerchantDynamic, translates pics
 * through PersonProductPics.toPicsBean and shares the gVos list. Fields that exist only here, such
 * as the extra prices, state, category and crowd ids, are not carried over.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.pay.entity.GoodSpecEntity;
import java.io.Serializable;
import java.util.List;

public class ProductVO implements Serializable {

    private String id;
    /**
     * Separate from id; formatToMerchantDynamic copies only id, so productId is dropped in the
     * conversion.
     */
    private String productId;
    private String code;
    private String title;
    private String description;
    /**
     * Boxed and nullable, unlike originalPrice and updatePrice, which are primitive doubles
     * defaulting to 0.0; only this price feeds hasPrice and the conversion.
     */
    private Double price;
    private double originalPrice;
    /**
     * Boxed like price, so it may be null; within this class only its getter reads it.
     */
    private Double aiPrice;
    private double updatePrice;
    private String updateContent;
    private String tid;
    private String pid;
    private String holder;
    private String parentId;
    private String userIcon;
    private String address;
    /**
     * A String here but an int in MerchantDynamic; formatToMerchantDynamic does not copy it, so
     * the result keeps the int default 0.
     */
    private String mediaType;
    private String picturePath;
    private int pictureCount;
    /**
     * Not copied by formatToMerchantDynamic, so the converted item's source is null.
     */
    private String source;
    private long createdTime;
    private int isAttention;
    private int isOpenCloudPayment;
    private String marketAttentionRemark;
    private int collectPriceType;
    private String increase;
    private int state;
    private String categoryId;
    private String crowdId;
    private PersonProductPics pics;
    private List<GoodSpecEntity> gVos;
    /**
     * Public fields with no accessors; hasCollect, serviceName and serviceView are copied into the
     * MerchantDynamic, while display is not.
     */
    public int hasCollect;
    public int display;
    public String serviceName;
    public int serviceView;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Double getAiPrice() {
        return aiPrice;
    }

    public void setAiPrice(Double aiPrice) {
        this.aiPrice = aiPrice;
    }

    public double getUpdatePrice() {
        return updatePrice;
    }

    public void setUpdatePrice(double updatePrice) {
        this.updatePrice = updatePrice;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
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

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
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

    public int getCollectPriceType() {
        return collectPriceType;
    }

    public void setCollectPriceType(int collectPriceType) {
        this.collectPriceType = collectPriceType;
    }

    public String getIncrease() {
        return increase;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public PersonProductPics getPics() {
        return pics;
    }

    public void setPics(PersonProductPics pics) {
        this.pics = pics;
    }

    public List<GoodSpecEntity> getgVos() {
        return gVos;
    }

    public void setgVos(List<GoodSpecEntity> gVos) {
        this.gVos = gVos;
    }

    /**
     * True only for a non-null price above zero; for example null or 0.0 gives false and 12.5
     * gives true. The null check comes first, so unboxing cannot throw.
     */
    public boolean hasPrice() {
        return price != null && price > 0;
    }

    /**
     * Both conditions must hold: a price of 12.5 with isOpenCloudPayment 1 gives true, and the
     * same price with 2 gives false.
     */
    public boolean canBuy() {
        return hasPrice() && isOpenCloudPayment == 1;
    }

    /**
     * Builds a new MerchantDynamic on each call. Strings and lists are shared by reference rather
     * than copied, so changing the returned gVos list also changes this product's list.
     */
    public MerchantDynamic formatToMerchantDynamic() {
        MerchantDynamic dynamic = new MerchantDynamic();
        dynamic.setId(id);
        dynamic.setCode(code);
        dynamic.setTitle(title);
        dynamic.setDescription(description);
        dynamic.setPrice(price);
        dynamic.setTid(tid);
        dynamic.setPid(pid);
        dynamic.setHolder(holder);
        dynamic.setParentId(parentId);
        dynamic.setUserIcon(userIcon);
        dynamic.setAddress(address);
        dynamic.setPicturePath(picturePath);
        dynamic.setPictureCount(pictureCount);
        dynamic.setCreatedTime(createdTime);
        dynamic.setIsAttention(isAttention);
        dynamic.setIsOpenCloudPayment(isOpenCloudPayment);
        dynamic.setMarketAttentionRemark(marketAttentionRemark);
        // Null pics leave the result's pics null rather than an empty PicsBean, so readers of
        // getPics must handle null.
        if (pics != null) {
            dynamic.setPics(pics.toPicsBean());
        }
        dynamic.setgVos(gVos);
        // Assigned directly because MerchantDynamic has no setters for these public fields.
        dynamic.hasCollect = hasCollect;
        dynamic.serviceName = serviceName;
        dynamic.serviceView = serviceView;
        return dynamic;
    }
}
