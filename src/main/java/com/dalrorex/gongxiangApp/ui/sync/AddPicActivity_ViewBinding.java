/*
 * Connects AddPicActivity to its layout. It looks up four views by id, stores them in the
 * activity's fields and attaches debouncing click listeners to three views, all of which forward
 * to onViewClicked. unbind undoes this exactly once, clearing the fields and the listeners so
 * neither side keeps a reference to the other.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.MyGridView;

public class AddPicActivity_ViewBinding implements Unbinder {
  private AddPicActivity target;

  private View btnShare;

  private View btnAddProduct;

  private View btnBack;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, or the
   * required lookups throw.
   */
  public AddPicActivity_ViewBinding(AddPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPicActivity_ViewBinding(final AddPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.selectAll, "field 'selectAll'", CheckBox.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", MyGridView.class);
    // All three click targets share one handler that tells them apart by view id;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    btnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_product, "method 'onViewClicked'");
    btnAddProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The view is kept in btnBack so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rll_back, "method 'onViewClicked'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddPicActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.selectAll = null;
    target.etDescription = null;
    target.gvPic = null;

    btnShare.setOnClickListener(null);
    btnShare = null;
    btnAddProduct.setOnClickListener(null);
    btnAddProduct = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
