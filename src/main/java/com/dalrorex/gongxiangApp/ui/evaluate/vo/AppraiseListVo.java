/*
 * Holds one appraise as the evaluate screens receive it: its text, pictures and four per-aspect
 * scores, aggregate rates, counts and averages, the reviewer, the ordered goods and the replies.
 * Every member is a plain field with a getter and setter and no logic, so an unset field reads as
 * zero, or as null for object and list fields. StoreEvaluateSubmitViewModel reads only getId from
 * it, to choose between updating and adding an appraise.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.vo;

import java.util.List;

public class AppraiseListVo {

    /**
     * A non-empty id marks this appraise as existing, which switches the submit view model to
     * updateAppraise.
     */
    private String id;
    private String description;
    /**
     * pictureUrl and pictureUrlList are stored independently; no method here derives one from the
     * other or keeps pictureNum in step with either.
     */
    private String pictureUrl;
    /**
     * Held as a long with no formatting or conversion in this class.
     */
    private long createdTime;
    private String uid;
    private String sellerUid;
    private int pictureNum;
    /**
     * The four score fields carry the same names as the four scores that uploadImage copies into
     * AddAppraiseDTO, though nothing here ties them together.
     */
    private int overallScore;
    private int qualityScore;
    private int serviceScore;
    private int shipScore;
    /**
     * The rate, count and average fields are all int, so they hold only whole numbers, whereas
     * PreviewAppraise holds the rate as a float and the averages as String.
     */
    private int overallScoreRate;
    private int overallScoreNum;
    private int qualityScoreAvg;
    private int serviceScoreAvg;
    private int shipScoreAvg;

    /**
     * userVO and the two lists are stored and returned as the same references with no copying, so
     * changes made through a getter's result show up in this object.
     */
    private UserVODTO userVO;
    private List<OrderGoodsVO> orderGoodsVO;
    private int edit;
    /**
     * platformUserDO, orderGoodsDO, appraiseReplyDO and orderIds are typed as Object, so callers
     * must cast or inspect them before use; this class gives them no structure.
     */
    private Object platformUserDO;
    private Object orderGoodsDO;
    private Object appraiseReplyDO;
    private Object orderIds;
    /**
     * allNum is a separate stored count; it is not computed from the picture list or any other
     * field.
     */
    private int allNum;
    private List<String> pictureUrlList;
    private List<AppraiseReplyVO> appraiseReplyVO;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSellerUid() {
        return sellerUid;
    }

    public void setSellerUid(String sellerUid) {
        this.sellerUid = sellerUid;
    }

    public int getPictureNum() {
        return pictureNum;
    }

    public void setPictureNum(int pictureNum) {
        this.pictureNum = pictureNum;
    }

    public int getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(int overallScore) {
        this.overallScore = overallScore;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    public int getShipScore() {
        return shipScore;
    }

    public void setShipScore(int shipScore) {
        this.shipScore = shipScore;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getEdit() {
        return edit;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public Object getPlatformUserDO() {
        return platformUserDO;
    }

    public void setPlatformUserDO(Object platformUserDO) {
        this.platformUserDO = platformUserDO;
    }

    public Object getOrderGoodsDO() {
        return orderGoodsDO;
    }

    public void setOrderGoodsDO(Object orderGoodsDO) {
        this.orderGoodsDO = orderGoodsDO;
    }

    public Object getAppraiseReplyDO() {
        return appraiseReplyDO;
    }

    public void setAppraiseReplyDO(Object appraiseReplyDO) {
        this.appraiseReplyDO = appraiseReplyDO;
    }

    /**
     * Returns the stored list itself, which stays null until a setter or parser fills it.
     */
    public List<String> getPictureUrlList() {
        return pictureUrlList;
    }

    public void setPictureUrlList(List<String> pictureUrlList) {
        this.pictureUrlList = pictureUrlList;
    }

    public Object getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(Object orderIds) {
        this.orderIds = orderIds;
    }

    public int getOverallScoreRate() {
        return overallScoreRate;
    }

    public void setOverallScoreRate(int overallScoreRate) {
        this.overallScoreRate = overallScoreRate;
    }

    public int getOverallScoreNum() {
        return overallScoreNum;
    }

    public void setOverallScoreNum(int overallScoreNum) {
        this.overallScoreNum = overallScoreNum;
    }

    public int getShipScoreAvg() {
        return shipScoreAvg;
    }

    public void setShipScoreAvg(int shipScoreAvg) {
        this.shipScoreAvg = shipScoreAvg;
    }

    public int getQualityScoreAvg() {
        return qualityScoreAvg;
    }

    public void setQualityScoreAvg(int qualityScoreAvg) {
        this.qualityScoreAvg = qualityScoreAvg;
    }

    public int getServiceScoreAvg() {
        return serviceScoreAvg;
    }

    public void setServiceScoreAvg(int serviceScoreAvg) {
        this.serviceScoreAvg = serviceScoreAvg;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public List<AppraiseReplyVO> getAppraiseReplyVO() {
        return appraiseReplyVO;
    }

    public void setAppraiseReplyVO(List<AppraiseReplyVO> appraiseReplyVO) {
        this.appraiseReplyVO = appraiseReplyVO;
    }


    public UserVODTO getUserVO() {
        return userVO;
    }

    public void setUserVO(UserVODTO userVO) {
        this.userVO = userVO;
    }

    public List<OrderGoodsVO> getOrderGoodsVO() {
        return orderGoodsVO;
    }

    public void setOrderGoodsVO(List<OrderGoodsVO> orderGoodsVO) {
        this.orderGoodsVO = orderGoodsVO;
    }
}
