package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartEntity implements Serializable {

    private String cartId;
    private String stallId;
    private String stallName;
    private String sellerIconUrl;
    private List<ShoppingCarProductEntity> cartVOs;

    public String getCartId() {
        return cartId;
    }

    public String getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getSellerIconUrl() {
        return sellerIconUrl;
    }

    public List<ShoppingCarProductEntity> getCartVOs() {
        return cartVOs;
    }
}
