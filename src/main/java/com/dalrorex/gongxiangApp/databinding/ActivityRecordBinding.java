/*
 * Gives typed access to the record screen's frame, back button and title from the activity_record
 * layout, and holds a @Bindable RecordModel. Each inflate and bind overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its component-taking counterpart. That
 * counterpart hands R.layout.activity_record to ViewDataBinding for inflation or binding. The
 * model setter is abstract and left to the subclass.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.record.model.RecordModel;

/**
 * Exposes three views; the root LinearLayout is held only by the subclass.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRecord;

  @NonNull
  public final ImageView ivBackRecord;

  @NonNull
  public final TextView tvTitleRecord;

  /**
   * Null until setRecordModel or setVariable stores a model; getRecordModel returns it unchanged.
   */
  @Bindable
  protected RecordModel mRecordModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass
   * passes 0 because it watches nothing.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRecord, ImageView ivBackRecord, TextView tvTitleRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRecord = frameRecord;
    this.ivBackRecord = ivBackRecord;
    this.tvTitleRecord = tvTitleRecord;
  }

  public abstract void setRecordModel(@Nullable RecordModel recordModel);

  @Nullable
  public RecordModel getRecordModel() {
    return mRecordModel;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_record, root, attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this class as the result type and the activity_record
    // layout id.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the XML root apply only once the view is added
    // somewhere.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  /**
   * Wraps an already inflated activity_record view rather than inflating a new one.
   */
  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
