package com.dalrorex.gongxiangApp.ui.lottery.entity;

import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import java.io.Serializable;

public class LotteryEntity implements Serializable {

    private String id;
    private int state;
    private ProductVO personProductVO;
    private LotteryInviteEntity invitationDrawDO;
    private String levelTip;
    private String progressText;
    private int maxDrawNum;
    private long lackTime;
    private int process;
    private long createTime;

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public ProductVO getPersonProductVO() {
        return personProductVO;
    }

    public LotteryInviteEntity getInvitationDrawDO() {
        return invitationDrawDO;
    }

    public String getLevelTip() {
        return levelTip;
    }

    public String getProgressText() {
        return progressText;
    }

    public int getMaxDrawNum() {
        return maxDrawNum;
    }

    public long getLackTime() {
        return lackTime;
    }

    public int getProcess() {
        return process;
    }

    public long getCreateTime() {
        return createTime;
    }
}
