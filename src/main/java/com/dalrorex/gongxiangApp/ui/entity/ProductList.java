/*
 * Keeps one static list of MerchantDynamic items shared by every caller. The set methods clear it
 * before appending, the add methods only append, and ProductVO input is converted with
 * formatToMerchantDynamic.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.util.ArrayList;
import java.util.List;

public class ProductList {

    private static final List<MerchantDynamic> productList = new ArrayList<>();

    public static List<MerchantDynamic> getProductList() {
        // Returns the live shared list, so changes made through it affect every caller.
        return productList;
    }

    public static void clearProductList() {
        productList.clear();
    }


    public static void setProductData(List<ProductVO> data) {
        clearProductList();
        addProductData(data);
    }

    public static void addProductData(List<ProductVO> data) {
        MerchantDynamic MerchantDynamic;
        // A null data list throws NullPointerException here, after setProductData has already
        // cleared the list.
        for (ProductVO vo : data) {
            MerchantDynamic = vo.formatToMerchantDynamic();
            productList.add(MerchantDynamic);
        }
    }

    public static void setData(List<MerchantDynamic> data) {
        clearProductList();
        addData(data);
    }

    public static void addData(List<MerchantDynamic> data) {
        productList.addAll(data);

    }
}
