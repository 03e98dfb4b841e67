/*
 * Serializable page of BuyListEntity rows carried with two int counters, total and monthSaleCount.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class BuyListDetailEntity implements Serializable {

    /**
     * Null until set; total is stored separately, so nothing here ties it to the list's size.
     */
    private List<BuyListEntity> list;
    private int total;
    private int monthSaleCount;

    public List<BuyListEntity> getList() {
        return list;
    }

    public void setList(List<BuyListEntity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getMonthSaleCount() {
        return monthSaleCount;
    }

    public void setMonthSaleCount(int monthSaleCount) {
        this.monthSaleCount = monthSaleCount;
    }
}
