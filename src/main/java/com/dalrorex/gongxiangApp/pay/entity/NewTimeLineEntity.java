/*
 * Holds two public lists of MerchantProductEntity items, result and superShow, with no logic.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;

import java.util.List;

public class NewTimeLineEntity {
    public List<MerchantProductEntity> result;
    public List<MerchantProductEntity> superShow;
}
