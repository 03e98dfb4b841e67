/*
 * Models one prize the user has won: state code, invite progress and expiry, plus a nested prize,
 * invite record and address. String getters turn null into an empty string and nested-object
 * getters create and keep an empty object, so the reward adapter can chain calls without null
 * checks.
 */
package com.dalrorex.gongxiangApp.ui.lottery.entity;

import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;

public class LotteryRewardEntity {

    private String id;
    private String uid;
    private int rank;
    private int index;
    private int sort;
    private long createTime;
    private String orderSn;
    private long code;
    private String addr;
    /**
     * 状态 0 已过期 1 邀请好友 2 立即兑换 3 待发货 4 待收货 5 已完成
     */
    private int state;
    /**
     * Invites counted so far; the reward adapter uses it as the progress bar's fill against the
     * invite record's target.
     */
    private int process;
    /**
     * Remaining validity, formatted for display by CommonUtils.getLastTime in the reward adapter.
     */
    private long lackTime;
    private LotteryInviteEntity invitationDrawDO;
    private LotteryPrizeEntity personProductVO;
    private AddressEntity adressVO;

    /**
     * Joins the invite count and target with a slash, e.g. process 2 and a target of 5 give 2/5;
     * with no invite record the target is read from the empty record getInvitationDrawDO creates.
     */
    public String getProgressText() {
        return process + "/" + getInvitationDrawDO().getInviteNum();
    }

    /**
     * Maps state codes 0 to 5 to the labels listed on the state field; any other code yields an
     * empty string, so the adapter shows a blank button.
     */
    public String getStateText() {
        String result = "";
        if (state == 0) {
            result = "已过期";
        } else if (state == 1) {
            result = "邀请好友";
        } else if (state == 2) {
            result = "立即兑换";
        } else if (state == 3) {
            result = "待发货";
        } else if (state == 4) {
            result = "待收货";
        } else if (state == 5) {
            result = "已完成";
        }
        return result;
    }

    /**
     * Stores the empty string in place of a null, so later reads return the same value; the other
     * string getters follow this pattern.
     */
    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        if (uid == null) {
            uid = "";
        }
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOrderSn() {
        if (orderSn == null) {
            orderSn = "";
        }
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getAddr() {
        if (addr == null) {
            addr = "";
        }
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public long getLackTime() {
        return lackTime;
    }

    public void setLackTime(long lackTime) {
        this.lackTime = lackTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Creates and keeps an empty invite record on first access, so progress reads never hit null
     * here.
     */
    public LotteryInviteEntity getInvitationDrawDO() {
        if (invitationDrawDO == null) {
            invitationDrawDO = new LotteryInviteEntity();
        }
        return invitationDrawDO;
    }

    public void setInvitationDrawDO(LotteryInviteEntity invitationDrawDO) {
        this.invitationDrawDO = invitationDrawDO;
    }

    public LotteryPrizeEntity getPersonProductVO() {
        if (personProductVO == null) {
            personProductVO = new LotteryPrizeEntity();
        }
        return personProductVO;
    }

    public void setPersonProductVO(LotteryPrizeEntity personProductVO) {
        this.personProductVO = personProductVO;
    }

    public AddressEntity getAdressVO() {
        if (adressVO == null) {
            adressVO = new AddressEntity();
        }
        return adressVO;
    }

    public void setAdressVO(AddressEntity adressVO) {
        this.adressVO = adressVO;
    }

}
