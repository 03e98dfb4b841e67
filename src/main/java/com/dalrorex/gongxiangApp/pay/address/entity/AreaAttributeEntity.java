/*
 * Describes a region as three levels (pro, city and area), each held as a Bean with a code, a name
 * and a parent id. EditAddressActivity joins the three names into display text and hands the whole
 * object back to the model so it can be sent again.
 */
package com.dalrorex.gongxiangApp.pay.address.entity;

import java.io.Serializable;

public class AreaAttributeEntity implements Serializable {

    private Bean pro;
    private Bean city;
    private Bean area;

    public Bean getPro() {
        return pro;
    }

    public void setPro(Bean pro) {
        this.pro = pro;
    }

    public Bean getCity() {
        return city;
    }

    public void setCity(Bean city) {
        this.city = city;
    }

    public Bean getArea() {
        return area;
    }

    public void setArea(Bean area) {
        this.area = area;
    }

    /**
     * One level of a region. Any of the three levels may be missing, and callers check for that
     * before reading a name.
     */
    public static class Bean implements Serializable {
        private String code;
        private String name;
        /**
         * A primitive int, so it reads as 0 when never set.
         */
        private int parentId;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
