/*
 * A timeline post record extending AbstractVO. Text fields are returned as stored, except content,
 * which falls back to an empty string. Two methods build image addresses from the post id and an
 * image index. equals treats two posts as equal when their ids match.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.util.StringUtils;

/**
 * 微信朋友圈
 */
public class WechatTimeLineVO extends AbstractVO {
    private String id;
    private String content;// 文本
    private int picCount;// 图片数
    private String createTime;// 添加时间
    private String has_sync;
    private String type;
    private String mineHasSync;

    public String getMineHasSync() {
        return mineHasSync;
    }

    public void setMineHasSync(final String mineHasSync) {
        this.mineHasSync = mineHasSync;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        // Returns an empty string whenever StringUtils.isEmpty accepts the content, so text views
        // need no null check.
        if (StringUtils.isEmpty(content)) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPicCount() {
        return picCount;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getHas_sync() {
        return has_sync;
    }

    public void setHas_sync(String has_sync) {
        this.has_sync = has_sync;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Puts the id and index i into a fixed path ending in i + ".jpg", then adds resize options for
     * a 200 by 200 fill crop at quality 90. For id "a1" and i 3 the path ends "/a1/3.jpg?"
     * followed by those options.
     */
    public String getSmallPic(final int i) {
        return "http://media.example/wx-timeLine/" + id + "/" + i + ".jpg?x-oss-process=image/resize,w_200,h_200,m_fill/auto-orient,0/quality,q_90/format,src";
    }

    /**
     * Same path as getSmallPic but without the processing query, so the image comes back as
     * uploaded.
     */
    public String getPic(int i) {
        return "http://media.example/wx-timeLine/" + id + "/" + i + ".jpg";
    }


    @Override
    public boolean equals(Object obj) {
        // Two timeline entries are equal when their ids match, whatever their content. This
        // entry's id must be non-null, because equals is called on it, and a null id here throws
        // NullPointerException.
        if (obj instanceof WechatTimeLineVO) {
            WechatTimeLineVO other = (WechatTimeLineVO) obj;
            return this.getId().equals(other.getId());
        } else {
            // Any other type of object is handed to the superclass equals.
            return super.equals(obj);
        }
    }
}
