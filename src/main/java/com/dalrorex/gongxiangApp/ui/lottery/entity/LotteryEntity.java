/*
 * Carries one lottery record: an id, an int state, a nested ProductVO and LotteryInviteEntity, two
 * text fields, a maximum draw count, a progress int and two long time values. All are plain
 * get/set properties with no checks or derived values.
 */
package com.dalrorex.gongxiangApp.ui.lottery.entity;

import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import java.io.Serializable;

public class LotteryEntity implements Serializable {

    private String id;
    private int state;
    /**
     * Serializing this object also serializes personProductVO and invitationDrawDO. A non-null
     * value whose type is not Serializable makes the write throw NotSerializableException.
     */
    private ProductVO personProductVO;
    private LotteryInviteEntity invitationDrawDO;
    private String levelTip;
    private String progressText;
    private int maxDrawNum;
    /**
     * lackTime and createTime have no unit fixed here. Both default to 0 when unset, as do the
     * three int fields.
     */
    private long lackTime;
    private int process;
    private long createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ProductVO getPersonProductVO() {
        return personProductVO;
    }

    public void setPersonProductVO(ProductVO personProductVO) {
        this.personProductVO = personProductVO;
    }

    public LotteryInviteEntity getInvitationDrawDO() {
        return invitationDrawDO;
    }

    public void setInvitationDrawDO(LotteryInviteEntity invitationDrawDO) {
        this.invitationDrawDO = invitationDrawDO;
    }

    public String getLevelTip() {
        return levelTip;
    }

    public void setLevelTip(String levelTip) {
        this.levelTip = levelTip;
    }

    public String getProgressText() {
        return progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    public int getMaxDrawNum() {
        return maxDrawNum;
    }

    public void setMaxDrawNum(int maxDrawNum) {
        this.maxDrawNum = maxDrawNum;
    }

    public long getLackTime() {
        return lackTime;
    }

    public void setLackTime(long lackTime) {
        this.lackTime = lackTime;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
