/*
 * Copies SynthesizeRecommendFragment's three views from its layout, found by id, into its
 * package-private fields and sets them back to null on unbind. A missing or wrongly typed view
 * fails at bind time through findRequiredViewAsType.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SynthesizeRecommendFragment_ViewBinding implements Unbinder {
    private SynthesizeRecommendFragment target;

    public SynthesizeRecommendFragment_ViewBinding(SynthesizeRecommendFragment target, View source) {
        this.target = target;
        target.EtRearch = Utils.findRequiredViewAsType(source, R.id.et_rearch, "field 'EtRearch'", EditText.class);
        target.RvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'RvProduct'", RecyclerView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SynthesizeRecommendFragment target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.EtRearch = null;
        target.RvProduct = null;
        target.ptr = null;
    }
}
