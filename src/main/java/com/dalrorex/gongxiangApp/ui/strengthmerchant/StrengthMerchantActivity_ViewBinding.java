/*
 * Connects StrengthMerchantActivity's views to its fields and sends clicks on nine views to one
 * handler, onViewClicked, which receives the clicked view so it can tell them apart by id. The
 * constructor finds each view by resource id under the given root, stores typed references in the
 * activity and keeps its own reference to every clickable view. unbind undoes all of this. Every
 * lookup is required, so a layout that lacks any of these ids fails during construction rather
 * than later. unbind may be called only once, and afterwards the activity's bound fields are null.
 */
package com.dalrorex.gongxiangApp.ui.strengthmerchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.CustomViewPager;

/**
 * 实力商家
 */

public class StrengthMerchantActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being filled in; it is set to null by unbind, which is how a second unbind call
	 * is detected.
	 */
	private StrengthMerchantActivity target;
	/**
	 * These fields hold the clickable views so that unbind can detach their listeners, including
	 * ivSoutu and bu_provide, which have no field in the activity.
	 */
	private View viewBack;
	private View viewSearch;
	private View viewDirect;
	private View viewIndirect;
	private View viewSeeGoods;
	private View viewNewUser;
	private View viewSearchGif;
	private View viewSoutu;
	private View viewProvide;
	
	/**
	 * Uses the window's decor view as the root, so the activity's content view must already be set
	 * or the required lookups fail.
	 */
	public StrengthMerchantActivity_ViewBinding(StrengthMerchantActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	public StrengthMerchantActivity_ViewBinding(final StrengthMerchantActivity target, View source) {
		this.target = target;
		
		View view;
		// The description string only appears in the error thrown when the id is missing or the
		// view has the wrong type.
		view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
		target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
		viewBack = view;
		// Butterknife's debouncing listener ignores further clicks until the main thread runs a
		// posted reset, so a rapid double tap calls onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.linear_search, "field 'llSearch' and method 'onViewClicked'");
		target.llSearch = Utils.castView(view, R.id.linear_search, "field 'llSearch'", LinearLayout.class);
		viewSearch = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// messageTitle and Radiogroup are only read by the activity and get no listener, so they
		// need no saved reference here.
		target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
		target.Radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'Radiogroup'", LinearLayout.class);
		// All four radio buttons go to the same onViewClicked, so the activity must tell the tabs
		// apart by the clicked view's id.
		view = Utils.findRequiredView(source, R.id.rb_direct, "field 'Rb_direct' and method 'onViewClicked'");
		target.Rb_direct = Utils.castView(view, R.id.rb_direct, "field 'Rb_direct'", RadioButton.class);
		viewDirect = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_indirect, "field 'Rb_indirect' and method 'onViewClicked'");
		target.Rb_indirect = Utils.castView(view, R.id.rb_indirect, "field 'Rb_indirect'", RadioButton.class);
		viewIndirect = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_seegoods, "field 'Rb_seegoods' and method 'onViewClicked'");
		target.Rb_seegoods = Utils.castView(view, R.id.rb_seegoods, "field 'Rb_seegoods'", RadioButton.class);
		viewSeeGoods = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_newuser, "field 'Rb_newusers' and method 'onViewClicked'");
		target.Rb_newusers = Utils.castView(view, R.id.rb_newuser, "field 'Rb_newusers'", RadioButton.class);
		viewNewUser = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
		// The et_rearch view is bound as a TextView, so the activity sees it only through the
		// TextView API.
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_rearch, "field 'etSearch'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_search_gif, "field 'iv_search_gif' and method 'onViewClicked'");
		target.iv_search_gif = Utils.castView(view, R.id.iv_search_gif, "field 'iv_search_gif'", ImageView.class);
		viewSearchGif = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Only a listener is attached here, so this view is reachable only through viewSoutu,
		// which unbind needs to clear it.
		view = Utils.findRequiredView(source, R.id.ivSoutu, "method 'onViewClicked'");
		viewSoutu = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bu_provide, "method 'onViewClicked'");
		viewProvide = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}
	
	@Override
	public void unbind() {
		StrengthMerchantActivity target = this.target;
		// A second call throws instead of doing nothing, because target is cleared on the next
		// line.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		// Nulling the activity's fields drops its references to the views so the view tree can be
		// released.
		target.mBack = null;
		target.llSearch = null;
		target.messageTitle = null;
		target.Radiogroup = null;
		target.Rb_direct = null;
		target.Rb_indirect = null;
		target.Rb_seegoods = null;
		target.Rb_newusers = null;
		target.viewpager = null;
		target.etSearch = null;
		target.iv_search_gif = null;
		
		// Each anonymous listener captures target, so the listeners must be removed or the views
		// would keep the activity reachable.
		viewBack.setOnClickListener(null);
		viewBack = null;
		viewSearch.setOnClickListener(null);
		viewSearch = null;
		viewDirect.setOnClickListener(null);
		viewDirect = null;
		viewIndirect.setOnClickListener(null);
		viewIndirect = null;
		viewSeeGoods.setOnClickListener(null);
		viewSeeGoods = null;
		viewNewUser.setOnClickListener(null);
		viewNewUser = null;
		viewSearchGif.setOnClickListener(null);
		viewSearchGif = null;
		viewSoutu.setOnClickListener(null);
		viewSoutu = null;
		viewProvide.setOnClickListener(null);
		viewProvide = null;
	}
}
