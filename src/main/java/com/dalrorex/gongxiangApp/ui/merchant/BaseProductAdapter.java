/*
 * Base adapter for product lists that switch between two row layouts: type 1 inflates
 * item_merchant_shop_product and type 2 item_picture_shop_list. Every row takes the type chosen by
 * showPicCollect, and setShowPicCollect redraws all rows. Binding also fires an optional preload
 * callback before the end of the list so callers can fetch the next page early.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;

import java.util.ArrayList;

/**
 * message: 适配商品和瀑布屏商品切换
 */
public abstract class BaseProductAdapter extends BaseMultiItemQuickAdapter<ProductVO, BaseViewHolder> {

    private boolean showPicCollect;
    public OnPreLoadListener mOnPreLoadListener;

    public BaseProductAdapter() {
        super(new ArrayList<ProductVO>());
        addItemType(1, R.layout.item_merchant_shop_product);
        addItemType(2, R.layout.item_picture_shop_list);
    }

    public boolean isShowPicCollect() {
        return showPicCollect;
    }

    public void setShowPicCollect(boolean v) {
        showPicCollect = v;
        notifyDataSetChanged();
    }

    /**
     * The type depends only on the flag, not on the item, so all rows share one layout at a time.
     */
    @Override
    protected int getDefItemViewType(int position) {
        if (showPicCollect) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //注册监听接口
        if (null != mData && mData.size() > 8 && mData.size() - 8 == position && mOnPreLoadListener != null) {
            // Fires when the row eight from the end is bound and more than eight items exist; with
            // 20 items, binding position 12 calls onPreload, while lists of eight or fewer never
            // call it.
            mOnPreLoadListener.onPreload();
        }
    }

    //设置监听方法
    public void setOnPreLoadListener(OnPreLoadListener l) {
        this.mOnPreLoadListener = l;
    }

    public interface OnPreLoadListener {
        void onPreload();
    }
}
