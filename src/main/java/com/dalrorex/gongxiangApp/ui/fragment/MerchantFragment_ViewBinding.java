/*
 * Connects the four view fields of a MerchantFragment to views in its inflated layout by id. Each
 * lookup fails if its view is missing or has another type. unbind sets the fields back to null.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantFragment_ViewBinding implements Unbinder {
  private MerchantFragment target;

  public MerchantFragment_ViewBinding(MerchantFragment target, View source) {
    this.target = target;

    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr_merchant, "field 'ptr'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_merchant, "field 'recyclerView'", RecyclerView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    target.btn_reload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btn_reload'", Button.class);
  }

  @Override
  public void unbind() {
    MerchantFragment target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr = null;
    target.recyclerView = null;
    target.rlNoNetwork = null;
    target.btn_reload = null;
  }
}
