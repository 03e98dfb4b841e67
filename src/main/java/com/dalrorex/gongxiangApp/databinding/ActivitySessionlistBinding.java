/*
 * Exposes the views of the activity_sessionlist layout as typed fields and holds a CommonViewModel
 * variable. Instances come from the static inflate or bind methods, which pass the
 * activity_sessionlist layout id to the data binding library. The library builds the concrete
 * subclass, which fills the fields through the protected constructor.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivitySessionlistBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView messageTitle;

  /**
   * No adapter or layout manager is set on this list here, so the caller must supply both before
   * any items show.
   */
  @NonNull
  public final RecyclerView rvSession;

  @NonNull
  public final TextView tvClear;

  /**
   * Stays null until setViewModel is called on the subclass.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The subclass passes 0 local fields, along with each view cast from its mapped slot.
   */
  protected ActivitySessionlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery, ImageView mBack, TextView messageTitle, RecyclerView rvSession,
      TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.mBack = mBack;
    this.messageTitle = messageTitle;
    this.rvSession = rvSession;
    this.tvClear = tvClear;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySessionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sessionlist into root, adding the view to it only if attachToRoot is true.
    return ViewDataBinding.<ActivitySessionlistBinding>inflateInternal(inflater, R.layout.activity_sessionlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySessionlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root view is detached.
    return ViewDataBinding.<ActivitySessionlistBinding>inflateInternal(inflater, R.layout.activity_sessionlist, null, false, component);
  }

  public static ActivitySessionlistBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySessionlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding result to this type.
    return (ActivitySessionlistBinding)bind(component, view, R.layout.activity_sessionlist);
  }
}
