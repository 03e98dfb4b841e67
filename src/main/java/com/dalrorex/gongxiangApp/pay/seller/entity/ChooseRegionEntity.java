package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;
import java.util.List;

public class ChooseRegionEntity implements Serializable {

    public String pro_name;
    public List<cityList> cityList;

    public static class cityList implements Serializable {
        private String city_id;
        private String city_name;
        private boolean select;

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
