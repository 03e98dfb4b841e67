/*
 * Serializable reply made of description text and a list of picture urls. The list is stored by
 * reference, so later changes to the list passed to setPictureUrlList show in getPictureUrlList.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.vo;

import java.io.Serializable;
import java.util.List;

public class AppraiseReplyVO implements Serializable {

    private String description;
    private List<String> pictureUrlList;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getPictureUrlList() {
        return pictureUrlList;
    }

    public void setPictureUrlList(List<String> pictureUrlList) {
        this.pictureUrlList = pictureUrlList;
    }
}
