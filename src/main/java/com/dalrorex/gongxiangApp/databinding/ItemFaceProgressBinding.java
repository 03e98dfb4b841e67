/*
 * Binds the item_face_progress row, which exposes only four fields: an icon, a nickname, a state
 * label and a time label. A caller inflates the row or binds an existing one, then writes text and
 * images straight into these views, since the class declares no data variable. The overloads that
 * take a component are marked deprecated; the shorter overloads reach them by passing the default
 * component.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public abstract class ItemFaceProgressBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final TextView nickname;

  public final TextView state;

  public final TextView tvTime;

  protected ItemFaceProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView nickname, TextView state, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.nickname = nickname;
    this.state = state;
    this.tvTime = tvTime;
  }

  public static ItemFaceProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceProgressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFaceProgressBinding>inflateInternal(inflater, R.layout.item_face_progress, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned row is detached and must be added to a container by the
   * caller.
   */
  public static ItemFaceProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceProgressBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemFaceProgressBinding>inflateInternal(inflater, R.layout.item_face_progress, null, false, component);
  }

  public static ItemFaceProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceProgressBinding bind(View view, Object component) {
    return (ItemFaceProgressBinding)bind(component, view, R.layout.item_face_progress);
  }
}
