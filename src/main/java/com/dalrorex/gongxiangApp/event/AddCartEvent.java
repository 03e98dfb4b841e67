/*
 * Event object carrying one cart count, fixed at construction and read through getCartCount.
 */
package com.dalrorex.gongxiangApp.event;

public class AddCartEvent {

    private int cartCount;

    public int getCartCount() {
        return cartCount;
    }

    public AddCartEvent(int cartCount) {
        this.cartCount = cartCount;
    }
}
