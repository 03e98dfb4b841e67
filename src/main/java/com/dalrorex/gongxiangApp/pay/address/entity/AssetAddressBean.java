/*
 * Plain data holder for a three-level region tree, where each top-level entry carries a list of
 * CityListDTO and each of those carries a list of AreaListDTO. All three levels share the same
 * city_name, city_keys and id string fields, exposed through getters and setters with no
 * validation or logic.
 */
package com.dalrorex.gongxiangApp.pay.address.entity;

import java.util.List;

public class AssetAddressBean {

    /**
     * Field names keep their snake_case form, and the getter and setter names follow them, as in
     * getCity_name.
     */
    private String city_name;
    private String city_keys;
    private String id;
    /**
     * Child level of this entry; it stays null unless set, so callers should check it before
     * iterating.
     */
    private List<CityListDTO> cityList;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<CityListDTO> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListDTO> cityList) {
        this.cityList = cityList;
    }

    /**
     * Middle level of the tree, nested under a top-level entry's cityList.
     */
    public static class CityListDTO {

        private String city_name;
        private String city_keys;
        private String id;
        /**
         * Leaf entries under this city; null unless set.
         */
        private List<AreaListDTO> areaList;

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

        public List<AreaListDTO> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaListDTO> areaList) {
            this.areaList = areaList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Leaf level of the tree; it holds no further list.
     */
    public static class AreaListDTO {

        private String city_name;
        private String city_keys;
        private String id;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
