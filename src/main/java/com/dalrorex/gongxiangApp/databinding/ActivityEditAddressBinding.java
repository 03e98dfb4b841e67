/*
 * Binds the views of layout activity_edit_address to an AddAddressModel. The inflate and bind
 * factories pass that layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass's constructor hands over the views it found, including one MyEditText, and they are
 * kept as final fields. Callers supply the model through setAddAddressModel, whose body lives in a
 * subclass, and read it back with getAddAddressModel.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.address.model.AddAddressModel;
import com.dalrorex.gongxiangApp.widget.MyEditText;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout lyArea;

  @NonNull
  public final RelativeLayout ryDefault;

  @NonNull
  public final RelativeLayout ryEdit;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBtn;

  /**
   * Holds null until a subclass's setAddAddressModel assigns it, so getAddAddressModel returns
   * null right after inflation.
   */
  @Bindable
  protected AddAddressModel mAddAddressModel;


  /**
   * Every view argument is stored once and never reassigned. _localFieldCount goes to the base
   * class as the number of observables the subclass tracks.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etAddress,
      EditText etName,
      EditText etPhone,
      LinearLayout lyArea,
      RelativeLayout ryDefault,
      RelativeLayout ryEdit,
      TextView tvArea,
      TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.lyArea = lyArea;
    this.ryDefault = ryDefault;
    this.ryEdit = ryEdit;
    this.tvArea = tvArea;
    this.tvBtn = tvBtn;
  }

  /**
   * Declared here but implemented by the concrete subclass, which also decides what to rebind when
   * the model changes.
   */
  public abstract void setAddAddressModel(@Nullable AddAddressModel addAddressModel);

  @Nullable
  public AddAddressModel getAddAddressModel() {
    return mAddAddressModel;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_edit_address layout.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
