/*
 * Serializable row with an icon string, a nick_name, a specInfo string and a long createTime,
 * exposed through plain getters and setters.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class BuyListEntity implements Serializable {

    private String icon;
    /**
     * The underscore is part of the field name and of getNick_name and setNick_name. Renaming the
     * field changes the name Java serialization records for it.
     */
    private String nick_name;
    private String specInfo;
    private long createTime;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
