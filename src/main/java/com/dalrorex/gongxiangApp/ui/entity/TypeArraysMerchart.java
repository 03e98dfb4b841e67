package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class TypeArraysMerchart implements Serializable {

    private List<TypeBean> type;
    private List<CrowdBean> crowd;

    public List<TypeBean> getType() {
        return type;
    }

    public List<CrowdBean> getCrowd() {
        return crowd;
    }

    public static class CrowdBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class TypeBean implements Serializable {
        private String typeName;
        private List<PartsBean> parts;

        public String getTypeName() {
            return typeName;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public static class PartsBean implements Serializable {
            private String partsName;
            private List<CategoryBean> category;

            public String getPartsName() {
                return partsName;
            }

            public List<CategoryBean> getCategory() {
                return category;
            }

            public static class CategoryBean implements Serializable {
                private String categoryId;
                private String categoryName;

                public String getCategoryId() {
                    return categoryId;
                }

                public String getCategoryName() {
                    return categoryName;
                }
            }
        }
    }
}
