/*
 * Connects FindHotKeyWordActivity to its layout. The two-argument constructor finds each required
 * view by id under the given root, casts it to the field's type and stores it on the activity. It
 * also routes clicks on four views to the activity's onClick through debouncing listeners. The
 * one-argument form uses the window's decor view as the root. unbind reverses the work by nulling
 * the view fields and detaching the listeners, and a second call throws.
 */
package com.dalrorex.gongxiangApp.ui.findkeyword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;

public class FindHotKeyWordActivity_ViewBinding implements Unbinder {
  private FindHotKeyWordActivity target;

  /**
   * The four click views are kept so that unbind can remove their listeners; back and tvSearch
   * have no field on the activity.
   */
  private View llStoreSearchClickView;

  private View ivDelectClickView;

  private View backClickView;

  private View tvSearchClickView;

  public FindHotKeyWordActivity_ViewBinding(FindHotKeyWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindHotKeyWordActivity_ViewBinding(final FindHotKeyWordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here, and the quoted text names the field or method in
    // the error message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llStoreSearch, "field 'llStoreSearch' and method 'onClick'");
    target.llStoreSearch = Utils.castView(view, R.id.llStoreSearch, "field 'llStoreSearch'", RelativeLayout.class);
    llStoreSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.tvRecently = Utils.findRequiredViewAsType(source, R.id.tvRecently, "field 'tvRecently'", TextView.class);
    target.tvHotSearch = Utils.findRequiredViewAsType(source, R.id.tvHotSearch, "field 'tvHotSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDelect, "field 'ivDelect' and method 'onClick'");
    target.ivDelect = Utils.castView(view, R.id.ivDelect, "field 'ivDelect'", ImageView.class);
    ivDelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagRecently = Utils.findRequiredViewAsType(source, R.id.tagRecently, "field 'tagRecently'", FlowTagView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.tgContainer, "field 'mContainer'", FlowTagView.class);
    target.tgSearch = Utils.findRequiredViewAsType(source, R.id.tgSearch, "field 'tgSearch'", FlowTagView.class);
    // Back and tvSearch are looked up only to attach click handling, so nothing is stored on the
    // activity for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindHotKeyWordActivity target = this.target;
    // A cleared target marks bindings already released, so a repeated unbind fails loudly instead
    // of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llStoreSearch = null;
    target.tvStore = null;
    target.tvRecently = null;
    target.tvHotSearch = null;
    target.ivDelect = null;
    target.tagRecently = null;
    target.mContainer = null;
    target.tgSearch = null;

    llStoreSearchClickView.setOnClickListener(null);
    llStoreSearchClickView = null;
    ivDelectClickView.setOnClickListener(null);
    ivDelectClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
