/*
 * Exposes the views of item_face_complete as public final fields: two LinearLayout containers,
 * item and self, plus the icon, nickname, price, self-text and time views. The fields are assigned
 * once in the constructor and never change, so a holder can keep the binding for the row's
 * lifetime. Callers create it through inflate or bind, each of which selects the layout by its
 * resource id.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public abstract class ItemFaceCompleteBinding extends ViewDataBinding {
  public final LinearLayout item;

  public final ImageView ivIcon;

  public final TextView nickname;

  public final LinearLayout self;

  public final TextView tvPrice;

  public final TextView tvSelf;

  public final TextView tvTime;

  /**
   * Each view argument is stored into the like-named field, and the local field count goes to the
   * superclass unchanged.
   */
  protected ItemFaceCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivIcon, TextView nickname, LinearLayout self, TextView tvPrice,
      TextView tvSelf, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivIcon = ivIcon;
    this.nickname = nickname;
    this.self = self;
    this.tvPrice = tvPrice;
    this.tvSelf = tvSelf;
    this.tvTime = tvTime;
  }

  public static ItemFaceCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFaceCompleteBinding>inflateInternal(inflater, R.layout.item_face_complete, root, attachToRoot, component);
  }

  public static ItemFaceCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceCompleteBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemFaceCompleteBinding>inflateInternal(inflater, R.layout.item_face_complete, null, false, component);
  }

  /**
   * Use this on a view already inflated from item_face_complete; the cast expects the library to
   * return this layout's binding type.
   */
  public static ItemFaceCompleteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceCompleteBinding bind(View view, Object component) {
    return (ItemFaceCompleteBinding)bind(component, view, R.layout.item_face_complete);
  }
}
