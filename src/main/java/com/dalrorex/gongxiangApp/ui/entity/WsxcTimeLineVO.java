/*
 * Serializable timeline entry with goods_id, title, time_stamp and mineHasSync kept as strings,
 * plus a list of image sources. getSmallPic reads one image from that list by index.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class WsxcTimeLineVO implements Serializable {

    private String goods_id;
    private String title;
    private String time_stamp;
    private String mineHasSync;
    private List<String> imgsSrc;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getMineHasSync() {
        return mineHasSync;
    }

    public void setMineHasSync(String mineHasSync) {
        this.mineHasSync = mineHasSync;
    }

    public List<String> getImgsSrc() {
        return imgsSrc;
    }

    public void setImgsSrc(List<String> imgsSrc) {
        this.imgsSrc = imgsSrc;
    }

    /**
     * Returns imgsSrc.get(i) unchanged. imgsSrc must be set and i must satisfy 0 <= i < size, or a
     * NullPointerException or IndexOutOfBoundsException is thrown. With three images, i = 2 gives
     * the last one and i = 3 throws.
     */
    public String getSmallPic(int i) {
        return imgsSrc.get(i);
    }
}
