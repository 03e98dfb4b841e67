/*
 * Gives typed access to the views of the activity_find_user layout, and static ways to inflate
 * that layout or attach to a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the versions that take one, which pass the
 * layout resource to the ViewDataBinding base. The concrete subclass then fills the final view
 * fields through the protected constructor.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;

public abstract class ActivityFindUserBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final ImageView ivDelect;

  public final LinearLayout linearSearch;

  public final LinearLayout llRecently;

  public final LinearLayout llStoreSearch;

  public final ImageView mBack;

  public final ScrollView scrollView;

  public final FlowTagView tagRecently;

  public final TextView tvSearch;

  public final TextView tvSearchName;

  public final TextView tvSearchWechat;

  /**
   * Each view reference is stored once and never reassigned, so a caller sees the same view
   * objects for the life of the binding.
   */
  protected ActivityFindUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivDelect, LinearLayout linearSearch, LinearLayout llRecently,
      LinearLayout llStoreSearch, ImageView mBack, ScrollView scrollView, FlowTagView tagRecently,
      TextView tvSearch, TextView tvSearchName, TextView tvSearchWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelect = ivDelect;
    this.linearSearch = linearSearch;
    this.llRecently = llRecently;
    this.llStoreSearch = llStoreSearch;
    this.mBack = mBack;
    this.scrollView = scrollView;
    this.tagRecently = tagRecently;
    this.tvSearch = tvSearch;
    this.tvSearchName = tvSearchName;
    this.tvSearchWechat = tvSearchWechat;
  }

  /**
   * Passing a parent lets the inflated root take its layout parameters from it; attachToRoot
   * decides whether the root is also added to that parent.
   */
  public static ActivityFindUserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindUserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFindUserBinding>inflateInternal(inflater, R.layout.activity_find_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to the hierarchy itself.
   */
  public static ActivityFindUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindUserBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityFindUserBinding>inflateInternal(inflater, R.layout.activity_find_user, null, false, component);
  }

  /**
   * Expects a view inflated from activity_find_user, because the result of the base bind is cast
   * to this type.
   */
  public static ActivityFindUserBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindUserBinding bind(View view, Object component) {
    return (ActivityFindUserBinding)bind(component, view, R.layout.activity_find_user);
  }
}
