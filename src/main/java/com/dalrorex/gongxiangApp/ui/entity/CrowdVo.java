package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class CrowdVo implements Serializable {

    private List<CrowdBean> crowd;

    public List<CrowdBean> getCrowd() {
        return crowd;
    }

    public static class CrowdBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
