/*
 * Gives typed access to the views of the activity_findhotkeyword layout, including three
 * FlowTagView containers, and holds one bindable CommonViewModel. Static inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * versions that take one, which hand the layout resource to the ViewDataBinding base. The concrete
 * subclass supplies the views through the protected constructor and decides, in setViewModel, what
 * setting the model does.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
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
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityFindhotkeywordBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final ImageView ivDelect;

  public final LinearLayout linearSearch;

  public final LinearLayout llHotSearch;

  public final LinearLayout llRecently;

  public final LinearLayout llStoreSearch;

  public final ImageView mBack;

  public final ScrollView scrollView;

  public final FlowTagView tagRecently;

  public final FlowTagView tgContainer;

  public final FlowTagView tgSearch;

  public final TextView tvSearch;

  public final TextView tvSearchName;

  public final TextView tvSearchWechat;

  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * View arguments arrive in the same order as the fields; the subclass picks each from its mapped
   * slot, so reordering parameters here means reordering the casts there.
   */
  protected ActivityFindhotkeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivDelect, LinearLayout linearSearch,
      LinearLayout llHotSearch, LinearLayout llRecently, LinearLayout llStoreSearch,
      ImageView mBack, ScrollView scrollView, FlowTagView tagRecently, FlowTagView tgContainer,
      FlowTagView tgSearch, TextView tvSearch, TextView tvSearchName, TextView tvSearchWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelect = ivDelect;
    this.linearSearch = linearSearch;
    this.llHotSearch = llHotSearch;
    this.llRecently = llRecently;
    this.llStoreSearch = llStoreSearch;
    this.mBack = mBack;
    this.scrollView = scrollView;
    this.tagRecently = tagRecently;
    this.tgContainer = tgContainer;
    this.tgSearch = tgSearch;
    this.tvSearch = tvSearch;
    this.tvSearchName = tvSearchName;
    this.tvSearchWechat = tvSearchWechat;
  }

  public abstract void setViewModel(CommonViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A parent lets the root take its layout parameters; attachToRoot decides whether the root is
   * also added to it.
   */
  public static ActivityFindhotkeywordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindhotkeywordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFindhotkeywordBinding>inflateInternal(inflater, R.layout.activity_findhotkeyword, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the root view.
   */
  public static ActivityFindhotkeywordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindhotkeywordBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityFindhotkeywordBinding>inflateInternal(inflater, R.layout.activity_findhotkeyword, null, false, component);
  }

  public static ActivityFindhotkeywordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so the view passed in should be the root of an activity_findhotkeyword
   * inflation.
   */
  @Deprecated
  public static ActivityFindhotkeywordBinding bind(View view, Object component) {
    return (ActivityFindhotkeywordBinding)bind(component, view, R.layout.activity_findhotkeyword);
  }
}
