/*
 * Declares the typed view handles for the common_title layout and the factory methods that create
 * or attach them. A subclass locates the four views and passes them to the protected constructor.
 * The inflate overloads without a component parameter use the default data-binding component.
 * Every path ends in the library's inflateInternal or bind, called with R.layout.common_title.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public abstract class CommonTitleBinding extends ViewDataBinding {
  /**
   * The title container; the other three fields are views inside it.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Only stores the views the subclass has already located; nothing is bound here.
   */
  protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, ImageView mBack, TextView messageTitle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.mBack = mBack;
    this.messageTitle = messageTitle;
    this.tvRight = tvRight;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_title under root. Whether the view is attached follows attachToRoot.
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, null, false, component);
  }

  public static CommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from common_title.
    return (CommonTitleBinding)bind(component, view, R.layout.common_title);
  }
}
