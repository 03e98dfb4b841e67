/*
 * Binds the fragment's list and refresh layout by id from the root view, failing if either is
 * absent. unbind clears both fields and throws if called a second time.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankMerchantFragment_ViewBinding implements Unbinder {
  private RankMerchantFragment target;

  public RankMerchantFragment_ViewBinding(RankMerchantFragment target, View source) {
    this.target = target;

    target.RvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'RvProduct'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RankMerchantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what lets a repeated unbind detect that the bindings are already
    // cleared.
    this.target = null;

    target.RvProduct = null;
    target.ptr = null;
  }
}
