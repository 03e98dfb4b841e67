/*
 * Serializable label with an id and a name that also implements GridItemData, so the search filter
 * grid can read it through id() and name().
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.dalrorex.gongxiangApp.ui.search.filter.GridItemData;
import java.io.Serializable;

public class LabelEntity implements GridItemData, Serializable {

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

    /**
     * Returns the same field as getId(), so setId changes what the grid sees.
     */
    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }
}
