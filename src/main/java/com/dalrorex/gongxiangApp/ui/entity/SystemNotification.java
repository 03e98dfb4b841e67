package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class SystemNotification implements Serializable {

    private String title;
    private String desc;
    private String url;
    private String imgurl;
    private long createTime;
    private MerchantBean merchant;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getImgurl() {
        return imgurl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public static class MerchantBean implements Serializable {
        private String action;
        private String icon;
        private int level;
        private String nickName;

        public String getAction() {
            return action;
        }

        public String getIcon() {
            return icon;
        }

        public int getLevel() {
            return level;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
