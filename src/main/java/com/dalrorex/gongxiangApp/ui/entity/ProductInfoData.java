/*
 * Public-field holder; type starts at 1, the other fields at null.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class ProductInfoData {
    public int type = 1;
    public ProductVO productVO;
    public ProductVO personProductVO;
    public String userName;
}
