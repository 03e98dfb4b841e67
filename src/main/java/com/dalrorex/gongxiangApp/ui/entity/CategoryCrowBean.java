/*
 * Serializable bundle of filter options: lists of TypeArrayMerchart types, ServiceBean services
 * and terms, and MerchartBrankVo brands, plus a single appType and a termAll entry. ServiceBean
 * also implements GridItemData, so grids built on that interface can show it directly. Its id()
 * returns the id and name() returns the description, while tip is reachable only through its
 * getter.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.ui.search.filter.GridItemData;
import java.io.Serializable;
import java.util.List;

public class CategoryCrowBean implements Serializable {

    public List<TypeArrayMerchart> type;
    public TypeArrayMerchart appType;
    public List<ServiceBean> service;
    public List<ServiceBean> term;
    /**
     * A single entry kept apart from the term list.
     */
    public ServiceBean termAll;
    public List<MerchartBrankVo> brand;

    public static class ServiceBean implements GridItemData, Serializable {
        private String id;
        private String description;
        private String tip;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        @Override
        public String id() {
            return id;
        }

        @Override
        public String name() {
            // The label comes from the description, so a null description yields a null name.
            return description;
        }
    }
}
