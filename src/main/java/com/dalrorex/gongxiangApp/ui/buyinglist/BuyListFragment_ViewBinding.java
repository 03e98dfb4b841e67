/*
 * Connects BuyListFragment's ptr and mRecyclerView fields to the views with those ids under the
 * given root view, and fails if either is missing or of the wrong type. unbind clears both fields
 * and drops the target, so a second call throws IllegalStateException.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.ScrollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyListFragment_ViewBinding implements Unbinder {
    private BuyListFragment target;

    public BuyListFragment_ViewBinding(BuyListFragment target, View source) {
        this.target = target;

        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ScrollRecyclerView.class);
    }

    @Override
    public void unbind() {
        BuyListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptr = null;
        target.mRecyclerView = null;
    }
}
