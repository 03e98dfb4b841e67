// Stand-in for BaseRecyclerViewAdapterHelper (2.x): a BaseQuickAdapter with one row layout per item type. Each item's
// type comes from MultiItemEntity.getItemType() (or a subclass's getDefItemViewType); addItemType maps it to a layout.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private static final int DEFAULT_VIEW_TYPE = -0xff;
    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts == null ? 0 : layouts.get(viewType, 0);
        // An unregistered type throws IllegalStateException here, while the library passes a
        // not-found id to inflate, which throws Resources.NotFoundException.
        if (layoutResId == 0) {
            throw new IllegalStateException("no layout added by addItemType for item type " + viewType
                    + " (items must implement MultiItemEntity or the adapter override getDefItemViewType)");
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
