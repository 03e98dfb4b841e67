/*
 * Serializable tree of a type and its parts: the type carries ids, a name, several icon strings
 * and a selection state, each PartsBean holds CategoryBean entries, and each category holds
 * AttributeBean entries. Selection on the three levels is kept in the public fields isSelect and
 * select, which callers read and write directly. Only AttributeBean is also Parcelable, so
 * attributes can go into an Android Bundle or Intent without the rest of the tree.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

public class TypeArrayMerchart implements Serializable {

    private String id;
    private int typeId;
    private String typeName;
    private String typeIcon;
    private String typeIconV4;
    private String typeIconV4Sel;
    /**
     * A string kept apart from the boolean isSelect. This class never keeps the two in step.
     */
    private String typeSelect;
    /**
     * Public and without accessors, so callers set it directly. It is false on creation and is
     * serialized with the rest of the object.
     */
    public boolean isSelect;
    /**
     * Null if never set. getParts returns this list itself, so changes made through it show up
     * here.
     */
    private List<PartsBean> parts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public String getTypeIconV4() {
        return typeIconV4;
    }

    public void setTypeIconV4(String typeIconV4) {
        this.typeIconV4 = typeIconV4;
    }

    public String getTypeIconV4Sel() {
        return typeIconV4Sel;
    }

    public void setTypeIconV4Sel(String typeIconV4Sel) {
        this.typeIconV4Sel = typeIconV4Sel;
    }

    public String getTypeSelect() {
        return typeSelect;
    }

    public void setTypeSelect(String typeSelect) {
        this.typeSelect = typeSelect;
    }

    public List<PartsBean> getParts() {
        return parts;
    }

    public void setParts(List<PartsBean> parts) {
        this.parts = parts;
    }

    /**
     * Static nested, and one group of categories inside the type. Its public select flag works
     * like isSelect on the outer type.
     */
    public static class PartsBean implements Serializable {
        private String partsName;
        private List<CategoryBean> category;
        public boolean select;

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
         * categoryId is an int here, unlike the String categoryId of the class with the same name
         * in TypeArraysMerchart.
         */
        public static class CategoryBean implements Serializable {
            private int categoryId;
            private String categoryName;
            private List<AttributeBean> attributes;
            public boolean select;

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public List<AttributeBean> getAttributes() {
                return attributes;
            }

            public void setAttributes(List<AttributeBean> attributes) {
                this.attributes = attributes;
            }

            /**
             * Both Serializable and Parcelable: Java serialization writes all five fields by
             * reflection, while the Parcel path writes them by hand in writeToParcel.
             */
            public static class AttributeBean implements Serializable, Parcelable {
                private String key;
                private String options;
                private String id;
                private String value;
                private String name;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getOptions() {
                    return options;
                }

                public void setOptions(String options) {
                    this.options = options;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Leaves all five fields null.
                 */
                public AttributeBean() {
                }

                /**
                 * Sets four of the five fields; name stays null until setName is called.
                 */
                public AttributeBean(String key, String options, String id, String value) {
                    this.key = key;
                    this.options = options;
                    this.id = id;
                    this.value = value;
                }

                /**
                 * Reads the fields in the same order writeToParcel writes them: key, options, id,
                 * value, name. The two must change together, because a field added or moved in
                 * only one of them shifts every later string into the wrong field.
                 */
                protected AttributeBean(Parcel in) {
                    key = in.readString();
                    options = in.readString();
                    id = in.readString();
                    value = in.readString();
                    name = in.readString();
                }

                /**
                 * Writes each field as a string, nulls included, since Parcel.writeString accepts
                 * null and readString gives it back as null.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(key);
                    dest.writeString(options);
                    dest.writeString(id);
                    dest.writeString(value);
                    dest.writeString(name);
                }

                /**
                 * Returns 0 because no field holds a file descriptor.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Required by Parcelable: Android finds this static field by name to rebuild
                 * instances, so it must stay public, static and named CREATOR.
                 */
                public static final Creator<AttributeBean> CREATOR = new Creator<AttributeBean>() {
                    @Override
                    public AttributeBean createFromParcel(Parcel in) {
                        return new AttributeBean(in);
                    }

                    @Override
                    public AttributeBean[] newArray(int size) {
                        return new AttributeBean[size];
                    }
                };
            }
        }
    }
}
