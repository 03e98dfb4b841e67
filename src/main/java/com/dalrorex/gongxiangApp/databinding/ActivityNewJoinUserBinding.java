/*
 * Binds the new-join user list layout to a NewJoinUserListModel and exposes its search field,
 * search row, two RecyclerViews and refresh container as typed fields. Static inflate and bind
 * overloads fix the layout id to activity_new_join_user and forward to ViewDataBinding. A concrete
 * subclass supplies the views through the protected constructor and implements setModel. getModel
 * returns what that setter stored, or null before it runs.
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
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.merchant.newJoin.NewJoinUserListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNewJoinUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearSearch;

  /**
   * A second RecyclerView beside rvList; how the two are shown or hidden is left to callers.
   */
  @NonNull
  public final RecyclerView rvEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @Bindable
  protected NewJoinUserListModel mModel;

  /**
   * Each argument is stored into the field of the same name, so the order must match.
   */
  protected ActivityNewJoinUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout linearSearch, RecyclerView rvEmpty, RecyclerView rvList,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.linearSearch = linearSearch;
    this.rvEmpty = rvEmpty;
    this.rvList = rvList;
    this.srl = srl;
  }

  public abstract void setModel(@Nullable NewJoinUserListModel model);

  @Nullable
  public NewJoinUserListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNewJoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewJoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_join_user; root receives the tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewJoinUserBinding>inflateInternal(inflater, R.layout.activity_new_join_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewJoinUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewJoinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<ActivityNewJoinUserBinding>inflateInternal(inflater, R.layout.activity_new_join_user, null, false, component);
  }

  public static ActivityNewJoinUserBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewJoinUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_new_join_user.
    return (ActivityNewJoinUserBinding)bind(component, view, R.layout.activity_new_join_user);
  }
}
