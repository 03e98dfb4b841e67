/*
 * Serializable catalogue with two lists: crowd entries with an id, name and icon, and types that
 * nest parts and then categories with an id and a name. Unlike the tree in TypeArrayMerchart, no
 * level here holds selection state or attributes, and every nested class is only Serializable.
 * Both lists are null until set.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class TypeArraysMerchart implements Serializable {

    private List<TypeBean> type;
    private List<CrowdBean> crowd;

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public List<CrowdBean> getCrowd() {
        return crowd;
    }

    public void setCrowd(List<CrowdBean> crowd) {
        this.crowd = crowd;
    }

    /**
     * Flat entry whose int id defaults to 0.
     */
    public static class CrowdBean implements Serializable {
        private int id;
        private String name;
        private String icon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    public static class TypeBean implements Serializable {
        private String typeName;
        private List<PartsBean> parts;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public void setParts(List<PartsBean> parts) {
            this.parts = parts;
        }

        /**
         * Static nested, like every class here, so a part can be serialized without its TypeBean.
         */
        public static class PartsBean implements Serializable {
            private String partsName;
            private List<CategoryBean> category;

            public String getPartsName() {
                return partsName;
            }

            public void setPartsName(String partsName) {
                this.partsName = partsName;
            }

            public List<CategoryBean> getCategory() {
                return category;
            }

            public void setCategory(List<CategoryBean> category) {
                this.category = category;
            }

            /**
             * Leaf of the tree. categoryId is a String here, so comparing it with the int ids in
             * TypeArrayMerchart needs a conversion.
             */
            public static class CategoryBean implements Serializable {
                private String categoryId;
                private String categoryName;

                public String getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }
            }
        }
    }
}
