/*
 * Serializable picture entry with a public id, path, selected flag and position. It also has a
 * private addPicItem flag and a double size, which ImageItemCompartor orders largest first.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String imageId;
    public String imagePath;
    public boolean isSelected;
    public int position;
    private boolean addPicItem;
    private double size;

    public boolean isAddPicItem() {
        return addPicItem;
    }

    public void setAddPicItem(boolean addPicItem) {
        this.addPicItem = addPicItem;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }
}
