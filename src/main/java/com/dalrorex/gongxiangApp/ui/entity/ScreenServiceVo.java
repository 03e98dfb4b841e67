/*
 * Wraps a list of ServiceBean entries, each with an id, a description and a public select flag.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class ScreenServiceVo implements Serializable {

    /**
     * The list is stored and returned as the same reference.
     */
    private List<ServiceBean> service;

    public List<ServiceBean> getService() {
        return service;
    }

    public void setService(List<ServiceBean> service) {
        this.service = service;
    }

    public static class ServiceBean implements Serializable {
        private String id;
        private String description;
        /**
         * Public with no accessor, so it is read and written directly; it starts false.
         */
        public boolean select;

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
    }
}
