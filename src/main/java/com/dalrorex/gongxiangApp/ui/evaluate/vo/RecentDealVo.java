/*
 * Holds one recent deal: the order id and price as Strings, two long times named now and payTime,
 * a UserVODTO, the store profile in ArchivesMouthsVODTO and a list of ordered goods. Every member
 * is a plain field with a getter and setter, and no method compares now with payTime or formats
 * either.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.vo;

import java.util.List;

public class RecentDealVo {

    private String orderId;
    /**
     * orderPrice is a String, so it is not rounded or parsed here and must be converted before any
     * arithmetic.
     */
    private String orderPrice;
    private long now;
    private long payTime;
    private UserVODTO userVO;
    private ArchivesMouthsVODTO archivesMouthsVO;
    private List<OrderGoodsVODTO> orderGoodsVO;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public UserVODTO getUserVO() {
        return userVO;
    }

    public void setUserVO(UserVODTO userVO) {
        this.userVO = userVO;
    }

    public List<OrderGoodsVODTO> getOrderGoodsVO() {
        return orderGoodsVO;
    }

    public void setOrderGoodsVO(List<OrderGoodsVODTO> orderGoodsVO) {
        this.orderGoodsVO = orderGoodsVO;
    }

    public ArchivesMouthsVODTO getArchivesMouthsVO() {
        return archivesMouthsVO;
    }

    public void setArchivesMouthsVO(ArchivesMouthsVODTO archivesMouthsVO) {
        this.archivesMouthsVO = archivesMouthsVO;
    }
}
