/*
 * Wraps the spec options of one goods item as a list of GoodSpecEntity.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;
import java.util.List;

public class GoodSpecDetailEntity implements Serializable {

    private List<GoodSpecEntity> goodsSpec;

    public List<GoodSpecEntity> getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(List<GoodSpecEntity> goodsSpec) {
        this.goodsSpec = goodsSpec;
    }
}
