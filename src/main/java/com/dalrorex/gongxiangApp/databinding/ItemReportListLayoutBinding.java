/*
 * Declares the binding type for the item_report_list_layout row: it holds five child views and a
 * bindable ItemReportListModel that the layout's expressions read. The static inflate and bind
 * overloads produce instances. The versions without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated versions that take an Object, which go through
 * inflateInternal or the base bind with the layout's resource id. Subclasses must implement
 * setItemReportListModel to store the model and schedule a rebind.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.model.ItemReportListModel;

public abstract class ItemReportListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView jiangli;

  @NonNull
  public final View line;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView xiang;

  /**
   * Written only by the subclass setter; getItemReportListModel returns it as is and may return
   * null before a model is set.
   */
  @Bindable
  protected ItemReportListModel mItemReportListModel;

  /**
   * The view fields are final and set once here, so they stay bound to the same widgets for the
   * life of the binding.
   */
  protected ItemReportListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jiangli, View line, TextView reason, TextView time, TextView xiang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jiangli = jiangli;
    this.line = line;
    this.reason = reason;
    this.time = time;
    this.xiang = xiang;
  }

  public abstract void setItemReportListModel(@Nullable ItemReportListModel itemReportListModel);

  @Nullable
  public ItemReportListModel getItemReportListModel() {
    return mItemReportListModel;
  }

  @NonNull
  public static ItemReportListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; attachToRoot has the usual LayoutInflater meaning,
    // and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemReportListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportListLayoutBinding>inflateInternal(inflater, R.layout.item_report_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemReportListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated row is left detached, and the caller adds it to a
    // parent.
    return ViewDataBinding.<ItemReportListLayoutBinding>inflateInternal(inflater, R.layout.item_report_list_layout, null, false, component);
  }

  public static ItemReportListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemReportListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind can build the binding for this layout from an
    // already inflated view; the cast relies on the view being the root of
    // item_report_list_layout.
    return (ItemReportListLayoutBinding)bind(component, view, R.layout.item_report_list_layout);
  }
}
