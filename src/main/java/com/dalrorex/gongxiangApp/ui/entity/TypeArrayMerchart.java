package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class TypeArrayMerchart implements Serializable {

    private String id;
    private String typeName;
    private String typeIcon;
    private String typeIconV4;
    private String typeIconV4Sel;
    private String typeSelect;
    public boolean isSelect;
    private List<PartsBean> parts;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public String getTypeIconV4() {
        return typeIconV4;
    }

    public String getTypeIconV4Sel() {
        return typeIconV4Sel;
    }

    public String getTypeSelect() {
        return typeSelect;
    }

    public List<PartsBean> getParts() {
        return parts;
    }

    public static class PartsBean implements Serializable {
        private String partsName;
        private List<CategoryBean> category;
        public boolean select;

        public String getPartsName() {
            return partsName;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean implements Serializable {
            private int categoryId;
            private String categoryName;
            private List<AttributeBean> attributes;
            public boolean select;

            public int getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public List<AttributeBean> getAttributes() {
                return attributes;
            }

            public static class AttributeBean implements Serializable {
                private String key;
                private String options;
                private String id;
                private String value;
                private String name;

                public String getKey() {
                    return key;
                }

                public String getOptions() {
                    return options;
                }

                public String getId() {
                    return id;
                }

                public String getValue() {
                    return value;
                }

                public String getName() {
                    return name;
                }

                public AttributeBean() {
                }

                public AttributeBean(String key, String options, String id, String value) {
                    this.key = key;
                    this.options = options;
                    this.id = id;
                    this.value = value;
                }
            }
        }
    }
}
