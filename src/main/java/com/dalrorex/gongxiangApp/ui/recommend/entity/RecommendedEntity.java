package com.dalrorex.gongxiangApp.ui.recommend.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendedEntity implements Serializable {

    private String title;
    private String description;
    private int hit;
    private long time;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getHit() {
        return hit;
    }

    public long getTime() {
        return time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String code;
        private String pid;
        private String holder;
        private String icon;
        private int attention;
        private int isAttention;
        private String marketAttentionRemark;
        private List<String> picUrl;
        private int pictureCount;
        private String picturePath;
        private double price;
        private double productHit;
        private String realPrice;
        private String reason;
        private String source;
        private String sourceDesc;
        private String sourceName;

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getPid() {
            return pid;
        }

        public String getHolder() {
            return holder;
        }

        public String getIcon() {
            return icon;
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

        public String getMarketAttentionRemark() {
            return marketAttentionRemark;
        }

        public List<String> getPicUrl() {
            return picUrl;
        }

        public int getPictureCount() {
            return pictureCount;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public double getPrice() {
            return price;
        }

        public double getProductHit() {
            return productHit;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getReason() {
            return reason;
        }

        public String getSource() {
            return source;
        }

        public String getSourceDesc() {
            return sourceDesc;
        }

        public String getSourceName() {
            return sourceName;
        }
    }
}
