/*
 * Holds the filters of a user search and turns them into a request map through getModel. The
 * constructors set source, type and crowId, and the second one also sets city and province.
 * marketId, typeId and pageIndex can only be set afterwards through setters. Fields that are never
 * set stay null, or 0 for pageIndex, and still go into the map.
 */
package com.dalrorex.gongxiangApp.ui.strengthmerchant;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SearchUserModel implements Serializable {

    private String source;
    private String type;
    private String crowId;
    private String city;
    private String provinceName;
    private String marketId;
    private String typeId;
    private int pageIndex;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCrowId() {
        return crowId;
    }

    public void setCrowId(String crowId) {
        this.crowId = crowId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public SearchUserModel(String source, String type, String crowId) {
        this.source = source;
        this.type = type;
        this.crowId = crowId;
    }

    public SearchUserModel(String source, String type, String crowId, String city, String provinceName) {
        // Delegates to the three-argument constructor so the shared fields are assigned in one
        // place.
        this(source, type, crowId);
        this.city = city;
        this.provinceName = provinceName;
    }

    /**
     * Builds a new HashMap on each call with all eight keys present; unset strings go in as null
     * values, which HashMap accepts, and pageIndex is boxed to an Integer, e.g. 0 on a fresh
     * model.
     */
    public Map<String, Object> getModel() {
        Map<String, Object> model = new HashMap<>();
        model.put("source", source);
        model.put("type", type);
        model.put("crowId", crowId);
        model.put("city", city);
        model.put("provinceName", provinceName);
        model.put("marketId", marketId);
        model.put("typeId", typeId);
        model.put("pageIndex", pageIndex);
        return model;
    }
}
