/*
 * Holds picture, video and video-thumbnail path lists and converts them into a
 * MerchantDynamic.PicsBean. The getters lazily create and fill their lists, so reading them
 * changes state and the order of reads matters.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.util.ArrayList;
import java.util.List;

public class PersonProductPics extends AbstractVO {
    /**
     * 图片路径
     */
    private ArrayList<String> picList;
    /**
     * 视频路径
     */
    private List<String> videoList;

    /**
     * 视频缩略图
     */
    private List<String> videoThumb;


    /**
     * Passes the raw fields, not the getters' results, so the bean may receive null or empty lists
     * that the getters would have filled.
     */
    public MerchantDynamic.PicsBean toPicsBean() {
        MerchantDynamic.PicsBean bean = new MerchantDynamic.PicsBean();

        bean.setPicList(picList);
        bean.setVideoList(videoList);
        bean.setVideoThumb(videoThumb);

        return bean;
    }

    public ArrayList<String> getPicList() {

        if (picList == null) {
            picList = new ArrayList<>();
        }

        // Call order matters: if getVideoThumb ran first on an empty thumbnail list it inserts an
        // empty-string entry, and this branch then copies that entry into picList.
        if (picList.size() == 0) {
            if (videoThumb != null && videoThumb.size() != 0) {
                picList.add(videoThumb.get(0));
            }
        }


        return picList;
    }

    public void setPicList(ArrayList<String> picList) {
        this.picList = picList;
    }

    public List<String> getVideoList() {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        if (videoList.size() == 0) {
            videoList.add("http://media.example/1.mp4");

        }
        return videoList;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }

    public List<String> getVideoThumb() {
        if (videoThumb == null) {
            videoThumb = new ArrayList<>();
        }
        if (videoThumb.size() == 0) {

            videoThumb.add("");
        }
        return videoThumb;
    }

    public void setVideoThumb(List<String> videoThumb) {
        this.videoThumb = videoThumb;
    }
}
