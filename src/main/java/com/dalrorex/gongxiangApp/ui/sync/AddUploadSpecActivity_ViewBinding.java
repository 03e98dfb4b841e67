/*
 * Binds the view fields of AddUploadSpecActivity by resource id and routes clicks on the save, add
 * and edit views to its onClick, using ButterKnife's helpers. The required lookups fail when an id
 * is absent from the layout. Clicks pass through DebouncingOnClickListener before reaching
 * onClick. unbind clears the fields and the listeners, and it may run only once.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.DraggableListView;

public class AddUploadSpecActivity_ViewBinding implements Unbinder {
  private AddUploadSpecActivity target;

  /**
   * The three click-bound views are kept so that unbind can detach their listeners.
   */
  private View view2131298169;

  private View view2131297999;

  private View view2131298066;

  public AddUploadSpecActivity_ViewBinding(AddUploadSpecActivity target) {
    // Uses the window's decor view as the root when searching for views.
    this(target, target.getWindow().getDecorView());
  }

  public AddUploadSpecActivity_ViewBinding(final AddUploadSpecActivity target, View source) {
    this.target = target;

    View view;
    target.cbPrice = Utils.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", EditText.class);
    target.cbKucun = Utils.findRequiredViewAsType(source, R.id.cb_kucun, "field 'cbKucun'", EditText.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.lvTable = Utils.findRequiredViewAsType(source, R.id.lv_table, "field 'lvTable'", DraggableListView.class);
    // tv_right is both stored as tvRight and wired to onClick, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131298169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvSpec = Utils.findRequiredViewAsType(source, R.id.gv_spec, "field 'gvSpec'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_spec, "method 'onClick'");
    view2131297999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_spec, "method 'onClick'");
    view2131298066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddUploadSpecActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPrice = null;
    target.cbKucun = null;
    target.llBatch = null;
    target.rlBottom = null;
    target.lvTable = null;
    target.tvRight = null;
    target.gvSpec = null;

    // Clearing the listeners drops their references to the activity.
    view2131298169.setOnClickListener(null);
    view2131298169 = null;
    view2131297999.setOnClickListener(null);
    view2131297999 = null;
    view2131298066.setOnClickListener(null);
    view2131298066 = null;
  }
}
