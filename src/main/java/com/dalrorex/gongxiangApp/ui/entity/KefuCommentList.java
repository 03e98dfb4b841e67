package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class KefuCommentList implements Serializable {

    private String icon;
    private String name;
    private String description;
    private long createTime;
    private List<String> picList;
    private List<String> questionList;
    private boolean showData;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<String> getPicList() {
        return picList;
    }

    public List<String> getQuestionList() {
        return questionList;
    }

    public boolean isShowData() {
        return showData;
    }
}
