/*
 * Carries an action code, a selected index, a list of market guides and a list of merchant
 * classifications together as one Serializable object. The accessors have no checks, and each list
 * is stored as given, so the holder sees later changes made to the list that was passed in.
 */
package com.dalrorex.gongxiangApp.ui.strengthmerchant;

import com.dalrorex.gongxiangApp.ui.entity.MarketGuide;
import com.dalrorex.gongxiangApp.ui.entity.MerchantClassification;
import java.io.Serializable;
import java.util.List;

public class UsersActivityModel implements Serializable {

    private int actionType;
    private int selectIndex;
    private List<MarketGuide> data;
    private List<MerchantClassification> classData;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public List<MarketGuide> getData() {
        return data;
    }

    public void setData(List<MarketGuide> data) {
        this.data = data;
    }

    public List<MerchantClassification> getClassData() {
        return classData;
    }

    public void setClassData(List<MerchantClassification> classData) {
        this.classData = classData;
    }
}
