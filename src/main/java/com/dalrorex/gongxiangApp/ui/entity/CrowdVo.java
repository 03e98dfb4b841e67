/*
 * Serializable wrapper for a list of CrowdBean entries, each a plain id and name string pair. The
 * getter returns the same list object passed to setCrowd, so changes made through either reference
 * are visible through both.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class CrowdVo implements Serializable {

    private List<CrowdBean> crowd;

    public List<CrowdBean> getCrowd() {
        return crowd;
    }

    public void setCrowd(List<CrowdBean> crowd) {
        this.crowd = crowd;
    }

    public static class CrowdBean implements Serializable {
        private String id;
        private String name;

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
    }
}
