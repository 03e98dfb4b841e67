/*
 * Declares the binding type for the activity_choose_region layout. It holds the ChooseRegionModel
 * variable and leaves the setter to the implementation. The static inflate and bind methods all
 * resolve to ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a
 * component pass DataBindingUtil's default component; the ones that take a component are
 * deprecated.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.ChooseRegionModel;

public abstract class ActivityChooseRegionBinding extends ViewDataBinding {
  /**
   * Marked bindable so the model property can be observed; the implementation's setter writes this
   * field and then notifies listeners.
   */
  @Bindable
  protected ChooseRegionModel mChooseRegionModel;


  protected ActivityChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChooseRegionModel(@Nullable ChooseRegionModel chooseRegionModel);

  @Nullable
  public ChooseRegionModel getChooseRegionModel() {
    return mChooseRegionModel;
  }

  @NonNull
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseRegionBinding>inflateInternal(inflater, R.layout.activity_choose_region, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ActivityChooseRegionBinding>inflateInternal(inflater, R.layout.activity_choose_region, null, false, component);
  }

  public static ActivityChooseRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_choose_region.
    return (ActivityChooseRegionBinding)bind(component, view, R.layout.activity_choose_region);
  }
}
