/*
 * Serializable pair of two ints, t and num, each with a plain getter and setter and no checks.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class RankTag implements Serializable {

    private int t;
    private int num;

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
