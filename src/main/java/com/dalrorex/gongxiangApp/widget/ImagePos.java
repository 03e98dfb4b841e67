/*
 * Holds a rectangle as a left/top corner plus a width and height. It is Serializable, so it can be
 * put into an Intent or Bundle as an extra.
 */
package com.dalrorex.gongxiangApp.widget;

import java.io.Serializable;

public class ImagePos implements Serializable {

    private int left;
    private int top;
    private int width;
    private int height;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The constructor takes width and height before left and top. new ImagePos(100, 50, 10, 20) is
     * a 100×50 box at (10, 20).
     */
    public ImagePos(int width, int height, int left, int top) {
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
    }
}
