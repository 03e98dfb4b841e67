/*
 * Serializable notification with title, desc, url and imgurl strings, a long createTime and a
 * nested MerchantBean holding merchant details. Serializing a notification also serializes its
 * merchant, which is why MerchantBean implements Serializable too. The merchant stays null until
 * setMerchant is called.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class SystemNotification implements Serializable {

    private String title;
    private String desc;
    private String url;
    private String imgurl;
    /**
     * Stored as a long and 0 when never set.
     */
    private long createTime;
    private MerchantBean merchant;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

    /**
     * Static nested, so it holds no reference to an enclosing notification and can be built and
     * serialized on its own. Its level defaults to 0.
     */
    public static class MerchantBean implements Serializable {
        private String action;
        private String icon;
        private int level;
        private String nickName;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
