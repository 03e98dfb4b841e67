/*
 * Serializable bag of search filters holding ids, brands, attributes, a price range and keyword
 * text.
 */
package com.dalrorex.gongxiangApp.ui.search;

import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;

import java.io.Serializable;
import java.util.List;

/**参数对象*/
public class Searchparams implements Serializable {

    public int[] mServiceId;
    public int[] mCrowdId;
    public String mBrank[];

    public String mAtrrs[];

    public int    lowPrice,heightPrice;
    public String   mKeyWord, voice;
    public int[] sTypeid;
    public Integer bTypeid;
    public String code = "", typeid = "";


    public List<TypeArrayMerchart.PartsBean.CategoryBean.AttributeBean> attrName;//附加属性


    /**
     * Resets the arrays to empty or null and clears the texts. The price fields, code, typeid and
     * attrName keep their values.
     */
    public void init() {
        mServiceId = new int[]{};
        sTypeid = new int[]{};
        bTypeid = null;
        mKeyWord = "";
        voice = "";
        mBrank = null;
        mCrowdId = new int[]{};

        mAtrrs=null;
    }
}
