package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class BuyListDetailEntity implements Serializable {

    private List<BuyListEntity> list;
    private int total;
    private int monthSaleCount;

    public List<BuyListEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getMonthSaleCount() {
        return monthSaleCount;
    }
}
