/*
 * Groups one stall's cart: the cart id, the stall id and name, the seller's icon and the product
 * lines in it.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartEntity implements Serializable {

    /**
     * The product lines carry a cartId of their own as well, and nothing here keeps the two in
     * step.
     */
    private String cartId;
    private String stallId;
    private String stallName;
    private String sellerIconUrl;
    /**
     * The getter returns the stored list itself, not a copy, and it is null until set.
     */
    private List<ShoppingCarProductEntity> cartVOs;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getStallId() {
        return stallId;
    }

    public void setStallId(String stallId) {
        this.stallId = stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public String getSellerIconUrl() {
        return sellerIconUrl;
    }

    public void setSellerIconUrl(String sellerIconUrl) {
        this.sellerIconUrl = sellerIconUrl;
    }

    public List<ShoppingCarProductEntity> getCartVOs() {
        return cartVOs;
    }

    public void setCartVOs(List<ShoppingCarProductEntity> cartVOs) {
        this.cartVOs = cartVOs;
    }
}
