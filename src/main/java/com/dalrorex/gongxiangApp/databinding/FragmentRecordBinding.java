/*
 * Holds the views and the record model for the record-fragment layout, and provides static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in the library's inflateInternal or bind with R.layout.fragment_record. Those calls
 * build the concrete subclass, which fills the final view fields through the protected
 * constructor. The model reaches mRecordModel through the abstract setter, which lets the subclass
 * mark its bindings stale whenever the model changes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.record.model.RecordModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchRecord;

  @NonNull
  public final ImageView imFocus;

  @NonNull
  public final ImageView ivPicRecord;

  @NonNull
  public final ImageView ivStatusEmptyRecord;

  @NonNull
  public final LinearLayout llStatusEmptyRecord;

  @NonNull
  public final SmartRefreshLayout srlRecord;

  @NonNull
  public final TextView tvClickEmptyRecord;

  @NonNull
  public final TextView tvStatusEmptyRecord;

  /**
   * getRecordModel reads this field, and the subclass setter writes it and also queues a rebind.
   * Assigning the field directly marks nothing dirty, so the views would keep showing the old
   * model.
   */
  @Bindable
  protected RecordModel mRecordModel;


  /**
   * _localFieldCount is passed on to the library, and the subclass uses one observable slot. The
   * eight views come from the subclass's bindings array, indices 1 to 8, and must have the
   * declared types.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchRecord,
      ImageView imFocus,
      ImageView ivPicRecord,
      ImageView ivStatusEmptyRecord,
      LinearLayout llStatusEmptyRecord,
      SmartRefreshLayout srlRecord,
      TextView tvClickEmptyRecord,
      TextView tvStatusEmptyRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchRecord = etSearchRecord;
    this.imFocus = imFocus;
    this.ivPicRecord = ivPicRecord;
    this.ivStatusEmptyRecord = ivStatusEmptyRecord;
    this.llStatusEmptyRecord = llStatusEmptyRecord;
    this.srlRecord = srlRecord;
    this.tvClickEmptyRecord = tvClickEmptyRecord;
    this.tvStatusEmptyRecord = tvStatusEmptyRecord;
  }

  public abstract void setRecordModel(@Nullable RecordModel recordModel);

  @Nullable
  public RecordModel getRecordModel() {
    return mRecordModel;
  }

  /**
   * Uses the library's default component. With attachToRoot true the layout is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
