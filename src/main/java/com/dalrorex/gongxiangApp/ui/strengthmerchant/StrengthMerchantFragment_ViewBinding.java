/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout under the given root and stores them in
 * its fields. A missing id fails during construction. unbind nulls both fields so the fragment
 * stops holding its views.
 */
package com.dalrorex.gongxiangApp.ui.strengthmerchant;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StrengthMerchantFragment_ViewBinding implements Unbinder {
	private StrengthMerchantFragment target;
	
	public StrengthMerchantFragment_ViewBinding(StrengthMerchantFragment target, View source) {
		this.target = target;
		
		target.RvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'RvProduct'", RecyclerView.class);
		target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
	}
	
	@Override
	public void unbind() {
		StrengthMerchantFragment target = this.target;
		// target is cleared just below, so a second unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.RvProduct = null;
		target.ptr = null;
	}
}
