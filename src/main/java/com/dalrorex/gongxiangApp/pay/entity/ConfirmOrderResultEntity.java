/*
 * Data holder for the result of confirming an order: the candidate addresses, payment type and the
 * money fields, the cart snapshot (viewCartVO), and assorted message and identifier strings.
 * Access is plain getters and setters. The only exception is getAddress, which creates an empty
 * list on demand so callers never receive null. The other reference fields, including viewCartVO,
 * can still be null.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderResultEntity {
    /**
     * Null until it is set or until getAddress first runs, which stores an empty ArrayList here.
     */
    private List<AddressEntity> address;
    /**
     * Primitive ints; any that are never set read as 0.
     */
    private int payType;
    private int memberDiscount;
    private int consumptionMoney;
    private int userStatisticsMoney;
    /**
     * Money totals are doubles, so sums and comparisons are subject to floating-point rounding.
     */
    private double priceTotal;
    private double shippingPrice;
    private String addressId;
    /**
     * Cart ids are kept as a single String. Any splitting into separate ids happens outside this
     * class.
     */
    private String cartIds;
    private ShoppingCartEntity viewCartVO;
    private String message;
    private String payment;
    private String sipDesc;
    private String sellerMessage;
    private String membershipCardTypeName;
    private String userStatisticsCount;
    private String inviteUid;
    /**
     * Kept as a String, unlike address, which holds AddressEntity objects.
     */
    private String shoppingAddressVO;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public String getInviteUid() {
        return inviteUid;
    }

    public void setInviteUid(String inviteUid) {
        this.inviteUid = inviteUid;
    }

    public String getSipDesc() {
        return sipDesc;
    }

    public void setSipDesc(String sipDesc) {
        this.sipDesc = sipDesc;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getSellerMessage() {
        return sellerMessage;
    }

    public void setSellerMessage(String sellerMessage) {
        this.sellerMessage = sellerMessage;
    }

    public int getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(int memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public int getConsumptionMoney() {
        return consumptionMoney;
    }

    public void setConsumptionMoney(int consumptionMoney) {
        this.consumptionMoney = consumptionMoney;
    }

    public String getMembershipCardTypeName() {
        return membershipCardTypeName;
    }

    public void setMembershipCardTypeName(String membershipCardTypeName) {
        this.membershipCardTypeName = membershipCardTypeName;
    }

    public int getUserStatisticsMoney() {
        return userStatisticsMoney;
    }

    public void setUserStatisticsMoney(int userStatisticsMoney) {
        this.userStatisticsMoney = userStatisticsMoney;
    }

    public String getUserStatisticsCount() {
        return userStatisticsCount;
    }

    public void setUserStatisticsCount(String userStatisticsCount) {
        this.userStatisticsCount = userStatisticsCount;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getShoppingAddressVO() {
        return shoppingAddressVO;
    }

    public void setShoppingAddressVO(String shoppingAddressVO) {
        this.shoppingAddressVO = shoppingAddressVO;
    }


    /**
     * Never returns null. On first call with no list set it stores and returns a new empty list,
     * so items a caller adds stay in this entity. After setAddress(null) the next call creates a
     * fresh list again.
     */
    public List<AddressEntity> getAddress() {
        if (address == null){
            address = new ArrayList<>();
        }
        return address;
    }

    public void setAddress(List<AddressEntity> address) {
        this.address = address;
    }

    /**
     * Unlike getAddress, this getter does not guard against null; callers must check before
     * dereferencing.
     */
    public ShoppingCartEntity getViewCartVO() {
        return viewCartVO;
    }

    public void setViewCartVO(ShoppingCartEntity viewCartVO) {
        this.viewCartVO = viewCartVO;
    }
}
