/*
 * Holds one recommendation group and, in list, its items as ListBean objects; both types expose
 * plain getters and setters. Both are Serializable, so a whole group can travel as one Intent or
 * Bundle extra. RecommendedListActivity gets a list of groups parsed from a JSON reply and reads
 * getId to open one.
 */
package com.dalrorex.gongxiangApp.ui.recommend.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendedEntity implements Serializable {

    /**
     * Sent as the "id" extra when a group is opened from RecommendedListActivity.
     */
    private String id;
    private String title;
    private String description;
    /**
     * Primitive fields such as hit and time hold 0 when never set, while object fields stay null.
     */
    private int hit;
    private long time;
    /**
     * Null when never set. The list and its elements are serialized along with the group, so the
     * list's runtime type must be serializable too.
     */
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getHit() {
        return hit;
    }

    public void setHit(int hit) {
        this.hit = hit;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable itself because serializing a group also walks into every ListBean in
     * list.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String code;
        private String pid;
        private String holder;
        private String icon;
        private int attention;
        /**
         * An int kept alongside attention. Its accessors getIsAttention and setIsAttention make a
         * bean property named isAttention.
         */
        private int isAttention;
        private String marketAttentionRemark;
        /**
         * A list of picture strings. pictureCount and picturePath are separate fields, and nothing
         * here keeps them in step with this list.
         */
        private List<String> picUrl;
        private int pictureCount;
        private String picturePath;
        /**
         * price is a double while realPrice is a String, so code that compares them must convert
         * one of them first.
         */
        private double price;
        /**
         * A double, whereas the group's hit is an int.
         */
        private double productHit;
        private String realPrice;
        private String reason;
        private String source;
        private String sourceDesc;
        private String sourceName;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public String getMarketAttentionRemark() {
            return marketAttentionRemark;
        }

        public void setMarketAttentionRemark(String marketAttentionRemark) {
            this.marketAttentionRemark = marketAttentionRemark;
        }

        public List<String> getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(List<String> picUrl) {
            this.picUrl = picUrl;
        }

        public int getPictureCount() {
            return pictureCount;
        }

        public void setPictureCount(int pictureCount) {
            this.pictureCount = pictureCount;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getProductHit() {
            return productHit;
        }

        public void setProductHit(double productHit) {
            this.productHit = productHit;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSourceDesc() {
            return sourceDesc;
        }

        public void setSourceDesc(String sourceDesc) {
            this.sourceDesc = sourceDesc;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }
    }
}
