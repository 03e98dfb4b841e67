/*
 * Holds the views of the visitor-list layout, which include a MagicIndicator, a
 * SmartRefreshLayout, the RecyclerView and six TextViews, together with the visitor list model.
 * Static factories inflate R.layout.fragment_visitor_client or attach to an existing view through
 * the library. The library builds the subclass, which hands the nine views to the protected
 * constructor. The model goes in through the abstract setter, so the subclass can queue a rebind.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentVisitorClientBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mDatIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareNum;

  /**
   * getVisitorListModel returns this field. setVisitorListModel writes it and queues a rebind,
   * whereas a direct write does not.
   */
  @Bindable
  protected VisitorListModel mVisitorListModel;


  /**
   * The nine views arrive as bindings[1] to bindings[9], in the order of the subclass's id map.
   * _localFieldCount is passed to the library unchanged.
   */
  protected FragmentVisitorClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mDatIndicator,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvVisitor,
      TextView tvBrowse,
      TextView tvBrowseNum,
      TextView tvSave,
      TextView tvSaveNum,
      TextView tvShare,
      TextView tvShareNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDatIndicator = mDatIndicator;
    this.refreshLayout = refreshLayout;
    this.rvVisitor = rvVisitor;
    this.tvBrowse = tvBrowse;
    this.tvBrowseNum = tvBrowseNum;
    this.tvSave = tvSave;
    this.tvSaveNum = tvSaveNum;
    this.tvShare = tvShare;
    this.tvShareNum = tvShareNum;
  }

  public abstract void setVisitorListModel(@Nullable VisitorListModel visitorListModel);

  @Nullable
  public VisitorListModel getVisitorListModel() {
    return mVisitorListModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the layout is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentVisitorClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes an explicit component. Every other inflate overload ends here or at its
   * no-parent twin.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitorClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorClientBinding>inflateInternal(inflater, R.layout.fragment_visitor_client, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentVisitorClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorClientBinding>inflateInternal(inflater, R.layout.fragment_visitor_client, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentVisitorClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorClientBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitorClientBinding)bind(component, view, R.layout.fragment_visitor_client);
  }
}
