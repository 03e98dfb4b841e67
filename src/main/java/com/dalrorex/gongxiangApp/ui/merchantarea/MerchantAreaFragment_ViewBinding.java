/*
 * Looks up the fragment's search row, search field, merchant list and refresh layout under the
 * given root and stores them in its fields. A missing id throws while binding. unbind nulls those
 * fields, and a second call throws because target is cleared first.
 */
package com.dalrorex.gongxiangApp.ui.merchantarea;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantAreaFragment_ViewBinding implements Unbinder {
  private MerchantAreaFragment target;

  /**
   * source must be the fragment's inflated view, since every id is looked up beneath it.
   */
  public MerchantAreaFragment_ViewBinding(MerchantAreaFragment target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.EtRearch = Utils.findRequiredViewAsType(source, R.id.et_rearch, "field 'EtRearch'", EditText.class);
    target.RvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'RvProduct'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MerchantAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.EtRearch = null;
    target.RvProduct = null;
    target.ptr = null;
  }
}
