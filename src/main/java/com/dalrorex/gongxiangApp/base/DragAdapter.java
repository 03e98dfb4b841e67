/*
 * Base list adapter for drag-to-reorder lists. Subclasses must reorder their data in
 * onDataModelMove when a drag ends, and may override the hooks to supply a custom drag view or
 * block dragging at chosen positions.
 */
package com.dalrorex.gongxiangApp.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class DragAdapter extends BaseAdapter {

    /**
     * 在拖拽完成时回调，用于更新底层数据
     */
    public abstract void onDataModelMove(int newPosition, int oldPosition);

    /**
     * 若返回true，系统会调用copyView(int, View, ViewGroup)用于生成自定义拖拽视图。
     * 否则直接使用拖拽的视图项的外观用于拖拽。
     */
    public boolean isUseCopyView() {
        return false;
    }

    /**
     * 生成用于拖拽的视图，方便自定义效果。
     */
    public View copyView(final int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * 返回布尔值指示position位置的项是否可以被拖拽。
     */
    public boolean isDragable(int position) {
        return true;
    }
}
