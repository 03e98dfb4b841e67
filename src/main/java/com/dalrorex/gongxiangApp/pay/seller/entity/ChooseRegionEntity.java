/*
 * Serializable data for one province: its name plus a list of cities. Each city carries an id, a
 * name and a selection flag that callers can toggle.
 */
package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;
import java.util.List;

public class ChooseRegionEntity implements Serializable {

    public String pro_name;
    public List<cityList> cityList;

    public static class cityList implements Serializable {
        private String city_id;
        private String city_name;
        /**
         * Set only through setSelect and false by default, so a newly built city starts out
         * unselected.
         */
        private boolean select;

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
