package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.pay.entity.GoodSpecEntity;
import java.io.Serializable;
import java.util.List;

public class GoodsSpecVO2 implements Serializable {

    private List<GoodSpecEntity> goodsSpec;

    public List<GoodSpecEntity> getGoodsSpec() {
        return goodsSpec;
    }
}
