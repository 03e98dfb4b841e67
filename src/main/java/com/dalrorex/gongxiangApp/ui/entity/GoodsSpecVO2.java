/*
 * Serializable wrapper around a goodsSpec list of UploadGVOs2 items, with a plain getter and
 * setter.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsSpecVO2 implements Serializable {

    private List<UploadGVOs2> goodsSpec;

    public List<UploadGVOs2> getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(List<UploadGVOs2> goodsSpec) {
        this.goodsSpec = goodsSpec;
    }
}
