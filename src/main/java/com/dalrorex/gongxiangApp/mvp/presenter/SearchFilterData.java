/*
 * Serializable snapshot of a product search filter: keyword, chosen service ids, a top-level type
 * and its chosen second-level types with their display texts, a price range, brands, crow ids and
 * attribute entries. It holds values only; setters store arrays and lists as given.
 * SearchFilterContract passes an instance back to the view to restore a saved filter.
 */
package com.dalrorex.gongxiangApp.mvp.presenter;

import java.io.Serializable;
import java.util.List;

public class SearchFilterData implements Serializable {

    private String keyword;
    private int[] serviceId;
    /** 0: no top-level category chosen (the "all" option). */
    private Integer firstType = 0;
    private String firstText;
    private int[] secondTypes;
    private String secondText;
    /**
     * Prices are whole numbers, and both bounds default to 0.
     */
    private int lowPrice;
    private int heightPrice;
    private String brandText;
    /**
     * Brand ids are strings, while service, type and crow ids are ints.
     */
    private String[] brandIds;
    private int[] crow;
    private List<Attr> attrs;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Returns the stored array itself, so edits by the caller change this snapshot; the same holds
     * for the other array and list getters.
     */
    public int[] getServiceId() {
        return serviceId;
    }

    public void setServiceId(int[] serviceId) {
        this.serviceId = serviceId;
    }

    public Integer getFirstType() {
        return firstType;
    }

    public void setFirstType(Integer firstType) {
        this.firstType = firstType;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public int[] getSecondTypes() {
        return secondTypes;
    }

    public void setSecondTypes(int[] secondTypes) {
        this.secondTypes = secondTypes;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public int getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(int lowPrice) {
        this.lowPrice = lowPrice;
    }

    public int getHeightPrice() {
        return heightPrice;
    }

    public void setHeightPrice(int heightPrice) {
        this.heightPrice = heightPrice;
    }

    public String getBrandText() {
        return brandText;
    }

    public void setBrandText(String brandText) {
        this.brandText = brandText;
    }

    public String[] getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(String[] brandIds) {
        this.brandIds = brandIds;
    }

    public int[] getCrow() {
        return crow;
    }

    public void setCrow(int[] crow) {
        this.crow = crow;
    }

    public List<Attr> getAttrs() {
        return attrs;
    }

    public void setAttrs(List<Attr> attrs) {
        this.attrs = attrs;
    }
}
