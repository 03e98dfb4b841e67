/*
 * Models a three-level region tree. Each top-level JsonBean lists CityBean entries, and each
 * CityBean lists AreaBean entries. The top and middle levels carry both name and city_name, while
 * the lowest level has only city_name. getPickerViewText supplies the label for a top-level entry.
 */
package com.dalrorex.gongxiangApp.pay.address.entity;

import java.io.Serializable;
import java.util.List;

public class JsonBean implements Serializable {

    private String id;
    private String name;
    private String city_name;
    /**
     * Null unless set. Code that walks down the tree has to allow for a missing list at this level
     * and at areaList.
     */
    private List<CityBean> cityList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * Returns name rather than city_name, so a top-level entry with no name set shows null.
     */
    public String getPickerViewText() {
        return name;
    }

    /**
     * Middle level of the tree, holding its own list of lowest-level entries.
     */
    public static class CityBean implements Serializable {
        private String id;
        private String name;
        private String city_name;
        private List<AreaBean> areaList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public List<AreaBean> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaBean> areaList) {
            this.areaList = areaList;
        }
    }

    /**
     * Lowest level of the tree. It has no name field, so its label can only come from city_name.
     */
    public static class AreaBean implements Serializable {
        private String id;
        private String city_name;
        private String city_keys;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCity_keys() {
            return city_keys;
        }

        public void setCity_keys(String city_keys) {
            this.city_keys = city_keys;
        }
    }
}
