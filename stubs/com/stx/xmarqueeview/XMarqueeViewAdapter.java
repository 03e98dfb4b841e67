// Stand-in for XMarqueeView (1.x): makes and binds the view of each entry that XMarqueeView flips through.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;
    private XMarqueeView mMarqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    void setMarqueeView(XMarqueeView marqueeView) {
        mMarqueeView = marqueeView;
    }

    /** Rebuilds the marquee showing this adapter from the current entries. */
    public void notifyDataChanged() {
        if (mMarqueeView != null) {
            mMarqueeView.onChanged();
        }
    }

    public abstract View onCreateView(XMarqueeView parent);

    /** Binds entry {@code position} into {@code view}; {@code parentView} is the marquee holding it. */
    public abstract void onBindView(View parentView, View view, int position);
}
