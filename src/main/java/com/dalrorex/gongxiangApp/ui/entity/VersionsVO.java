/*
 * A version record extending AbstractVO, with a numeric version, a type, a download url, a version
 * string, a base data version, a message and a type state. Accessors store and return values
 * unchanged, except getUrl.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.util.StringUtils;

public class VersionsVO extends AbstractVO {
    private String id;
    /**
     * A double, so a value such as 1.10 is stored as 1.1, and a version string like "1.10.2"
     * cannot be held here; the String field version is separate.
     */
    private double versionsNum;// 版本号
    private int versionsType;// 版本类型
    private String url;// 下载地址
    private String version;// 版本
    private String baseDataVer;// 基础数据版本号
    private String messag;
    private String typeState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getVersionsNum() {
        return versionsNum;
    }

    public void setVersionsNum(double versionsNum) {
        this.versionsNum = versionsNum;
    }

    public int getVersionsType() {
        return versionsType;
    }

    public void setVersionsType(int versionsType) {
        this.versionsType = versionsType;
    }

    public String getUrl() {
        // StringUtils.isNotEmpty decides: an accepted url is returned as stored, and anything it
        // rejects comes back as an empty string rather than the raw value.
        if (StringUtils.isNotEmpty(url)) {
            return url;
        }
        return "";
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBaseDataVer() {
        return baseDataVer;
    }

    public void setBaseDataVer(String baseDataVer) {
        this.baseDataVer = baseDataVer;
    }

    public String getMessag() {
        return messag;
    }

    public void setMessag(String messag) {
        this.messag = messag;
    }

    public String getTypeState() {
        return typeState;
    }

    public void setTypeState(String typeState) {
        this.typeState = typeState;
    }
}
