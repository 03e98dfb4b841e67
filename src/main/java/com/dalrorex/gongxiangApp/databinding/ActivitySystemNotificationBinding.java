/*
 * Exposes the refresh container and list view of the activity_system_notification layout, the
 * binding of an included title layout, and a nullable CommonViewModel, and offers static inflate
 * and bind factories. Overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding. The subclass
 * supplies the title binding and the views through the protected constructor and implements
 * setViewModel.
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

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySystemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rvNotice;

  /**
   * A nested binding rather than a view. The subclass takes it from the include mapping and
   * forwards invalidation, pending checks, execution and the lifecycle owner to it.
   */
  @NonNull
  public final CommonTitleBinding title;

  /**
   * Written only by setViewModel in the subclass and null until then.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * _localFieldCount sizes the parent's table of observed fields, and the subclass passes 1 for
   * it.
   */
  protected ActivitySystemNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout ptr, RecyclerView rvNotice,
      CommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptr = ptr;
    this.rvNotice = rvNotice;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemNotificationBinding>inflateInternal(inflater, R.layout.activity_system_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivitySystemNotificationBinding>inflateInternal(inflater, R.layout.activity_system_notification, null, false, component);
  }

  public static ActivitySystemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from activity_system_notification, because the result is cast
    // to this type.
    return (ActivitySystemNotificationBinding)bind(component, view, R.layout.activity_system_notification);
  }
}
