/*
 * Holds the current filter choices as public fields that callers read and write directly. init
 * resets them to defaults: a 0 to 100000 price range, service id 0, store id "0", an empty
 * keyword, null category, brand and crowd choices, 请选择 labels and an empty store list.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScreenVo implements Serializable {

    public String mStoreId = "0";

    public int[] mCate ;

    public String[] mBrank ;

    public List<String> mCrowdId ;

    public String mKeyword ;

    public int minPrice;

    public int maxPrice;

    public String cateText ="";
    public String brankText ="";
    public String crowdText ="";

    public List<ScreenStoreVo> mStoreList ;

    public int[] mServiceId ;

    /**
     * Until init runs, minPrice and maxPrice are both 0 and mServiceId, mStoreList and mKeyword
     * are null. Callers should therefore call init before relying on those defaults.
     */
    public void init(){
        minPrice = 0;
        maxPrice = 100000;
        mServiceId = new int[]{0};
        mStoreId = "0";
        mKeyword = "";
        mBrank = null ;
        mCate = null;

        mCrowdId = null ;

        brankText ="请选择";

        cateText ="请选择";

        crowdText = "请选择";

        mStoreList = new ArrayList<>();


    }



}
