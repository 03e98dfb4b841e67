/*
 * Finds the fragment's three views by id in source and assigns them to its fields;
 * findRequiredViewAsType fails if a view is absent or of another type. unbind nulls those fields
 * and clears target, so a second call throws IllegalStateException.
 */
package com.dalrorex.gongxiangApp.ui.sponsormerchant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SynthesizeRecommendFragment_ViewBinding implements Unbinder {
  private SynthesizeRecommendFragment target;

  public SynthesizeRecommendFragment_ViewBinding(SynthesizeRecommendFragment target,
      View source) {
    this.target = target;

    target.EtRearch = Utils.findRequiredViewAsType(source, R.id.et_rearch, "field 'EtRearch'", EditText.class);
    target.RvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'RvProduct'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SynthesizeRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later unbind.
    this.target = null;

    target.EtRearch = null;
    target.RvProduct = null;
    target.ptr = null;
  }
}
