package com.dalrorex.gongxiangApp.pay.address.entity;

import java.io.Serializable;
import java.util.List;

public class JsonBean implements Serializable {

    private String id;
    private String name;
    private String city_name;
    private List<CityBean> cityList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity_name() {
        return city_name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements Serializable {
        private String id;
        private String name;
        private String city_name;
        private List<AreaBean> areaList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCity_name() {
            return city_name;
        }

        public List<AreaBean> getAreaList() {
            return areaList;
        }
    }

    public static class AreaBean implements Serializable {
        private String id;
        private String city_name;
        private String city_keys;

        public String getId() {
            return id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCity_keys() {
            return city_keys;
        }
    }
}
