/*
 * Declares the view fields and factory methods for the item_new_attr layout: an arrow image and
 * key and value texts are handed in through the constructor. The static inflate and bind methods
 * produce an instance for that layout, and the overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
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

public abstract class ItemNewAttrBinding extends ViewDataBinding {

  public final ImageView ivArrow;

  public final TextView tvKey;

  public final TextView tvValue;

  /**
   * _localFieldCount is the number of observable listener slots the concrete binding uses, passed
   * straight to ViewDataBinding.
   */
  protected ItemNewAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  public static ItemNewAttrBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewAttrBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemNewAttrBinding>inflateInternal(inflater, R.layout.item_new_attr, root, attachToRoot, component);
  }

  public static ItemNewAttrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewAttrBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and no attach, the returned root is detached, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ItemNewAttrBinding>inflateInternal(inflater, R.layout.item_new_attr, null, false, component);
  }

  public static ItemNewAttrBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewAttrBinding bind(View view, Object component) {
    // Binds a view already inflated from item_new_attr.
    return (ItemNewAttrBinding)bind(component, view, R.layout.item_new_attr);
  }
}
