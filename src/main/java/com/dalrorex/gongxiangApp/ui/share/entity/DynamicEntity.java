/*
 * Holds one feed item as received, mostly as public fields, plus accessors that tidy text and
 * choose fallbacks. The description and originalDesc fields are linked: the first non-empty
 * replacement of the description saves the old value as the original, and getOriginalDesc falls
 * back to the current description. For display, a video thumbnail is chosen before a picture, and
 * a shop code before a plain code.
 */
package com.dalrorex.gongxiangApp.ui.share.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class DynamicEntity extends BaseEntity {

    public String address;
    public String categoryId;
    public String code;
    public int collectPriceType;
    public long createdTime;
    public String crowdId;
    public String description;
    public int guarantee;
    public String holder;
    public String id;
    public int isAttention;
    public Object lastEditDate;
    public int isOpenCloudPayment;//是否支持云支付，1表示支持，0表示不支持
    public int isOpenPayment;//是否支持直付，1表示支持，0表示不支持
    public int mediaType;
    public int membersType;
    public int newMembersType;
    public String picturePath;
    public String pid;
    public Double price;
    public String productId;
    public int source;
    public String sourceDesc;
    public String sourceUrl;
    public int state;
    public String tid;
    public String title;
    public int views;
    public int pictureCount;
    public List<PropsBean> props;
    public boolean select;
    public PicsBean pics;
    public String[] service;//服务同props："1:3|4"= classify:protect 保护类型：3-七天无理由退货，4-商品赔付
    public String res;//人群溯源,同props
    public Pvo pvo;
    public String shopCode; //店铺code
    public String userIcon;

    private String userCode;
    private String shareText;
    private String parentId; //父Id
    //1 动态 2 商品
    public int displayState;
    private String originalDesc;
    private Double updatePrice;

    public int getDisplayState() {
        return displayState;
    }

    public void setDisplayState(int displayState) {
        this.displayState = displayState;
    }

    public int protectStatus;

    public String getOriginalDesc() {
        // Fallback order is originalDesc, then description, then the empty string, so the result
        // is never null.
        if (TextUtils.isEmpty(originalDesc)) {
            if (TextUtils.isEmpty(description))
                return "";
            return description;
        }
        return originalDesc;
    }

    public void setOriginalDesc(String originalDesc) {
        this.originalDesc = originalDesc;
    }

    public Double getUpdatePrice() {
        return updatePrice;
    }

    public void setUpdatePrice(Double updatePrice) {
        this.updatePrice = updatePrice;
    }

    public String getDescription() {
        if (TextUtils.isEmpty(description)) {
            // The getter writes back to the field: a null or empty description is stored as "".
            // The literal two-character sequences backslash-n and backslash-r both become real
            // newlines, so calling it again changes nothing.
            description = "";
        } else {
            description = description.replaceAll("\\\\n", "\n");
            description = description.replaceAll("\\\\r", "\n");
        }
        return description;
    }

    public void setDescription(String description) {
        // Only the first replacement is recorded; once originalDesc is non-empty, it is never
        // overwritten here. Example: with description "a", setDescription("b") stores originalDesc
        // "a", and a later setDescription("c") leaves it as "a".
        if (TextUtils.isEmpty(originalDesc)) {
            if (!TextUtils.isEmpty(description)) {
                originalDesc = this.description;
            }
        }
        this.description = description;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getCode() {
        if (!TextUtils.isEmpty(shopCode)) {
            return shopCode;
        }
        if (!TextUtils.isEmpty(code)) {
            return code;
        }
        return "";
    }

    public String getImage() {
        // A non-empty videoThumb list wins over picList, and only the first entry of either list
        // is used.
        if (pics != null) {
            if (pics.videoThumb == null || pics.videoThumb.isEmpty()) {
                if (pics.picList == null || pics.picList.isEmpty()) {
                    return "";
                }else {
                    return pics.picList.get(0);
                }
            } else {
                return pics.videoThumb.get(0);
            }
        }
        return "";
    }

    /**
     * 是否置顶
     */
    public boolean isStick() {
        // True only when createdTime lies ahead of the current time by more than this constant,
        // counted in milliseconds.
        return createdTime - System.currentTimeMillis() > 1590000000000L;
    }

    /**
     * 是否支持云支付 1说明支持，0说明不支持
     */
    public int getPayment() {
        return isOpenCloudPayment;
    }

    public static class PicsBean implements Serializable {

        public List<String> picList;
        public List<String> videoList;
        public List<String> videoThumb;
    }

    public static class PropsBean implements Serializable {
        public String pid;
        public String prop_id;
        public String prop_value_id;
    }

    /**
     * As an inner, non-static class, each Pvo instance holds a reference to an enclosing
     * DynamicEntity.
     */
    public class Pvo implements Serializable {
        public String description;
        public String iconUrl;
        public String nickName;
    }

}
