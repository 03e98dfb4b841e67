/*
 * Gives typed access to the publish-source-supply screen's views and to its
 * PublishSourceSupplyModel, and creates instances from the activity_publish_source_supply layout.
 * Each inflate and bind overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the overload that does take one. That overload hands
 * the layout id to ViewDataBinding. The view fields are final and fixed at construction. The model
 * sits in a @Bindable field whose setter is abstract, so the subclass decides how a new model
 * leads to a rebind.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.source_supply.model.PublishSourceSupplyModel;

/**
 * Holds the eight views that callers use directly; the root LinearLayout is kept privately by the
 * subclass instead.
 */
public abstract class ActivityPublishSourceSupplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPublishSourceSupply;

  @NonNull
  public final EditText etWX;

  @NonNull
  public final ImageView ivBackPublishSourceSupply;

  @NonNull
  public final LinearLayout llSortPublishSourceSupply;

  @NonNull
  public final RecyclerView rvPublishSourceSupply;

  @NonNull
  public final TextView tvPublishSourceSupply;

  @NonNull
  public final TextView tvSortPublishSourceSupply;

  /**
   * Protected so that the subclass setter and its executeBindings can read it; it stays null until
   * a model is set, and getPublishSourceSupplyModel returns it unchanged.
   */
  @Bindable
  protected PublishSourceSupplyModel mPublishSourceSupplyModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve; the
   * subclass passes 4, one for each watched model field.
   */
  protected ActivityPublishSourceSupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, EditText etPublishSourceSupply, EditText etWX,
      ImageView ivBackPublishSourceSupply, LinearLayout llSortPublishSourceSupply,
      RecyclerView rvPublishSourceSupply, TextView tvPublishSourceSupply,
      TextView tvSortPublishSourceSupply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPublishSourceSupply = etPublishSourceSupply;
    this.etWX = etWX;
    this.ivBackPublishSourceSupply = ivBackPublishSourceSupply;
    this.llSortPublishSourceSupply = llSortPublishSourceSupply;
    this.rvPublishSourceSupply = rvPublishSourceSupply;
    this.tvPublishSourceSupply = tvPublishSourceSupply;
    this.tvSortPublishSourceSupply = tvSortPublishSourceSupply;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind; null is
   * accepted, and the next rebind then gives the views null text and leaves tvPublishSourceSupply
   * disabled.
   */
  public abstract void setPublishSourceSupplyModel(@Nullable PublishSourceSupplyModel publishSourceSupplyModel);

  @Nullable
  public PublishSourceSupplyModel getPublishSourceSupplyModel() {
    return mPublishSourceSupplyModel;
  }

  @NonNull
  public static ActivityPublishSourceSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil, so callers that have no component
    // can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_publish_source_supply, root, attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishSourceSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for its
    // layout params.
    return ViewDataBinding.<ActivityPublishSourceSupplyBinding>inflateInternal(inflater, R.layout.activity_publish_source_supply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishSourceSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_publish_source_supply, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPublishSourceSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means layout params on the XML root are not applied until the view
    // is added to a container.
    return ViewDataBinding.<ActivityPublishSourceSupplyBinding>inflateInternal(inflater, R.layout.activity_publish_source_supply, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, again with the default
   * component.
   */
  public static ActivityPublishSourceSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static ActivityPublishSourceSupplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPublishSourceSupplyBinding)bind(component, view, R.layout.activity_publish_source_supply);
  }
}
