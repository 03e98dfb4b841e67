/*
 * Holds a store profile attached to a recent deal: a String id and nickname, a long systemTime, a
 * boolean push setting, a list of store tags, and twenty-eight int counters, flags and types.
 * Every member is a plain field with a getter and setter and no logic or validation, so any int
 * the sender supplies is kept as is, and unset fields read as 0, false or null. RecentDealVo
 * carries one of these in its archivesMouthsVO field.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.vo;

import java.util.List;

public class ArchivesMouthsVODTO {

    /**
     * The only boolean field; its getter follows the bean form isAcceptPush rather than
     * getAcceptPush, which matters to tools that bind by accessor name.
     */
    private boolean acceptPush;
    private int addType;
    /**
     * attention, attentionInit, weekAttention and wsWeekAttention are stored separately; no method
     * here sums them or derives one from another.
     */
    private int attention;
    private int attentionInit;
    private int auth;
    private int brandSponsor;
    private int clickCount;
    /**
     * deadline is an int rather than a long, so it cannot carry a millisecond timestamp the way
     * systemTime can.
     */
    private int deadline;
    private int floor;
    private int goodappraise;
    private int guarantee;
    /**
     * id and nickName are the only String fields; either reads as null when the sender omits it.
     */
    private String id;
    private int invitNumber;
    /**
     * isAttention is an int, not a boolean, so its getter is getIsAttention and any value beyond 0
     * and 1 passes through unchecked.
     */
    private int isAttention;
    private int membersType;
    private int merchantType;
    /**
     * money is held as an int, so it carries only whole units; RecentDealVo keeps its orderPrice
     * as a String instead.
     */
    private int money;
    private int mouthSale;
    private int mouthState;
    /**
     * membersType and newMembersType are kept side by side; nothing here chooses between them.
     */
    private int newMembersType;
    private int newUserNo;
    private String nickName;
    private int promise;
    private int releaseNumber;
    private int review;
    private int shipValue;
    private int sponsor;
    /**
     * state, review and auth are bare ints whose values this class neither checks nor interprets.
     */
    private int state;
    private long systemTime;
    private int typeId;
    private int weekAttention;
    private int wsWeekAttention;

    /**
     * Tags are a list of the nested StoreTagDTO; the list is stored and returned as the same
     * reference, so it may be null or shared with the caller.
     */
    private List<StoreTagDTO> storeTag;

    public boolean isAcceptPush() {
        return acceptPush;
    }

    public void setAcceptPush(boolean acceptPush) {
        this.acceptPush = acceptPush;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getAttentionInit() {
        return attentionInit;
    }

    public void setAttentionInit(int attentionInit) {
        this.attentionInit = attentionInit;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getBrandSponsor() {
        return brandSponsor;
    }

    public void setBrandSponsor(int brandSponsor) {
        this.brandSponsor = brandSponsor;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getGoodappraise() {
        return goodappraise;
    }

    public void setGoodappraise(int goodappraise) {
        this.goodappraise = goodappraise;
    }

    public int getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(int guarantee) {
        this.guarantee = guarantee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInvitNumber() {
        return invitNumber;
    }

    public void setInvitNumber(int invitNumber) {
        this.invitNumber = invitNumber;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getMembersType() {
        return membersType;
    }

    public void setMembersType(int membersType) {
        this.membersType = membersType;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getMouthSale() {
        return mouthSale;
    }

    public void setMouthSale(int mouthSale) {
        this.mouthSale = mouthSale;
    }

    public int getMouthState() {
        return mouthState;
    }

    public void setMouthState(int mouthState) {
        this.mouthState = mouthState;
    }

    public int getNewMembersType() {
        return newMembersType;
    }

    public void setNewMembersType(int newMembersType) {
        this.newMembersType = newMembersType;
    }

    public int getNewUserNo() {
        return newUserNo;
    }

    public void setNewUserNo(int newUserNo) {
        this.newUserNo = newUserNo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPromise() {
        return promise;
    }

    public void setPromise(int promise) {
        this.promise = promise;
    }

    public int getReleaseNumber() {
        return releaseNumber;
    }

    public void setReleaseNumber(int releaseNumber) {
        this.releaseNumber = releaseNumber;
    }

    public int getReview() {
        return review;
    }

    public void setReview(int review) {
        this.review = review;
    }

    public int getShipValue() {
        return shipValue;
    }

    public void setShipValue(int shipValue) {
        this.shipValue = shipValue;
    }

    public int getSponsor() {
        return sponsor;
    }

    public void setSponsor(int sponsor) {
        this.sponsor = sponsor;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns the stored long unchanged; no clock is read here.
     */
    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getWeekAttention() {
        return weekAttention;
    }

    public void setWeekAttention(int weekAttention) {
        this.weekAttention = weekAttention;
    }

    public int getWsWeekAttention() {
        return wsWeekAttention;
    }

    public void setWsWeekAttention(int wsWeekAttention) {
        this.wsWeekAttention = wsWeekAttention;
    }

    public List<StoreTagDTO> getStoreTag() {
        return storeTag;
    }

    public void setStoreTag(List<StoreTagDTO> storeTag) {
        this.storeTag = storeTag;
    }

    /**
     * Nested static, so it needs no outer instance; each tag holds two names, a count and a
     * further int, again with bare accessors.
     */
    public static class StoreTagDTO {
        /**
         * enName and name are both kept; no method picks one of them for display.
         */
        private String enName;
        private String name;
        private int num;
        private int t;

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getT() {
            return t;
        }

        public void setT(int t) {
            this.t = t;
        }
    }
}
