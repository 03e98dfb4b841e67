/*
 * Serializable entry with icon, name and description strings, a long createTime, two string lists
 * picList and questionList, and a boolean showData. The setters store the lists exactly as given
 * and the getters return those same objects. Each list may therefore be null, and edits made
 * through a getter change the stored list.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class KefuCommentList implements Serializable {

    private String icon;
    private String name;
    private String description;
    private long createTime;
    /**
     * Null until setPicList is called; callers that iterate it need to allow for that.
     */
    private List<String> picList;
    private List<String> questionList;
    /**
     * Defaults to false and, like the other fields, changes only through its setter.
     */
    private boolean showData;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public List<String> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<String> questionList) {
        this.questionList = questionList;
    }

    public boolean isShowData() {
        return showData;
    }

    public void setShowData(boolean showData) {
        this.showData = showData;
    }
}
