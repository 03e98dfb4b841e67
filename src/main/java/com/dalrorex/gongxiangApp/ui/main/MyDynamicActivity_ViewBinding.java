/*
 * Assigns MyDynamicActivity's back icon and fragment container by id, from the decor view when
 * only the activity is given. A missing id or wrong class throws IllegalStateException, and unbind
 * clears both fields and throws if called a second time.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDynamicActivity_ViewBinding(MyDynamicActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.frameDynaic = Utils.findRequiredViewAsType(source, R.id.frameDynaic, "field 'frameDynaic'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.frameDynaic = null;
  }
}
